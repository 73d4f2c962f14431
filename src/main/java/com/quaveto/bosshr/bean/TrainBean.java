/*
 * Holds a list response with a String result code, a message and a list of training-and-subsidy
 * records. Each record joins a person's details, a training entry, subsidy data and a list of
 * proof strings. Setters store values unchanged and getters return the same references, so both
 * the outer list and each record's subsidy_proof list are shared with whoever set them. Every
 * record field except subsidy_proof is a String, so amounts, ages, counts and dates stay as text
 * and are neither parsed nor checked. Nothing requires the fields to be set in any order.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

public class TrainBean {



    private String resultmessage;
    /**
     * A String code, so it is compared with equals and is null when never set.
     */
    private String resultcode;
    /**
     * Null until setResultobject is called; the getter hands back this same list.
     */
    private List<ResultobjectBean> resultobject;

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public List<ResultobjectBean> getResultobject() {
        return resultobject;
    }

    public void setResultobject(List<ResultobjectBean> resultobject) {
        this.resultobject = resultobject;
    }



    /**
     * A static nested class for one list element. Its fields mix camelCase and underscore names,
     * and the accessor names follow each field name as written.
     */
    public static class ResultobjectBean {

        private String homeAddress;
        /**
         * A count kept as a String; any arithmetic needs the caller to parse it.
         */
        private String attend_number;
        private String lobortype;
        private String laborName;
        /**
         * The money amount is text, so summing it needs parsing and null handling.
         */
        private String subsidiesMoney;
        private String laborPhoto;
        private String workUnit;
        private String training_send_id;
        /**
         * laborID, training_send_id, training_sign_up_id and subsidyId are four separate
         * identifiers, each set independently and never checked against one another.
         */
        private String laborID;
        private String training_sign_up_id;
        private String training_title;
        /**
         * The field name starts with a capital letter. Under standard JavaBeans introspection,
         * getIdCard and setIdCard expose a property named idCard.
         */
        private String IdCard;
        private String subsidyId;
        private String subsidyDate;
        /**
         * provide_state and grant_status are two independent state Strings. Neither is derived
         * from or checked against the other.
         */
        private String provide_state;
        private String grant_status;
        private String laborAge;
        /**
         * A flag-like value kept as a String; compare it with equals and expect null when unset.
         */
        private String user_is_poor;
        private String laborGender;
        /**
         * A date as free text with no enforced format, not compared with subsidyDate.
         */
        private String training_beginDate;
        private String laborMobile;

        public String getGrant_status() {
            return grant_status;
        }

        public void setGrant_status(String grant_status) {
            this.grant_status = grant_status;
        }

        public String getLaborMobile() {
            return laborMobile;
        }

        public void setLaborMobile(String laborMobile) {
            this.laborMobile = laborMobile;
        }

        public String getTraining_beginDate() {
            return training_beginDate;
        }

        public void setTraining_beginDate(String training_beginDate) {
            this.training_beginDate = training_beginDate;
        }

        /**
         * Declared among the methods, and its position has no effect. It stays null until
         * setSubsidy_proof is called.
         */
        private List<String> subsidy_proof;

        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public String getLaborGender() {
            return laborGender;
        }

        public void setLaborGender(String laborGender) {
            this.laborGender = laborGender;
        }

        public String getProvide_state() {
            return provide_state;
        }

        public void setProvide_state(String provide_state) {
            this.provide_state = provide_state;
        }

        public String getLaborAge() {
            return laborAge;
        }

        public void setLaborAge(String laborAge) {
            this.laborAge = laborAge;
        }

        public String getUser_is_poor() {
            return user_is_poor;
        }

        public void setUser_is_poor(String user_is_poor) {
            this.user_is_poor = user_is_poor;
        }

        public String getAttend_number() {
            return attend_number;
        }

        public void setAttend_number(String attend_number) {
            this.attend_number = attend_number;
        }

        public String getLaborID() {
            return laborID;
        }

        public void setLaborID(String laborID) {
            this.laborID = laborID;
        }

        public String getTraining_send_id() {
            return training_send_id;
        }

        public void setTraining_send_id(String training_send_id) {
            this.training_send_id = training_send_id;
        }

        public String getSubsidiesMoney() {
            return subsidiesMoney;
        }

        public void setSubsidiesMoney(String subsidiesMoney) {
            this.subsidiesMoney = subsidiesMoney;
        }

        public String getLaborName() {
            return laborName;
        }

        public void setLaborName(String laborName) {
            this.laborName = laborName;
        }

        public String getLaborPhoto() {
            return laborPhoto;
        }

        public void setLaborPhoto(String laborPhoto) {
            this.laborPhoto = laborPhoto;
        }

        public String getTraining_sign_up_id() {
            return training_sign_up_id;
        }

        public void setTraining_sign_up_id(String training_sign_up_id) {
            this.training_sign_up_id = training_sign_up_id;
        }

        public String getLobortype() {
            return lobortype;
        }

        public void setLobortype(String lobortype) {
            this.lobortype = lobortype;
        }

        public String getSubsidyId() {
            return subsidyId;
        }

        public void setSubsidyId(String subsidyId) {
            this.subsidyId = subsidyId;
        }

        public String getIdCard() {
            return IdCard;
        }

        /**
         * The parameter has the same name as the field, so this.IdCard is needed for the
         * assignment to reach the field.
         */
        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getSubsidyDate() {
            return subsidyDate;
        }

        public void setSubsidyDate(String subsidyDate) {
            this.subsidyDate = subsidyDate;
        }

        public String getTraining_title() {
            return training_title;
        }

        public void setTraining_title(String training_title) {
            this.training_title = training_title;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }


        /**
         * Returns the stored list itself, so changes through it are shared with the record.
         */
        public List<String> getSubsidy_proof() {
            return subsidy_proof;
        }

        public void setSubsidy_proof(List<String> subsidy_proof) {
            this.subsidy_proof = subsidy_proof;
        }
    }
}
