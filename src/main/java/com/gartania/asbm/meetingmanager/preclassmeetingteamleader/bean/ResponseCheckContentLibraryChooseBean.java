/*
 * Holds the check-content library. Each entry has text, an is_common flag and a list of options.
 * The checked flag on an entry and option_check on each option are set only on the client, for
 * example by the main check-content adapter, which marks a single option per entry. Entries and
 * options are Serializable and so can be put into an Intent or a Bundle as a whole.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 检查内容库
 */
public class ResponseCheckContentLibraryChooseBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The count is kept as a string and is never turned into a number here.
         */
        private String count; //满足条件的条数
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable so that a whole entry, with its option list, can be passed between screens.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String content;
            private String is_common; //"0"时可编辑、删除
            /**
             * Options in display order. The main adapter turns each one into a radio button and
             * reads its option_check.
             */
            private List<ItemOptionBean> item_option;
            /**
             * 选中标记，不是接口返回的字段
             */
            private boolean checked;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIs_common() {
                return is_common;
            }

            public void setIs_common(String is_common) {
                this.is_common = is_common;
            }

            public List<ItemOptionBean> getItem_option() {
                return item_option;
            }

            public void setItem_option(List<ItemOptionBean> item_option) {
                this.item_option = item_option;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * Serializable as well, since an entry's serialization also writes its option list.
             */
            public static class ItemOptionBean implements Serializable {

                private String id;
                private String name;
                /**
                 * 选项是否选中，不是接口返回的字段
                 */
                private boolean option_check;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Defaults to false until the client sets it, so a freshly parsed entry shows no
                 * option chosen.
                 */
                public boolean isOption_check() {
                    return option_check;
                }

                public void setOption_check(boolean option_check) {
                    this.option_check = option_check;
                }
            }
        }
    }
}
