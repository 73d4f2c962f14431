/*
 * Holds a list response with a message, a result code and a list of records. Here the result code
 * is a String, unlike in InfoShowBean and RecordInfoBean. Each record carries an id, a title, two
 * date-like Strings, a subsidy state and an integer count. Setters store values unchanged, and
 * getters return the same references, so the list is shared rather than copied.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

public class SubSidesManagerBean {

    private String resultmessage;
    /**
     * A String code, so compare it with equals and expect null, not 0, when it was never set.
     */
    private String resultcode;
    /**
     * Null until setResultobject is called, so code that iterates it must guard against null as
     * well as an empty list.
     */
    private List<ResultobjectBean> resultobject;

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public List<ResultobjectBean> getResultobject() {
        return resultobject;
    }

    public void setResultobject(List<ResultobjectBean> resultobject) {
        this.resultobject = resultobject;
    }

    public static class ResultobjectBean {

        private String id;
        private String train_title;
        private String train_date;
        private String subsidy_time;
        /**
         * The only int field in the record. It defaults to 0 when unset, while the String fields
         * beside it default to null.
         */
        private int train_count;
        private String subsidy_state;

        public String getSubsidy_time() {
            return subsidy_time;
        }

        public void setSubsidy_time(String subsidy_time) {
            this.subsidy_time = subsidy_time;
        }

        public int getTrain_count() {
            return train_count;
        }

        public void setTrain_count(int train_count) {
            this.train_count = train_count;
        }

        public String getTrain_date() {
            return train_date;
        }

        public void setTrain_date(String train_date) {
            this.train_date = train_date;
        }

        public String getSubsidy_state() {
            return subsidy_state;
        }

        public void setSubsidy_state(String subsidy_state) {
            this.subsidy_state = subsidy_state;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTrain_title() {
            return train_title;
        }

        public void setTrain_title(String train_title) {
            this.train_title = train_title;
        }
    }
}
