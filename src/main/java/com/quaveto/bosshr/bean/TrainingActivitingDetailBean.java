/*
 * Holds one training activity's detail as a reply body. The generic ReplyBean carries the result
 * object, and the nested class keeps every field as a String with getters only. Values are
 * therefore written by a parser that sets fields directly, and callers can only read them.
 */
package com.quaveto.bosshr.bean;

/**
 * Reply of getTrainactivityDetail (Gson): one training activity with its HTML content.
 */
public class TrainingActivitingDetailBean extends ReplyBean<TrainingActivitingDetailBean.ResultobjectBean> {

    /**
     * The activity; bruseCount is how often it was viewed, already how many people joined.
     */
    public static class ResultobjectBean {
        private String title;
        /**
         * Counts arrive as text. A caller that needs a number must parse it and handle a null or
         * non-numeric value.
         */
        private String bruseCount;
        private String category;
        private String subject;
        private String trainTime;
        private String address;
        private String already;
        private String content;
        private String pictureurl;

        public String getTitle() {
            return title;
        }

        public String getBruseCount() {
            return bruseCount;
        }

        public String getCategory() {
            return category;
        }

        public String getSubject() {
            return subject;
        }

        public String getTrainTime() {
            return trainTime;
        }

        public String getAddress() {
            return address;
        }

        public String getAlready() {
            return already;
        }

        public String getContent() {
            return content;
        }

        public String getPictureurl() {
            return pictureurl;
        }
    }
}
