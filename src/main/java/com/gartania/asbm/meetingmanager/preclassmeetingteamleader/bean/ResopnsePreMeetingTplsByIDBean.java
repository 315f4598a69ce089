package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 班前会课程详情
 */
public class ResopnsePreMeetingTplsByIDBean extends ResponseDefaultBean {
}
