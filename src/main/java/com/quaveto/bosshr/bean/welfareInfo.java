package com.quaveto.bosshr.bean;

/**
 * Reply of getPublicWelfareJobApplicationDetail (read with fastjson): one public-welfare job application.
 * {"resultcode":0,"resultmessage":"..","resultobject":{"companyName","type","content"}}; content is HTML.
 */
public class welfareInfo {

    private int resultcode;
    private String resultmessage;
    private ResultobjectBean resultobject;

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

    public ResultobjectBean getResultobject() {
        return resultobject;
    }

    public void setResultobject(ResultobjectBean resultobject) {
        this.resultobject = resultobject;
    }

    /**
     * The application.
     */
    public static class ResultobjectBean {
        private String companyName;
        private String type;
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
