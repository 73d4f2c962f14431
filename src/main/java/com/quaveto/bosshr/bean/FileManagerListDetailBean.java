/*
 * Holds a response envelope whose single detail record carries forty-four private String fields,
 * each with exactly one getter and one setter. Data flows only in and out through those accessors,
 * with no validation, conversion or derived values, and the envelope adds just a message and an
 * integer code. Because every field is independent, related values such as age and birthday, or
 * training flag and training date, can disagree unless callers keep them in step.
 */
package com.quaveto.bosshr.bean;

public class FileManagerListDetailBean {

    /**
     * Null until set. Every detail field is reached through this object, so a missing record must
     * be checked here before calling any getter on it.
     */
    private ResultobjectBean resultobject;
    /**
     * 返回消息
     */
    private String resultmessage;
    /**
     * 返回代码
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
     * Several values here also appear in DaRecordBean's record under other names, such as
     * userGender against gender, userNational against nation, userBirthday against birthday and
     * userAge against age, so copying between the two beans must map each field by hand.
     */
    public static class ResultobjectBean {
        /**
         * userBirthday, userAge, trainDate and workDate are plain text with no shared format
         * enforced, and no field is computed from another.
         */
        private String userBirthday;
        /**
         * Stored as a String rather than a boolean, so the accepted values are whatever text the
         * setter receives, with null when never set.
         */
        private String alreadyTrained;
        private String userHealthCondition;
        private String employmentIntentions;
        private String userBusinessIndependently;
        private String userTransferEmployment;
        private String userNewFamers;
        private String publicWelfarePost;
        private String workUnit;
        private String specialPublicWelfarePost;
        /**
         * No length or character check is applied.
         */
        private String mobile;
        private String userEndowmentInsurance;
        private String photo;
        private String userFarmingCondition;
        /**
         * Kept as a String, which keeps any leading zeros or letters that a numeric type would
         * drop.
         */
        private String userIdNumber;
        private String userWelfareJob;
        private String userIsPoor;
        private String povertyType;
        private String userPoorLabor;
        private String userPersonalSkill;
        private String userPoliticalLandscape;
        private String userQualifications;
        private String name;
        private String userNational;
        private String userWorkersInsurance;
        private String userGender;
        private String userType;
        /**
         * An id kept as text, so compare it with equals rather than ==, because distinct String
         * objects with the same text are not ==.
         */
        private String companyId;
        /**
         * Shares its name with DaRecordBean's field, but the two live in separate classes and are
         * not linked.
         */
        private String householdRelations;
        private String povertyAccount;
        private String poorLaborCode;
        private String platformAccount;
        /**
         * trainDate and alreadyTrained are independent texts, so setting one does not update the
         * other.
         */
        private String trainDate;
        private String retiredEarlyWarning;

        /**
         * d1, d2, h1 and h2 are plain String fields like the rest; no method here uses them beyond
         * their own getter and setter.
         */
        private String d1 ;
        /**
         * Stored separately from userBirthday, so the two can disagree. Parse it before doing
         * arithmetic, since empty or non-numeric text will not convert.
         */
        private String userAge;
        private String d2;

        /**
         * The seven fields from here on are declared after the main block but behave identically:
         * each is a private String with one getter and one setter.
         */
        private String livingState;   // 居住
        private String workDate;  //工作日期
        private String welfarePositionInCompanyName;  ///福利岗位企业
        private String detailedAddress; // 详细地址
        private String h1;
        private String h2;
        /**
         * Kept as text, so sums or comparisons need parsing, and a parse such as
         * Double.parseDouble throws NumberFormatException on empty or malformed text.
         */
        private String income;   //收入


        /**
         * The accessors below follow no order of the field list. Each one only returns or replaces
         * its own field, so the order of calls never matters.
         */
        public String getIncome() {
            return income;
        }

        /**
         * Replaces any earlier value, including with null; there is no merging or trimming.
         */
        public void setIncome(String income) {
            this.income = income;
        }

        public String getPovertyAccount() {
            return povertyAccount;
        }

        public void setPovertyAccount(String povertyAccount) {
            this.povertyAccount = povertyAccount;
        }

        public String getHouseholdRelations() {
            return householdRelations;
        }

        public void setHouseholdRelations(String householdRelations) {
            this.householdRelations = householdRelations;
        }

        public String getH1() {
            return h1;
        }

        public void setH1(String h1) {
            this.h1 = h1;
        }

        public String getH2() {
            return h2;
        }

        public void setH2(String h2) {
            this.h2 = h2;
        }

        public String getWelfarePositionInCompanyName() {
            return welfarePositionInCompanyName;
        }

        public void setWelfarePositionInCompanyName(String welfarePositionInCompanyName) {
            this.welfarePositionInCompanyName = welfarePositionInCompanyName;
        }

        /**
         * Returns the field as stored, or null if setD1 was never called.
         */
        public String getD1() {
            return d1;
        }

        public void setD1(String d1) {
            this.d1 = d1;
        }

        public String getUserAge() {
            return userAge;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
        }

        public String getD2() {
            return d2;
        }

        public void setD2(String d2) {
            this.d2 = d2;
        }

        public String getAlreadyTrained() {
            return alreadyTrained;
        }

        public void setAlreadyTrained(String alreadyTrained) {
            this.alreadyTrained = alreadyTrained;
        }

        public String getLivingState() {
            return livingState;
        }

        public void setLivingState(String livingState) {
            this.livingState = livingState;
        }

        public String getWorkDate() {
            return workDate;
        }

        public void setWorkDate(String workDate) {
            this.workDate = workDate;
        }

        public String getUserHealthCondition() {
            return userHealthCondition;
        }

        public void setUserHealthCondition(String userHealthCondition) {
            this.userHealthCondition = userHealthCondition;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getUserBusinessIndependently() {
            return userBusinessIndependently;
        }

        public void setUserBusinessIndependently(String userBusinessIndependently) {
            this.userBusinessIndependently = userBusinessIndependently;
        }

        public String getUserTransferEmployment() {
            return userTransferEmployment;
        }

        public void setUserTransferEmployment(String userTransferEmployment) {
            this.userTransferEmployment = userTransferEmployment;
        }

        public String getUserNewFamers() {
            return userNewFamers;
        }

        public void setUserNewFamers(String userNewFamers) {
            this.userNewFamers = userNewFamers;
        }

        public String getPublicWelfarePost() {
            return publicWelfarePost;
        }

        public void setPublicWelfarePost(String publicWelfarePost) {
            this.publicWelfarePost = publicWelfarePost;
        }

        public String getUserBirthday() {
            return userBirthday;
        }

        public void setUserBirthday(String userBirthday) {
            this.userBirthday = userBirthday;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public String getSpecialPublicWelfarePost() {
            return specialPublicWelfarePost;
        }

        public void setSpecialPublicWelfarePost(String specialPublicWelfarePost) {
            this.specialPublicWelfarePost = specialPublicWelfarePost;
        }

        /**
         * Returned exactly as set; the bean does not compute any warning from userAge or
         * userBirthday.
         */
        public String getRetiredEarlyWarning() {
            return retiredEarlyWarning;
        }

        public void setRetiredEarlyWarning(String retiredEarlyWarning) {
            this.retiredEarlyWarning = retiredEarlyWarning;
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

        /**
         * Returns the stored text only; nothing here fetches or decodes an image.
         */
        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * Like povertyAccount, an account value kept as text with no checks.
         */
        public String getPlatformAccount() {
            return platformAccount;
        }

        public void setPlatformAccount(String platformAccount) {
            this.platformAccount = platformAccount;
        }

        public String getUserFarmingCondition() {
            return userFarmingCondition;
        }

        public void setUserFarmingCondition(String userFarmingCondition) {
            this.userFarmingCondition = userFarmingCondition;
        }

        public String getUserIdNumber() {
            return userIdNumber;
        }

        public void setUserIdNumber(String userIdNumber) {
            this.userIdNumber = userIdNumber;
        }

        public String getUserWelfareJob() {
            return userWelfareJob;
        }

        public void setUserWelfareJob(String userWelfareJob) {
            this.userWelfareJob = userWelfareJob;
        }

        public String getUserIsPoor() {
            return userIsPoor;
        }

        public void setUserIsPoor(String userIsPoor) {
            this.userIsPoor = userIsPoor;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getUserPersonalSkill() {
            return userPersonalSkill;
        }

        public void setUserPersonalSkill(String userPersonalSkill) {
            this.userPersonalSkill = userPersonalSkill;
        }

        public String getPovertyType() {
            return povertyType;
        }

        public void setPovertyType(String povertyType) {
            this.povertyType = povertyType;
        }

        /**
         * A code held as text, so leading zeros survive.
         */
        public String getPoorLaborCode() {
            return poorLaborCode;
        }

        public void setPoorLaborCode(String poorLaborCode) {
            this.poorLaborCode = poorLaborCode;
        }

        public String getUserPoliticalLandscape() {
            return userPoliticalLandscape;
        }

        public void setUserPoliticalLandscape(String userPoliticalLandscape) {
            this.userPoliticalLandscape = userPoliticalLandscape;
        }

        public String getTrainDate() {
            return trainDate;
        }

        public void setTrainDate(String trainDate) {
            this.trainDate = trainDate;
        }

        public String getUserQualifications() {
            return userQualifications;
        }

        public void setUserQualifications(String userQualifications) {
            this.userQualifications = userQualifications;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserNational() {
            return userNational;
        }

        public void setUserNational(String userNational) {
            this.userNational = userNational;
        }

        public String getUserWorkersInsurance() {
            return userWorkersInsurance;
        }

        public void setUserWorkersInsurance(String userWorkersInsurance) {
            this.userWorkersInsurance = userWorkersInsurance;
        }

        public String getUserGender() {
            return userGender;
        }

        public void setUserGender(String userGender) {
            this.userGender = userGender;
        }

        /**
         * Returns the raw text; this class defines no set of allowed values.
         */
        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getUserPoorLabor() {
            return userPoorLabor;
        }

        public void setUserPoorLabor(String userPoorLabor) {
            this.userPoorLabor = userPoorLabor;
        }

        /**
         * The last accessor pair. A field added to the class needs its own getter and setter,
         * since the class defines no generic access.
         */
        public String getEmploymentIntentions() {
            return employmentIntentions;
        }

        public void setEmploymentIntentions(String employmentIntentions) {
            this.employmentIntentions = employmentIntentions;
        }
    }


}
