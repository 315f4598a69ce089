package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 乡镇政府端会议统计
 */
public class ResponseMainStaticalCountyMeetingBean extends ResponseDefaultBean {
}
