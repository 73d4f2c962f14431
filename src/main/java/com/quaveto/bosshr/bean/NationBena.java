package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getnationalList (ethnic groups) read with fastjson.
 * {"resultcode":0,"resultmessage":"..","resultobject":[{"id","name"}]}.
 */
public class NationBena {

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
     * One ethnic group.
     */
    public static class ResultobjectBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
