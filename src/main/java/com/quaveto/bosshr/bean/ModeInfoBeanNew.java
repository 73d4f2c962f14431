/*
 * Holds a result code, a result message and one nested record whose fields are named for personal,
 * employment, education, archive and retirement details. The outer class owns at most one
 * ResultobjectBean. That record in turn holds two lists of AttachmentBean and one list of
 * iseListBean. Every method in the file only reads or writes its single backing field, with no
 * parsing, validation, copying or defaults, so calls can come in any order and any unset value
 * reads back as null (or 0 for the code). All values except the code are plain strings, so callers
 * must interpret dates, flags and numbers themselves.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Top-level holder with three independent properties. No constructor is declared, so the implicit
 * no-argument one leaves resultobject and resultmessage null and resultcode 0 until the setters
 * run.
 */
public class ModeInfoBeanNew {

    /**
     * The single nested record. It stays null until setResultobject is called, so code chaining
     * getResultobject().getName() must check for null first.
     */
    private ResultobjectBean resultobject;
    /**
     * Free-text message kept exactly as set. Nothing here derives it from resultcode or checks
     * that the two agree.
     */
    private String resultmessage;
    /**
     * Primitive int, so it cannot be null: an instance whose setter was never called reports 0,
     * which is indistinguishable from an explicit setResultcode(0).
     */
    private int resultcode;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * are changes to this holder's record.
     */
    public ResultobjectBean getResultobject() {
        return resultobject;
    }

    /**
     * Stores the caller's object by reference; later edits the caller makes to that same
     * ResultobjectBean show through getResultobject. Passing null clears the record.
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
     * Returns the raw int; any meaning of particular code values is decided by callers, not by
     * this class.
     */
    public int getResultcode() {
        return resultcode;
    }

    /**
     * Accepts any int with no range check, for example negative values are stored unchanged.
     */
    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    /**
     * Static nested class, so it can be created as new ModeInfoBeanNew.ResultobjectBean() without
     * an enclosing ModeInfoBeanNew instance. It declares no constructor, so all of its fields
     * start null. Every accessor pair below touches exactly one field, and the accessors appear in
     * a different order from the field declarations, for example getRecruitNotice sits after
     * getRecruitNo; nothing in the class depends on that order.
     */
    public static class ResultobjectBean {

        /**
         * Identifier held as a String, so no numeric parsing or overflow can occur here; leading
         * zeros or non-digit text are preserved exactly.
         */
        private String id;
        private String name;
        /**
         * Birthday is a String with no date format enforced; whatever text is set, for example
         * "1980-01-02" or "19800102", is returned unchanged.
         */
        private String birthday;
        /**
         * Age is stored separately from birthday and nothing in this class computes one from the
         * other, so the two values can disagree if they are set independently.
         */
        private String age;
        private String photo;
        private String gender;
        private String nation;
        /**
         * Fields from here through healthCondition carry no prefix and are general attributes of
         * the record, each a String with no allowed-value list checked.
         */
        private String userPoliticalLandscape;
        private String userIdNumber;
        private String mobile;
        private String userHomeAddress;
        private String userDomicile;
        private String userQualifications;
        private String position;
        private String unitName;
        private String beDepartment;
        private String mainCompetentDepartment;
        private String workingHours;
        private String professional;
        private String degree;
        private String personalIdentity;
        private String graduateSchool;
        private String healthCondition;
        /**
         * Flag kept as a String rather than a boolean, so callers must compare text themselves;
         * null, an empty string and any other value are all stored as given. The sy-prefixed
         * fields that follow form a group alongside it, but nothing in the code ties their
         * presence to this flag.
         */
        private String isSy;
        private String syUnitstate;
        private String financialSupportType;
        private String syPresentJobTitle;
        private String syProfessionalTitle;
        private String syPresentJobLevel;
        /**
         * Date-like values in the sy group, such as syAcquireDate and syUnitTime, are plain
         * Strings, so ordering or comparing them requires parsing outside this class.
         */
        private String syAcquireDate;
        private String syPreviousJobLevel;
        private String syPostGrades;
        private String contractNo;
        private String hireDate;
        /**
         * The warning value is stored independently of hireDate; nothing here computes it from the
         * hire date, so both must be set by whoever fills the record.
         */
        private String hireDateWarning;
        private String syUnitTime;
        private String isCommunist;
        private String syPublicUtilitiesRemarks;
        /**
         * The FEB and HE groups each hold four Strings: a gain time, a major, a school and a
         * graduate time. Under JavaBeans naming the property for getFEBMajor stays "FEBMajor",
         * because the first two letters after "get" are upper case, while getGainHEtime yields
         * "gainHEtime".
         */
        private String gainFEBTime;
        private String FEBMajor;
        private String FEBSchool;
        private String FEBGraduateTime;
        private String gainHEtime;
        private String HEMajor;
        private String HESchool;
        private String HEGraduateTime;
        /**
         * Fields from enterUnitWay through dieResignTime sit between the education groups and the
         * zj group. The recruitNotice list that belongs with them is declared further down with
         * the other list fields.
         */
        private String enterUnitWay;
        private String enterTime;
        private String recruitWay;
        private String recruitYear;
        private String recruitNo;
        private String otherWayRemarks;
        private String reduceDate;
        private String reduceWay;
        private String year;
        private String referenceNumber;
        private String dieResignTime;
        /**
         * Another String flag, isZj, heads the zj-prefixed group; as with isSy, nothing in the
         * class clears or requires the zj fields based on its value.
         */
        private String isZj;
        private String zjContinueEducationTraining;
        private String zjProfessionalAppellation;
        private String zjProfessionalGetMethod;
        /**
         * The lower-case "a" after "zj" carries into the accessor names getZjawardFileNumber and
         * setZjawardFileNumber, so the JavaBeans property is "zjawardFileNumber", not
         * "zjAwardFileNumber".
         */
        private String zjawardFileNumber;
        private String zjAwardedToTheTime;
        private String zjRemarks;
        /**
         * The zjFirst and zjBehind fields form two parallel sets of school history, school,
         * professional and over-time Strings; each set is independent and may be partly filled.
         */
        private String zjFirstSchoolHistory;
        private String zjFirstGraduateSchool;
        private String zjFirstProfessional;
        private String zjFirstOverTime;
        private String zjProProfessional;
        private String zjBehindSchoolHistory;
        private String zjBehindProfessional;
        private String zjBehindGraduateSchool;
        private String zjBehindOverTime;
        private String zjProfessionalSeries;
        private String zjRuralPracticalTalent;
        private String zjAwardName;
        private String zjIssuingAuthority;
        private String zjAdjustTimeUnit;
        private String zjEnjoyGovernmentalAllowance;
        /**
         * The zjxsbt and zjtcgx prefixes each group a name, a unit and a time String, kept as
         * separate fields rather than a nested object.
         */
        private String zjxsbtAwardName;
        private String zjxsbtAwardUnit;
        private String zjxsbtAwardTime;
        private String zjOutstandingContributionexpert;
        private String zjtcgxAwardName;
        private String zjtcgxAwardUnit;
        private String zjtcgxAwardTime;
        private String zjSanSanTanlent;
        private String zjEnjoyLevel;
        /**
         * The zjssrc group holds a unit and a time but no name field, so code that handles the
         * zjxsbt and zjtcgx triples generically cannot treat zjssrc the same way.
         */
        private String zjssrcAwardUnit;
        private String zjssrcAwardTime;
        /**
         * String flag heading the rl-prefixed group, which runs through rlSchoolEnd plus the
         * rlAttachment list declared below.
         */
        private String isRl;
        private String rlAdmissionNumber;
        private String rlArchiveTime;
        private String rlArchiveCareerTime;
        private String rlUnitTime;
        private String rlArchiveCode;
        private String rlCurrentJob;
        private String rlWageClasses;
        private String rlFullTimeEducational;
        private String rlEducationalCategory;
        private String rlUniversity;
        private String rlSubject;
        /**
         * A single start and end pair for the rl education entry; iseList below can hold several
         * university, subject, start and end entries, and nothing links those entries to these
         * single fields.
         */
        private String rlSchoolStart;
        private String rlSchoolEnd;
        /**
         * String flag followed by unprefixed archive, retirement and account fields through
         * unitRemarks.
         */
        private String isSt;
        private String category;
        private String archiveCode;
        private String positionalTitles;
        private String archiveTime;
        private String fileCode;
        private String retireType;
        private String retireDate;
        private String remarks;
        private String platformAccount;
        private String platformPassword;
        private String accessLevel;
        /**
         * Stored as given, like hireDateWarning; no calculation against retireDate happens here.
         */
        private String retiredEarlyWarning;
        private String homeAddressDetail;
        private String unitRemarks;
        /**
         * List of AttachmentBean, not RecruitNoticeBean, even though a class with that name exists
         * below; the two have identical fields but are distinct types, so a RecruitNoticeBean
         * cannot be placed in this list.
         */
        private List<AttachmentBean> recruitNotice;
        /**
         * Second attachment list, of the same element type as recruitNotice; both start null
         * rather than empty.
         */
        private List<AttachmentBean> rlAttachment;
        /**
         * List of education entries typed by the nested iseListBean class; null until set, so
         * iterating without a check throws NullPointerException.
         */
        private List<iseListBean> iseList;

        /**
         * Plain accessor; the same get/set shape repeats for every String field below, each
         * returning exactly what was last set or null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * Returns the age text as set; a caller needing a number must parse it and handle null or
         * non-numeric text.
         */
        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserHomeAddress() {
            return userHomeAddress;
        }

        public void setUserHomeAddress(String userHomeAddress) {
            this.userHomeAddress = userHomeAddress;
        }

        public String getUserDomicile() {
            return userDomicile;
        }

        public void setUserDomicile(String userDomicile) {
            this.userDomicile = userDomicile;
        }

        public String getUserQualifications() {
            return userQualifications;
        }

        public void setUserQualifications(String userQualifications) {
            this.userQualifications = userQualifications;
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

        /**
         * Returns the raw flag text; a check such as "1".equals(getIsSy()) is null-tolerant, while
         * getIsSy().equals(...) throws when the flag was never set.
         */
        public String getIsSy() {
            return isSy;
        }

        public void setIsSy(String isSy) {
            this.isSy = isSy;
        }

        public String getSyUnitstate() {
            return syUnitstate;
        }

        public void setSyUnitstate(String syUnitstate) {
            this.syUnitstate = syUnitstate;
        }

        public String getFinancialSupportType() {
            return financialSupportType;
        }

        public void setFinancialSupportType(String financialSupportType) {
            this.financialSupportType = financialSupportType;
        }

        public String getSyPresentJobTitle() {
            return syPresentJobTitle;
        }

        public void setSyPresentJobTitle(String syPresentJobTitle) {
            this.syPresentJobTitle = syPresentJobTitle;
        }

        public String getSyProfessionalTitle() {
            return syProfessionalTitle;
        }

        public void setSyProfessionalTitle(String syProfessionalTitle) {
            this.syProfessionalTitle = syProfessionalTitle;
        }

        public String getSyPresentJobLevel() {
            return syPresentJobLevel;
        }

        public void setSyPresentJobLevel(String syPresentJobLevel) {
            this.syPresentJobLevel = syPresentJobLevel;
        }

        public String getSyAcquireDate() {
            return syAcquireDate;
        }

        public void setSyAcquireDate(String syAcquireDate) {
            this.syAcquireDate = syAcquireDate;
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

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getHireDate() {
            return hireDate;
        }

        public void setHireDate(String hireDate) {
            this.hireDate = hireDate;
        }

        public String getHireDateWarning() {
            return hireDateWarning;
        }

        public void setHireDateWarning(String hireDateWarning) {
            this.hireDateWarning = hireDateWarning;
        }

        public String getSyUnitTime() {
            return syUnitTime;
        }

        public void setSyUnitTime(String syUnitTime) {
            this.syUnitTime = syUnitTime;
        }

        public String getIsCommunist() {
            return isCommunist;
        }

        public void setIsCommunist(String isCommunist) {
            this.isCommunist = isCommunist;
        }

        public String getSyPublicUtilitiesRemarks() {
            return syPublicUtilitiesRemarks;
        }

        public void setSyPublicUtilitiesRemarks(String syPublicUtilitiesRemarks) {
            this.syPublicUtilitiesRemarks = syPublicUtilitiesRemarks;
        }

        public String getGainFEBTime() {
            return gainFEBTime;
        }

        public void setGainFEBTime(String gainFEBTime) {
            this.gainFEBTime = gainFEBTime;
        }

        /**
         * Accessor name keeps the upper-case FEB, matching the field spelling, which determines
         * the property name seen by JavaBeans introspection.
         */
        public String getFEBMajor() {
            return FEBMajor;
        }

        public void setFEBMajor(String FEBMajor) {
            this.FEBMajor = FEBMajor;
        }

        public String getFEBSchool() {
            return FEBSchool;
        }

        public void setFEBSchool(String FEBSchool) {
            this.FEBSchool = FEBSchool;
        }

        public String getFEBGraduateTime() {
            return FEBGraduateTime;
        }

        public void setFEBGraduateTime(String FEBGraduateTime) {
            this.FEBGraduateTime = FEBGraduateTime;
        }

        /**
         * Mixed-case "HEtime" in the name is carried into the property "gainHEtime"; any
         * name-based mapping must match that exact spelling.
         */
        public String getGainHEtime() {
            return gainHEtime;
        }

        public void setGainHEtime(String gainHEtime) {
            this.gainHEtime = gainHEtime;
        }

        public String getHEMajor() {
            return HEMajor;
        }

        public void setHEMajor(String HEMajor) {
            this.HEMajor = HEMajor;
        }

        public String getHESchool() {
            return HESchool;
        }

        public void setHESchool(String HESchool) {
            this.HESchool = HESchool;
        }

        public String getHEGraduateTime() {
            return HEGraduateTime;
        }

        public void setHEGraduateTime(String HEGraduateTime) {
            this.HEGraduateTime = HEGraduateTime;
        }

        public String getEnterUnitWay() {
            return enterUnitWay;
        }

        public void setEnterUnitWay(String enterUnitWay) {
            this.enterUnitWay = enterUnitWay;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public String getRecruitWay() {
            return recruitWay;
        }

        public void setRecruitWay(String recruitWay) {
            this.recruitWay = recruitWay;
        }

        public String getRecruitYear() {
            return recruitYear;
        }

        public void setRecruitYear(String recruitYear) {
            this.recruitYear = recruitYear;
        }

        public String getRecruitNo() {
            return recruitNo;
        }

        public void setRecruitNo(String recruitNo) {
            this.recruitNo = recruitNo;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the returned list changes
         * this record's recruitNotice contents directly.
         */
        public List<AttachmentBean> getRecruitNotice() {
            return recruitNotice;
        }

        /**
         * Keeps the caller's list reference without copying; later changes the caller makes to
         * that list are visible through getRecruitNotice, and null is accepted.
         */
        public void setRecruitNotice(List<AttachmentBean> recruitNotice) {
            this.recruitNotice = recruitNotice;
        }

        public String getOtherWayRemarks() {
            return otherWayRemarks;
        }

        public void setOtherWayRemarks(String otherWayRemarks) {
            this.otherWayRemarks = otherWayRemarks;
        }

        public String getReduceDate() {
            return reduceDate;
        }

        public void setReduceDate(String reduceDate) {
            this.reduceDate = reduceDate;
        }

        public String getReduceWay() {
            return reduceWay;
        }

        public void setReduceWay(String reduceWay) {
            this.reduceWay = reduceWay;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public void setReferenceNumber(String referenceNumber) {
            this.referenceNumber = referenceNumber;
        }

        public String getDieResignTime() {
            return dieResignTime;
        }

        public void setDieResignTime(String dieResignTime) {
            this.dieResignTime = dieResignTime;
        }

        /**
         * Flag accessor for the zj group; returns whatever text was set, with no conversion to
         * boolean.
         */
        public String getIsZj() {
            return isZj;
        }

        public void setIsZj(String isZj) {
            this.isZj = isZj;
        }

        public String getZjContinueEducationTraining() {
            return zjContinueEducationTraining;
        }

        public void setZjContinueEducationTraining(String zjContinueEducationTraining) {
            this.zjContinueEducationTraining = zjContinueEducationTraining;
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

        public String getZjawardFileNumber() {
            return zjawardFileNumber;
        }

        public void setZjawardFileNumber(String zjawardFileNumber) {
            this.zjawardFileNumber = zjawardFileNumber;
        }

        public String getZjAwardedToTheTime() {
            return zjAwardedToTheTime;
        }

        public void setZjAwardedToTheTime(String zjAwardedToTheTime) {
            this.zjAwardedToTheTime = zjAwardedToTheTime;
        }

        public String getZjRemarks() {
            return zjRemarks;
        }

        public void setZjRemarks(String zjRemarks) {
            this.zjRemarks = zjRemarks;
        }

        public String getZjFirstSchoolHistory() {
            return zjFirstSchoolHistory;
        }

        public void setZjFirstSchoolHistory(String zjFirstSchoolHistory) {
            this.zjFirstSchoolHistory = zjFirstSchoolHistory;
        }

        public String getZjFirstGraduateSchool() {
            return zjFirstGraduateSchool;
        }

        public void setZjFirstGraduateSchool(String zjFirstGraduateSchool) {
            this.zjFirstGraduateSchool = zjFirstGraduateSchool;
        }

        public String getZjFirstProfessional() {
            return zjFirstProfessional;
        }

        public void setZjFirstProfessional(String zjFirstProfessional) {
            this.zjFirstProfessional = zjFirstProfessional;
        }

        public String getZjFirstOverTime() {
            return zjFirstOverTime;
        }

        public void setZjFirstOverTime(String zjFirstOverTime) {
            this.zjFirstOverTime = zjFirstOverTime;
        }

        public String getZjProProfessional() {
            return zjProProfessional;
        }

        public void setZjProProfessional(String zjProProfessional) {
            this.zjProProfessional = zjProProfessional;
        }

        public String getZjBehindSchoolHistory() {
            return zjBehindSchoolHistory;
        }

        public void setZjBehindSchoolHistory(String zjBehindSchoolHistory) {
            this.zjBehindSchoolHistory = zjBehindSchoolHistory;
        }

        public String getZjBehindProfessional() {
            return zjBehindProfessional;
        }

        public void setZjBehindProfessional(String zjBehindProfessional) {
            this.zjBehindProfessional = zjBehindProfessional;
        }

        public String getZjBehindGraduateSchool() {
            return zjBehindGraduateSchool;
        }

        public void setZjBehindGraduateSchool(String zjBehindGraduateSchool) {
            this.zjBehindGraduateSchool = zjBehindGraduateSchool;
        }

        public String getZjBehindOverTime() {
            return zjBehindOverTime;
        }

        public void setZjBehindOverTime(String zjBehindOverTime) {
            this.zjBehindOverTime = zjBehindOverTime;
        }

        public String getZjProfessionalSeries() {
            return zjProfessionalSeries;
        }

        public void setZjProfessionalSeries(String zjProfessionalSeries) {
            this.zjProfessionalSeries = zjProfessionalSeries;
        }

        public String getZjRuralPracticalTalent() {
            return zjRuralPracticalTalent;
        }

        public void setZjRuralPracticalTalent(String zjRuralPracticalTalent) {
            this.zjRuralPracticalTalent = zjRuralPracticalTalent;
        }

        public String getZjAwardName() {
            return zjAwardName;
        }

        public void setZjAwardName(String zjAwardName) {
            this.zjAwardName = zjAwardName;
        }

        public String getZjIssuingAuthority() {
            return zjIssuingAuthority;
        }

        public void setZjIssuingAuthority(String zjIssuingAuthority) {
            this.zjIssuingAuthority = zjIssuingAuthority;
        }

        public String getZjAdjustTimeUnit() {
            return zjAdjustTimeUnit;
        }

        public void setZjAdjustTimeUnit(String zjAdjustTimeUnit) {
            this.zjAdjustTimeUnit = zjAdjustTimeUnit;
        }

        public String getZjEnjoyGovernmentalAllowance() {
            return zjEnjoyGovernmentalAllowance;
        }

        public void setZjEnjoyGovernmentalAllowance(String zjEnjoyGovernmentalAllowance) {
            this.zjEnjoyGovernmentalAllowance = zjEnjoyGovernmentalAllowance;
        }

        public String getZjxsbtAwardName() {
            return zjxsbtAwardName;
        }

        public void setZjxsbtAwardName(String zjxsbtAwardName) {
            this.zjxsbtAwardName = zjxsbtAwardName;
        }

        public String getZjxsbtAwardUnit() {
            return zjxsbtAwardUnit;
        }

        public void setZjxsbtAwardUnit(String zjxsbtAwardUnit) {
            this.zjxsbtAwardUnit = zjxsbtAwardUnit;
        }

        public String getZjxsbtAwardTime() {
            return zjxsbtAwardTime;
        }

        public void setZjxsbtAwardTime(String zjxsbtAwardTime) {
            this.zjxsbtAwardTime = zjxsbtAwardTime;
        }

        public String getZjOutstandingContributionexpert() {
            return zjOutstandingContributionexpert;
        }

        public void setZjOutstandingContributionexpert(String zjOutstandingContributionexpert) {
            this.zjOutstandingContributionexpert = zjOutstandingContributionexpert;
        }

        public String getZjtcgxAwardName() {
            return zjtcgxAwardName;
        }

        public void setZjtcgxAwardName(String zjtcgxAwardName) {
            this.zjtcgxAwardName = zjtcgxAwardName;
        }

        public String getZjtcgxAwardUnit() {
            return zjtcgxAwardUnit;
        }

        public void setZjtcgxAwardUnit(String zjtcgxAwardUnit) {
            this.zjtcgxAwardUnit = zjtcgxAwardUnit;
        }

        public String getZjtcgxAwardTime() {
            return zjtcgxAwardTime;
        }

        public void setZjtcgxAwardTime(String zjtcgxAwardTime) {
            this.zjtcgxAwardTime = zjtcgxAwardTime;
        }

        public String getZjSanSanTanlent() {
            return zjSanSanTanlent;
        }

        public void setZjSanSanTanlent(String zjSanSanTanlent) {
            this.zjSanSanTanlent = zjSanSanTanlent;
        }

        public String getZjEnjoyLevel() {
            return zjEnjoyLevel;
        }

        public void setZjEnjoyLevel(String zjEnjoyLevel) {
            this.zjEnjoyLevel = zjEnjoyLevel;
        }

        public String getZjssrcAwardUnit() {
            return zjssrcAwardUnit;
        }

        public void setZjssrcAwardUnit(String zjssrcAwardUnit) {
            this.zjssrcAwardUnit = zjssrcAwardUnit;
        }

        public String getZjssrcAwardTime() {
            return zjssrcAwardTime;
        }

        public void setZjssrcAwardTime(String zjssrcAwardTime) {
            this.zjssrcAwardTime = zjssrcAwardTime;
        }

        /**
         * Flag accessor for the rl group, returning the raw String.
         */
        public String getIsRl() {
            return isRl;
        }

        public void setIsRl(String isRl) {
            this.isRl = isRl;
        }

        public String getRlAdmissionNumber() {
            return rlAdmissionNumber;
        }

        public void setRlAdmissionNumber(String rlAdmissionNumber) {
            this.rlAdmissionNumber = rlAdmissionNumber;
        }

        public String getRlArchiveTime() {
            return rlArchiveTime;
        }

        public void setRlArchiveTime(String rlArchiveTime) {
            this.rlArchiveTime = rlArchiveTime;
        }

        public String getRlArchiveCareerTime() {
            return rlArchiveCareerTime;
        }

        public void setRlArchiveCareerTime(String rlArchiveCareerTime) {
            this.rlArchiveCareerTime = rlArchiveCareerTime;
        }

        public String getRlUnitTime() {
            return rlUnitTime;
        }

        public void setRlUnitTime(String rlUnitTime) {
            this.rlUnitTime = rlUnitTime;
        }

        public String getRlArchiveCode() {
            return rlArchiveCode;
        }

        public void setRlArchiveCode(String rlArchiveCode) {
            this.rlArchiveCode = rlArchiveCode;
        }

        public String getRlCurrentJob() {
            return rlCurrentJob;
        }

        public void setRlCurrentJob(String rlCurrentJob) {
            this.rlCurrentJob = rlCurrentJob;
        }

        public String getRlWageClasses() {
            return rlWageClasses;
        }

        public void setRlWageClasses(String rlWageClasses) {
            this.rlWageClasses = rlWageClasses;
        }

        /**
         * Returns the live rlAttachment list or null; there is no empty-list default.
         */
        public List<AttachmentBean> getRlAttachment() {
            return rlAttachment;
        }

        /**
         * Stores the given attachment list by reference, with no check on element contents such as
         * null entries.
         */
        public void setRlAttachment(List<AttachmentBean> rlAttachment) {
            this.rlAttachment = rlAttachment;
        }

        public String getRlFullTimeEducational() {
            return rlFullTimeEducational;
        }

        public void setRlFullTimeEducational(String rlFullTimeEducational) {
            this.rlFullTimeEducational = rlFullTimeEducational;
        }

        public String getRlEducationalCategory() {
            return rlEducationalCategory;
        }

        public void setRlEducationalCategory(String rlEducationalCategory) {
            this.rlEducationalCategory = rlEducationalCategory;
        }

        public String getRlUniversity() {
            return rlUniversity;
        }

        public void setRlUniversity(String rlUniversity) {
            this.rlUniversity = rlUniversity;
        }

        public String getRlSubject() {
            return rlSubject;
        }

        public void setRlSubject(String rlSubject) {
            this.rlSubject = rlSubject;
        }

        public String getRlSchoolStart() {
            return rlSchoolStart;
        }

        public void setRlSchoolStart(String rlSchoolStart) {
            this.rlSchoolStart = rlSchoolStart;
        }

        public String getRlSchoolEnd() {
            return rlSchoolEnd;
        }

        public void setRlSchoolEnd(String rlSchoolEnd) {
            this.rlSchoolEnd = rlSchoolEnd;
        }

        /**
         * Returns the live iseList reference; mutating it changes this record.
         */
        public List<iseListBean> getIseList() {
            return iseList;
        }

        /**
         * Assigns the list reference directly; passing an empty list and passing null are kept
         * distinct, since getIseList returns exactly what was set.
         */
        public void setIseList(List<iseListBean> iseList) {
            this.iseList = iseList;
        }

        /**
         * Returns the isSt flag text unchanged.
         */
        public String getIsSt() {
            return isSt;
        }

        public void setIsSt(String isSt) {
            this.isSt = isSt;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getArchiveCode() {
            return archiveCode;
        }

        public void setArchiveCode(String archiveCode) {
            this.archiveCode = archiveCode;
        }

        public String getPositionalTitles() {
            return positionalTitles;
        }

        public void setPositionalTitles(String positionalTitles) {
            this.positionalTitles = positionalTitles;
        }

        public String getArchiveTime() {
            return archiveTime;
        }

        public void setArchiveTime(String archiveTime) {
            this.archiveTime = archiveTime;
        }

        public String getFileCode() {
            return fileCode;
        }

        public void setFileCode(String fileCode) {
            this.fileCode = fileCode;
        }

        /**
         * Retirement type and date are independent Strings; nothing requires a date when a type is
         * set or the reverse.
         */
        public String getRetireType() {
            return retireType;
        }

        public void setRetireType(String retireType) {
            this.retireType = retireType;
        }

        public String getRetireDate() {
            return retireDate;
        }

        public void setRetireDate(String retireDate) {
            this.retireDate = retireDate;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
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

        public String getHomeAddressDetail() {
            return homeAddressDetail;
        }

        public void setHomeAddressDetail(String homeAddressDetail) {
            this.homeAddressDetail = homeAddressDetail;
        }

        public String getUnitRemarks() {
            return unitRemarks;
        }

        public void setUnitRemarks(String unitRemarks) {
            this.unitRemarks = unitRemarks;
        }

        /**
         * Static nested class with the same two String fields and accessors as AttachmentBean;
         * none of the list fields in this file use it as their element type.
         */
        public static class RecruitNoticeBean {

            private String attaName;
            private String attaUrl;

            public String getAttaUrl() {
                return attaUrl;
            }

            public void setAttaUrl(String attaUrl) {
                this.attaUrl = attaUrl;
            }

            public String getAttaName() {
                return attaName;
            }

            public void setAttaName(String attaName) {
                this.attaName = attaName;
            }
        }

        /**
         * Element type for both recruitNotice and rlAttachment: a name and a URL, both Strings
         * starting null. Because it is static, instances can be created without a
         * ResultobjectBean.
         */
        public static class AttachmentBean {

            private String attaName;
            private String attaUrl;

            /**
             * Returns the URL text as set; no format or scheme check happens here, so callers
             * opening it must validate it themselves.
             */
            public String getAttaUrl() {
                return attaUrl;
            }

            /**
             * Stores any String, including null or an empty value, unchanged.
             */
            public void setAttaUrl(String attaUrl) {
                this.attaUrl = attaUrl;
            }

            /**
             * Display or file name of the attachment as set; it is not derived from the URL.
             */
            public String getAttaName() {
                return attaName;
            }

            public void setAttaName(String attaName) {
                this.attaName = attaName;
            }
        }

        /**
         * Element type of iseList, with the lower-case class name used as the type argument. Its
         * four String fields hold one education entry and have no counterpart checks against the
         * rl single-entry fields.
         */
        public static class iseListBean {

            private String university;
            private String subject;
            /**
             * Start and end are stored as independent Strings, so an end earlier than the start,
             * or an end without a start, is kept as given.
             */
            private String schoolStarts;
            private String schoolEnds;

            /**
             * Returns the university text unchanged, null if never set.
             */
            public String getUniversity() {
                return university;
            }

            public void setUniversity(String university) {
                this.university = university;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            /**
             * Accessor names follow the plural field names, giving the properties "schoolStarts"
             * and "schoolEnds" rather than the singular forms used by rlSchoolStart and
             * rlSchoolEnd.
             */
            public String getSchoolStarts() {
                return schoolStarts;
            }

            public void setSchoolStarts(String schoolStarts) {
                this.schoolStarts = schoolStarts;
            }

            public String getSchoolEnds() {
                return schoolEnds;
            }

            /**
             * Final setter in the file; like every other setter it only assigns its one field,
             * with no side effects on sibling fields or the enclosing record.
             */
            public void setSchoolEnds(String schoolEnds) {
                this.schoolEnds = schoolEnds;
            }
        }
    }
}
