package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getTrainingCategoryList as the notice form reads it with fastjson.
 * {"resultcode":"0","resultmessage":"..","resultobject":[{"categoryId","categoryName"}]}.
 */
public class PeType {

    private String resultcode;
    private List<ResultobjectBean> resultobject;

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public List<ResultobjectBean> getResultobject() {
        return resultobject;
    }

    public void setResultobject(List<ResultobjectBean> resultobject) {
        this.resultobject = resultobject;
    }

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
