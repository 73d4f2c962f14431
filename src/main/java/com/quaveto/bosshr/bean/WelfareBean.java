package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getPublicWelfareJobApplicationList (read with fastjson): the public-welfare job applications.
 * {"resultcode":0,"resultmessage":"..","resultobject":[{"id","companyName","type","createDate"}]};
 * type "1" special post, "2" dedicated post, else a general public-welfare post.
 */
public class WelfareBean {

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
     * One application.
     */
    public static class ResultobjectBean {
        private String id;
        private String companyName;
        private String type;
        private String createDate;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
