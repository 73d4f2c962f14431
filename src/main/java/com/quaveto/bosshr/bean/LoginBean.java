/*
 * Models the login reply: the generic parent is bound to one nested ResultobjectBean holding the
 * session id, the user's identity fields and two string lists for roles and permissions. Every
 * member is a read-only getter, so the object is filled only by the parser and then read by
 * whatever keeps the session.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of login (read with Gson): the session id and the signed-in user's ids, roles and
 * permissions. {"resultcode":0,"resultmessage":"..","resultobject":{"sessionid","role":[..],"perm":[..],
 * "name","areaId","officeId","companyId","mobile","sex","photoUrl","id"}}.
 */
public class LoginBean extends ReplyBean<LoginBean.ResultobjectBean> {

    /**
     * The signed-in user.
     */
    public static class ResultobjectBean {
        private String sessionid;
        /**
         * role and perm are lists of plain strings and stay null when the reply omits them, so
         * check before iterating or calling contains.
         */
        private List<String> role;
        private List<String> perm;
        private String name;
        private String areaId;
        private String officeId;
        private String companyId;
        private String mobile;
        private String sex;
        private String photoUrl;
        private String id;

        public String getSessionid() {
            return sessionid;
        }

        public List<String> getRole() {
            return role;
        }

        public List<String> getPerm() {
            return perm;
        }

        public String getName() {
            return name;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getOfficeId() {
            return officeId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSex() {
            return sex;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getId() {
            return id;
        }
    }
}
