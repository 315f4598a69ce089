/*
 * Wraps a record list response: data holds the total as a String and rows with an id, name,
 * creation and update times, file_path and oss_file_name.
 */
package com.gartania.asbm.emergencymanager.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 应急记录列表，也用于记录的文件列表；count 为总条数
 */
public class EmergencyRecordModel extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, so it must be parsed before it is compared with the list size.
         */
        private String count;
        private List<EmergencyRecordBean> list;

        public String getCount() {
            return count;
        }

        public List<EmergencyRecordBean> getList() {
            return list;
        }

        /**
         * The same row type serves both records and their files, so nothing in the object shows
         * which list it came from; that depends on the request that fetched it.
         */
        public static class EmergencyRecordBean {

            private String id;
            private String name;
            private String create_time;
            private String update_time;
            private String file_path;
            private String oss_file_name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getFile_path() {
                return file_path;
            }

            public String getOss_file_name() {
                return oss_file_name;
            }
        }
    }
}
