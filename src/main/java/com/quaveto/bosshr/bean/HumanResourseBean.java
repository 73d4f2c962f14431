package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getPublicInformationEachOfficeList read with Gson by the older archive list
 * (HumanResourseUnitActivity): the staff records of one section.
 * {"resultcode":"0","resultmessage":"..","resultobject":[{"id","name","gender","photos","unitId",
 * "position","createDate"}]}.
 */
public class HumanResourseBean extends StringReplyBean<List<HumanResourseBean.ResultobjectBean>> {

    /**
     * One person: gender and unitId come as the labels shown, photos as the picture's address.
     */
    public static class ResultobjectBean {
        private String id;
        private String name;
        private String gender;
        private String photos;
        private String unitId;
        private String position;
        private String createDate;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getPhotos() {
            return photos;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getPosition() {
            return position;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
