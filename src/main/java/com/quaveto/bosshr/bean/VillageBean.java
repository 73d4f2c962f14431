/*
 * Maps the village labour-list replies onto ReplyBean with a list of person rows. It adds
 * totalCount at the top level, beside the list.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of the village-level labour lists (getVillageLaborList, getVillageNameList), read with
 * fastjson: the number of people and one row per person.
 */
public class VillageBean extends ReplyBean<List<VillageBean.ResultobjectBean>> {

    /**
     * Unlike the row fields, this is an int read from the reply, not from the list. It need not
     * equal the number of rows received, and a missing key leaves it at 0.
     */
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One person of the village.
     */
    public static class ResultobjectBean {
        private String id;
        private String name;
        private String gender;
        /**
         * Age and gender are text. A screen that wants a number must parse the value and guard
         * against null.
         */
        private String age;
        private String mobile;
        private String photo;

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

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
