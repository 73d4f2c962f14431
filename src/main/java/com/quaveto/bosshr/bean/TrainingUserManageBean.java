package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getTrainList_Confirm (Gson): the trainings whose trainees are managed; state "0" while
 * the list of trainees is not confirmed yet, "1" after.
 */
public class TrainingUserManageBean extends ReplyBean<List<TrainingUserManageBean.ResultobjectBean>> {

    /**
     * One training with the number of people signed up.
     */
    public static class ResultobjectBean {
        private String id;
        private String title;
        private String category;
        private String subject;
        private String traintime;
        private String count;
        private String state;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCategory() {
            return category;
        }

        public String getSubject() {
            return subject;
        }

        public String getTraintime() {
            return traintime;
        }

        public String getCount() {
            return count;
        }

        public String getState() {
            return state;
        }
    }
}
