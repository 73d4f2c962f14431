/*
 * Carries five String fields describing a position, each with one getter and one setter, and the
 * object can be passed through Java serialization.
 */
package com.quaveto.bosshr.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the runtime derives one from the class shape, so adding,
 * removing or retyping a field breaks reading instances serialized before the change.
 */
public class GwAddPositionBean implements Serializable {


    private String positionName;
    /**
     * salary and hiringNum are text, so any input is kept as is and numeric use needs parsing.
     */
    private String salary;
    private String hiringNum;
    private String workTime;
    private String positionDesc;

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getHiringNum() {
        return hiringNum;
    }

    public void setHiringNum(String hiringNum) {
        this.hiringNum = hiringNum;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }
}
