package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getNewsCategoryList (read with Gson): the two news categories of the home tab.
 * {"resultcode":"0","resultmessage":"..","resultobject":[{"id","name"}]}.
 */
public class NewsCatoryBean {

    private String resultcode;
    private String resultmessage;
    private List<ResultobjectBean> resultobject;

    public String getResultcode() {
        return resultcode;
    }

    public String getResultmessage() {
        return resultmessage;
    }

    public List<ResultobjectBean> getResultobject() {
        return resultobject;
    }

    /**
     * One category.
     */
    public static class ResultobjectBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
