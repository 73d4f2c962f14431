/*
 * Holds a response envelope with a message, an integer code and a single person record rather than
 * a list. The record keeps twenty private String fields, each with one getter and one setter.
 * Setters store values as given and getters return them unchanged, so no field is validated,
 * converted or derived from another.
 */
package com.quaveto.bosshr.bean;

public class DaRecordBean {


    /**
     * A single object, not a list. It stays null until setResultobject is called, so callers
     * reading its fields must check it for null first.
     */
    private ResultobjectBean resultobject;
    private String resultmessage;
    /**
     * A primitive int, so an unset code reads as 0.
     */
    private int resultcode;

    public ResultobjectBean getResultobject() {
        return resultobject;
    }

    public void setResultobject(ResultobjectBean resultobject) {
        this.resultobject = resultobject;
    }

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    /**
     * A static nested type with no link to the outer envelope. It shares its simple name with
     * nested types in sibling beans but is a separate class, so an import must name the right
     * outer class.
     */
    public static class ResultobjectBean {
        /**
         * birthday and age are stored independently as text, and nothing keeps them consistent, so
         * updating one does not change the other.
         */
        private String birthday;
        private String userHomeAddress;
        /**
         * Flags such as this one, isHouseholder and userIsPoor are Strings rather than booleans,
         * so they hold whatever text was set, or null when never set.
         */
        private String isHaveLaberForce;
        /**
         * Kept as a String, which preserves leading zeros and non-digit characters that a numeric
         * type would lose.
         */
        private String userIdNumber;
        private String gender;
        private String nation;
        /**
         * Stored without format checks, so any length or character set is accepted.
         */
        private String mobile;
        private String userEndowmentInsurance;
        /**
         * Holds whatever text was set for the photo; the bean neither loads nor checks it.
         */
        private String photo;
        private String householdRelations;
        /**
         * The record's id is a String, so compare it with equals rather than ==.
         */
        private String id;
        private String userDomicile;
        private String isHouseholder;
        private String povertyType;
        /**
         * Age is text, so numeric comparison requires parsing, and parsing fails on empty or
         * non-numeric content.
         */
        private String age;
        private String userIsPoor;
        private String userQualifications;
        private String userPoliticalLandscape;
        private String name;
        private String userTransferEmployment;

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getUserHomeAddress() {
            return userHomeAddress;
        }

        public void setUserHomeAddress(String userHomeAddress) {
            this.userHomeAddress = userHomeAddress;
        }

        public String getIsHaveLaberForce() {
            return isHaveLaberForce;
        }

        public void setIsHaveLaberForce(String isHaveLaberForce) {
            this.isHaveLaberForce = isHaveLaberForce;
        }

        public String getUserIdNumber() {
            return userIdNumber;
        }

        public void setUserIdNumber(String userIdNumber) {
            this.userIdNumber = userIdNumber;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserEndowmentInsurance() {
            return userEndowmentInsurance;
        }

        public void setUserEndowmentInsurance(String userEndowmentInsurance) {
            this.userEndowmentInsurance = userEndowmentInsurance;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getHouseholdRelations() {
            return householdRelations;
        }

        public void setHouseholdRelations(String householdRelations) {
            this.householdRelations = householdRelations;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserDomicile() {
            return userDomicile;
        }

        public void setUserDomicile(String userDomicile) {
            this.userDomicile = userDomicile;
        }

        public String getIsHouseholder() {
            return isHouseholder;
        }

        public void setIsHouseholder(String isHouseholder) {
            this.isHouseholder = isHouseholder;
        }

        public String getPovertyType() {
            return povertyType;
        }

        public void setPovertyType(String povertyType) {
            this.povertyType = povertyType;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getUserIsPoor() {
            return userIsPoor;
        }

        public void setUserIsPoor(String userIsPoor) {
            this.userIsPoor = userIsPoor;
        }

        public String getUserQualifications() {
            return userQualifications;
        }

        public void setUserQualifications(String userQualifications) {
            this.userQualifications = userQualifications;
        }

        public String getUserPoliticalLandscape() {
            return userPoliticalLandscape;
        }

        public void setUserPoliticalLandscape(String userPoliticalLandscape) {
            this.userPoliticalLandscape = userPoliticalLandscape;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserTransferEmployment() {
            return userTransferEmployment;
        }

        public void setUserTransferEmployment(String userTransferEmployment) {
            this.userTransferEmployment = userTransferEmployment;
        }
    }
}
