package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getPovertyAccountList, read with Gson: one row per poor household.
 */
public class PovertyAccountListBean extends ReplyBean<List<PovertyAccountListBean.ResultobjectBean>> {

    /**
     * One household: id is its poverty account, houseMaster the householder.
     */
    public static class ResultobjectBean {
        private String id;
        private String houseMaster;
        private String userPhone;
        private String laborForce;
        private String address;

        public String getId() {
            return id;
        }

        public String getHouseMaster() {
            return houseMaster;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getLaborForce() {
            return laborForce;
        }

        public String getAddress() {
            return address;
        }
    }
}
