/*
 * Maps the welfare-post application list onto ReplyBean; each row holds the id, unit name, type
 * and creation date as strings. WelfareBean reuses this shape by extending it, so a change here
 * changes both replies.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getCompanyPublicApplyList (read with fastjson): the units' public-welfare post applications.
 * {"resultcode":0,"resultmessage":"..","resultobject":[{"id","companyName","type","createDate"}]}.
 */
public class WelFraeBean extends ReplyBean<List<WelFraeBean.ResultobjectBean>> {

    /**
     * One application.
     */
    public static class ResultobjectBean {
        private String id;
        private String companyName;
        /**
         * Kept as the raw code. Callers work out the labels and must handle a null type there.
         */
        private String type;
        private String createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
