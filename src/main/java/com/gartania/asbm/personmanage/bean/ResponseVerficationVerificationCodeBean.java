/*
 * Code-verification response whose data carries a user_id. ForgetPassWordActivity reads it through
 * getData().getUser_id() and forwards it to the next step.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 验证验证码
 */
public class ResponseVerficationVerificationCodeBean extends ResponseDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
