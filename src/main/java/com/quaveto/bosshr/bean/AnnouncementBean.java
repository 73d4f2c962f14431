package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getSpecialAnnouncementList and of the department list (read with Gson and with fastjson):
 * {"resultcode":0,"resultmessage":"..","resultobject":[{"id","title","message"(HTML),"createDate"}]}.
 */
public class AnnouncementBean extends ReplyBean<List<AnnouncementBean.ResultobjectBean>> {

    /**
     * One notice (or department) of a list.
     */
    public static class ResultobjectBean {
        private String id;
        private String title;
        private String createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
    }
}
