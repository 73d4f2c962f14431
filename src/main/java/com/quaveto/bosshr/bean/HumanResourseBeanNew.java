package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getFormalList read with Gson by HumanResourseUnitActivityNew: one page of a section's
 * staff records and the number of pages.
 * {"resultcode":"0","resultmessage":"..","totalPage":"2","resultobject":[{"id","name","gender",
 * "photo","unitName","position"}]}.
 */
public class HumanResourseBeanNew extends StringReplyBean<List<HumanResourseBeanNew.ResultobjectBean>> {

    private String totalPage;

    public String getTotalPage() {
        return totalPage;
    }

    /**
     * One person of the page: gender and unitName come as the labels shown.
     */
    public static class ResultobjectBean {
        private String id;
        private String name;
        private String gender;
        private String photo;
        private String unitName;
        private String position;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getPosition() {
            return position;
        }
    }
}
