/*
 * Maps the getRetirementApprovalList reply onto a ReplyBean whose resultobject is a list of rows,
 * with resultcode read as an int. Each row carries the same id, retirementApprovalType and
 * fileCode keys as OfficalBean's document, plus a name and an approvalDate for listing.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getRetirementApprovalList: the retirement approval documents of one type.
 */
public class OfficalListBean extends ReplyBean<List<OfficalListBean.ResultobjectBean>> {

    /**
     * Every field is a String, approvalDate included, so dates stay in the text form the reply
     * sends and any parsing or sorting is left to the caller.
     */
    public static class ResultobjectBean {
        private String id;
        private String name;
        private String retirementApprovalType;
        private String fileCode;
        private String approvalDate;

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

        public String getRetirementApprovalType() {
            return retirementApprovalType;
        }

        public void setRetirementApprovalType(String retirementApprovalType) {
            this.retirementApprovalType = retirementApprovalType;
        }

        public String getFileCode() {
            return fileCode;
        }

        public void setFileCode(String fileCode) {
            this.fileCode = fileCode;
        }

        public String getApprovalDate() {
            return approvalDate;
        }

        public void setApprovalDate(String approvalDate) {
            this.approvalDate = approvalDate;
        }
    }
}
