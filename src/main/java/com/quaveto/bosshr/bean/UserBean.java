/*
 * Binds the user-info reply to ReplyBean with one result object. Its eight String fields have
 * getters only, so the parser sets them and the app does not change them afterwards.
 */
package com.quaveto.bosshr.bean;

/**
 * Reply of sys/user/getUserInfo (read with Gson): the signed-in user's details.
 * {"resultcode":0,"resultmessage":"..","resultobject":{"name","sex"("1" male),"birthday","address","units",
 * "position","office","telphone"}}.
 */
public class UserBean extends ReplyBean<UserBean.ResultobjectBean> {

    /**
     * The user's details.
     */
    public static class ResultobjectBean {
        private String name;
        private String sex;
        /**
         * Birthday stays as text in whatever format the server sends; no date parsing happens
         * here.
         */
        private String birthday;
        private String address;
        private String units;
        private String position;
        private String office;
        /**
         * Field names must match the reply's keys exactly, including the spelling telphone, or the
         * value stays null.
         */
        private String telphone;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }

        public String getUnits() {
            return units;
        }

        public String getPosition() {
            return position;
        }

        public String getOffice() {
            return office;
        }

        public String getTelphone() {
            return telphone;
        }
    }
}
