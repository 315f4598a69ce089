/*
 * Response for viewing one stored reminder setting: the inherited base response fields plus one
 * data object with the saved values. The data object repeats the request bean's fields and adds a
 * separate text for each custom warning period (week, month, season, year) next to the general
 * content, plus the record's company, creation time and creator. ReminderContentActivity reads the
 * id to tell whether a record exists. It then shows the general or a period-specific text
 * depending on the period button pressed, falling back to a built-in default when that text is an
 * exactly empty string.
 */
package com.gartania.asbm.workearlywarningreminder.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * Whatever common fields ResponseDefaultBean declares sit beside data; only data is declared in
 * this class.
 */
public class ResponseViewWorkEarlyWaringReminderBean extends ResponseDefaultBean implements Serializable {

    /**
     * The content screen calls getData() and reads from it directly, so it relies on every
     * response it receives carrying this object.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created on its own without an instance of the enclosing response class.
     */
    public static class DataBean implements Serializable {

        /**
         * The content screen treats a null id as no stored record: it keeps its default text and
         * does not cache this response.
         */
        private String id; //提醒id
        /**
         * The content screen chooses its default texts by the type from its launching intent, not
         * by this value.
         */
        private String type; //提醒类型 （1：班前会  2：动工作业  9：预警提醒）
        private String is_on; //是否开启 (1：开  2：关)
        private String class_time_type;   //班前会时间——类型 (1:9:00  2:13:00 3:17:00 )
        private String class_time_hour;  //班前会时间——小时
        private String class_time_minute;  //班前会时间——分钟
        private String donggong_time_day;  //动工时间提前天数 (1:1天 7:7天 15:15天 30:30天 )
        private String donggong_time;   //动工作业时间提前
        private String day_time;  //日提醒时间（预警-日）
        private String week_time_day;  //自定义周-1：周一 7：周日（预警-周）
        private String week_time;  //自定义周-时间（预警-周）
        private String month_time_day; //自定义月-日期（预警-月）
        private String month_time;  //自定义月-时间（预警-月）
        private String season_time_season;  //自定义季-季度（预警-季）
        private String season_time_day;   //自定义季-日期（预警-季）
        private String season_time;   //自定义季-时间（预警-季）
        private String year_month;  //自定义年-月份（预警-年）
        private String year_day;   //自定义年-日期（预警-年）
        private String year_time;  //自定义年-时间（预警-年）
        /**
         * Shown for type 1 and 2 reminders and for the daily period; the screen swaps in its
         * default text only when this is exactly "", so any other value, null included, is not
         * replaced.
         */
        private String content;   //开关，提醒内容不能为空（预警-）
        /**
         * The week, month, season and year texts below are shown when the matching period button
         * is pressed; the request bean has only one content field, so whichever text is edited
         * goes back through content together with the chosen period code.
         */
        private String week_content; //自定义周-提醒内容（预警-周）
        private String month_content; //自定义月-提醒内容（预警-月）
        private String season_content;  //自定义季-提醒内容（预警-季）
        private String year_content; //自定义年-提醒内容 (预警-年)
        private String company_id;//企业id
        private String create_time;//创建时间
        private String create_user_id;//添加人

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIs_on() {
            return is_on;
        }

        public void setIs_on(String is_on) {
            this.is_on = is_on;
        }

        public String getClass_time_type() {
            return class_time_type;
        }

        public void setClass_time_type(String class_time_type) {
            this.class_time_type = class_time_type;
        }

        public String getClass_time_hour() {
            return class_time_hour;
        }

        public void setClass_time_hour(String class_time_hour) {
            this.class_time_hour = class_time_hour;
        }

        public String getClass_time_minute() {
            return class_time_minute;
        }

        public void setClass_time_minute(String class_time_minute) {
            this.class_time_minute = class_time_minute;
        }

        public String getDonggong_time_day() {
            return donggong_time_day;
        }

        public void setDonggong_time_day(String donggong_time_day) {
            this.donggong_time_day = donggong_time_day;
        }

        public String getDonggong_time() {
            return donggong_time;
        }

        public void setDonggong_time(String donggong_time) {
            this.donggong_time = donggong_time;
        }

        /**********以下为预警提醒中的获取**********/

        public String getDay_time() {
            return day_time;
        }

        public void setDay_time(String day_time) {
            this.day_time = day_time;
        }

        public String getWeek_time_day() {
            return week_time_day;
        }

        public void setWeek_time_day(String week_time_day) {
            this.week_time_day = week_time_day;
        }

        public String getWeek_time() {
            return week_time;
        }

        public void setWeek_time(String week_time) {
            this.week_time = week_time;
        }

        public String getMonth_time_day() {
            return month_time_day;
        }

        public void setMonth_time_day(String month_time_day) {
            this.month_time_day = month_time_day;
        }

        public String getMonth_time() {
            return month_time;
        }

        public void setMonth_time(String month_time) {
            this.month_time = month_time;
        }

        public String getSeason_time_season() {
            return season_time_season;
        }

        public void setSeason_time_season(String season_time_season) {
            this.season_time_season = season_time_season;
        }

        public String getSeason_time_day() {
            return season_time_day;
        }

        public void setSeason_time_day(String season_time_day) {
            this.season_time_day = season_time_day;
        }

        public String getSeason_time() {
            return season_time;
        }

        public void setSeason_time(String season_time) {
            this.season_time = season_time;
        }

        public String getYear_month() {
            return year_month;
        }

        public void setYear_month(String year_month) {
            this.year_month = year_month;
        }

        public String getYear_day() {
            return year_day;
        }

        public void setYear_day(String year_day) {
            this.year_day = year_day;
        }

        public String getYear_time() {
            return year_time;
        }

        public void setYear_time(String year_time) {
            this.year_time = year_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getWeek_content() {
            return week_content;
        }

        public void setWeek_content(String week_content) {
            this.week_content = week_content;
        }

        public String getMonth_content() {
            return month_content;
        }

        public void setMonth_content(String month_content) {
            this.month_content = month_content;
        }

        public String getSeason_content() {
            return season_content;
        }

        public void setSeason_content(String season_content) {
            this.season_content = season_content;
        }

        public String getYear_content() {
            return year_content;
        }

        public void setYear_content(String year_content) {
            this.year_content = year_content;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(String create_user_id) {
            this.create_user_id = create_user_id;
        }
    }
}
