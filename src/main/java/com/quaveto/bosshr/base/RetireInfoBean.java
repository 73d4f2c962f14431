package com.quaveto.bosshr.base;

/**
 * Reply of getWarningRetireShow / getPublicWarningRetireShow (and of their save paths, which only
 * the result code is read from): one person's retirement warning.
 */
public class RetireInfoBean {
    private int resultcode;
    private String resultmessage;
    private ResultobjectBean resultobject;

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    public ResultobjectBean getResultobject() {
        return resultobject;
    }

    public void setResultobject(ResultobjectBean resultobject) {
        this.resultobject = resultobject;
    }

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
