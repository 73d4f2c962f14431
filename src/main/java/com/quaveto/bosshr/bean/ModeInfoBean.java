/*
 * Holds a response envelope made of an int result code, a message string and a nested
 * ResultobjectBean payload, all filled and read through plain setters and getters with no logic
 * between them. The payload is a flat record of well over a hundred String properties. Many of
 * them share the prefixes zj, sy, gw and rl, and four String flags, isZj, isSy, isGw and isRl, sit
 * alongside them. No method validates, converts, copies or cross-checks a value. Whatever a caller
 * or a bean-style binder sets is exactly what a later get returns, and a property that was never
 * set reads as null, or as 0 for the result code.
 */
package com.quaveto.bosshr.bean;

/**
 * The three envelope fields are independent of one another. A resultobject can be present or null
 * whatever the resultcode holds, because no accessor compares them, so a reader has to check each
 * one itself.
 */
public class ModeInfoBean {

    /**
     * Null until setResultobject is called. The getter hands back the same instance that was
     * stored, so edits made through that reference are seen by every later caller of
     * getResultobject on this envelope.
     */
    private ResultobjectBean resultobject;
    /**
     * May be null if the producer never set it. Nothing here derives it from resultcode or keeps
     * the two consistent.
     */
    private String resultmessage;
    /**
     * Primitive int, so an envelope whose code was never set reports 0 rather than null. A reader
     * therefore cannot tell an explicit 0 from an absent code by looking at this field alone.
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
     * Static nested, so it can be created without an enclosing ModeInfoBean and is tied to one
     * only through setResultobject. It declares no constructor, so the implicit no-argument one
     * leaves every property null until a setter runs.
     */
    public static class ResultobjectBean {

        /**
         * Every property in this class is a String, including those whose names suggest dates,
         * times, ages, levels or counts. No format is parsed or enforced. A caller that needs a
         * date or a number must convert the text itself and must handle null, empty or malformed
         * values.
         */
        private String zjBehindGraduateSchool;
        private String zjAwardedToTheTime;
        private String companyId;
        private String rlSetTime;
        private String name;  // 姓名
        private String position;
        /**
         * Kept apart from syPresentJobLevel. Setting the present level does not move the old value
         * into this field, so any history between the two must be maintained by the caller.
         */
        private String syPreviousJobLevel;
        private String birthday;  // 生日
        /**
         * One of several department-like fields, alongside beDepartment, syRecruitmentDepartment,
         * gwApplyingDepartment and rlRecruitmentDepartment. None falls back to another when it is
         * null.
         */
        private String mainCompetentDepartment;
        private String syRecruitmentDepartment;
        private String syApplyingUnit;
        private String gwTechnicalPosition;
        private String syCity;
        private String rlRecruitWay;
        private String zjProfessionalAppellation;
        private String rlZlryRemarks;
        /**
         * Stored as text independently of birthday. Nothing recomputes one from the other, so the
         * two can disagree if only one of them is updated.
         */
        private String age;
        private String gwGraduateSchool;
        private String syBreachCondition;
        private String gwMinimumServiceLife;
        private String syProfessionalTitle;
        private String zjBehindOverTime;
        private String gwHierarchy;
        /**
         * One of four String flags, isZj, isSy, isGw and isRl, whose names match the field
         * prefixes. Their allowed values are not fixed in this class, and setting a flag does not
         * clear, fill or check the matching prefixed fields.
         */
        private String isGw;
        /**
         * A single String even though the name is plural. Any way of packing several entries into
         * it is left to the code that writes and reads it.
         */
        private String photos;
        private String auditFlag;
        private String gwAcceptanceLetterNo;
        private String homeAddress;
        private String rlTransferredTime;
        private String userIdCard;
        private String degree;
        private String rlTheConsignor;
        private String gender;
        private String syRecruitmentInformation;
        private String recordOfFormalSchooling;
        private String syUnitTime;
        private String rlAnnualRecruitment;
        private String d1;
        private String syAcquireDate;
        private String syPublicUtilitiesRemarks;
        private String d2;
        private String gwRecordOfFormalSchooling;
        private String zjFirstSchoolHistory;
        /**
         * The syDismiss fields (Remarks, Way, Date and UnitTime) are four separate strings.
         * Setting one leaves the others as they were, so a partial update can leave them
         * describing different events.
         */
        private String syDismissRemarks;
        private String syDismissWay;
        private String zjProProfessional;
        private String syExitWay;
        private String national;
        private String unitId;
        private String rlCorps;
        private String rlAdmissionNumber;
        private String syDismissDate;
        private String rlTwdxsRemarks;
        /**
         * A plain stored string, not computed from birthday, age or rlRetiredTime. It only changes
         * when setRetiredEarlyWarning is called.
         */
        private String retiredEarlyWarning;
        private String politicalStatus;
        private String syApplyingWay;
        private String zjProfessionalSeries;
        private String rlTransferredUnit;
        /**
         * Separate from position and gwTechnicalPosition. Each getter returns only its own field,
         * with no fallback when that field is null.
         */
        private String syPosition;
        private String rlSetUnit;
        private String beDepartment;
        private String gwApplyingDepartment;
        private String syApprovalNumber;
        private String syMinimumService;
        private String rlRecruitmentDepartment;
        private String rlDdryRemarks;
        /**
         * placeOfDomicile, homeAddress, gwBirthPlace, syCity, gwCity and syArea are independent
         * location strings. None is built from or kept in step with another.
         */
        private String placeOfDomicile;
        private String gwApplyingTime;
        private String isSy;
        private String mobile;  // 手机号
        private String gwProfessionalCompetence;
        private String zjFirstOverTime;
        private String gwStudentOrigin;
        private String personalIdentity;
        private String gwAppraisalResults;
        private String gwPartyTime;
        private String syPresentJobTitle;
        private String rlRetiredTime;
        private String gwBirthPlace;
        private String syStudentSource;
        private String rlServiceLength;
        private String rlRecruitingUnit;
        private String rlWageClasses;
        private String syArea;
        private String gwApplyingWay;
        private String syUnitName;
        /**
         * Like every other property, the account and the matching platformPassword field below are
         * stored and returned exactly as given, with no transformation in this class.
         */
        private String platformAccount;
        private String platformPassword;
        private String zjIssuingAuthority;
        private String rlTransferType;
        private String zjAdjustTimeUnit;
        private String zjContinueEducationTraining;
        private String professional;
        private String workingHours;
        private String syUnitstate;
        private String zjBehindSchoolHistory;
        private String zjFirstProfessional;
        private String gwProfessional;
        private String syAdmissionNumber;
        private String isRl;
        private String zjProfessionalGetMethod;
        /**
         * accessLevel and auditFlag are free-form strings. This class neither restricts their
         * values nor acts on them.
         */
        private String accessLevel;
        private String rlMilitaryTime;
        private String syApplyingTime;
        private String syDismissUnitTime;
        private String syPresentJobLevel;
        private String zjBehindProfessional;

        /**
         * The accessors follow JavaBeans naming, so getIsSy and setIsSy expose a property called
         * isSy. Renaming a getter or setter changes the property name that introspection-based
         * tools see, even if the field name stays the same.
         */
        public String getIsSy() {
            return isSy;
        }

        /**
         * Each setter replaces the previous value outright. Passing null clears the property, and
         * no listener or other field is notified.
         */
        public void setIsSy(String isSy) {
            this.isSy = isSy;
        }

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

        /**
         * The gwCity field is declared below these accessors. Java lets a method use a field
         * declared later in the class, so where the declaration sits has no effect at runtime.
         */
        public String getGwCity() {
            return gwCity;
        }

        public void setGwCity(String gwCity) {
            this.gwCity = gwCity;
        }

        /**
         * Declared after its accessors, like several later fields. Moving it among the other
         * declarations does not change behaviour.
         */
        private String gwCity;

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

        public String getPlaceOfDomicile() {
            return placeOfDomicile;
        }

        public void setPlaceOfDomicile(String placeOfDomicile) {
            this.placeOfDomicile = placeOfDomicile;
        }

        public String getProfessional() {
            return professional;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
        }

        /**
         * Reads the field declared at the very end of the class. It is independent of
         * graduateSchool, gwGraduateSchool and zjBehindGraduateSchool.
         */
        public String getZjFirstGraduateSchool() {
            return zjFirstGraduateSchool;
        }

        public void setZjFirstGraduateSchool(String zjFirstGraduateSchool) {
            this.zjFirstGraduateSchool = zjFirstGraduateSchool;
        }

        /**
         * Stored as given. Nothing here relates it to age, birthday or retiredEarlyWarning.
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
         * rlServiceLength, syMinimumService, gwMinimumServiceLife and syEmploymentPeriod are four
         * separate strings. None is derived from another or checked against the others.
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
         * Text only. Nothing here parses it as hours or checks whether it is a duration or a
         * schedule.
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


        /**
         * Written on one line but behaves exactly like the multi-line accessors around it: it
         * returns or replaces the field with no extra step.
         */
        public String getSyPresentJobLevel() { return syPresentJobLevel; }

        public void setSyPresentJobLevel(String syPresentJobLevel) { this.syPresentJobLevel = syPresentJobLevel; }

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

        /**
         * Backed by a field declared at the end of the class. Setting it leaves the gw and zj
         * graduate-school fields unchanged, and reading it never falls back to them.
         */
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

        /**
         * Free text. No length limit or structure is imposed by this class.
         */
        public String getSyRecruitmentInformation() {
            return syRecruitmentInformation;
        }

        public void setSyRecruitmentInformation(String syRecruitmentInformation) {
            this.syRecruitmentInformation = syRecruitmentInformation;
        }

        /**
         * Separate from gwRecordOfFormalSchooling and the zj school-history fields. Each keeps its
         * own value and none mirrors another.
         */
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

        public String getD1() {
            return d1;
        }

        public void setD1(String d1) {
            this.d1 = d1;
        }

        /**
         * Held as an unparsed string, like every other date-like property here. Comparing or
         * sorting these values as text only works if every producer writes them in the same
         * format.
         */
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

        public String getD2() {
            return d2;
        }

        public void setD2(String d2) {
            this.d2 = d2;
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
         * companyId and unitId are independent strings. This class does not check that a unit
         * belongs to a company.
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

        /**
         * rlAdmissionNumber and syAdmissionNumber are separate fields. Setting one leaves the
         * other as it was.
         */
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
         * Returns whatever was last set, possibly null. Nothing here evaluates a warning
         * condition.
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

        /**
         * rlSetUnit and rlSetTime are set independently. Nothing requires both to be present
         * together.
         */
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
         * Returned exactly as stored. No format or checksum check is done here.
         */
        public String getUserIdCard() {
            return userIdCard;
        }

        public void setUserIdCard(String userIdCard) {
            this.userIdCard = userIdCard;
        }

        /**
         * degree, recordOfFormalSchooling and professional are plain strings with no link to the
         * prefixed education fields.
         */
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

        /**
         * Returns the stored name unchanged, possibly null. It is independent of platformAccount.
         */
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

        /**
         * Text only. age is not updated when this setter runs.
         */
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

        private String h1;
        private String h2;
        /**
         * The fourth of the prefix flags. Like isSy, isGw and isRl, it is a String rather than a
         * boolean, so a reader must compare its value explicitly, and a null flag is possible.
         */
        private String isZj;

        public String getIsZj() {
            return isZj;
        }

        public void setIsZj(String isZj) {
            this.isZj = isZj;
        }

        public String getGwRewardsPunishments() {
            return gwRewardsPunishments;
        }

        public void setGwRewardsPunishments(String gwRewardsPunishments) {
            this.gwRewardsPunishments = gwRewardsPunishments;
        }

        /**
         * Declared after its accessors, which read and write it directly. It is a single string,
         * whatever the name suggests about holding several records.
         */
        private String gwRewardsPunishments;

        public String getSyEmploymentPeriod() {
            return syEmploymentPeriod;
        }

        public void setSyEmploymentPeriod(String syEmploymentPeriod) {
            this.syEmploymentPeriod = syEmploymentPeriod;
        }

        /**
         * Kept beside syMinimumService and gwMinimumServiceLife as a distinct value. Updating one
         * of the three never changes the others.
         */
        private String syEmploymentPeriod; // 约定服务期

        public String getHealthCondition() {
            return healthCondition;
        }

        public void setHealthCondition(String healthCondition) {
            this.healthCondition = healthCondition;
        }

        /**
         * Stored and returned verbatim. No set of allowed values is defined here.
         */
        private String healthCondition; // 身体状况

        public String getGwProfessionalCompetence() {
            return gwProfessionalCompetence;
        }

        public void setGwProfessionalCompetence(String gwProfessionalCompetence) {
            this.gwProfessionalCompetence = gwProfessionalCompetence;
        }

        /**
         * Returns the stored string as is, without decoding or masking, like every other getter in
         * this class.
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

        /**
         * Declared after its accessors. It is independent of syPresentJobLevel, syPreviousJobLevel
         * and gwHierarchy.
         */
        private String syPostGrades;

        public String getGwApplyingUnit() {
            return gwApplyingUnit;
        }

        public void setGwApplyingUnit(String gwApplyingUnit) {
            this.gwApplyingUnit = gwApplyingUnit;
        }

        /**
         * gwApplyingUnit and syApplyingUnit are separate fields. The gw and sy applying fields
         * (unit, way, time and, for gw, department) are set one by one and never synced.
         */
        private String gwApplyingUnit;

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

        /**
         * Returns the stored string. This class attaches no meaning to its value and enforces
         * none.
         */
        public String getAccessLevel() {
            return accessLevel;
        }

        public void setAccessLevel(String accessLevel) {
            this.accessLevel = accessLevel;
        }

        /**
         * A date-like string kept as text, with the same parsing caveats as the other time fields.
         */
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

        /**
         * Returned unchanged. No normalisation of spacing or prefix is done here.
         */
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

        /**
         * rlZlryRemarks, rlTwdxsRemarks and rlDdryRemarks are three separate remark strings.
         * Writing one leaves the others intact.
         */
        public String getRlZlryRemarks() {
            return rlZlryRemarks;
        }

        public void setRlZlryRemarks(String rlZlryRemarks) {
            this.rlZlryRemarks = rlZlryRemarks;
        }

        /**
         * Returns the stored text, which may be null, empty or out of step with birthday. Callers
         * needing a number must parse it and handle failure themselves.
         */
        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }


        /**
         * Read and written by getGraduateSchool and setGraduateSchool, which appear much earlier
         * in the class. Its place at the end has no effect on behaviour.
         */
        private String graduateSchool;

        /**
         * One of four zjFirst fields (with zjFirstSchoolHistory, zjFirstProfessional and
         * zjFirstOverTime), each with a zjBehind counterpart. All eight are independent strings,
         * and none is copied or compared across the pair.
         */
        private String zjFirstGraduateSchool;  // 一学历毕业学校
    }
}
