package com.quaveto.bosshr.bean;

/**
 * Reply of the save paths (singleWarningRetireSave, publicWarningRetireSave): only the result
 * code is read.
 */
public class CodeNotBean {
    private int resultcode;

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }
}
