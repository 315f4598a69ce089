/*
 * Extends the shared status, message and error envelope with a single string payload.
 */
package com.gartania.asbm.base.basemvp.mvp.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 上传单张图片，data 为图片地址
 */
public class ResponseOnePictureBean extends ResponseDefaultBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
