/*
 * Carries a response built on ResponseDefaultBean that adds a message string and a list of
 * DataBean records. Each DataBean holds certificate and third-party details as strings, an
 * is_third flag and a checked flag. All members are plain getters and setters that store and
 * return values unchanged, with no validation or defaults beyond the Java ones.
 */
package com.gartania.asbm.startupcard.report.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取第三方公司
 */

public class ResponseStartUpThirdCompanyBean extends ResponseDefaultBean implements Serializable {


    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null when the list was never set. An empty list and null are distinct, so callers iterating
     * getData must check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The dates, the deadline and type_id are all kept as strings, so no date parsing or range
     * check happens here, and a deadline stays in whatever text form the server sent.
     */
    public static class DataBean implements Serializable {
        /**
         * company_id           企业id
         * certificate_date     签订日期
         * certificate_type     证书类型
         * certificate_deadline 证书有效期
         * certificate_no       证书编号
         * certificate_dep      签发机构
         * id                   id
         * type_id              委托类型 1 第三方 2其它
         * third_part_name      第三方名字
         * certificate_pic1     证书图片1
         * certificate_pic2     证书图片2
         * certificate_pic3     证书图片3
         */

        private boolean is_third;
        private String company_id;
        private String certificate_date;
        private String certificate_type;
        private String certificate_deadline;
        private String certificate_no;
        private String certificate_dep;
        private String id;
        private String type_id;
        private String third_part_name;
        private String certificate_pic1;
        private String certificate_pic2;
        private String certificate_pic3;
        /**
         * is_expired is a string, while is_third is a boolean, so code that tests expiry must
         * compare text rather than read a flag.
         */
        private String is_expired;
        /**
         * Separate from id and company_id; nothing here relates the three ids to one another.
         */
        private String third_part_id;

        public String getIs_expired() {
            return is_expired;
        }

        public void setIs_expired(String is_expired) {
            this.is_expired = is_expired;
        }

        public String getThird_part_id() {
            return third_part_id;
        }

        public void setThird_part_id(String third_part_id) {
            this.third_part_id = third_part_id;
        }

        /**
         * The getter is named isIs_third, the usual boolean is prefix added to the field name
         * is_third. As a primitive, the field reads false when it was never set.
         */
        public boolean isIs_third() {
            return is_third;
        }

        public void setIs_third(boolean is_third) {
            this.is_third = is_third;
        }

        /**
         * 选中标记
         */
        private boolean checked;

        /**
         * A primitive boolean that is false until setChecked(true). It is not among the fields
         * documented above, and nothing here resets it when the data is set again.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getThird_part_name() {
            return third_part_name;
        }

        public void setThird_part_name(String third_part_name) {
            this.third_part_name = third_part_name;
        }

        public String getCertificate_type() {
            return certificate_type;
        }

        public void setCertificate_type(String certificate_type) {
            this.certificate_type = certificate_type;
        }

        public String getCertificate_no() {
            return certificate_no;
        }

        public void setCertificate_no(String certificate_no) {
            this.certificate_no = certificate_no;
        }

        public String getCertificate_date() {
            return certificate_date;
        }

        public void setCertificate_date(String certificate_date) {
            this.certificate_date = certificate_date;
        }

        public String getCertificate_deadline() {
            return certificate_deadline;
        }

        public void setCertificate_deadline(String certificate_deadline) {
            this.certificate_deadline = certificate_deadline;
        }

        public String getCertificate_dep() {
            return certificate_dep;
        }

        public void setCertificate_dep(String certificate_dep) {
            this.certificate_dep = certificate_dep;
        }

        /**
         * The three picture fields are independent strings, any of which may be null; no combined
         * list of them is built here.
         */
        public String getCertificate_pic1() {
            return certificate_pic1;
        }

        public void setCertificate_pic1(String certificate_pic1) {
            this.certificate_pic1 = certificate_pic1;
        }

        public String getCertificate_pic2() {
            return certificate_pic2;
        }

        public void setCertificate_pic2(String certificate_pic2) {
            this.certificate_pic2 = certificate_pic2;
        }

        public String getCertificate_pic3() {
            return certificate_pic3;
        }

        public void setCertificate_pic3(String certificate_pic3) {
            this.certificate_pic3 = certificate_pic3;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }
    }
}
