/*
 * Plain event payload holding an id and a message; both setters return this so a caller can build
 * one in a single chained expression.
 */
package com.quaveto.bosshr.util;

public class ImageEvent {
    private int id;
    private String msg;

    public int getId() {
        return id;
    }

    public ImageEvent setId(int id) {
        this.id = id;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public ImageEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

}
