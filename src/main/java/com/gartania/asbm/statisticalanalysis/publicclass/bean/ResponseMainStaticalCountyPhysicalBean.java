package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 乡镇政府端体检卡统计List
 */
public class ResponseMainStaticalCountyPhysicalBean extends ResponseDefaultBean {
}
