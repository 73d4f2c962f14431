package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getFlowList read with fastjson by WorkProcessActivity: the work-process articles of one
 * section. {"resultcode":"0","resultmessage":"..","resultobject":[{"id","title","createBy",
 * "createDate","content"}]}; resultobject is null when the section has none.
 */
public class WorkProcessBean extends StringReplyBean<List<WorkProcessBean.ResultobjectBean>> {

    /**
     * One article: content is HTML.
     */
    public static class ResultobjectBean {
        private String title;
        private String createBy;
        private String createDate;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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
