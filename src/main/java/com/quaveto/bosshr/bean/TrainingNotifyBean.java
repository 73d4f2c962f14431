package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getTrainList_signupAvailable (Gson): the trainings open for sign-up; state "0" means the
 * user has not signed up for it yet.
 */
public class TrainingNotifyBean extends ReplyBean<List<TrainingNotifyBean.ResultobjectBean>> {

    /**
     * One training notice.
     */
    public static class ResultobjectBean {
        private String id;
        private String title;
        private String trainCategory;
        private String trainSubject;
        private String trainTime;
        private String state;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTrainCategory() {
            return trainCategory;
        }

        public String getTrainSubject() {
            return trainSubject;
        }

        public String getTrainTime() {
            return trainTime;
        }

        public String getState() {
            return state;
        }
    }
}
