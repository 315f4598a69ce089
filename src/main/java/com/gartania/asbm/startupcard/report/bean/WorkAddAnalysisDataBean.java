/*
 * Holds one row of analysis values as eight strings, plus a status string and an edit flag,
 * accessed only through getters and setters. Unlike the other beans in this package, it does not
 * implement Serializable.
 */
package com.gartania.asbm.startupcard.report.bean;

public class WorkAddAnalysisDataBean {
    /**
     * Field names start with a capital letter, so the setters assign them without this.: each
     * parameter begins in lower case and does not shadow its field.
     */
    private String AnalysisTime;
    private String AnalysisName;
    private String AnalysisData;
    private String AnalysisUser;
    private String AnalysisJieZhi;
    private String AnalysisKeRanQi;
    private String AnalysisYangQiHanLiang;
    private String AnalysisBuwei;

    public String getAnalysisJieZhi() {
        return AnalysisJieZhi;
    }

    public void setAnalysisJieZhi(String analysisJieZhi) {
        AnalysisJieZhi = analysisJieZhi;
    }

    public String getAnalysisKeRanQi() {
        return AnalysisKeRanQi;
    }

    public void setAnalysisKeRanQi(String analysisKeRanQi) {
        AnalysisKeRanQi = analysisKeRanQi;
    }

    public String getAnalysisYangQiHanLiang() {
        return AnalysisYangQiHanLiang;
    }

    public void setAnalysisYangQiHanLiang(String analysisYangQiHanLiang) {
        AnalysisYangQiHanLiang = analysisYangQiHanLiang;
    }

    public String getAnalysisBuwei() {
        return AnalysisBuwei;
    }

    public void setAnalysisBuwei(String analysisBuwei) {
        AnalysisBuwei = analysisBuwei;
    }

    /**
     * A plain string declared between accessor groups, with no allowed values defined here.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The accessors are isEdit and setEdit for the field isEdit, so bean tools see a property
     * named edit. As a primitive, it is false until set.
     */
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    private boolean isEdit;
    public String getAnalysisTime() {
        return AnalysisTime;
    }

    public void setAnalysisTime(String analysisTime) {
        AnalysisTime = analysisTime;
    }

    public String getAnalysisName() {
        return AnalysisName;
    }

    public void setAnalysisName(String analysisName) {
        AnalysisName = analysisName;
    }

    public String getAnalysisData() {
        return AnalysisData;
    }

    public void setAnalysisData(String analysisData) {
        AnalysisData = analysisData;
    }

    public String getAnalysisUser() {
        return AnalysisUser;
    }

    public void setAnalysisUser(String analysisUser) {
        AnalysisUser = analysisUser;
    }
}
