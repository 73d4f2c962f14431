/*
 * Holds one banner article as a typed reply: the generic parent carries the reply envelope and
 * fixes its payload to the nested ResultobjectBean, whose four text fields are filled from the
 * JSON keys by name and read back through plain getters and setters.
 */
package com.quaveto.bosshr.bean;

/**
 * Reply of getShufflingFigureDetail (one banner article), read with fastjson:
 * {"resultcode":0,"resultmessage":"..","resultobject":{"id","title","createDate","create_by","content"(HTML)}}.
 */
public class BannerInfoBean extends ReplyBean<BannerInfoBean.ResultobjectBean> {

    /**
     * The banner article shown by ShowListInfoActivity.
     */
    public static class ResultobjectBean {
        private String title;
        private String createDate;
        private String create_by;
        /**
         * Holds HTML markup as sent, not plain text, so a screen must render it rather than show
         * it as a string.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreate_by() {
            return create_by;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
