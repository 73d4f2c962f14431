/*
 * Holds a list response with a String result code, a message and a list of per-person records.
 * Each record combines identity, contact, work and subsidy details with a list of proof strings.
 * There are two levels of lists: the outer resultobject list and each record's proofUrl. Both
 * start as null, and both are handed back as the same instances that were set, so changes made
 * through a getter are seen by every holder of the object. Every other field is a String stored
 * exactly as given, with no parsing or checking.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

public class SubmanageBean {


    private String resultmessage;
    /**
     * A String code, so compare it with equals; it is null, not 0, when never set.
     */
    private String resultcode;
    /**
     * Null until set. The getter returns this exact list, so adding to or removing from it changes
     * this response.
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
     * A static nested class for one person's entry. All fields are Strings except proofUrl, which
     * is a list of Strings.
     */
    public static class ResultobjectBean {

        /**
         * subsidyid, id and personid are three separate identifiers, each set on its own; nothing
         * here links them or checks that they agree.
         */
        private String subsidyid;
        private String lobortype;
        private String workaddress;
        /**
         * The amount is held as text. Summing or comparing amounts needs parsing by the caller,
         * which must also handle null.
         */
        private String subsidymoney;
        private String name;
        private String workUnit;
        private String id;
        private String personid;
        /**
         * Kept as a String, so states are told apart with equals, and an unset state is null.
         */
        private String subsidystate;
        /**
         * Age as a String; no numeric range is enforced.
         */
        private String age;
        private String homeAddress;
        /**
         * Null until setProofUrl is called. An empty list and null are different states, and
         * readers must handle both.
         */
        private List<String> proofUrl;
        private String phone;
        private String workJobs;
        private String worktype;
        private String userIdCard;
        private String pictureurl;
        private String sex;


        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public String getPictureurl() {
            return pictureurl;
        }

        public void setPictureurl(String pictureurl) {
            this.pictureurl = pictureurl;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUserIdCard() {
            return userIdCard;
        }

        public void setUserIdCard(String userIdCard) {
            this.userIdCard = userIdCard;
        }

        public String getWorkJobs() {
            return workJobs;
        }

        public void setWorkJobs(String workJobs) {
            this.workJobs = workJobs;
        }

        public String getWorktype() {
            return worktype;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public String getSubsidymoney() {
            return subsidymoney;
        }

        public void setSubsidymoney(String subsidymoney) {
            this.subsidymoney = subsidymoney;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWorkaddress() {
            return workaddress;
        }

        public void setWorkaddress(String workaddress) {
            this.workaddress = workaddress;
        }

        public String getLobortype() {
            return lobortype;
        }

        public void setLobortype(String lobortype) {
            this.lobortype = lobortype;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubsidyid() {
            return subsidyid;
        }

        public void setSubsidyid(String subsidyid) {
            this.subsidyid = subsidyid;
        }

        public String getPersonid() {
            return personid;
        }

        public void setPersonid(String personid) {
            this.personid = personid;
        }

        public String getSubsidystate() {
            return subsidystate;
        }

        public void setSubsidystate(String subsidystate) {
            this.subsidystate = subsidystate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<String> getProofUrl() {
            return proofUrl;
        }

        public void setProofUrl(List<String> proofUrl) {
            this.proofUrl = proofUrl;
        }
    }
}
