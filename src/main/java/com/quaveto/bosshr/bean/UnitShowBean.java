package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getAppDeptList (read with fastjson): the units shown in the unit grid.
 * {"resultcode":0,"resultmessage":"..","resultobject":[{"id","companyName"}]}.
 */
public class UnitShowBean {

    private int resultcode;
    private String resultmessage;
    private List<ResultobjectBean> resultobject;

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    public List<ResultobjectBean> getResultobject() {
        return resultobject;
    }

    public void setResultobject(List<ResultobjectBean> resultobject) {
        this.resultobject = resultobject;
    }

    /**
     * One unit.
     */
    public static class ResultobjectBean {
        private String id;
        private String companyName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
