package com.quaveto.bosshr.bean;

/**
 * The portal's reply envelope: its message and its resultobject, of type R. ReplyBean and
 * StringReplyBean add the resultcode, as a number or as text, the way the reply's readers take it.
 */
public abstract class Reply<R> {
    private String resultmessage;
    private R resultobject;

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    public R getResultobject() {
        return resultobject;
    }

    public void setResultobject(R resultobject) {
        this.resultobject = resultobject;
    }
}
