package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 安监局端会议统计
 */
public class ResponseMainStaticalTownMeetingCardBean extends ResponseDefaultBean {
}
