package com.quaveto.bosshr.bean;

/**
 * Reply of sys/user/getUserInfo as the sign-up screen reads it with fastjson: the signed-in
 * user's profile; sex "1" is male. {"resultcode":0,"resultobject":{"name","sex","telphone",
 * "address"}}.
 */
public class UserInfoBean extends ReplyBean<UserInfoBean.ResultobjectBean> {

    /**
     * The profile fields the sign-up form shows and sends.
     */
    public static class ResultobjectBean {
        private String name;
        private String sex;
        private String telphone;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
