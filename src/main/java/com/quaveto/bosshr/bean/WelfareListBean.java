/*
 * Maps the person-list reply onto ReplyBean with one row per person. No row carries the staff
 * type, so a caller must remember which type it asked for.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getPersonList (read with fastjson): the public-welfare staff (type 0) or the formal staff (type 1).
 * {"resultcode":0,"resultmessage":"..","resultobject":[{"id","name","gender","age","mobile"}]}.
 */
public class WelfareListBean extends ReplyBean<List<WelfareListBean.ResultobjectBean>> {

    /**
     * One person.
     */
    public static class ResultobjectBean {
        private String id;
        private String name;
        /**
         * Gender and age arrive as text. A caller that needs a label or a number must map or parse
         * them and handle null.
         */
        private String gender;
        private String age;
        private String mobile;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
