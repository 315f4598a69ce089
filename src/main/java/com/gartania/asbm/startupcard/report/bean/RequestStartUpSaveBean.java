/*
 * Holds the data of one start-up report save request as a tree of serializable beans, with no
 * logic beyond getters and setters. Top-level string fields describe the work, three string lists
 * carry precaution, result and person values, and two nested beans carry the step2 and step3
 * parts. step3Bean in turn owns backup_field_8, a backupField8Bean whose ObjBean wraps a list of
 * jutiBean rows, so analysis readings can appear both as parallel lists in step3Bean and as
 * per-row objects in jutiBean. Every setter stores the given reference as is, with no copying,
 * trimming or null check, so a caller that later edits a passed list also changes this bean.
 */
package com.gartania.asbm.startupcard.report.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start as null, except is_third_company, which starts as an empty string, so readers of
 * that one field must tell an unset value from a blank one.
 */
public class RequestStartUpSaveBean implements Serializable {
    private String id;

    /**
     * 施工单位
     */
    private String working_unit;
    /**
     * 开始作业时间
     */
    private String working_start;
    /**
     * 结束作业时间
     */
    private String working_end;
    /**
     * 作业地点
     */
    private String working_addr;
    /**
     * 作业内容
     */
    private String working_detail;
    /**
     * 作业类型ID
     */
    private String type_id;
    /**
     * 主要器械及工具
     * 例如：手持电动工具、电焊机、锤子、电焊条、焊钳等
     */
    private String main_tools;
    /**
     * 申报时间
     */
    private String report_time;
    /**
     * 申报人
     */
    private String report_person;
    /**
     * 状态
     */
    private String status;


    /**
     * 企业id
     */
    private String company_id;
    /**
     * 企业名称
     */
    private String company_name;
    /**
     * 注意事项详情
     * 前置多个","
     */
    private List<String> precautions_detail;
    /**
     * 确认结果
     * 前置多个","
     */
    private List<String> confirm_result;
    /**
     * 确认人
     * 前置多个","
     */
    private List<String> confirm_person;

    //step2 参数
    private RequestStartUpSaveBean.Step2Bean step2;
    /**
     * from, is_third_company and is_reback are free strings: this class defines no allowed values
     * for them and does not check what is set.
     */
    private String from;
    /**
     * This is a separate field from step3Bean.is_third_company, and setting one does not change
     * the other.
     */
    private String is_third_company = "";
    private String is_reback;
    /**
     * Null until setStep3 is called; nothing in this class creates a step3Bean on its own.
     */
    private step3Bean step3;
    /**
     * The element type is nested in ResponseSafetyMeasuresBean, so changes to that class change
     * what this request carries.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanListBean;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getIs_third_company() {
        return is_third_company;
    }

    public void setIs_third_company(String is_third_company) {
        this.is_third_company = is_third_company;
    }

    public String getIs_reback() {
        return is_reback;
    }

    public void setIs_reback(String is_reback) {
        this.is_reback = is_reback;
    }

    public step3Bean getStep3() {
        return step3;
    }

    public void setStep3(step3Bean step3) {
        this.step3 = step3;
    }

    /**
     * Returns the stored list itself, not a copy, and null if it was never set.
     */
    public List<ResponseSafetyMeasuresBean.DataBean> getSafetyMeasuresBeanListBean() {
        return safetyMeasuresBeanListBean;
    }

    public void setSafetyMeasuresBeanListBean(List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanListBean) {
        this.safetyMeasuresBeanListBean = safetyMeasuresBeanListBean;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorking_unit() {
        return working_unit;
    }

    public void setWorking_unit(String working_unit) {
        this.working_unit = working_unit;
    }

    /**
     * working_start and working_end are plain strings; nothing here parses them or checks that the
     * end comes after the start.
     */
    public String getWorking_start() {
        return working_start;
    }

    public void setWorking_start(String working_start) {
        this.working_start = working_start;
    }

    public String getWorking_end() {
        return working_end;
    }

    public void setWorking_end(String working_end) {
        this.working_end = working_end;
    }

    public String getWorking_addr() {
        return working_addr;
    }

    public void setWorking_addr(String working_addr) {
        this.working_addr = working_addr;
    }

    public String getWorking_detail() {
        return working_detail;
    }

    public void setWorking_detail(String working_detail) {
        this.working_detail = working_detail;
    }

    /**
     * type_id is kept as a string; no mapping to a work type or check against known ids is made
     * here.
     */
    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getMain_tools() {
        return main_tools;
    }

    public void setMain_tools(String main_tools) {
        this.main_tools = main_tools;
    }

    /**
     * report_time is text as given, with no date parsing, so its format is whatever the caller
     * supplies.
     */
    public String getReport_time() {
        return report_time;
    }

    public void setReport_time(String report_time) {
        this.report_time = report_time;
    }

    public String getReport_person() {
        return report_person;
    }

    public void setReport_person(String report_person) {
        this.report_person = report_person;
    }

    /**
     * Status is a string here, while the DataBean in ResponseProjectReportStartUpCardBean holds
     * status as an int, so copying a value between the two needs a conversion.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * Returns the stored list itself, so edits through the result change this bean. Although the
     * field's comment mentions commas, the field is a List<String>, and this class does no
     * splitting or joining. precautions_detail, confirm_result and confirm_person are separate
     * lists, and nothing here keeps their sizes or orders in step.
     */
    public List<String> getPrecautions_detail() {
        return precautions_detail;
    }

    public void setPrecautions_detail(List<String> precautions_detail) {
        this.precautions_detail = precautions_detail;
    }

    public List<String> getConfirm_result() {
        return confirm_result;
    }

    public void setConfirm_result(List<String> confirm_result) {
        this.confirm_result = confirm_result;
    }

    public List<String> getConfirm_person() {
        return confirm_person;
    }

    public void setConfirm_person(List<String> confirm_person) {
        this.confirm_person = confirm_person;
    }

    /**
     * The field is declared with the qualified name RequestStartUpSaveBean.Step2Bean, but plain
     * Step2Bean is used here; both name the same nested class.
     */
    public Step2Bean getStep2() {
        return step2;
    }

    public void setStep2(Step2Bean step2) {
        this.step2 = step2;
    }

    //step2 参数
    public static class Step2Bean implements Serializable{
        /**
         * 序号
         */
        private String person_type;
        /**
         * 姓名
         * 前端传入多个值用","隔开
         */
        private List<String> person;
        /**
         * 序号
         */
        private String company_type;
        /**
         * 前端传入多个值用","隔开
         */
        private List<String> company;

        /**
         * Step2Bean pairs person_type with a person list and company_type with a company list.
         * Each type is a single string while the matching values are lists, and nothing here
         * checks that a list is present when its type is set.
         */
        public String getCompany_type() {
            return company_type;
        }

        public void setCompany_type(String company_type) {
            this.company_type = company_type;
        }

        public List<String> getCompany() {
            return company;
        }

        public void setCompany(List<String> company) {
            this.company = company;
        }

        public String getPerson_type() {
            return person_type;
        }

        public void setPerson_type(String person_type) {
            this.person_type = person_type;
        }

        public List<String> getPerson() {
            return person;
        }

        public void setPerson(List<String> person) {
            this.person = person;
        }
    }


    /**
     * Holds the step3 values as strings and string lists, plus the nested backup_field_8 object.
     * Its confirm_result, confirm_person, precautions_detail and is_third_company are independent
     * of the outer bean's fields with the same names, so filling one set leaves the other null.
     */
    public static class step3Bean implements Serializable{
        /**
         * 1,接受委托单位名称
         * relation_company
         */
        private String relation_company;
        /**
         * 是否是第三方公司
         * is_third_company :  1:是第三方公司  0:不是第三方公司
         */
        private String is_third_company;
        /**
         * 关联id
         */
        private String relation_id;
        /**
         * 申请人
         * applicant
         */
        private String applicant;
        /**
         * 新增页面中有:
         * <p>
         * 1.作业负责人
         * backup_field_1
         * <p>
         * 2.用气设备名称
         * backup_field_2
         * <p>
         * 3.检测仪器编号
         * backup_field_3
         * <p>
         * 4.气体浓度仪器编号
         * backup_field_4
         * <p>
         * 5.联系电话
         * backup_field_5
         * <p>
         * 6.审批领导
         * backup_field_6
         */

        private String backup_field_1;
        private String backup_field_2;
        private String backup_field_3;
        private String backup_field_4;
        private String backup_field_5;
        private String backup_field_6;
        /***
         * 主要人数
         */
        private String backup_field_7;

        /**
         * These two lists and precautions_detail below belong to step3 only; the outer bean's
         * lists of the same names are not read or written by these accessors.
         */
        private List<String> confirm_result;
        private List<String> confirm_person;

        /**
         *  其他动火类型
         */
        private String other_donggong_type;
        /**
         * backup_field_9 and backup_field_10 are plain strings. Every numbered backup field except
         * backup_field_8 is a string, and they are declared in scattered places: 1 to 7 above, 9
         * and 10 here, 13 to 17 and 11 to 12 further down.
         */
        private String backup_field_9;
        private String backup_field_10;

        private List<String> precautions_detail;

        /***
         * 安全教育人
         */
        private String safety_edu_people;
        /**
         *  人数
         */
        private String work_num;
        //备用8 用在动火作业中监护人的分析检测
        private backupField8Bean backup_field_8;

        /**
         * Accessors for backup fields 13 to 17 and for the biaozhun and fenxi fields come before
         * those fields are declared; Java allows this, because the order of declarations in a
         * class does not limit access from its methods.
         */
        public String getBackup_field_13() {
            return backup_field_13;
        }

        public void setBackup_field_13(String backup_field_13) {
            this.backup_field_13 = backup_field_13;
        }

        public String getBackup_field_14() {
            return backup_field_14;
        }

        public void setBackup_field_14(String backup_field_14) {
            this.backup_field_14 = backup_field_14;
        }

        public String getBackup_field_15() {
            return backup_field_15;
        }

        public void setBackup_field_15(String backup_field_15) {
            this.backup_field_15 = backup_field_15;
        }

        public String getBackup_field_16() {
            return backup_field_16;
        }

        public void setBackup_field_16(String backup_field_16) {
            this.backup_field_16 = backup_field_16;
        }

        public String getBackup_field_17() {
            return backup_field_17;
        }

        public void setBackup_field_17(String backup_field_17) {
            this.backup_field_17 = backup_field_17;
        }

        /**
         * The three biaozhun_fenxi_ values are single strings for the whole step3, whereas
         * fenxi_jiezhi, fenxi_keranqi and fenxi_yanghanliang are lists.
         */
        public String getBiaozhun_fenxi_jiezhi() {
            return biaozhun_fenxi_jiezhi;
        }

        public void setBiaozhun_fenxi_jiezhi(String biaozhun_fenxi_jiezhi) {
            this.biaozhun_fenxi_jiezhi = biaozhun_fenxi_jiezhi;
        }

        public String getBiaozhun_fenxi_keranqi() {
            return biaozhun_fenxi_keranqi;
        }

        public void setBiaozhun_fenxi_keranqi(String biaozhun_fenxi_keranqi) {
            this.biaozhun_fenxi_keranqi = biaozhun_fenxi_keranqi;
        }

        public String getBiaozhun_fenxi_yanghanliang() {
            return biaozhun_fenxi_yanghanliang;
        }

        public void setBiaozhun_fenxi_yanghanliang(String biaozhun_fenxi_yanghanliang) {
            this.biaozhun_fenxi_yanghanliang = biaozhun_fenxi_yanghanliang;
        }

        /**
         * fenxi_jiezhi, fenxi_keranqi, fenxi_yanghanliang and fenxi_buwei, together with
         * fenxi_time, fenxi_name, fenxi_data and fenxi_user further down, are eight separate
         * lists. Nothing here keeps their lengths equal, so code that walks them by one index must
         * check each size: with three times but two names, index 2 has no name.
         */
        public List<String> getFenxi_jiezhi() {
            return fenxi_jiezhi;
        }

        public void setFenxi_jiezhi(List<String> fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public List<String> getFenxi_keranqi() {
            return fenxi_keranqi;
        }

        public void setFenxi_keranqi(List<String> fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
        }

        public List<String> getFenxi_yanghanliang() {
            return fenxi_yanghanliang;
        }

        public void setFenxi_yanghanliang(List<String> fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }

        public List<String> getFenxi_buwei() {
            return fenxi_buwei;
        }

        public void setFenxi_buwei(List<String> fenxi_buwei) {
            this.fenxi_buwei = fenxi_buwei;
        }

        private String backup_field_13;
        private String backup_field_14;
        private String backup_field_15;
        private String backup_field_16;
        private String backup_field_17;
        private String biaozhun_fenxi_jiezhi;
        private String biaozhun_fenxi_keranqi;
        private String biaozhun_fenxi_yanghanliang;
        private List<String> fenxi_jiezhi;
        private List<String> fenxi_keranqi;
        private List<String> fenxi_yanghanliang;
        private List<String> fenxi_buwei;

        public String getRelation_company() {
            return relation_company;
        }

        public void setRelation_company(String relation_company) {
            this.relation_company = relation_company;
        }

        public String getBackup_field_12() {
            return backup_field_12;
        }

        public void setBackup_field_12(String backup_field_12) {
            this.backup_field_12 = backup_field_12;
        }

        public String getBackup_field_11() {
            return backup_field_11;
        }

        public void setBackup_field_11(String backup_field_11) {
            this.backup_field_11 = backup_field_11;
        }

        //检测数据临时参数
        private List<String> fenxi_time;
        /**
         * Together with fenxi_time, these lists share names with the fenxi_time, fenxi_name,
         * fenxi_data and fenxi_user string fields of jutiBean, but nothing in this class copies
         * between the list form and the row form.
         */
        private List<String> fenxi_name;
        private List<String> fenxi_data;
        private List<String> fenxi_user;
        /**
         * 关联企业
         */
        private String backup_field_11;
        //直接上传时，动火类型上传格式
        private String backup_field_12;

        public List<String> getFenxi_time() {
            return fenxi_time;
        }

        public void setFenxi_time(List<String> fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

        public List<String> getFenxi_name() {
            return fenxi_name;
        }

        public void setFenxi_name(List<String> fenxi_name) {
            this.fenxi_name = fenxi_name;
        }

        public List<String> getFenxi_data() {
            return fenxi_data;
        }

        public void setFenxi_data(List<String> fenxi_data) {
            this.fenxi_data = fenxi_data;
        }

        public List<String> getFenxi_user() {
            return fenxi_user;
        }

        public void setFenxi_user(List<String> fenxi_user) {
            this.fenxi_user = fenxi_user;
        }

        /**
         * work_num is a string, so a count is neither parsed nor range-checked here, and a
         * non-numeric value is stored as given.
         */
        public String getWork_num() {
            return work_num;
        }

        public void setWork_num(String work_num) {
            this.work_num = work_num;
        }

        /**
         * Unlike the outer bean's is_third_company, this one starts as null rather than an empty
         * string.
         */
        public String getIs_third_company() {
            return is_third_company;
        }

        public void setIs_third_company(String is_third_company) {
            this.is_third_company = is_third_company;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public String getBackup_field_1() {
            return backup_field_1;
        }

        public void setBackup_field_1(String backup_field_1) {
            this.backup_field_1 = backup_field_1;
        }

        public String getBackup_field_2() {
            return backup_field_2;
        }

        public void setBackup_field_2(String backup_field_2) {
            this.backup_field_2 = backup_field_2;
        }

        public String getBackup_field_3() {
            return backup_field_3;
        }

        public void setBackup_field_3(String backup_field_3) {
            this.backup_field_3 = backup_field_3;
        }

        public String getBackup_field_4() {
            return backup_field_4;
        }

        public void setBackup_field_4(String backup_field_4) {
            this.backup_field_4 = backup_field_4;
        }

        public String getBackup_field_5() {
            return backup_field_5;
        }

        public void setBackup_field_5(String backup_field_5) {
            this.backup_field_5 = backup_field_5;
        }

        public String getBackup_field_6() {
            return backup_field_6;
        }

        public void setBackup_field_6(String backup_field_6) {
            this.backup_field_6 = backup_field_6;
        }

        public String getBackup_field_10() {
            return backup_field_10;
        }

        public void setBackup_field_10(String backup_field_10) {
            this.backup_field_10 = backup_field_10;
        }

        public String getBackup_field_7() {
            return backup_field_7;
        }

        public void setBackup_field_7(String backup_field_7) {
            this.backup_field_7 = backup_field_7;
        }

        /**
         * Reaching the per-row readings takes getBackup_field_8().getObj().getJuti(), and any step
         * in that chain returns null if the sender left that level out.
         */
        public backupField8Bean getBackup_field_8() {
            return backup_field_8;
        }

        public void setBackup_field_8(backupField8Bean backup_field_8) {
            this.backup_field_8 = backup_field_8;
        }

        public String getOther_donggong_type() {
            return other_donggong_type;
        }

        public void setOther_donggong_type(String other_donggong_type) {
            this.other_donggong_type = other_donggong_type;
        }

        public String getBackup_field_9() {
            return backup_field_9;
        }

        public void setBackup_field_9(String backup_field_9) {
            this.backup_field_9 = backup_field_9;
        }

        public String getSafety_edu_people() {
            return safety_edu_people;
        }

        public void setSafety_edu_people(String safety_edu_people) {
            this.safety_edu_people = safety_edu_people;
        }

        public List<String> getPrecautions_detail() {
            return precautions_detail;
        }

        public void setPrecautions_detail(List<String> precautions_detail) {
            this.precautions_detail = precautions_detail;
        }

        public List<String> getConfirm_result() {
            return confirm_result;
        }

        public void setConfirm_result(List<String> confirm_result) {
            this.confirm_result = confirm_result;
        }

        public List<String> getConfirm_person() {
            return confirm_person;
        }

        public void setConfirm_person(List<String> confirm_person) {
            this.confirm_person = confirm_person;
        }
    }

    /**
     * Pairs a free string str with an ObjBean; either one may be null, and neither is derived from
     * the other here.
     */
    public static class backupField8Bean implements Serializable {
        private String str;
        private ObjBean obj;

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public ObjBean getObj() {
            return obj;
        }

        public void setObj(ObjBean obj) {
            this.obj = obj;
        }
    }

    /**
     * Wraps only the juti list. An ObjBean with a null list is different from one with an empty
     * list, so callers walking getJuti must handle both cases.
     */
    public static class ObjBean implements Serializable {
        private List<jutiBean> juti;

        public List<jutiBean> getJuti() {
            return juti;
        }

        public void setJuti(List<jutiBean> juti) {
            this.juti = juti;
        }
    }

    /**
     * One row of readings with nine string fields. Times, values and names keep whatever text
     * format the sender used, because nothing here parses or checks them.
     */
    public static class jutiBean implements Serializable {

        private String fenxi_name;
        private String fenxi_user;
        private String fenxi_jiezhi;
        private String fenxi_keranqi;
        private String fenxi_yanghanliang;
        /**
         * A per-row status, separate from the status of the outer bean and unchecked here.
         */
        private String status;
        private String fenxi_data;
        private String fenxi_buwei;
        private String fenxi_time;

        public String getFenxi_jiezhi() {
            return fenxi_jiezhi;
        }

        public void setFenxi_jiezhi(String fenxi_jiezhi) {
            this.fenxi_jiezhi = fenxi_jiezhi;
        }

        public String getFenxi_keranqi() {
            return fenxi_keranqi;
        }

        public void setFenxi_keranqi(String fenxi_keranqi) {
            this.fenxi_keranqi = fenxi_keranqi;
        }

        public String getFenxi_yanghanliang() {
            return fenxi_yanghanliang;
        }

        public void setFenxi_yanghanliang(String fenxi_yanghanliang) {
            this.fenxi_yanghanliang = fenxi_yanghanliang;
        }

        public String getFenxi_buwei() {
            return fenxi_buwei;
        }

        public void setFenxi_buwei(String fenxi_buwei) {
            this.fenxi_buwei = fenxi_buwei;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFenxi_data() {
            return fenxi_data;
        }

        public void setFenxi_data(String fenxi_data) {
            this.fenxi_data = fenxi_data;
        }

        public String getFenxi_name() {
            return fenxi_name;
        }

        public void setFenxi_name(String fenxi_name) {
            this.fenxi_name = fenxi_name;
        }

        public String getFenxi_time() {
            return fenxi_time;
        }

        public void setFenxi_time(String fenxi_time) {
            this.fenxi_time = fenxi_time;
        }

        public String getFenxi_user() {
            return fenxi_user;
        }

        public void setFenxi_user(String fenxi_user) {
            this.fenxi_user = fenxi_user;
        }
    }
}
