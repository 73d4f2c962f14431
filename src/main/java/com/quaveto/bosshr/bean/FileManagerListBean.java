package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getLaborForceList (and of getPublicInformationEachOfficeList for the archive list),
 * read with Gson: one row per person.
 */
public class FileManagerListBean extends ReplyBean<List<FileManagerListBean.ResultobjectBean>> {

    /**
     * One person: id is the record's id, address the home town and village.
     */
    public static class ResultobjectBean {
        private String id;
        private String name;
        private String gender;
        private String age;
        private String mobile;
        private String address;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }
}
