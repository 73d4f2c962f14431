package com.quaveto.bosshr.bean;

/**
 * Plain commit reply read with fastjson: only the code ("0" = done) and message are used.
 * {"resultcode":"0","resultmessage":".."}.
 */
public class CodeBean {

    private String resultcode;
    private String resultmessage;

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }
}
