/*
 * Maps the ID-card lookup reply onto ReplyBean. The result object pairs four place names with a
 * nested person record, and that record holds two address references that carry only an id. Every
 * field has both a getter and a setter, so a setter-based parser such as fastjson can fill them,
 * and a screen can also build or change one in code. All codes are kept as text, so callers
 * compare strings such as "1" rather than numbers. A key missing from the reply leaves its field
 * null, and each nested object is null in the same way.
 */
package com.quaveto.bosshr.bean;

/**
 * Reply of userInfoExist (look-up of a person by id card) read with fastjson. userInfo.name is
 * null when no record exists. Codes: gender "1" 男/"2" 女, recordOfFormalSchooling "1".."6",
 * healthCondition "1".."3", mainCompetentDepartment "0".."2".
 * {"resultcode":0,"resultmessage":"..","resultobject":{"hometown","homevillage","placetown","placesvillage",
 * "userInfo":{"name","gender","age","birthday","national","politicalStatus","mobile","recordOfFormalSchooling",
 * "healthCondition","graduateSchool","professional","degree","unitId","position","mainCompetentDepartment",
 * "workingHours","platformAccount","accessLevel","retiredEarlyWarning","homeAddress":{"id"},"placeOfDomicile":{"id"}}}}.
 */
public class UserCradBean extends ReplyBean<UserCradBean.ResultobjectBean> {

    /**
     * The found person with the names of the home and registered town and village.
     */
    public static class ResultobjectBean {
        /**
         * Only names are kept here; the address ids sit in userInfo's two AddressBean fields. A
         * screen that needs both the name and the id of a place reads both objects.
         */
        private String hometown;
        private String homevillage;
        private String placetown;
        /**
         * Spelled placesvillage, unlike placetown. The field name must match the JSON key as
         * written, or binding leaves the field null.
         */
        private String placesvillage;
        /**
         * A nested record that is null when the reply has no userInfo key. Check it for null
         * before reading name, or the existence test throws instead of answering.
         */
        private UserInfoBean userInfo;

        public String getHometown() {
            return hometown;
        }

        public void setHometown(String hometown) {
            this.hometown = hometown;
        }

        public String getHomevillage() {
            return homevillage;
        }

        public void setHomevillage(String homevillage) {
            this.homevillage = homevillage;
        }

        public String getPlacetown() {
            return placetown;
        }

        public void setPlacetown(String placetown) {
            this.placetown = placetown;
        }

        public String getPlacesvillage() {
            return placesvillage;
        }

        public void setPlacesvillage(String placesvillage) {
            this.placesvillage = placesvillage;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * The person's record; homeAddress and placeOfDomicile carry the address ids.
         */
        public static class UserInfoBean {
            /**
             * Read this before the other fields: when it is null, the rest of the record is
             * unfilled and is not meaningful to show.
             */
            private String name;
            /**
             * A value outside the two documented codes, or null, has no label here, so callers
             * need a fallback.
             */
            private String gender;
            /**
             * Age arrives as text beside birthday, and nothing here keeps the two consistent.
             */
            private String age;
            private String birthday;
            private String national;
            private String politicalStatus;
            private String mobile;
            /**
             * Kept as the raw code string. Turning it into a label needs a range check, since
             * values outside "1".."6" have no meaning given.
             */
            private String recordOfFormalSchooling;
            /**
             * Same pattern as schooling: a code from "1" to "3" held as text, null if absent.
             */
            private String healthCondition;
            private String graduateSchool;
            private String professional;
            private String degree;
            private String unitId;
            private String position;
            /**
             * This range starts at "0", while schooling and health start at "1". Code that handles
             * these codes together must not assume the same starting value.
             */
            private String mainCompetentDepartment;
            private String workingHours;
            private String platformAccount;
            private String accessLevel;
            private String retiredEarlyWarning;
            /**
             * An object rather than a string: only the id inside is bound, so any other address
             * keys have no field to land in.
             */
            private AddressBean homeAddress;
            /**
             * Same shape as homeAddress. It is null when the key is absent, so call getId only
             * after a null check.
             */
            private AddressBean placeOfDomicile;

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

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getNational() {
                return national;
            }

            public void setNational(String national) {
                this.national = national;
            }

            public String getPoliticalStatus() {
                return politicalStatus;
            }

            public void setPoliticalStatus(String politicalStatus) {
                this.politicalStatus = politicalStatus;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRecordOfFormalSchooling() {
                return recordOfFormalSchooling;
            }

            public void setRecordOfFormalSchooling(String recordOfFormalSchooling) {
                this.recordOfFormalSchooling = recordOfFormalSchooling;
            }

            public String getHealthCondition() {
                return healthCondition;
            }

            public void setHealthCondition(String healthCondition) {
                this.healthCondition = healthCondition;
            }

            public String getGraduateSchool() {
                return graduateSchool;
            }

            public void setGraduateSchool(String graduateSchool) {
                this.graduateSchool = graduateSchool;
            }

            public String getProfessional() {
                return professional;
            }

            public void setProfessional(String professional) {
                this.professional = professional;
            }

            public String getDegree() {
                return degree;
            }

            public void setDegree(String degree) {
                this.degree = degree;
            }

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getMainCompetentDepartment() {
                return mainCompetentDepartment;
            }

            public void setMainCompetentDepartment(String mainCompetentDepartment) {
                this.mainCompetentDepartment = mainCompetentDepartment;
            }

            public String getWorkingHours() {
                return workingHours;
            }

            public void setWorkingHours(String workingHours) {
                this.workingHours = workingHours;
            }

            public String getPlatformAccount() {
                return platformAccount;
            }

            public void setPlatformAccount(String platformAccount) {
                this.platformAccount = platformAccount;
            }

            public String getAccessLevel() {
                return accessLevel;
            }

            public void setAccessLevel(String accessLevel) {
                this.accessLevel = accessLevel;
            }

            public String getRetiredEarlyWarning() {
                return retiredEarlyWarning;
            }

            public void setRetiredEarlyWarning(String retiredEarlyWarning) {
                this.retiredEarlyWarning = retiredEarlyWarning;
            }

            public AddressBean getHomeAddress() {
                return homeAddress;
            }

            public void setHomeAddress(AddressBean homeAddress) {
                this.homeAddress = homeAddress;
            }

            public AddressBean getPlaceOfDomicile() {
                return placeOfDomicile;
            }

            public void setPlaceOfDomicile(AddressBean placeOfDomicile) {
                this.placeOfDomicile = placeOfDomicile;
            }
        }

        /**
         * An address reference; only its id is read.
         */
        public static class AddressBean {
            /**
             * The only bound key of the address; it stays null when the key is missing.
             */
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
