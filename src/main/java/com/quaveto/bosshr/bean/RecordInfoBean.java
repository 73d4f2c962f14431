/*
 * Holds a list response: an integer result code, a message, and a list of records that each carry
 * an evaluation title, a user name, an assessment range and start and end dates. The list getter
 * returns the same List instance that was set, so edits through either side are shared, and the
 * field is null rather than empty until it is set. All record fields are Strings. start_date and
 * end_date are never compared, so an end date before the start date is accepted.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

public class RecordInfoBean {

    private String resultmessage;
    /**
     * An int, so a code that was never set reads as 0 rather than null.
     */
    private int resultcode;
    private List<ResultobjectBean> resultobject;

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public List<ResultobjectBean> getResultobject() {
        return resultobject;
    }

    public void setResultobject(List<ResultobjectBean> resultobject) {
        this.resultobject = resultobject;
    }

    /**
     * A static nested class; each list element is one of these, created independently of the outer
     * response.
     */
    public static class ResultobjectBean {

        private String evaluationTitle;
        private String userName;
        private String assessment_range;
        private String start_date;
        private String end_date;

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getEvaluationTitle() {
            return evaluationTitle;
        }

        public void setEvaluationTitle(String evaluationTitle) {
            this.evaluationTitle = evaluationTitle;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAssessment_range() {
            return assessment_range;
        }

        public void setAssessment_range(String assessment_range) {
            this.assessment_range = assessment_range;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }
    }
}
