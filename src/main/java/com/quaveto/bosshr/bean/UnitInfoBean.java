/*
 * Maps the unit-introduction reply onto ReplyBean with a single result object. The nested class
 * keeps only three of the documented keys, so the id key has no field to land in.
 */
package com.quaveto.bosshr.bean;

/**
 * Reply of getUnitsDetail (read with fastjson): a unit's introduction.
 * {"resultcode":0,"resultmessage":"..","resultobject":{"id","createBy","createDate","content"(HTML)}}.
 */
public class UnitInfoBean extends ReplyBean<UnitInfoBean.ResultobjectBean> {

    /**
     * The introduction, who published it and when.
     */
    public static class ResultobjectBean {
        private String createBy;
        private String createDate;
        /**
         * Holds markup rather than plain text, so it must be rendered as HTML, not shown raw.
         */
        private String content;

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
