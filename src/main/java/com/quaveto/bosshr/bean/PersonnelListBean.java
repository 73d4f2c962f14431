package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getTrainStudyList (Gson): the trainees of one training; trainState "1" passed, "2"
 * failed, "0" not marked yet.
 */
public class PersonnelListBean extends ReplyBean<List<PersonnelListBean.ResultobjectBean>> {

    /**
     * One trainee (a sign-up).
     */
    public static class ResultobjectBean {
        private String studyid;
        private String name;
        private String sex;
        private String telphone;
        private String trainState;

        public String getStudyid() {
            return studyid;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getTrainState() {
            return trainState;
        }
    }
}
