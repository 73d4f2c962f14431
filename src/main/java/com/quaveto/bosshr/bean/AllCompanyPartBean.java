/*
 * Holds one result envelope as plain mutable data: an integer code, a message string and one
 * nested record of personnel details. No method computes anything, since every accessor reads or
 * writes exactly one field, so whatever fills the object decides the values and whoever reads it
 * decides what they mean. The nested record is a static nested class, so it can be built on its
 * own and attached through setResultobject before or after the code and message are set. No
 * constructor is declared, so both classes get the implicit no-argument one and start with null
 * strings and a zero code until setters run.
 */
package com.quaveto.bosshr.bean;

/**
 * The envelope and its body are separate objects linked by one reference. Replacing the body swaps
 * the whole record at once: the old record is neither copied nor merged into the new one, and its
 * values stay reachable only through references held elsewhere.
 */
public class AllCompanyPartBean {

    /**
     * Stays null until setResultobject is called, so a chained read such as
     * getResultobject().getName() on an envelope that never received a body throws
     * NullPointerException rather than returning a null name.
     */
    private ResultobjectBean resultobject;
    /**
     * Free text with no link to resultcode in this class: setting one never changes the other, so
     * a reader has to check both values itself.
     */
    private String resultmessage;
    /**
     * A primitive int, so it can never be null and reads 0 on a fresh envelope. An envelope whose
     * code was never set cannot be told apart from one where setResultcode(0) was called.
     */
    private int resultcode;


    /**
     * Returns the very instance stored in the field, not a copy, so changes made through the
     * returned record's setters are seen by every later read through this envelope.
     */
    public ResultobjectBean getResultobject() {
        return resultobject;
    }

    /**
     * Stores the argument as given with no null check; passing null detaches the current record,
     * and later getResultobject calls return null.
     */
    public void setResultobject(ResultobjectBean resultobject) {
        this.resultobject = resultobject;
    }

    /**
     * Returns null when no message was ever set; the empty string is only returned if a caller
     * stored it.
     */
    public String getResultmessage() {
        return resultmessage;
    }

    /**
     * No trimming, length limit or null check is applied; the value is kept exactly as passed in.
     */
    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    /**
     * Example: new AllCompanyPartBean().getResultcode() returns 0; after setResultcode(-1) it
     * returns -1. No value is treated specially anywhere in this class.
     */
    public int getResultcode() {
        return resultcode;
    }

    /**
     * Any int is accepted, including negative numbers and Integer.MIN_VALUE, because there is no
     * range check or mapping to named outcomes here.
     */
    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    /**
     * Declared static, so it is created with new AllCompanyPartBean.ResultobjectBean() without an
     * enclosing envelope, and it keeps no reference back to any envelope that holds it. Every
     * field is a String, so dates, ages, counts and flags are all kept as unparsed text and no two
     * fields are derived from each other.
     */
    public static class ResultobjectBean {

        /**
         * Kept as raw text; nothing in this class compares it to any fixed values, so the accepted
         * spellings are whatever the producer and consumers agree on.
         */
        private String auditFlag;
        /**
         * Has no tie to unitId or to the outer envelope; the record does not check that a company
         * id is present or well formed before it is used.
         */
        private String companyId;
        /**
         * The gw-prefixed fields in this list are plain independent properties: setting one leaves
         * every other gw field and the isGw flag unchanged.
         */
        private String gwApplyingUnit;
        private String gwBirthPlace;
        private String gwCity;
        private String gwTechnicalPosition;
        private String h1;
        private String h2;
        private String name;
        /**
         * One String even though the name is plural; nothing here splits, joins or counts its
         * contents.
         */
        private String photos;
        private String placeOfDomicile;
        private String position;
        private String politicalStatus;
        /**
         * The rl-prefixed fields, like the other prefix groups, are spread across the list rather
         * than kept together, so a search by prefix finds more of them further down.
         */
        private String rlAdmissionNumber;
        private String rlAnnualRecruitment;
        private String rlRetiredTime;
        private String rlServiceLength;
        private String rlTransferredUnit;
        private String rlWageClasses;
        /**
         * Held as a String, so leading zeros and letters survive exactly as given; no length or
         * checksum check is made here.
         */
        private String userIdCard;
        /**
         * The zj-prefixed fields follow the same rule as the other groups: each one is set and
         * read alone, with no default beyond null.
         */
        private String zjBehindGraduateSchool;
        private String zjAdjustTimeUnit;
        private String zjAwardedToTheTime;
        /**
         * The sy-prefixed fields hold text only; values such as syApplyingTime or syAcquireDate
         * are not parsed, so two dates written in different formats are stored without complaint.
         */
        private String syAdmissionNumber;
        private String syApplyingTime;
        private String syUnitstate;
        private String syUnitTime;
        private String syAcquireDate;
        private String syApplyingUnit;
        private String syPublicUtilitiesRemarks;
        private String syDismissRemarks;
        private String syDismissUnitTime;
        private String syRecruitmentInformation;
        private String syPosition;
        private String syPresentJobLevel;
        private String rlTheConsignor;
        private String rlRecruitmentDepartment;
        private String syRecruitmentDepartment;
        private String syPreviousJobLevel;
        private String syPostGrades;
        private String syProfessionalTitle;
        private String syUnitName;
        /**
         * Sits among the sy fields in declaration order, but order has no effect on behaviour
         * because each field has its own accessor pair.
         */
        private String gwHierarchy;
        private String graduateSchool;
        private String mainCompetentDepartment;
        private String rlSetTime;
        private String zjBehindOverTime;
        private String zjBehindProfessional;
        private String zjBehindSchoolHistory;
        private String zjContinueEducationTraining;
        private String zjFirstGraduateSchool;
        private String zjFirstOverTime;
        private String zjFirstProfessional;
        private String zjFirstSchoolHistory;
        private String zjIssuingAuthority;
        private String zjProProfessional;
        private String zjProfessionalAppellation;
        private String zjProfessionalGetMethod;
        private String zjProfessionalSeries;
        /**
         * Stored as given; no fixed set of values is enforced, so any string, including an empty
         * one, is accepted.
         */
        private String gender;
        private String national;
        /**
         * Kept as a String so formatting characters such as spaces, dashes or a leading plus sign
         * are preserved exactly.
         */
        private String mobile;
        private String personalIdentity;
        /**
         * Independent of age: calling setBirthday does not update age, and a record with birthday
         * set and age never set returns null from getAge.
         */
        private String birthday;
        private String professional;
        private String recordOfFormalSchooling;
        private String degree;
        /**
         * Text rather than a number, so readers must parse it themselves; a stored value like "30"
         * and a stored value like "thirty" are both accepted here.
         */
        private String age;
        /**
         * Accepted as any text; the class itself never reads it, so it limits nothing until some
         * other code checks it.
         */
        private String accessLevel;
        /**
         * Each of these four flags is a String, not a boolean, so readers compare text rather than
         * test truth. They share two-letter prefixes with other fields, but nothing here links
         * them: setting a flag neither clears nor requires any prefixed field.
         */
        private String isSy;
        private String isRl;
        private String isZj;
        private String isGw;
        /**
         * Separate from companyId; the class does not keep the two consistent.
         */
        private String unitId;
        private String beDepartment;
        private String d1;
        private String d2;
        private String gwAcceptanceLetterNo;
        private String gwApplyingDepartment;
        private String gwApplyingTime;
        private String gwApplyingWay;
        private String gwAppraisalResults;
        private String gwGraduateSchool;
        private String gwMinimumServiceLife;
        private String gwPartyTime;
        private String gwProfessional;
        private String gwProfessionalCompetence;
        private String gwRecordOfFormalSchooling;
        private String gwRewardsPunishments;
        private String gwStudentOrigin;
        /**
         * Free text like its neighbours; no enumeration or validation is applied.
         */
        private String healthCondition;
        private String homeAddress;
        private String platformAccount;
        private String platformPassword;
        /**
         * Not computed from rlRetiredTime, birthday or age; whatever value is stored is returned
         * as is, even if it disagrees with those fields.
         */
        private String retiredEarlyWarning;
        private String rlCorps;
        private String rlDdryRemarks;
        private String rlMilitaryTime;
        private String rlRecruitWay;
        private String rlRecruitingUnit;
        private String rlSetUnit;
        private String rlTransferType;
        private String rlTransferredTime;
        private String rlTwdxsRemarks;
        private String rlZlryRemarks;
        private String syApplyingWay;
        private String syApprovalNumber;
        private String syArea;
        private String syBreachCondition;
        private String syCity;
        private String syDismissDate;
        private String syDismissWay;
        private String syEmploymentPeriod;
        private String syExitWay;
        private String syMinimumService;
        private String syPresentJobTitle;
        private String syStudentSource;
        /**
         * Text, not a numeric duration, so arithmetic on it needs parsing by the caller.
         */
        private String workingHours;

        /**
         * Every accessor in this class follows the get/set plus capitalized field name pattern
         * with no other logic, so by JavaBeans naming rules each property name matches its field
         * name; renaming a field without its accessors, or the reverse, changes the name a
         * property-based mapper would look for.
         */
        public String getAuditFlag() {
            return auditFlag;
        }

        public void setAuditFlag(String auditFlag) {
            this.auditFlag = auditFlag;
        }

        /**
         * Returns null until setCompanyId has been called; there is no fallback to unitId.
         */
        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getGwApplyingUnit() {
            return gwApplyingUnit;
        }

        public void setGwApplyingUnit(String gwApplyingUnit) {
            this.gwApplyingUnit = gwApplyingUnit;
        }

        public String getGwBirthPlace() {
            return gwBirthPlace;
        }

        public void setGwBirthPlace(String gwBirthPlace) {
            this.gwBirthPlace = gwBirthPlace;
        }

        public String getGwCity() {
            return gwCity;
        }

        public void setGwCity(String gwCity) {
            this.gwCity = gwCity;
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

        /**
         * Returns the stored reference unchanged; no trimming or default is applied on read.
         */
        public String getName() {
            return name;
        }

        /**
         * Accepts null and empty strings alike; the setter never rejects a value.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getPlaceOfDomicile() {
            return placeOfDomicile;
        }

        public void setPlaceOfDomicile(String placeOfDomicile) {
            this.placeOfDomicile = placeOfDomicile;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPoliticalStatus() {
            return politicalStatus;
        }

        public void setPoliticalStatus(String politicalStatus) {
            this.politicalStatus = politicalStatus;
        }

        public String getRlAdmissionNumber() {
            return rlAdmissionNumber;
        }

        public void setRlAdmissionNumber(String rlAdmissionNumber) {
            this.rlAdmissionNumber = rlAdmissionNumber;
        }

        public String getRlAnnualRecruitment() {
            return rlAnnualRecruitment;
        }

        public void setRlAnnualRecruitment(String rlAnnualRecruitment) {
            this.rlAnnualRecruitment = rlAnnualRecruitment;
        }

        public String getRlRetiredTime() {
            return rlRetiredTime;
        }

        public void setRlRetiredTime(String rlRetiredTime) {
            this.rlRetiredTime = rlRetiredTime;
        }

        public String getRlServiceLength() {
            return rlServiceLength;
        }

        public void setRlServiceLength(String rlServiceLength) {
            this.rlServiceLength = rlServiceLength;
        }

        public String getRlTransferredUnit() {
            return rlTransferredUnit;
        }

        public void setRlTransferredUnit(String rlTransferredUnit) {
            this.rlTransferredUnit = rlTransferredUnit;
        }

        public String getRlWageClasses() {
            return rlWageClasses;
        }

        public void setRlWageClasses(String rlWageClasses) {
            this.rlWageClasses = rlWageClasses;
        }

        /**
         * Returns the text exactly as stored, including any spaces or separators the producer
         * wrote.
         */
        public String getUserIdCard() {
            return userIdCard;
        }

        public void setUserIdCard(String userIdCard) {
            this.userIdCard = userIdCard;
        }

        public String getZjBehindGraduateSchool() {
            return zjBehindGraduateSchool;
        }

        public void setZjBehindGraduateSchool(String zjBehindGraduateSchool) {
            this.zjBehindGraduateSchool = zjBehindGraduateSchool;
        }

        public String getZjAdjustTimeUnit() {
            return zjAdjustTimeUnit;
        }

        public void setZjAdjustTimeUnit(String zjAdjustTimeUnit) {
            this.zjAdjustTimeUnit = zjAdjustTimeUnit;
        }

        public String getZjAwardedToTheTime() {
            return zjAwardedToTheTime;
        }

        public void setZjAwardedToTheTime(String zjAwardedToTheTime) {
            this.zjAwardedToTheTime = zjAwardedToTheTime;
        }

        public String getSyAdmissionNumber() {
            return syAdmissionNumber;
        }

        public void setSyAdmissionNumber(String syAdmissionNumber) {
            this.syAdmissionNumber = syAdmissionNumber;
        }

        public String getSyApplyingTime() {
            return syApplyingTime;
        }

        public void setSyApplyingTime(String syApplyingTime) {
            this.syApplyingTime = syApplyingTime;
        }

        /**
         * The lower-case s in Unitstate carries into the accessor names, so the property is
         * syUnitstate; a source that spells it syUnitState would not match this property by name.
         */
        public String getSyUnitstate() {
            return syUnitstate;
        }

        /**
         * Stores the value with no check; the stored text is independent of syUnitTime and
         * syUnitName.
         */
        public void setSyUnitstate(String syUnitstate) {
            this.syUnitstate = syUnitstate;
        }

        public String getSyUnitTime() {
            return syUnitTime;
        }

        public void setSyUnitTime(String syUnitTime) {
            this.syUnitTime = syUnitTime;
        }

        public String getSyAcquireDate() {
            return syAcquireDate;
        }

        public void setSyAcquireDate(String syAcquireDate) {
            this.syAcquireDate = syAcquireDate;
        }

        public String getSyApplyingUnit() {
            return syApplyingUnit;
        }

        public void setSyApplyingUnit(String syApplyingUnit) {
            this.syApplyingUnit = syApplyingUnit;
        }

        public String getSyPublicUtilitiesRemarks() {
            return syPublicUtilitiesRemarks;
        }

        public void setSyPublicUtilitiesRemarks(String syPublicUtilitiesRemarks) {
            this.syPublicUtilitiesRemarks = syPublicUtilitiesRemarks;
        }

        public String getSyDismissRemarks() {
            return syDismissRemarks;
        }

        public void setSyDismissRemarks(String syDismissRemarks) {
            this.syDismissRemarks = syDismissRemarks;
        }

        public String getSyDismissUnitTime() {
            return syDismissUnitTime;
        }

        public void setSyDismissUnitTime(String syDismissUnitTime) {
            this.syDismissUnitTime = syDismissUnitTime;
        }

        public String getSyRecruitmentInformation() {
            return syRecruitmentInformation;
        }

        public void setSyRecruitmentInformation(String syRecruitmentInformation) {
            this.syRecruitmentInformation = syRecruitmentInformation;
        }

        public String getSyPosition() {
            return syPosition;
        }

        public void setSyPosition(String syPosition) {
            this.syPosition = syPosition;
        }

        public String getSyPresentJobLevel() {
            return syPresentJobLevel;
        }

        public void setSyPresentJobLevel(String syPresentJobLevel) {
            this.syPresentJobLevel = syPresentJobLevel;
        }

        public String getRlTheConsignor() {
            return rlTheConsignor;
        }

        public void setRlTheConsignor(String rlTheConsignor) {
            this.rlTheConsignor = rlTheConsignor;
        }

        public String getRlRecruitmentDepartment() {
            return rlRecruitmentDepartment;
        }

        public void setRlRecruitmentDepartment(String rlRecruitmentDepartment) {
            this.rlRecruitmentDepartment = rlRecruitmentDepartment;
        }

        public String getSyRecruitmentDepartment() {
            return syRecruitmentDepartment;
        }

        public void setSyRecruitmentDepartment(String syRecruitmentDepartment) {
            this.syRecruitmentDepartment = syRecruitmentDepartment;
        }

        public String getSyPreviousJobLevel() {
            return syPreviousJobLevel;
        }

        public void setSyPreviousJobLevel(String syPreviousJobLevel) {
            this.syPreviousJobLevel = syPreviousJobLevel;
        }

        public String getSyPostGrades() {
            return syPostGrades;
        }

        public void setSyPostGrades(String syPostGrades) {
            this.syPostGrades = syPostGrades;
        }

        public String getSyProfessionalTitle() {
            return syProfessionalTitle;
        }

        public void setSyProfessionalTitle(String syProfessionalTitle) {
            this.syProfessionalTitle = syProfessionalTitle;
        }

        public String getSyUnitName() {
            return syUnitName;
        }

        public void setSyUnitName(String syUnitName) {
            this.syUnitName = syUnitName;
        }

        public String getGwHierarchy() {
            return gwHierarchy;
        }

        public void setGwHierarchy(String gwHierarchy) {
            this.gwHierarchy = gwHierarchy;
        }

        public String getGraduateSchool() {
            return graduateSchool;
        }

        public void setGraduateSchool(String graduateSchool) {
            this.graduateSchool = graduateSchool;
        }

        public String getMainCompetentDepartment() {
            return mainCompetentDepartment;
        }

        public void setMainCompetentDepartment(String mainCompetentDepartment) {
            this.mainCompetentDepartment = mainCompetentDepartment;
        }

        public String getRlSetTime() {
            return rlSetTime;
        }

        public void setRlSetTime(String rlSetTime) {
            this.rlSetTime = rlSetTime;
        }

        public String getZjBehindOverTime() {
            return zjBehindOverTime;
        }

        public void setZjBehindOverTime(String zjBehindOverTime) {
            this.zjBehindOverTime = zjBehindOverTime;
        }

        public String getZjBehindProfessional() {
            return zjBehindProfessional;
        }

        public void setZjBehindProfessional(String zjBehindProfessional) {
            this.zjBehindProfessional = zjBehindProfessional;
        }

        public String getZjBehindSchoolHistory() {
            return zjBehindSchoolHistory;
        }

        public void setZjBehindSchoolHistory(String zjBehindSchoolHistory) {
            this.zjBehindSchoolHistory = zjBehindSchoolHistory;
        }

        public String getZjContinueEducationTraining() {
            return zjContinueEducationTraining;
        }

        public void setZjContinueEducationTraining(String zjContinueEducationTraining) {
            this.zjContinueEducationTraining = zjContinueEducationTraining;
        }

        public String getZjFirstGraduateSchool() {
            return zjFirstGraduateSchool;
        }

        public void setZjFirstGraduateSchool(String zjFirstGraduateSchool) {
            this.zjFirstGraduateSchool = zjFirstGraduateSchool;
        }

        public String getZjFirstOverTime() {
            return zjFirstOverTime;
        }

        public void setZjFirstOverTime(String zjFirstOverTime) {
            this.zjFirstOverTime = zjFirstOverTime;
        }

        public String getZjFirstProfessional() {
            return zjFirstProfessional;
        }

        public void setZjFirstProfessional(String zjFirstProfessional) {
            this.zjFirstProfessional = zjFirstProfessional;
        }

        public String getZjFirstSchoolHistory() {
            return zjFirstSchoolHistory;
        }

        public void setZjFirstSchoolHistory(String zjFirstSchoolHistory) {
            this.zjFirstSchoolHistory = zjFirstSchoolHistory;
        }

        public String getZjIssuingAuthority() {
            return zjIssuingAuthority;
        }

        public void setZjIssuingAuthority(String zjIssuingAuthority) {
            this.zjIssuingAuthority = zjIssuingAuthority;
        }

        public String getZjProProfessional() {
            return zjProProfessional;
        }

        public void setZjProProfessional(String zjProProfessional) {
            this.zjProProfessional = zjProProfessional;
        }

        public String getZjProfessionalAppellation() {
            return zjProfessionalAppellation;
        }

        public void setZjProfessionalAppellation(String zjProfessionalAppellation) {
            this.zjProfessionalAppellation = zjProfessionalAppellation;
        }

        public String getZjProfessionalGetMethod() {
            return zjProfessionalGetMethod;
        }

        public void setZjProfessionalGetMethod(String zjProfessionalGetMethod) {
            this.zjProfessionalGetMethod = zjProfessionalGetMethod;
        }

        public String getZjProfessionalSeries() {
            return zjProfessionalSeries;
        }

        public void setZjProfessionalSeries(String zjProfessionalSeries) {
            this.zjProfessionalSeries = zjProfessionalSeries;
        }

        /**
         * Returns whatever text was stored; no mapping to a fixed set of values happens here.
         */
        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getNational() {
            return national;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPersonalIdentity() {
            return personalIdentity;
        }

        public void setPersonalIdentity(String personalIdentity) {
            this.personalIdentity = personalIdentity;
        }

        /**
         * Returns the raw string; callers needing a date must parse it and handle null and
         * unexpected formats themselves.
         */
        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getProfessional() {
            return professional;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
        }

        public String getRecordOfFormalSchooling() {
            return recordOfFormalSchooling;
        }

        public void setRecordOfFormalSchooling(String recordOfFormalSchooling) {
            this.recordOfFormalSchooling = recordOfFormalSchooling;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        /**
         * A String return, so a caller computing with it must parse it and handle null; nothing
         * here keeps it in step with birthday.
         */
        public String getAge() {
            return age;
        }

        /**
         * Example: setAge("30") followed by getBirthday() still returns null, because only the age
         * field is written.
         */
        public void setAge(String age) {
            this.age = age;
        }

        public String getAccessLevel() {
            return accessLevel;
        }

        public void setAccessLevel(String accessLevel) {
            this.accessLevel = accessLevel;
        }

        /**
         * With a String field named isSy the accessor uses the get prefix, giving getIsSy and a
         * property named isSy, unlike boolean accessors that start with is.
         */
        public String getIsSy() {
            return isSy;
        }

        /**
         * Any text is stored, so "1", "true" and "yes" are all accepted and kept distinct; the
         * class gives none of them special meaning.
         */
        public void setIsSy(String isSy) {
            this.isSy = isSy;
        }

        public String getIsRl() {
            return isRl;
        }

        public void setIsRl(String isRl) {
            this.isRl = isRl;
        }

        public String getIsZj() {
            return isZj;
        }

        public void setIsZj(String isZj) {
            this.isZj = isZj;
        }

        public String getIsGw() {
            return isGw;
        }

        public void setIsGw(String isGw) {
            this.isGw = isGw;
        }

        /**
         * Returns null until set; the value is not checked against companyId.
         */
        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getBeDepartment() {
            return beDepartment;
        }

        public void setBeDepartment(String beDepartment) {
            this.beDepartment = beDepartment;
        }

        public String getD1() {
            return d1;
        }

        public void setD1(String d1) {
            this.d1 = d1;
        }

        public String getD2() {
            return d2;
        }

        public void setD2(String d2) {
            this.d2 = d2;
        }

        public String getGwAcceptanceLetterNo() {
            return gwAcceptanceLetterNo;
        }

        public void setGwAcceptanceLetterNo(String gwAcceptanceLetterNo) {
            this.gwAcceptanceLetterNo = gwAcceptanceLetterNo;
        }

        public String getGwApplyingDepartment() {
            return gwApplyingDepartment;
        }

        public void setGwApplyingDepartment(String gwApplyingDepartment) {
            this.gwApplyingDepartment = gwApplyingDepartment;
        }

        public String getGwApplyingTime() {
            return gwApplyingTime;
        }

        public void setGwApplyingTime(String gwApplyingTime) {
            this.gwApplyingTime = gwApplyingTime;
        }

        public String getGwApplyingWay() {
            return gwApplyingWay;
        }

        public void setGwApplyingWay(String gwApplyingWay) {
            this.gwApplyingWay = gwApplyingWay;
        }

        public String getGwAppraisalResults() {
            return gwAppraisalResults;
        }

        public void setGwAppraisalResults(String gwAppraisalResults) {
            this.gwAppraisalResults = gwAppraisalResults;
        }

        public String getGwGraduateSchool() {
            return gwGraduateSchool;
        }

        public void setGwGraduateSchool(String gwGraduateSchool) {
            this.gwGraduateSchool = gwGraduateSchool;
        }

        public String getGwMinimumServiceLife() {
            return gwMinimumServiceLife;
        }

        public void setGwMinimumServiceLife(String gwMinimumServiceLife) {
            this.gwMinimumServiceLife = gwMinimumServiceLife;
        }

        public String getGwPartyTime() {
            return gwPartyTime;
        }

        public void setGwPartyTime(String gwPartyTime) {
            this.gwPartyTime = gwPartyTime;
        }

        public String getGwProfessional() {
            return gwProfessional;
        }

        public void setGwProfessional(String gwProfessional) {
            this.gwProfessional = gwProfessional;
        }

        public String getGwProfessionalCompetence() {
            return gwProfessionalCompetence;
        }

        public void setGwProfessionalCompetence(String gwProfessionalCompetence) {
            this.gwProfessionalCompetence = gwProfessionalCompetence;
        }

        public String getGwRecordOfFormalSchooling() {
            return gwRecordOfFormalSchooling;
        }

        public void setGwRecordOfFormalSchooling(String gwRecordOfFormalSchooling) {
            this.gwRecordOfFormalSchooling = gwRecordOfFormalSchooling;
        }

        public String getGwRewardsPunishments() {
            return gwRewardsPunishments;
        }

        public void setGwRewardsPunishments(String gwRewardsPunishments) {
            this.gwRewardsPunishments = gwRewardsPunishments;
        }

        public String getGwStudentOrigin() {
            return gwStudentOrigin;
        }

        public void setGwStudentOrigin(String gwStudentOrigin) {
            this.gwStudentOrigin = gwStudentOrigin;
        }

        public String getHealthCondition() {
            return healthCondition;
        }

        public void setHealthCondition(String healthCondition) {
            this.healthCondition = healthCondition;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public String getPlatformAccount() {
            return platformAccount;
        }

        public void setPlatformAccount(String platformAccount) {
            this.platformAccount = platformAccount;
        }

        public String getPlatformPassword() {
            return platformPassword;
        }

        public void setPlatformPassword(String platformPassword) {
            this.platformPassword = platformPassword;
        }

        /**
         * The stored warning text is returned as is; nothing in this class recomputes it when
         * retirement-related fields change.
         */
        public String getRetiredEarlyWarning() {
            return retiredEarlyWarning;
        }

        public void setRetiredEarlyWarning(String retiredEarlyWarning) {
            this.retiredEarlyWarning = retiredEarlyWarning;
        }

        public String getRlCorps() {
            return rlCorps;
        }

        public void setRlCorps(String rlCorps) {
            this.rlCorps = rlCorps;
        }

        public String getRlDdryRemarks() {
            return rlDdryRemarks;
        }

        public void setRlDdryRemarks(String rlDdryRemarks) {
            this.rlDdryRemarks = rlDdryRemarks;
        }

        public String getRlMilitaryTime() {
            return rlMilitaryTime;
        }

        public void setRlMilitaryTime(String rlMilitaryTime) {
            this.rlMilitaryTime = rlMilitaryTime;
        }

        public String getRlRecruitWay() {
            return rlRecruitWay;
        }

        public void setRlRecruitWay(String rlRecruitWay) {
            this.rlRecruitWay = rlRecruitWay;
        }

        public String getRlRecruitingUnit() {
            return rlRecruitingUnit;
        }

        public void setRlRecruitingUnit(String rlRecruitingUnit) {
            this.rlRecruitingUnit = rlRecruitingUnit;
        }

        public String getRlSetUnit() {
            return rlSetUnit;
        }

        public void setRlSetUnit(String rlSetUnit) {
            this.rlSetUnit = rlSetUnit;
        }

        public String getRlTransferType() {
            return rlTransferType;
        }

        public void setRlTransferType(String rlTransferType) {
            this.rlTransferType = rlTransferType;
        }

        public String getRlTransferredTime() {
            return rlTransferredTime;
        }

        public void setRlTransferredTime(String rlTransferredTime) {
            this.rlTransferredTime = rlTransferredTime;
        }

        public String getRlTwdxsRemarks() {
            return rlTwdxsRemarks;
        }

        public void setRlTwdxsRemarks(String rlTwdxsRemarks) {
            this.rlTwdxsRemarks = rlTwdxsRemarks;
        }

        public String getRlZlryRemarks() {
            return rlZlryRemarks;
        }

        public void setRlZlryRemarks(String rlZlryRemarks) {
            this.rlZlryRemarks = rlZlryRemarks;
        }

        public String getSyApplyingWay() {
            return syApplyingWay;
        }

        public void setSyApplyingWay(String syApplyingWay) {
            this.syApplyingWay = syApplyingWay;
        }

        public String getSyApprovalNumber() {
            return syApprovalNumber;
        }

        public void setSyApprovalNumber(String syApprovalNumber) {
            this.syApprovalNumber = syApprovalNumber;
        }

        public String getSyArea() {
            return syArea;
        }

        public void setSyArea(String syArea) {
            this.syArea = syArea;
        }

        public String getSyBreachCondition() {
            return syBreachCondition;
        }

        public void setSyBreachCondition(String syBreachCondition) {
            this.syBreachCondition = syBreachCondition;
        }

        public String getSyCity() {
            return syCity;
        }

        public void setSyCity(String syCity) {
            this.syCity = syCity;
        }

        public String getSyDismissDate() {
            return syDismissDate;
        }

        public void setSyDismissDate(String syDismissDate) {
            this.syDismissDate = syDismissDate;
        }

        public String getSyDismissWay() {
            return syDismissWay;
        }

        public void setSyDismissWay(String syDismissWay) {
            this.syDismissWay = syDismissWay;
        }

        public String getSyEmploymentPeriod() {
            return syEmploymentPeriod;
        }

        public void setSyEmploymentPeriod(String syEmploymentPeriod) {
            this.syEmploymentPeriod = syEmploymentPeriod;
        }

        /**
         * Returns the value exactly as set; it is independent of syDismissWay and syDismissDate
         * even though they sit in the same group.
         */
        public String getSyExitWay() {
            return syExitWay;
        }

        public void setSyExitWay(String syExitWay) {
            this.syExitWay = syExitWay;
        }

        public String getSyMinimumService() {
            return syMinimumService;
        }

        public void setSyMinimumService(String syMinimumService) {
            this.syMinimumService = syMinimumService;
        }

        public String getSyPresentJobTitle() {
            return syPresentJobTitle;
        }

        public void setSyPresentJobTitle(String syPresentJobTitle) {
            this.syPresentJobTitle = syPresentJobTitle;
        }

        public String getSyStudentSource() {
            return syStudentSource;
        }

        public void setSyStudentSource(String syStudentSource) {
            this.syStudentSource = syStudentSource;
        }

        /**
         * Returns the stored text; a null result means the value was never set or was set to null,
         * and the two cases look the same.
         */
        public String getWorkingHours() {
            return workingHours;
        }

        /**
         * The last setter in the record; like all the others it stores the argument without
         * copying or checking it, so a null or empty value simply replaces the previous one.
         */
        public void setWorkingHours(String workingHours) {
            this.workingHours = workingHours;
        }
    }
}
