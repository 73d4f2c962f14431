package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getNewsCategoryList (read with Gson): the two news categories of the home tab.
 * {"resultcode":"0","resultmessage":"..","resultobject":[{"id","name"}]}.
 */
public class NewsCatoryBean extends StringReplyBean<List<NewsCatoryBean.ResultobjectBean>> {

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
