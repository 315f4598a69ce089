package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;

/**
 * 班前会课程详情: a template carries what the record it was saved from carries.
 */
public class ResopnsePreMeetingTplsByIDBean extends ResponseDefaultBean {

    private ResponseGetMeetingBean.DataBean data;

    public ResponseGetMeetingBean.DataBean getData() {
        return data;
    }

    public void setData(ResponseGetMeetingBean.DataBean data) {
        this.data = data;
    }
}
