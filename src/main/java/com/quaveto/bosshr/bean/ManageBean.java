/*
 * Models the post-audit reply as a list of nested ResultobjectBean rows, each holding six Strings
 * that the parser fills by key name and that getters and setters read or replace.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getAuditList (read with fastjson): the posts, filtered by name, type, company and state.
 * {"resultcode":"0","resultmessage":"..","resultobject":[{"id","name","type","companyName","state","hiringNum"}]};
 * type 1..3 and state 1..4 are the codes of JobManageShowActivity's lists.
 */
public class ManageBean extends StringReplyBean<List<ManageBean.ResultobjectBean>> {

    /**
     * One post.
     */
    public static class ResultobjectBean {
        private String id;
        private String name;
        /**
         * type and state hold numeric codes as text, so compare them as strings, for example
         * "2".equals(getType()), or parse them first.
         */
        private String type;
        private String companyName;
        private String state;
        /**
         * hiringNum is also a String; parse it before comparing counts, because as text "10" sorts
         * before "9".
         */
        private String hiringNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getHiringNum() {
            return hiringNum;
        }

        public void setHiringNum(String hiringNum) {
            this.hiringNum = hiringNum;
        }
    }
}
