package com.quaveto.bosshr.bean;

/**
 * A Reply whose resultcode is read as a number.
 */
public class ReplyBean<R> extends Reply<R> {
    private int resultcode;

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }
}
