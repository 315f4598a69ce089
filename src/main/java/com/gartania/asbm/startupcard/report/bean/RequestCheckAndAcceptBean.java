package com.gartania.asbm.startupcard.report.bean;

/**
 * 验收
 */
public class RequestCheckAndAcceptBean {
}
