/*
 * Holds one response made of an integer result code, a result message and a single nested record
 * of personal, household, training, employment and insurance details, all kept as plain fields
 * behind getters and setters. Nothing here parses, validates or converts anything: each setter
 * stores its argument as given, null included, and each getter returns that same reference, or the
 * field's default if it was never set. The nested record is a static member type, so it can be
 * created and filled on its own and then attached with setResultobject. No call order is required,
 * and when a setter is called several times the last value wins.
 */
package com.quaveto.bosshr.bean;

public class InfoShowBean {



    /**
     * This is one nested record rather than a list, unlike the list-style responses below. It
     * stays null until setResultobject is called, so code that reads fields through it must check
     * for null first.
     */
    private ResultobjectBean resultobject;
    private String resultmessage;
    /**
     * This is a primitive int, so a code that was never set reads as 0 and cannot be told apart
     * from a real 0. It is compared with ==, whereas the String result codes in
     * SubSidesManagerBean, SubmanageBean and TrainBean need equals.
     */
    private int resultcode;

    /**
     * Returns the stored record object itself rather than a copy, so changes made through the
     * returned object show up in this response.
     */
    public ResultobjectBean getResultobject() {
        return resultobject;
    }

    /**
     * Replaces any earlier record wholesale; passing null detaches it.
     */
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
     * A static nested class, so it needs no enclosing InfoShowBean instance. Every field is a
     * String, so ages, counts, dates and flag-like values all come in and go out as text, with no
     * type or range check here.
     */
    public static class ResultobjectBean {

        /**
         * Held as text. Any arithmetic on it needs the caller to parse it and to handle null or
         * non-numeric content.
         */
        private String income;
        /**
         * Kept apart from userBirthday, and nothing here keeps the two consistent, so setting one
         * leaves the other unchanged.
         */
        private String userAge;
        private String userQualifications;
        private String userType;
        private String name;
        private String userGender;
        /**
         * Stored as a String with no enforced date format.
         */
        private String userBirthday;
        /**
         * A String rather than a boolean, so any text is accepted. Its agreement with
         * trainingCount and trainDate is not checked.
         */
        private String alreadyTrained;
        private String companyId;
        private String employmentIntentions;
        private String homeAddress;
        private String householdRelations;
        private String livingState;
        /**
         * No format or length check is made, so any String, including an empty one, is stored.
         */
        private String mobile;
        /**
         * Kept as a String; the bean neither loads nor checks what it refers to.
         */
        private String photo;
        private String platformAccount;
        private String poorLaborCode;
        /**
         * povertyAccount, povertyAccountName and povertyAccountSex sit beside the record's own
         * name and userGender fields. Each is set independently, and none is copied from or
         * checked against another.
         */
        private String povertyAccount;
        private String povertyAccountName;
        private String povertyAccountSex;
        /**
         * Separate from userIdNumber. Both are free text and may differ or be null.
         */
        private String povertyIdcard;
        private String povertyType;
        private String publicWelfarePost;
        /**
         * A warning-like value kept as plain text; nothing here raises or evaluates it.
         */
        private String retiredEarlyWarning;
        private String specialPublicWelfarePost;
        private String toCompany;
        /**
         * Free-text date. No ordering against workDate is enforced.
         */
        private String trainDate;
        /**
         * A count held as a String, unlike the int train_count in SubSidesManagerBean records, so
         * parsing and null handling fall to whoever reads it.
         */
        private String trainingCount;
        private String userBusinessIndependently;
        private String userDomicile;
        private String userEndowmentInsurance;
        private String userFarmingCondition;
        private String userHealthCondition;
        /**
         * Free text with no format check, stored as given.
         */
        private String userIdNumber;
        private String userIsPoor;
        private String userNational;
        private String userNewFamers;
        private String userPersonalSkill;
        private String userPoliticalLandscape;
        private String userPoorLabor;
        private String userTransferEmployment;
        private String userWelfareJob;
        private String userWorkersInsurance;
        private String workDate;
        private String workUnit;

        /**
         * The accessors are not in field order, and that order has no effect on behavior.
         */
        public String getTrainingCount() {
            return trainingCount;
        }

        public void setTrainingCount(String trainingCount) {
            this.trainingCount = trainingCount;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getPovertyAccount() {
            return povertyAccount;
        }

        public void setPovertyAccount(String povertyAccount) {
            this.povertyAccount = povertyAccount;
        }

        public String getPovertyIdcard() {
            return povertyIdcard;
        }

        public void setPovertyIdcard(String povertyIdcard) {
            this.povertyIdcard = povertyIdcard;
        }

        public String getToCompany() {
            return toCompany;
        }

        public void setToCompany(String toCompany) {
            this.toCompany = toCompany;
        }

        public String getHouseholdRelations() {
            return householdRelations;
        }

        public void setHouseholdRelations(String householdRelations) {
            this.householdRelations = householdRelations;
        }

        public String getUserDomicile() {
            return userDomicile;
        }

        public void setUserDomicile(String userDomicile) {
            this.userDomicile = userDomicile;
        }

        public String getUserAge() {
            return userAge;
        }

        public void setUserAge(String userAge) {
            this.userAge = userAge;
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

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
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

        public String getRetiredEarlyWarning() {
            return retiredEarlyWarning;
        }

        public void setRetiredEarlyWarning(String retiredEarlyWarning) {
            this.retiredEarlyWarning = retiredEarlyWarning;
        }

        public String getPovertyAccountName() {
            return povertyAccountName;
        }

        public void setPovertyAccountName(String povertyAccountName) {
            this.povertyAccountName = povertyAccountName;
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

        /**
         * A flag-like value kept as a String, so it must be compared with equals, and it is null
         * when never set.
         */
        public String getUserIsPoor() {
            return userIsPoor;
        }

        public void setUserIsPoor(String userIsPoor) {
            this.userIsPoor = userIsPoor;
        }

        public String getPovertyAccountSex() {
            return povertyAccountSex;
        }

        public void setPovertyAccountSex(String povertyAccountSex) {
            this.povertyAccountSex = povertyAccountSex;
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

        /**
         * Returns the record's own name field, which is distinct from povertyAccountName.
         */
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

        public String getEmploymentIntentions() {
            return employmentIntentions;
        }

        public void setEmploymentIntentions(String employmentIntentions) {
            this.employmentIntentions = employmentIntentions;
        }
    }
}
