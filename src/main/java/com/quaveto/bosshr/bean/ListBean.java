package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getShufflingFigure (read with Gson): the banner's pictures.
 * {"resultcode":0,"resultmessage":"..","resultobject":[{"id","url","title"}]}.
 */
public class ListBean extends ReplyBean<List<ListBean.ResultobjectBean>> {

    /**
     * One banner picture and the id of the article it opens.
     */
    public static class ResultobjectBean {
        private String id;
        private String url;
        private String title;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
