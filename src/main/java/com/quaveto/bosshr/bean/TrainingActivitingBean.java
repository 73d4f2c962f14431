/*
 * Maps the getTrainActivityList reply onto a ReplyBean that holds a list of activities, with
 * resultcode read as an int. Rows expose getters only, and every field, trainTime included, stays
 * as the reply's text.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getTrainActivityList (Gson): the training activities.
 */
public class TrainingActivitingBean extends ReplyBean<List<TrainingActivitingBean.ResultobjectBean>> {

    /**
     * One training activity.
     */
    public static class ResultobjectBean {
        /**
         * id identifies the activity within the reply and is kept as text.
         */
        private String id;
        private String title;
        private String category;
        private String trainTime;
        private String address;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCategory() {
            return category;
        }

        public String getTrainTime() {
            return trainTime;
        }

        public String getAddress() {
            return address;
        }
    }
}
