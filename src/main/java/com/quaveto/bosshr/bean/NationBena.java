package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getnationalList (ethnic groups) read with fastjson.
 * {"resultcode":0,"resultmessage":"..","resultobject":[{"id","name"}]}.
 */
public class NationBena extends ReplyBean<List<NationBena.ResultobjectBean>> {

    /**
     * One ethnic group.
     */
    public static class ResultobjectBean extends CityShowBean {
    }
}
