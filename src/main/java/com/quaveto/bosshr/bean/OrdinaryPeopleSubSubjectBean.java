package com.quaveto.bosshr.bean;

/**
 * One row of a person's subsidies by training subject: the subject, its date, the count of
 * sessions, the amount and its state ("0" not issued, "1" issued).
 */
public class OrdinaryPeopleSubSubjectBean {
    private String subjectName;
    private String time;
    private String count;
    private String amount;
    private String state;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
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
