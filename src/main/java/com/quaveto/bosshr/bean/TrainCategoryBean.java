/*
 * Maps the getTrainingCategoryList reply onto a StringReplyBean, so resultcode is read as text
 * such as "0" rather than as an int. PeType extends this class unchanged, so any field change here
 * also changes what the fastjson reader fills.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getTrainingCategoryList read with Gson.
 * {"resultcode":"0","resultmessage":"..","resultobject":[{"categoryId","categoryName"}]}.
 */
public class TrainCategoryBean extends StringReplyBean<List<TrainCategoryBean.ResultobjectBean>> {

    /**
     * One training category.
     */
    public static class ResultobjectBean {
        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
