/*
 * Maps the getEvaluationCompletionList reply onto a ReplyBean with one row per person the
 * assessment went to, with resultcode read as an int. userId ties a row to a person, and state and
 * both scores are kept exactly as the reply's text.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getEvaluationCompletionList (fastjson): everyone an assessment was given to, with the
 * state of their sheet ("待自评", "待终评", "已完成") and their self and final totals.
 */
public class RecordShowBean extends ReplyBean<List<RecordShowBean.ResultobjectBean>> {

    public static class ResultobjectBean {
        private String userId;
        private String userName;
        private String state;
        /**
         * selfscore and finalscore are Strings, not numbers; when the reply omits a score, its
         * field is left null.
         */
        private String selfscore;
        private String finalscore;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSelfscore() {
            return selfscore;
        }

        public void setSelfscore(String selfscore) {
            this.selfscore = selfscore;
        }

        public String getFinalscore() {
            return finalscore;
        }

        public void setFinalscore(String finalscore) {
            this.finalscore = finalscore;
        }
    }
}
