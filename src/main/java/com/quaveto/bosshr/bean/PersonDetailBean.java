/*
 * Maps the getATrainStudyDetail reply onto a ReplyBean that holds a single trainee object rather
 * than a list, with resultcode read as an int. The nested class has getters only, so its fields
 * are filled by the reader and are read-only to the rest of the app.
 */
package com.quaveto.bosshr.bean;

/**
 * Reply of getATrainStudyDetail (Gson): one trainee of a training; trainState "1" is passed.
 */
public class PersonDetailBean extends ReplyBean<PersonDetailBean.ResultobjectBean> {

    /**
     * The trainee and the training taken.
     */
    public static class ResultobjectBean {
        private String name;
        private String sex;
        private String degree;
        private String birth;
        private String age;
        private String trainingTitle;
        /**
         * traintime has a lower-case t, unlike trainState beside it; the name must match the reply
         * key exactly or the field stays null.
         */
        private String traintime;
        private String trainState;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getDegree() {
            return degree;
        }

        public String getBirth() {
            return birth;
        }

        public String getAge() {
            return age;
        }

        public String getTrainingTitle() {
            return trainingTitle;
        }

        public String getTraintime() {
            return traintime;
        }

        public String getTrainState() {
            return trainState;
        }
    }
}
