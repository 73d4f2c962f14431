package com.quaveto.bosshr.bean;

/**
 * Reply of the save paths (singleWarningRetireSave, publicWarningRetireSave): only the result
 * code and message are read.
 */
public class CodeNotBean {
    private int resultcode;
    private String resultmessage;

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
}
