/*
 * Pairs a job ID with a job type name for one dropdown entry; both are fixed in the constructor.
 */
package com.gartania.asbm.emergencymanager.bean;

/**
 * 下拉框的一项：工种 ID 和工种名称
 */
public class SpinnerBean {

    private String jobID;
    private String jobType;

    public SpinnerBean(String jobID, String jobType) {
        this.jobID = jobID;
        this.jobType = jobType;
    }

    public String getJobID() {
        return jobID;
    }

    public String getJobType() {
        return jobType;
    }
}
