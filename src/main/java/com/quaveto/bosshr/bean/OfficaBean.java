/*
 * Holds one result envelope: an integer code, a message string and one nested record of a person's
 * details, each reachable through a plain getter and setter pair. Nothing here validates, converts
 * or computes anything. Values go in through the setters exactly as given and come back out of the
 * getters unchanged. There is no required call order: any property may be read before it is set
 * and then yields the Java default, which is 0 for the code and null for every other field. The
 * nested ResultobjectBean is a static class, so it is created and filled on its own and then
 * attached with setResultobject.
 */
package com.quaveto.bosshr.bean;

/**
 * No constructor is declared, so Java supplies the public no-argument one. A fresh instance starts
 * with resultcode 0, resultmessage null and resultobject null until the setters run.
 */
public class OfficaBean {


    /**
     * Kept as a primitive int, so an unset code reads as 0 rather than null. Callers cannot tell a
     * code never set apart from one explicitly set to 0.
     */
    private int resultcode;
    /**
     * Starts as null and is never filled in by this class. Any text, including the empty string,
     * is stored exactly as given.
     */
    private String resultmessage;
    /**
     * Holds a reference to a separately built record rather than a copy, so it stays null until
     * setResultobject is called.
     */
    private ResultobjectBean resultobject;

    /**
     * Returns the same ResultobjectBean instance that was stored, not a copy. Setters called on
     * the returned object change the record this envelope holds, and the call returns null if
     * nothing was attached.
     */
    public ResultobjectBean getResultobject() {
        return resultobject;
    }

    /**
     * Stores the given reference without a null check or copy. Passing null detaches the record,
     * and later getResultobject calls return null.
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

    /**
     * Reads the primitive field directly. With no earlier setResultcode call the result is 0.
     */
    public int getResultcode() {
        return resultcode;
    }

    /**
     * Accepts any int, including negative values and 0, since no range is checked.
     */
    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    /**
     * Declared static, so an instance is made with new OfficaBean.ResultobjectBean() and needs no
     * enclosing OfficaBean. Every field here is a private String that starts as null, and each
     * accessor shown only reads or assigns its field. Nothing is derived from one field to
     * another, so related values such as birthday and age can disagree unless the caller keeps
     * them in step.
     */
    public static class ResultobjectBean {

        /**
         * Plain text with no format or length check. Any string, including an empty one, is kept
         * exactly as set.
         */
        private String userIdCard;
        private String gender;
        /**
         * Stored as a String rather than a number, so the class does no arithmetic or range check
         * on it. A caller wanting a number must parse it, for example Integer.parseInt("35") gives
         * 35, and must handle null and non-numeric text itself.
         */
        private String age;
        private String national;
        /**
         * Kept as unparsed text with no date type or format enforced. Nothing here recomputes age
         * from it when either value changes.
         */
        private String birthday;
        private String politicalStatus;
        private String userDomicile;
        private String recordOfFormalSchooling;
        private String graduateSchool;
        private String professional;
        /**
         * Fields whose names begin with zj form one group of related values. Like every field here
         * they are free-form strings, with no link enforced between them and the isZj value.
         */
        private String isZj;
        private String zjFirstOverTime;
        private String zjFirstProfessional;
        private String zjFirstGraduateSchool;
        private String zjBehindProfessional;
        private String zjBehindGraduateSchool;
        private String zjContinueEducationTraining;
        private String zjProfessionalGetMethod;
        private String zjProProfessional;
        /**
         * Fields with the rl prefix form one group, and their values are not tied to isRl by any
         * code in this class. The rl fields can hold data even when isRl is null.
         */
        private String isRl;
        private String rlSetTime;
        private String rlSetUnit;
        private String rlAdmissionNumber;
        private String rlCorps;
        private String retiredEarlyWarning;
        private String rlMilitaryTime;
        private String workUnit;
        private String companyId;
        private String position;
        /**
         * Like isZj, isRl and isSy, this yes/no-style value is held as a String rather than a
         * boolean. Any text is accepted, and a check against it must compare strings and also
         * allow for null.
         */
        private String isGw;
        private String syPostGrades;
        private String name;
        private String photos;
        private String unitId;
        /**
         * Held and returned as ordinary text, the same way as every other field. The class applies
         * no transformation to it.
         */
        private String platformPassword;
        private String syUnitName;
        private String mobile;
        private String degree;
        private String syCity;
        private String gwMinimumServiceLife;
        private String rlTransferredTime;
        private String rlTheConsignor;
        private String zjAwardedToTheTime;
        private String auditFlag;
        private String rlServiceLength;
        private String rlDdryRemarks;
        private String gwApplyingTime;
        private String zjAdjustTimeUnit;

        /**
         * Fields with the sy prefix form the largest group. They are all independent strings with
         * no cross-checks between them.
         */
        private String syProfessionalTitle;

        private String syPresentJobTitle;
        private String syPresentJobLevel;
        private String syPreviousJobLevel;
        private String syArea;
        private String rlTwdxsRemarks;
        private String rlZlryRemarks;
        private String syDismissUnitTime;

        private String syStudentSource;
        private String rlRecruitingUnit;
        private String rlRecruitmentDepartment;
        private String syMinimumService;

        private String syBreachCondition;
        private String syExitWay;

        private String zjIssuingAuthority;
        private String zjProfessionalSeries;
        private String zjProfessionalAppellation;
        private String beDepartment;

        /**
         * Fields with the gw prefix form another independent group of string values.
         */
        private String gwHierarchy;
        private String gwBirthPlace;
        private String gwTechnicalPosition;
        private String gwGraduateSchool;
        private String gwApplyingUnit;
        private String gwProfessional;
        private String gwProfessionalCompetence;
        private String gwRewardsPunishments;

        private String syApplyingTime;
        private String accessLevel;
        private String healthCondition;
        private String gwRecordOfFormalSchooling;
        private String syApplyingWay;
        private String gwAppraisalResults;

        private String syApplyingUnit;
        private String rlAnnualRecruitment;
        /**
         * Another flag-style value held as text, so comparisons must be made against the exact
         * strings the caller stores.
         */
        private String isSy;
        private String syDismissWay;
        private String platformAccount;
        private String homeAddress;
        private String zjBehindOverTime;

        private String zjBehindSchoolHistory;
        private String zjFirstSchoolHistory;
        private String rlWageClasses;

        private String rlTransferredUnit;
        private String gwAcceptanceLetterNo;

        private String syRecruitmentDepartment;
        private String syPosition;
        private String syApprovalNumber;
        private String syAdmissionNumber;
        private String syDismissDate;
        private String syDismissRemarks;
        private String syRecruitmentInformation;
        private String gwApplyingWay;
        private String syUnitTime;
        private String syUnitstate;
        private String syAcquireDate;
        private String syPublicUtilitiesRemarks;
        private String rlTransferType;
        private String syEmploymentPeriod;
        private String gwApplyingDepartment;
        private String gwCity;
        private String gwPartyTime;
        private String gwStudentOrigin;
        private String mainCompetentDepartment;
        private String personalIdentity;
        private String rlRecruitWay;
        private String rlRetiredTime;
        private String workingHours;

        /**
         * The get/set names follow the JavaBeans convention, so introspection derives the property
         * name by lowering the first letter after the prefix: getWorkUnit maps to workUnit and
         * getIsSy maps to isSy. Renaming a method therefore changes the property name that such
         * tools see.
         */
        public String getWorkUnit() {
            return workUnit;
        }

        /**
         * Stores the argument as given, with no trimming, no null check and no length limit.
         * Because String is immutable, the caller cannot later change the stored text through the
         * reference it passed.
         */
        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        /**
         * Returns null when the value was never set, so callers comparing it should put the
         * literal first or check for null before calling equals.
         */
        public String getIsSy() {
            return isSy;
        }

        public void setIsSy(String isSy) {
            this.isSy = isSy;
        }

        /**
         * The value is a raw string with no date parsing. Two values in different formats cannot
         * be ordered by this class.
         */
        public String getGwApplyingTime() {
            return gwApplyingTime;
        }

        public void setGwApplyingTime(String gwApplyingTime) {
            this.gwApplyingTime = gwApplyingTime;
        }

        public String getZjAdjustTimeUnit() {
            return zjAdjustTimeUnit;
        }

        public void setZjAdjustTimeUnit(String zjAdjustTimeUnit) {
            this.zjAdjustTimeUnit = zjAdjustTimeUnit;
        }

        public String getSyUnitName() {
            return syUnitName;
        }

        public void setSyUnitName(String syUnitName) {
            this.syUnitName = syUnitName;
        }

        public String getGwCity() {
            return gwCity;
        }

        public void setGwCity(String gwCity) {
            this.gwCity = gwCity;
        }

        public String getRlRecruitingUnit() {
            return rlRecruitingUnit;
        }

        public void setRlRecruitingUnit(String rlRecruitingUnit) {
            this.rlRecruitingUnit = rlRecruitingUnit;
        }

        public String getRlTransferType() {
            return rlTransferType;
        }

        public void setRlTransferType(String rlTransferType) {
            this.rlTransferType = rlTransferType;
        }

        public String getProfessional() {
            return professional;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
        }

        public String getZjFirstGraduateSchool() {
            return zjFirstGraduateSchool;
        }

        public void setZjFirstGraduateSchool(String zjFirstGraduateSchool) {
            this.zjFirstGraduateSchool = zjFirstGraduateSchool;
        }

        /**
         * Kept as text, so ordering or date arithmetic has to be done by the caller after parsing.
         */
        public String getRlRetiredTime() {
            return rlRetiredTime;
        }

        public void setRlRetiredTime(String rlRetiredTime) {
            this.rlRetiredTime = rlRetiredTime;
        }

        public String getZjFirstOverTime() {
            return zjFirstOverTime;
        }

        public void setZjFirstOverTime(String zjFirstOverTime) {
            this.zjFirstOverTime = zjFirstOverTime;
        }

        public String getRlWageClasses() {
            return rlWageClasses;
        }

        public void setRlWageClasses(String rlWageClasses) {
            this.rlWageClasses = rlWageClasses;
        }

        public String getSyArea() {
            return syArea;
        }

        public void setSyArea(String syArea) {
            this.syArea = syArea;
        }

        /**
         * Held as a string even though it reads like a length, so the caller must parse it to use
         * it as a number and must handle a null or non-numeric value.
         */
        public String getRlServiceLength() {
            return rlServiceLength;
        }

        public void setRlServiceLength(String rlServiceLength) {
            this.rlServiceLength = rlServiceLength;
        }

        public String getZjContinueEducationTraining() {
            return zjContinueEducationTraining;
        }

        public void setZjContinueEducationTraining(String zjContinueEducationTraining) {
            this.zjContinueEducationTraining = zjContinueEducationTraining;
        }

        /**
         * Returned as stored text. Nothing here converts it to a duration or checks that it is
         * numeric.
         */
        public String getWorkingHours() {
            return workingHours;
        }

        public void setWorkingHours(String workingHours) {
            this.workingHours = workingHours;
        }

        public String getSyUnitstate() {
            return syUnitstate;
        }

        public void setSyUnitstate(String syUnitstate) {
            this.syUnitstate = syUnitstate;
        }

        public String getZjBehindSchoolHistory() {
            return zjBehindSchoolHistory;
        }

        public void setZjBehindSchoolHistory(String zjBehindSchoolHistory) {
            this.zjBehindSchoolHistory = zjBehindSchoolHistory;
        }

        public String getGwApplyingWay() {
            return gwApplyingWay;
        }

        public void setGwApplyingWay(String gwApplyingWay) {
            this.gwApplyingWay = gwApplyingWay;
        }

        public String getSyDismissUnitTime() {
            return syDismissUnitTime;
        }

        public void setSyDismissUnitTime(String syDismissUnitTime) {
            this.syDismissUnitTime = syDismissUnitTime;
        }

        public String getRlMilitaryTime() {
            return rlMilitaryTime;
        }

        public void setRlMilitaryTime(String rlMilitaryTime) {
            this.rlMilitaryTime = rlMilitaryTime;
        }

        public String getPlatformAccount() {
            return platformAccount;
        }

        public void setPlatformAccount(String platformAccount) {
            this.platformAccount = platformAccount;
        }

        public String getZjProfessionalGetMethod() {
            return zjProfessionalGetMethod;
        }

        public void setZjProfessionalGetMethod(String zjProfessionalGetMethod) {
            this.zjProfessionalGetMethod = zjProfessionalGetMethod;
        }

        public String getZjBehindProfessional() {
            return zjBehindProfessional;
        }

        public void setZjBehindProfessional(String zjBehindProfessional) {
            this.zjBehindProfessional = zjBehindProfessional;
        }

        public String getZjFirstProfessional() {
            return zjFirstProfessional;
        }

        public void setZjFirstProfessional(String zjFirstProfessional) {
            this.zjFirstProfessional = zjFirstProfessional;
        }

        public String getGwProfessional() {
            return gwProfessional;
        }

        public void setGwProfessional(String gwProfessional) {
            this.gwProfessional = gwProfessional;
        }

        /**
         * Identifier-like values are kept as strings, which keeps leading zeros. For example,
         * "007" stays "007", while parsing to an int would turn it into 7.
         */
        public String getSyAdmissionNumber() {
            return syAdmissionNumber;
        }

        public void setSyAdmissionNumber(String syAdmissionNumber) {
            this.syAdmissionNumber = syAdmissionNumber;
        }

        public String getIsRl() {
            return isRl;
        }

        public void setIsRl(String isRl) {
            this.isRl = isRl;
        }

        public String getSyPresentJobLevel() {
            return syPresentJobLevel;
        }

        public void setSyPresentJobLevel(String syPresentJobLevel) {
            this.syPresentJobLevel = syPresentJobLevel;
        }

        public String getSyApplyingTime() {
            return syApplyingTime;
        }

        public void setSyApplyingTime(String syApplyingTime) {
            this.syApplyingTime = syApplyingTime;
        }

        public String getZjIssuingAuthority() {
            return zjIssuingAuthority;
        }

        public void setZjIssuingAuthority(String zjIssuingAuthority) {
            this.zjIssuingAuthority = zjIssuingAuthority;
        }

        public String getGraduateSchool() {
            return graduateSchool;
        }

        public void setGraduateSchool(String graduateSchool) {
            this.graduateSchool = graduateSchool;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getSyRecruitmentInformation() {
            return syRecruitmentInformation;
        }

        public void setSyRecruitmentInformation(String syRecruitmentInformation) {
            this.syRecruitmentInformation = syRecruitmentInformation;
        }

        public String getRecordOfFormalSchooling() {
            return recordOfFormalSchooling;
        }

        public void setRecordOfFormalSchooling(String recordOfFormalSchooling) {
            this.recordOfFormalSchooling = recordOfFormalSchooling;
        }

        public String getSyUnitTime() {
            return syUnitTime;
        }

        public void setSyUnitTime(String syUnitTime) {
            this.syUnitTime = syUnitTime;
        }

        public String getRlAnnualRecruitment() {
            return rlAnnualRecruitment;
        }

        public void setRlAnnualRecruitment(String rlAnnualRecruitment) {
            this.rlAnnualRecruitment = rlAnnualRecruitment;
        }

        public String getSyAcquireDate() {
            return syAcquireDate;
        }

        public void setSyAcquireDate(String syAcquireDate) {
            this.syAcquireDate = syAcquireDate;
        }

        public String getSyPublicUtilitiesRemarks() {
            return syPublicUtilitiesRemarks;
        }

        public void setSyPublicUtilitiesRemarks(String syPublicUtilitiesRemarks) {
            this.syPublicUtilitiesRemarks = syPublicUtilitiesRemarks;
        }

        public String getGwRecordOfFormalSchooling() {
            return gwRecordOfFormalSchooling;
        }

        public void setGwRecordOfFormalSchooling(String gwRecordOfFormalSchooling) {
            this.gwRecordOfFormalSchooling = gwRecordOfFormalSchooling;
        }

        public String getZjFirstSchoolHistory() {
            return zjFirstSchoolHistory;
        }

        public void setZjFirstSchoolHistory(String zjFirstSchoolHistory) {
            this.zjFirstSchoolHistory = zjFirstSchoolHistory;
        }

        public String getSyDismissRemarks() {
            return syDismissRemarks;
        }

        public void setSyDismissRemarks(String syDismissRemarks) {
            this.syDismissRemarks = syDismissRemarks;
        }

        public String getSyDismissWay() {
            return syDismissWay;
        }

        public void setSyDismissWay(String syDismissWay) {
            this.syDismissWay = syDismissWay;
        }

        public String getZjProProfessional() {
            return zjProProfessional;
        }

        public void setZjProProfessional(String zjProProfessional) {
            this.zjProProfessional = zjProProfessional;
        }

        public String getSyExitWay() {
            return syExitWay;
        }

        public void setSyExitWay(String syExitWay) {
            this.syExitWay = syExitWay;
        }

        public String getNational() {
            return national;
        }

        public void setNational(String national) {
            this.national = national;
        }

        /**
         * Kept as a String, so an identifier is compared by text equality and is never
         * range-checked or converted to a number.
         */
        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getRlCorps() {
            return rlCorps;
        }

        public void setRlCorps(String rlCorps) {
            this.rlCorps = rlCorps;
        }

        public String getRlAdmissionNumber() {
            return rlAdmissionNumber;
        }

        public void setRlAdmissionNumber(String rlAdmissionNumber) {
            this.rlAdmissionNumber = rlAdmissionNumber;
        }

        public String getSyDismissDate() {
            return syDismissDate;
        }

        public void setSyDismissDate(String syDismissDate) {
            this.syDismissDate = syDismissDate;
        }

        public String getRlTwdxsRemarks() {
            return rlTwdxsRemarks;
        }

        public void setRlTwdxsRemarks(String rlTwdxsRemarks) {
            this.rlTwdxsRemarks = rlTwdxsRemarks;
        }

        /**
         * Stored exactly as set. This class computes no value for it from birthday, age or any
         * retirement field.
         */
        public String getRetiredEarlyWarning() {
            return retiredEarlyWarning;
        }

        public void setRetiredEarlyWarning(String retiredEarlyWarning) {
            this.retiredEarlyWarning = retiredEarlyWarning;
        }

        public String getPoliticalStatus() {
            return politicalStatus;
        }

        public void setPoliticalStatus(String politicalStatus) {
            this.politicalStatus = politicalStatus;
        }

        public String getSyApplyingWay() {
            return syApplyingWay;
        }

        public void setSyApplyingWay(String syApplyingWay) {
            this.syApplyingWay = syApplyingWay;
        }

        public String getZjProfessionalSeries() {
            return zjProfessionalSeries;
        }

        public void setZjProfessionalSeries(String zjProfessionalSeries) {
            this.zjProfessionalSeries = zjProfessionalSeries;
        }

        public String getRlTransferredUnit() {
            return rlTransferredUnit;
        }

        public void setRlTransferredUnit(String rlTransferredUnit) {
            this.rlTransferredUnit = rlTransferredUnit;
        }

        public String getSyPosition() {
            return syPosition;
        }

        public void setSyPosition(String syPosition) {
            this.syPosition = syPosition;
        }

        public String getRlSetUnit() {
            return rlSetUnit;
        }

        public void setRlSetUnit(String rlSetUnit) {
            this.rlSetUnit = rlSetUnit;
        }

        public String getBeDepartment() {
            return beDepartment;
        }

        public void setBeDepartment(String beDepartment) {
            this.beDepartment = beDepartment;
        }

        public String getGwApplyingDepartment() {
            return gwApplyingDepartment;
        }

        public void setGwApplyingDepartment(String gwApplyingDepartment) {
            this.gwApplyingDepartment = gwApplyingDepartment;
        }

        public String getSyApprovalNumber() {
            return syApprovalNumber;
        }

        public void setSyApprovalNumber(String syApprovalNumber) {
            this.syApprovalNumber = syApprovalNumber;
        }

        public String getSyMinimumService() {
            return syMinimumService;
        }

        public void setSyMinimumService(String syMinimumService) {
            this.syMinimumService = syMinimumService;
        }

        public String getRlRecruitmentDepartment() {
            return rlRecruitmentDepartment;
        }

        public void setRlRecruitmentDepartment(String rlRecruitmentDepartment) {
            this.rlRecruitmentDepartment = rlRecruitmentDepartment;
        }

        public String getRlDdryRemarks() {
            return rlDdryRemarks;
        }

        public void setRlDdryRemarks(String rlDdryRemarks) {
            this.rlDdryRemarks = rlDdryRemarks;
        }

        public String getGwGraduateSchool() {
            return gwGraduateSchool;
        }

        public void setGwGraduateSchool(String gwGraduateSchool) {
            this.gwGraduateSchool = gwGraduateSchool;
        }

        public String getSyBreachCondition() {
            return syBreachCondition;
        }

        public void setSyBreachCondition(String syBreachCondition) {
            this.syBreachCondition = syBreachCondition;
        }

        public String getGwMinimumServiceLife() {
            return gwMinimumServiceLife;
        }

        public void setGwMinimumServiceLife(String gwMinimumServiceLife) {
            this.gwMinimumServiceLife = gwMinimumServiceLife;
        }

        public String getSyProfessionalTitle() {
            return syProfessionalTitle;
        }

        public void setSyProfessionalTitle(String syProfessionalTitle) {
            this.syProfessionalTitle = syProfessionalTitle;
        }

        public String getZjBehindOverTime() {
            return zjBehindOverTime;
        }

        public void setZjBehindOverTime(String zjBehindOverTime) {
            this.zjBehindOverTime = zjBehindOverTime;
        }

        public String getGwHierarchy() {
            return gwHierarchy;
        }

        public void setGwHierarchy(String gwHierarchy) {
            this.gwHierarchy = gwHierarchy;
        }

        public String getIsGw() {
            return isGw;
        }

        public void setIsGw(String isGw) {
            this.isGw = isGw;
        }

        /**
         * Whatever text the caller sets is returned unchanged, with no check of its content or
         * size.
         */
        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getAuditFlag() {
            return auditFlag;
        }

        public void setAuditFlag(String auditFlag) {
            this.auditFlag = auditFlag;
        }

        public String getGwAcceptanceLetterNo() {
            return gwAcceptanceLetterNo;
        }

        public void setGwAcceptanceLetterNo(String gwAcceptanceLetterNo) {
            this.gwAcceptanceLetterNo = gwAcceptanceLetterNo;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public String getRlTransferredTime() {
            return rlTransferredTime;
        }

        public void setRlTransferredTime(String rlTransferredTime) {
            this.rlTransferredTime = rlTransferredTime;
        }

        /**
         * Returned unchanged and unmasked. Any formatting or validation of the value is left to
         * the caller.
         */
        public String getUserIdCard() {
            return userIdCard;
        }

        public void setUserIdCard(String userIdCard) {
            this.userIdCard = userIdCard;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getRlTheConsignor() {
            return rlTheConsignor;
        }

        public void setRlTheConsignor(String rlTheConsignor) {
            this.rlTheConsignor = rlTheConsignor;
        }

        public String getZjBehindGraduateSchool() {
            return zjBehindGraduateSchool;
        }

        public void setZjBehindGraduateSchool(String zjBehindGraduateSchool) {
            this.zjBehindGraduateSchool = zjBehindGraduateSchool;
        }

        public String getZjAwardedToTheTime() {
            return zjAwardedToTheTime;
        }

        public void setZjAwardedToTheTime(String zjAwardedToTheTime) {
            this.zjAwardedToTheTime = zjAwardedToTheTime;
        }

        /**
         * Like unitId, held as text, so "12" and "012" count as different values.
         */
        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getRlSetTime() {
            return rlSetTime;
        }

        public void setRlSetTime(String rlSetTime) {
            this.rlSetTime = rlSetTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getSyPreviousJobLevel() {
            return syPreviousJobLevel;
        }

        public void setSyPreviousJobLevel(String syPreviousJobLevel) {
            this.syPreviousJobLevel = syPreviousJobLevel;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getMainCompetentDepartment() {
            return mainCompetentDepartment;
        }

        public void setMainCompetentDepartment(String mainCompetentDepartment) {
            this.mainCompetentDepartment = mainCompetentDepartment;
        }

        public String getSyRecruitmentDepartment() {
            return syRecruitmentDepartment;
        }

        public void setSyRecruitmentDepartment(String syRecruitmentDepartment) {
            this.syRecruitmentDepartment = syRecruitmentDepartment;
        }

        public String getSyApplyingUnit() {
            return syApplyingUnit;
        }

        public void setSyApplyingUnit(String syApplyingUnit) {
            this.syApplyingUnit = syApplyingUnit;
        }

        public String getGwTechnicalPosition() {
            return gwTechnicalPosition;
        }

        public void setGwTechnicalPosition(String gwTechnicalPosition) {
            this.gwTechnicalPosition = gwTechnicalPosition;
        }

        public String getIsZj() {
            return isZj;
        }

        public void setIsZj(String isZj) {
            this.isZj = isZj;
        }

        public String getUserDomicile() {
            return userDomicile;
        }

        public void setUserDomicile(String userDomicile) {
            this.userDomicile = userDomicile;
        }

        public String getGwRewardsPunishments() {
            return gwRewardsPunishments;
        }

        public void setGwRewardsPunishments(String gwRewardsPunishments) {
            this.gwRewardsPunishments = gwRewardsPunishments;
        }

        public String getSyEmploymentPeriod() {
            return syEmploymentPeriod;
        }

        public void setSyEmploymentPeriod(String syEmploymentPeriod) {
            this.syEmploymentPeriod = syEmploymentPeriod;
        }

        public String getHealthCondition() {
            return healthCondition;
        }

        public void setHealthCondition(String healthCondition) {
            this.healthCondition = healthCondition;
        }

        public String getGwProfessionalCompetence() {
            return gwProfessionalCompetence;
        }

        public void setGwProfessionalCompetence(String gwProfessionalCompetence) {
            this.gwProfessionalCompetence = gwProfessionalCompetence;
        }

        /**
         * Returned exactly as set, with no encoding or transformation in this class.
         */
        public String getPlatformPassword() {
            return platformPassword;
        }

        public void setPlatformPassword(String platformPassword) {
            this.platformPassword = platformPassword;
        }

        public String getSyPostGrades() {
            return syPostGrades;
        }

        public void setSyPostGrades(String syPostGrades) {
            this.syPostGrades = syPostGrades;
        }

        public String getGwApplyingUnit() {
            return gwApplyingUnit;
        }

        public void setGwApplyingUnit(String gwApplyingUnit) {
            this.gwApplyingUnit = gwApplyingUnit;
        }

        public String getGwStudentOrigin() {
            return gwStudentOrigin;
        }

        public void setGwStudentOrigin(String gwStudentOrigin) {
            this.gwStudentOrigin = gwStudentOrigin;
        }

        public String getPersonalIdentity() {
            return personalIdentity;
        }

        public void setPersonalIdentity(String personalIdentity) {
            this.personalIdentity = personalIdentity;
        }

        public String getGwAppraisalResults() {
            return gwAppraisalResults;
        }

        public void setGwAppraisalResults(String gwAppraisalResults) {
            this.gwAppraisalResults = gwAppraisalResults;
        }

        public String getAccessLevel() {
            return accessLevel;
        }

        public void setAccessLevel(String accessLevel) {
            this.accessLevel = accessLevel;
        }

        public String getGwPartyTime() {
            return gwPartyTime;
        }

        public void setGwPartyTime(String gwPartyTime) {
            this.gwPartyTime = gwPartyTime;
        }

        public String getSyPresentJobTitle() {
            return syPresentJobTitle;
        }

        public void setSyPresentJobTitle(String syPresentJobTitle) {
            this.syPresentJobTitle = syPresentJobTitle;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getGwBirthPlace() {
            return gwBirthPlace;
        }

        public void setGwBirthPlace(String gwBirthPlace) {
            this.gwBirthPlace = gwBirthPlace;
        }

        public String getSyStudentSource() {
            return syStudentSource;
        }

        public void setSyStudentSource(String syStudentSource) {
            this.syStudentSource = syStudentSource;
        }

        public String getSyCity() {
            return syCity;
        }

        public void setSyCity(String syCity) {
            this.syCity = syCity;
        }

        public String getRlRecruitWay() {
            return rlRecruitWay;
        }

        public void setRlRecruitWay(String rlRecruitWay) {
            this.rlRecruitWay = rlRecruitWay;
        }

        public String getZjProfessionalAppellation() {
            return zjProfessionalAppellation;
        }

        public void setZjProfessionalAppellation(String zjProfessionalAppellation) {
            this.zjProfessionalAppellation = zjProfessionalAppellation;
        }

        public String getRlZlryRemarks() {
            return rlZlryRemarks;
        }

        public void setRlZlryRemarks(String rlZlryRemarks) {
            this.rlZlryRemarks = rlZlryRemarks;
        }

        /**
         * Returns the text form only. A caller needing a numeric age must parse it and handle
         * null, for example when setAge was never called.
         */
        public String getAge() {
            return age;
        }

        /**
         * Accepts any string, such as "abc" or "-1", since no numeric or range check is made here.
         */
        public void setAge(String age) {
            this.age = age;
        }
    }
}
