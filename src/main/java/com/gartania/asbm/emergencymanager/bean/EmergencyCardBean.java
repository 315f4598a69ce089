/*
 * Holds one card row from the card list: its id, name, role name and creation and update times,
 * all as Strings that only getters expose.
 */
package com.gartania.asbm.emergencymanager.bean;

/**
 * 应急处置卡列表中的一张卡
 */
public class EmergencyCardBean {

    private String id;
    private String name;
    private String role_name;
    private String create_time;
    private String update_time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
