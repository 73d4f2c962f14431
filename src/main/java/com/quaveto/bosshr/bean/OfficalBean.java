/*
 * Maps the getRetirementApprovalShow reply onto a ReplyBean, so resultcode is read as an int while
 * resultmessage and resultobject come from Reply. The single ResultobjectBean holds the document's
 * fields as text and a list of AttachmentBean, each carrying only one attachment address.
 * ProFileInfoBean reuses AttachmentBean for its own attachments, so both replies share that class.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getRetirementApprovalShow: one retirement approval document (id is the person's) with
 * its attachments.
 */
public class OfficalBean extends ReplyBean<OfficalBean.ResultobjectBean> {

    /**
     * Fields are matched to the reply's keys by name, so a key the reply lacks leaves its field
     * null after reading.
     */
    public static class ResultobjectBean {
        private String id;
        private String retirementApprovalType;
        private String fileCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * attachment stays null, not an empty list, when the reply carries no attachment key.
         */
        private List<AttachmentBean> attachment;

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }
    }

    /**
     * One attached file: its address.
     */
    public static class AttachmentBean {
        private String attaUrl;

        public String getAttaUrl() {
            return attaUrl;
        }

        public void setAttaUrl(String attaUrl) {
            this.attaUrl = attaUrl;
        }
    }
}
