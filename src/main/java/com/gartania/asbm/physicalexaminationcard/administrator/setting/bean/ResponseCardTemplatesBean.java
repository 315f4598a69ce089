/*
 * Holds the card template list reply: the base response fields plus a data block listing
 * templates. Each template has a string id, a name and a check flag. Every level implements
 * Serializable.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检卡模板（体检卡名称）列表
 */
public class ResponseCardTemplatesBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String id;
            private String card_template_name;
            /**
             * check starts false and has a setter, so a screen can keep its selection on the
             * template bean itself, in the same way the choose adapters use click flags.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCard_template_name() {
                return card_template_name;
            }

            public void setCard_template_name(String card_template_name) {
                this.card_template_name = card_template_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
