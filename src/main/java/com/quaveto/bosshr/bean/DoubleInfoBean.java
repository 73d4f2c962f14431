/*
 * Carries the detail reply for one public employee near retirement: the generic parent is bound to
 * a single nested ResultobjectBean, and that object holds twenty-one String fields that a JSON
 * parser fills by matching keys to field names. Nothing is computed or converted here, and each
 * getter and setter pair only reads or replaces one field, so every value reaches the screen
 * exactly as the reply sent it.
 */
package com.quaveto.bosshr.bean;

/**
 * Reply of getPublicWarningRetireDetail: the personal file of one public employee near retirement.
 */
public class DoubleInfoBean extends ReplyBean<DoubleInfoBean.ResultobjectBean> {

    /**
     * Field names must match the reply's keys, since a parser that binds by name leaves a field
     * null when no key matches it; renaming a field changes which key it reads, and an unmatched
     * key is dropped.
     */
    public static class ResultobjectBean {
        /**
         * Holds the picture reference as sent; loading the image is left to the screen that shows
         * the file.
         */
        private String photo;
        private String name;
        private String gender;
        /**
         * Birthday and age arrive as two separate strings; age is not derived from birthday here,
         * so nothing keeps them in step and a screen showing both shows whatever the reply holds.
         */
        private String birthday;
        private String age;
        private String nation;
        private String userPoliticalLandscape;
        /**
         * The identity number stays a String, which keeps leading zeros and any trailing letter
         * that a numeric type would lose or reject.
         */
        private String userIdNumber;
        private String position;
        /**
         * unitName, beDepartment and mainCompetentDepartment are independent strings; this class
         * does not link them or look any of them up.
         */
        private String unitName;
        private String beDepartment;
        private String mainCompetentDepartment;
        /**
         * workingHours is kept as received text; no date or duration parsing happens in this
         * class, so callers that need arithmetic must parse it themselves and allow for null or
         * empty values.
         */
        private String workingHours;
        private String userDomicile;
        private String userHomeAddress;
        private String userQualifications;
        private String professional;
        private String degree;
        private String personalIdentity;
        private String graduateSchool;
        private String healthCondition;

        public String getPhoto() {
            return photo;
        }

        /**
         * Each field has a setter, so a parser that writes through setters, or a screen that
         * changes a value before showing it, can fill the object after it is constructed.
         */
        public void setPhoto(String photo) {
            this.photo = photo;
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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getUserPoliticalLandscape() {
            return userPoliticalLandscape;
        }

        public void setUserPoliticalLandscape(String userPoliticalLandscape) {
            this.userPoliticalLandscape = userPoliticalLandscape;
        }

        public String getUserIdNumber() {
            return userIdNumber;
        }

        public void setUserIdNumber(String userIdNumber) {
            this.userIdNumber = userIdNumber;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getBeDepartment() {
            return beDepartment;
        }

        public void setBeDepartment(String beDepartment) {
            this.beDepartment = beDepartment;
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

        public String getUserDomicile() {
            return userDomicile;
        }

        public void setUserDomicile(String userDomicile) {
            this.userDomicile = userDomicile;
        }

        public String getUserHomeAddress() {
            return userHomeAddress;
        }

        public void setUserHomeAddress(String userHomeAddress) {
            this.userHomeAddress = userHomeAddress;
        }

        public String getUserQualifications() {
            return userQualifications;
        }

        public void setUserQualifications(String userQualifications) {
            this.userQualifications = userQualifications;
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

        public String getPersonalIdentity() {
            return personalIdentity;
        }

        public void setPersonalIdentity(String personalIdentity) {
            this.personalIdentity = personalIdentity;
        }

        public String getGraduateSchool() {
            return graduateSchool;
        }

        public void setGraduateSchool(String graduateSchool) {
            this.graduateSchool = graduateSchool;
        }

        public String getHealthCondition() {
            return healthCondition;
        }

        public void setHealthCondition(String healthCondition) {
            this.healthCondition = healthCondition;
        }
    }
}
