/*
 * Upgrade-check response whose data is a primitive int, so an absent value reads as 0 and never as
 * the forced-update value 1.
 */
package com.gartania.asbm.personmanage.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 检查升级，data 为 1 时必须更新
 */
public class ResponseVersionUpdateBean extends ResponseDefaultBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
