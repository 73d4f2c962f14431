package com.quaveto.bosshr.bean;

/**
 * Reply of sys/user/updateUserPhoto (read with fastjson): the address of the new avatar.
 * {"resultcode":"0","resultmessage":"..","resultobject":"http://.../files/.."}.
 */
public class AvatrBean {

    private String resultcode;
    private String resultmessage;
    private String resultobject;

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

    public String getResultobject() {
        return resultobject;
    }

    public void setResultobject(String resultobject) {
        this.resultobject = resultobject;
    }
}
