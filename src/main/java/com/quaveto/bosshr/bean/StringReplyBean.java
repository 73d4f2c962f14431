package com.quaveto.bosshr.bean;

/**
 * A Reply whose resultcode is read as text.
 */
public class StringReplyBean<R> extends Reply<R> {
    private String resultcode;

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }
}
