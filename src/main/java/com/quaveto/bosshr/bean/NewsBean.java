package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getNewsList (read with Gson): one page of a category's news.
 * {"resultcode":"0","resultmessage":"..","totalPage":"2","resultobject":[{"id","title","createDate",
 * "pictureUrl","informationSource"}]}.
 */
public class NewsBean {

    private String resultcode;
    private String resultmessage;
    private String totalPage;
    private List<ResultobjectBean> resultobject;

    public String getResultcode() {
        return resultcode;
    }

    public String getResultmessage() {
        return resultmessage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public List<ResultobjectBean> getResultobject() {
        return resultobject;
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
