package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getTrainSubjectList, read with Gson and with fastjson: the training subjects, each
 * with the id of its category. {"resultcode":0,"resultmessage":"..","resultobject":[{"id",
 * "categoryId","subjectName"}]}.
 */
public class TrainIntentgridviewBean extends ReplyBean<List<TrainIntentgridviewBean.ResultobjectBean>> {

    /**
     * One training subject.
     */
    public static class ResultobjectBean {
        private String id;
        private String categoryId;
        private String subjectName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
