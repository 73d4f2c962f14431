package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getMyPublishevaluationList (Gson): the assessments the user published, with how many of
 * the people assessed have finished (finished of total).
 */
public class RecordBean extends ReplyBean<List<RecordBean.ResultobjectBean>> {

    public static class ResultobjectBean {
        private String id;
        private String assessmenttitle;
        private String assessment_range;
        private String start_date;
        private String end_date;
        private String total;
        private String finished;

        public String getId() {
            return id;
        }

        public String getAssessmenttitle() {
            return assessmenttitle;
        }

        public String getAssessment_range() {
            return assessment_range;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getTotal() {
            return total;
        }

        public String getFinished() {
            return finished;
        }
    }
}
