/*
 * Maps the getTitleDocumentList reply onto a ReplyBean whose resultobject is a list of documents,
 * with resultcode read as an int. Each row is a summary; the body and attachments come only with
 * ProFileInfoBean, which shares the title, fileNumber, sendUnit and sendDate keys.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getTitleDocumentList: the title documents sent or received, by file number.
 */
public class ProFileBean extends ReplyBean<List<ProFileBean.ResultobjectBean>> {

    /**
     * No field is parsed here, so sendDate stays in the text form the reply gives.
     */
    public static class ResultobjectBean {
        private String id;
        private String fileNumber;
        private String title;
        private String sendUnit;
        private String sendDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFileNumber() {
            return fileNumber;
        }

        public void setFileNumber(String fileNumber) {
            this.fileNumber = fileNumber;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
    }
}
