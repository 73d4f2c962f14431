/*
 * Models one page of the news reply: the generic parent is bound to a list of news rows, and
 * totalPage, read beside that list, tells the caller how many pages exist.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getNewsList (read with Gson): one page of a category's news.
 * {"resultcode":"0","resultmessage":"..","totalPage":"2","resultobject":[{"id","title","createDate",
 * "pictureUrl","informationSource"}]}.
 */
public class NewsBean extends StringReplyBean<List<NewsBean.ResultobjectBean>> {

    /**
     * totalPage is text; parse it with Integer.parseInt before comparing it with a page counter,
     * and guard against null or "", since parsing either of those throws.
     */
    private String totalPage;

    public String getTotalPage() {
        return totalPage;
    }

    /**
     * One news item of a list.
     */
    public static class ResultobjectBean {
        private String id;
        private String title;
        private String createDate;
        private String pictureUrl;
        private String informationSource;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getInformationSource() {
            return informationSource;
        }
    }
}
