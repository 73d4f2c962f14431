/*
 * Holds one item of a job listing as nine text fields, each with a getter and setter, and has no
 * result envelope or nested type. Every field starts as null, setters store values unchanged, and
 * nothing is parsed, so ranges such as salaryRange and yearsRange stay as whatever text was given.
 */
package com.quaveto.bosshr.bean;

public class JobManageListBean {


    private String name;
    /**
     * The range is kept as one String. Its bounds are never split or compared here, so any
     * ordering check belongs to the caller.
     */
    private String salaryRange;
    private String position;
    private String yearsRange;
    private String formalSchoolRecord;
    private String companyPosition;
    private String factoryName;
    private String financingType;
    /**
     * Held as a single String, not a list.
     */
    private String jsoTypes;

    /**
     * The accessor order differs from field order, which has no effect.
     */
    public String getJsoTypes() {
        return jsoTypes;
    }

    public void setJsoTypes(String jsoTypes) {
        this.jsoTypes = jsoTypes;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public void setSalaryRange(String salaryRange) {
        this.salaryRange = salaryRange;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFinancingType() {
        return financingType;
    }

    public void setFinancingType(String financingType) {
        this.financingType = financingType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getYearsRange() {
        return yearsRange;
    }

    public void setYearsRange(String yearsRange) {
        this.yearsRange = yearsRange;
    }

    public String getFormalSchoolRecord() {
        return formalSchoolRecord;
    }

    public void setFormalSchoolRecord(String formalSchoolRecord) {
        this.formalSchoolRecord = formalSchoolRecord;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyPosition() {
        return companyPosition;
    }

    public void setCompanyPosition(String companyPosition) {
        this.companyPosition = companyPosition;
    }
}
