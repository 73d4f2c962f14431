package com.quaveto.bosshr.bean;

/**
 * One row of a person's subsidies by company: the company, the job, when the person started, the
 * amount and its state ("0" not issued, "1" issued).
 */
public class OrdinaryPeopleSubCompanyBean {
    private String companyName;
    private String jobType;
    private String inaugurationTime;
    private String amount;
    private String state;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getInaugurationTime() {
        return inaugurationTime;
    }

    public void setInaugurationTime(String inaugurationTime) {
        this.inaugurationTime = inaugurationTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
