/*
 * Holds a card list reply: the base response fields plus a data block that wraps a list of cards.
 * Each card has an id, card name, period name, two int flags and an update time. Every level
 * implements Serializable, so a single PhysicalBean can be placed in an Intent or Bundle by
 * itself.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检卡列表
 */
public class PhysicalListModel extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * May be null if no list was set.
         */
        private List<PhysicalBean> list;

        public List<PhysicalBean> getList() {
            return list;
        }

        public void setList(List<PhysicalBean> list) {
            this.list = list;
        }

        public static class PhysicalBean implements Serializable {

            /**
             * id is kept as a string, the same type as the id field of
             * RequestEditPostPhysicalExaminationCardBean.
             */
            private String id;
            private String card_name;
            private String period_name;
            /**
             * is_edit and is_tibao are ints rather than booleans, so checks against them must use
             * numeric values. An unset flag stays 0.
             */
            private int is_edit;
            private int is_tibao;
            private String update_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCard_name() {
                return card_name;
            }

            public void setCard_name(String card_name) {
                this.card_name = card_name;
            }

            public String getPeriod_name() {
                return period_name;
            }

            public void setPeriod_name(String period_name) {
                this.period_name = period_name;
            }

            public int getIs_edit() {
                return is_edit;
            }

            public void setIs_edit(int is_edit) {
                this.is_edit = is_edit;
            }

            public int getIs_tibao() {
                return is_tibao;
            }

            public void setIs_tibao(int is_tibao) {
                this.is_tibao = is_tibao;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
        }
    }
}
