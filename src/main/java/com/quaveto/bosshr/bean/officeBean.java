package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getUnitsList read with fastjson by ChooseOfficial: the units, under "officeList"
 * rather than resultobject. {"resultcode":"0","resultmessage":"..","officeList":[{"id","name"}]}.
 */
public class officeBean {

    private String resultcode;
    private List<OfficeListBean> officeList;

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public List<OfficeListBean> getOfficeList() {
        return officeList;
    }

    public void setOfficeList(List<OfficeListBean> officeList) {
        this.officeList = officeList;
    }

    /**
     * One unit.
     */
    public static class OfficeListBean extends CityShowBean {
    }
}
