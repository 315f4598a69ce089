/*
 * Holds TownBean, a town's name with a select flag, both exposed through getters only.
 */
package com.gartania.asbm.emergencymanager.bean;

/**
 * 乡镇
 */
public class EmergencyTownsModel {

    public static class TownBean {

        private String name;
        private boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
