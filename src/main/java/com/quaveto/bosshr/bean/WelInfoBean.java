/*
 * Maps one welfare-post application onto ReplyBean. The result object has four text fields and an
 * optional list of attachments, each made of a name and an address.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getCompanyPublicApplyDetail (read with fastjson): one unit's public-welfare post application.
 * {"resultcode":0,"resultmessage":"..","resultobject":{"companyName","type","content","remarks",
 * "attachment":[{"attaName","attaUrl"}]}}; attachment may be absent.
 */
public class WelInfoBean extends ReplyBean<WelInfoBean.ResultobjectBean> {

    /**
     * The application.
     */
    public static class ResultobjectBean {
        private String companyName;
        private String type;
        private String content;
        /**
         * Remarks and content are separate fields, and either may be null when its key is missing.
         */
        private String remarks;
        /**
         * Stays null when the reply has no attachment key, so a caller must check for null before
         * iterating. Both an empty list and null mean there are no files.
         */
        private List<AttachmentBean> attachment;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        /**
         * One attached file and the address that serves it.
         */
        public static class AttachmentBean {
            /**
             * Both values are plain text. attaUrl is used as given, with no check here that it is
             * a full address.
             */
            private String attaName;
            private String attaUrl;

            public String getAttaName() {
                return attaName;
            }

            public void setAttaName(String attaName) {
                this.attaName = attaName;
            }

            public String getAttaUrl() {
                return attaUrl;
            }

            public void setAttaUrl(String attaUrl) {
                this.attaUrl = attaUrl;
            }
        }

    }
}
