package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of the HR statistics (employment, doubleRetail, OtherOffice), read with fastjson: an int
 * code (0 = done) and one entry per group with its count as text.
 */
public class TypeBean {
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
     * One group: its name and how many people fall in it.
     */
    public static class ResultobjectBean {
        private String name;
        private String data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
