/*
 * Models the roster reply: the generic parent is bound to a list of nested ResultobjectBean rows,
 * each holding five Strings filled by key name and exposed through getters and setters.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getregisterlist (one roster of labour-force people), read with fastjson.
 */
public class LaboBean extends ReplyBean<List<LaboBean.ResultobjectBean>> {

    /**
     * One person of the roster; userid is the labour-force record's id.
     */
    public static class ResultobjectBean {
        /**
         * Kept as a String, so the id is passed on exactly as received, leading zeros included,
         * and is best treated as an opaque key rather than a number.
         */
        private String userid;
        private String name;
        private String gender;
        private String mobile;
        private String address;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
