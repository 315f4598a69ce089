/*
 * Response holding a list of posts, each with a name and a risk text. PostSafetyRiskManageActivity
 * turns each post into one "name：risk" row and treats a null list as empty.
 */
package com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.util.List;

/**
 * 创新模块作业流程岗位列表：岗位及其安全风险
 */
public class ResponsePostSafetyRiskManageBean extends ResponseDefaultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String risk;

        public String getName() {
            return name;
        }

        public String getRisk() {
            return risk;
        }
    }
}
