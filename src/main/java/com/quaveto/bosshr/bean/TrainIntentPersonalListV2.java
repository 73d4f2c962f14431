/*
 * Maps the getTrainingIntentionList reply onto a ReplyBean whose resultobject is a list. Unlike
 * TrainCategoryBean, its resultcode is read as an int, matching the bare 0 in the sample. Each row
 * joins the person's particulars with the category and subject names of the intention, so no
 * lookup by id is needed to show them.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getTrainingIntentionList (Gson): the training intentions people filed, with the
 * person's particulars. {"resultcode":0,"resultmessage":"..","resultobject":[{..}]}.
 */
public class TrainIntentPersonalListV2 extends ReplyBean<List<TrainIntentPersonalListV2.ResultobjectBean>> {

    /**
     * One intention: who filed it, for which category and subject, the date wished for and the reason.
     */
    public static class ResultobjectBean {
        private String createName;
        private String age;
        private String sex;
        private String telphone;
        /**
         * isPorverty and isPoorLabor are flags sent as text. Their spelling must match the reply
         * keys exactly, and this class does not read them as booleans.
         */
        private String isPorverty;
        private String isPoorLabor;
        private String homeaddress;
        private String categoryName;
        private String subjectName;
        private String expDate;
        private String reMark;

        public String getCreateName() {
            return createName;
        }

        public String getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getIsPorverty() {
            return isPorverty;
        }

        public String getIsPoorLabor() {
            return isPoorLabor;
        }

        public String getHomeaddress() {
            return homeaddress;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getReMark() {
            return reMark;
        }
    }
}
