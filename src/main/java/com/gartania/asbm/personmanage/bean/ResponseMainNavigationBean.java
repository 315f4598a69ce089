/*
 * Navigation response. data is a list of groups, each with a title and a list of child items that
 * carry id, icon, name and title. ExpandableListAdapter reads group titles for group rows,
 * child_items sizes for child counts, and each child's id and title for its row and its click.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 首页导航：每组一个标题和若干功能项
 */
public class ResponseMainNavigationBean extends ResponseDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * The adapter calls size() on this list directly, so it must be non-null; an empty list
         * yields a group with no children.
         */
        private List<ChildItemsBean> child_items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildItemsBean> getChild_items() {
            return child_items;
        }

        public void setChild_items(List<ChildItemsBean> child_items) {
            this.child_items = child_items;
        }

        /**
         * A child click passes the id and title from here to the listener; name is a separate
         * field from title, and icon is kept alongside them.
         */
        public static class ChildItemsBean {

            private String id;
            private String icon;
            private String name;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
