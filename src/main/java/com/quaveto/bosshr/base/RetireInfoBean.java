/*
 * Holds one person's retirement warning from the reply, as plain getter and setter fields under
 * the common reply type.
 */
package com.quaveto.bosshr.base;

import com.quaveto.bosshr.bean.ReplyBean;

/**
 * Reply of getWarningRetireShow / getPublicWarningRetireShow (and of their save paths, which only
 * the result code is read from): one person's retirement warning.
 */
public class RetireInfoBean extends ReplyBean<RetireInfoBean.ResultobjectBean> {

    /**
     * Static, so it can be created without an outer instance; all values are strings, so birthday
     * and age arrive as text and are not parsed here.
     */
    public static class ResultobjectBean {
        private String alarmType;
        private String name;
        private String birthday;
        private String age;
        private String retiredEarlyWarning;

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getRetiredEarlyWarning() {
            return retiredEarlyWarning;
        }

        public void setRetiredEarlyWarning(String retiredEarlyWarning) {
            this.retiredEarlyWarning = retiredEarlyWarning;
        }
    }
}
