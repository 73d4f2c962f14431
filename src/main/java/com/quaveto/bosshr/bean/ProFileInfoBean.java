/*
 * Maps the getTitleDocumentDetail reply onto a ReplyBean that holds one document object, with
 * resultcode read as an int. It carries ProFileBean's summary fields plus content, and its
 * attachment list uses OfficalBean's element type. Attachments from both replies are therefore
 * instances of the same class.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getTitleDocumentDetail: one title document with its attachments.
 */
public class ProFileInfoBean extends ReplyBean<ProFileInfoBean.ResultobjectBean> {

    public static class ResultobjectBean {
        private String title;
        private String fileNumber;
        private String sendUnit;
        private String sendDate;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFileNumber() {
            return fileNumber;
        }

        public void setFileNumber(String fileNumber) {
            this.fileNumber = fileNumber;
        }

        public String getSendUnit() {
            return sendUnit;
        }

        public void setSendUnit(String sendUnit) {
            this.sendUnit = sendUnit;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The element type is OfficalBean.AttachmentBean, so a change there also changes how this
         * reply's attachments are read. The list stays null when the key is absent.
         */
        private List<OfficalBean.AttachmentBean> attachment;

        public List<OfficalBean.AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<OfficalBean.AttachmentBean> attachment) {
            this.attachment = attachment;
        }
    }
}
