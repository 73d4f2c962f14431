package com.quaveto.bosshr.bean;

/**
 * Reply of one employment subsidy (getJYDetail), read with fastjson: a String code ("0" = done)
 * and the subsidy.
 */
public class SubsidyBean extends StringReplyBean<SubsidyBean.ResultobjectBean> {

    /**
     * The post, its type, amount and unit, whether it was received ("0" not yet), and when it was
     * received with the remarks.
     */
    public static class ResultobjectBean {
        private String name;
        private String postTypeName;
        private String subsidyAmount;
        private String workUnit;
        private String receiveStatus;
        private String pullSubsidiesDate;
        private String remarks;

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

        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public String getPullSubsidiesDate() {
            return pullSubsidiesDate;
        }

        public void setPullSubsidiesDate(String pullSubsidiesDate) {
            this.pullSubsidiesDate = pullSubsidiesDate;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
