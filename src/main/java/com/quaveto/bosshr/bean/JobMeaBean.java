package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of the employment subsidy list (getTrainSubsidyList with type "1"), read with fastjson:
 * a String code ("0" = done) and one row per subsidy.
 */
public class JobMeaBean extends StringReplyBean<List<JobMeaBean.ResultobjectBean>> {

    /**
     * One employment subsidy: the post, its type, the amount, the month it is for and whether it
     * was received ("0" not yet, "1" received).
     */
    public static class ResultobjectBean {
        private String id;
        private String name;
        private String postTypeName;
        private String subsidyAmount;
        private String subsidyDate;
        private String receiveStatus;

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

        public String getPostTypeName() {
            return postTypeName;
        }

        public void setPostTypeName(String postTypeName) {
            this.postTypeName = postTypeName;
        }

        public String getSubsidyAmount() {
            return subsidyAmount;
        }

        public void setSubsidyAmount(String subsidyAmount) {
            this.subsidyAmount = subsidyAmount;
        }

        public String getSubsidyDate() {
            return subsidyDate;
        }

        public void setSubsidyDate(String subsidyDate) {
            this.subsidyDate = subsidyDate;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
        }
    }
}
