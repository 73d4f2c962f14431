/*
 * Maps one page of getWarningRetireList or getPublicWarningRetireList onto a ReplyBean, with
 * resultcode read as an int. Unlike the other replies here, the envelope itself carries an extra
 * totalPage key beside resultobject, so paging code reads it from the outer bean, not from the
 * rows.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getWarningRetireList / getPublicWarningRetireList: one page of the people near
 * retirement, with the number of pages (numeric text).
 */
public class RetireBean extends ReplyBean<List<RetireBean.ResultobjectBean>> {

    /**
     * totalPage is text, so a caller must parse it before using it as a bound, and it is null if
     * the key is missing.
     */
    private String totalPage;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public static class ResultobjectBean {
        private String id;
        private String name;
        private String gender;
        private String age;
        private String birthday;
        /**
         * alarmType is the reply's text for the kind of warning; no values are decoded here.
         */
        private String alarmType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }
    }
}
