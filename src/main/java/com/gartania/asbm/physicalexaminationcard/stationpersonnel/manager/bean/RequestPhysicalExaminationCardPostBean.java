/*
 * Request body for submitting or editing a card. It carries the card id, a relation id, the card
 * time, the reporting user ID and a list of per-item check results. It is a plain holder with no
 * validation, so any unset object field is null and tibao_user_id is 0. checkBean has the same
 * seven fields, with the same names and types, as CheckBean in
 * ResponsePhysicalExaminationCardEditInfoBean, so an edited record can be copied over field by
 * field.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 体检卡提报/编辑
 */
public class RequestPhysicalExaminationCardPostBean {

    private String id;
    private String rel_id;
    private String card_time;
    /**
     * An int, so it is 0 until set, unlike the string fields, which stay null.
     */
    private int tibao_user_id;
    /**
     * Null until setCheck is called.
     */
    private List<checkBean> check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRel_id() {
        return rel_id;
    }

    public void setRel_id(String rel_id) {
        this.rel_id = rel_id;
    }

    public String getCard_time() {
        return card_time;
    }

    public void setCard_time(String card_time) {
        this.card_time = card_time;
    }

    public int getTibao_user_id() {
        return tibao_user_id;
    }

    public void setTibao_user_id(int tibao_user_id) {
        this.tibao_user_id = tibao_user_id;
    }

    public List<checkBean> getCheck() {
        return check;
    }

    public void setCheck(List<checkBean> check) {
        this.check = check;
    }

    /**
     * Implements Serializable, so single entries can be put in an Intent or Bundle, although the
     * outer class does not implement it.
     */
    public static class checkBean implements Serializable {

        private int id;
        private String item;
        private String content;
        private int result;
        private String issue;
        /**
         * Null unless set; a list of picture strings per item.
         */
        private List<String> pic;
        private String location;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
