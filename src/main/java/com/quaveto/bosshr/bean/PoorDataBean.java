package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getFamilyMembers read with Gson: the poor households at an address.
 * {"resultcode":"0","resultmessage":"..","resultobject":[{"id","name","idCard"}]}.
 */
public class PoorDataBean extends StringReplyBean<List<PoorDataBean.ResultobjectBean>> {

    /**
     * One household: id is its poverty account, name and idCard are the householder's.
     */
    public static class ResultobjectBean {
        private String id;
        private String name;
        private String idCard;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }
    }
}
