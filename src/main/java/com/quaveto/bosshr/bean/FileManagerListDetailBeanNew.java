/*
 * Holds one detailed person record together with a result code and a result message. The outer
 * class wraps a single ResultobjectBean. That bean carries flat text fields plus lists of small
 * nested record types: attachments, welfare periods, training history, social insurance, the emNov
 * and emInt histories, and household members. Every class is a passive container with a default
 * no-argument constructor and getter/setter pairs that only read or assign one field, so nothing
 * is validated, converted or copied. Data goes in through the setters and out through the getters
 * in any order. A field that is never set stays null, or 0 for the result code.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * The envelope keeps a status pair beside one payload object. Its three fields are independent: a
 * code and message can be set with no payload, and a payload with no code. Anyone calling
 * getResultobject must handle null whenever setResultobject was never called or was called with
 * null.
 */
public class FileManagerListDetailBeanNew {

    /**
     * Only one payload object is held, not a list. Calling setResultobject again replaces the
     * whole record reference, and the earlier ResultobjectBean is no longer reachable through this
     * envelope.
     */
    private ResultobjectBean resultobject;
    /**
     * The message is free text held exactly as set. Nothing ties it to resultcode, so the message
     * can be null while the code is set, or the other way round.
     */
    private String resultmessage;
    /**
     * This is a primitive int, so a fresh envelope whose code was never set returns 0 from
     * getResultcode(). That cannot be told apart from a code explicitly set to 0. Changing the
     * type to Integer would make the unset value null, and callers that unbox it into an int would
     * then throw.
     */
    private int resultcode;

    /**
     * Returns the stored payload reference itself, so changes made through the returned bean are
     * visible to every later reader of this envelope.
     */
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

    /**
     * Accepts any int, including negative values; no range is enforced here.
     */
    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    /**
     * Declared static, so it can be created without an enclosing envelope, for example new
     * FileManagerListDetailBeanNew.ResultobjectBean(). The same holds for each record class nested
     * inside it. It declares 113 String fields followed by 11 List fields. Every accessor is a
     * plain read or assignment, so no field is derived from any other.
     */
    public static class ResultobjectBean {

        /**
         * The id is kept as text, so a value such as "007" keeps its leading zeros, where an int
         * would read 7. Compare ids with equals rather than ==, because equal text from different
         * sources is usually held in distinct String objects.
         */
        private String id;
        private String name;
        /**
         * Birthday and age are separate fields that are never kept in step: setting birthday does
         * not recompute age. Because age is a String, a caller needing a number must parse it.
         * Integer.parseInt("35") gives 35, but an empty string or null throws
         * NumberFormatException.
         */
        private String birthday;
        private String age;
        private String photo;
        private String gender;
        private String nation;
        private String userPoliticalLandscape;
        private String userIdNumber;
        /**
         * The mobile field here and the phone field further down are separate. Neither is copied
         * into the other, so code that needs a number must check both.
         */
        private String mobile;
        private String userHomeAddress;
        private String userDomicile;
        private String userQualifications;
        /**
         * Flag-like fields such as isHouseholder, userIsPoor and isSchoolStudent are Strings, not
         * booleans. They accept any text, including null. Nothing here maps them to true or false,
         * so comparisons must use the exact strings the producer writes.
         */
        private String isHouseholder;
        private String userIsPoor;
        private String povertyType;
        private String householdRelations;
        /**
         * householderName is a single text value. It is not linked to the members list, so
         * changing the list leaves this name untouched, and the reverse is also true.
         */
        private String householderName;
        private String censusRemarks;
        private String poorLaborCode;
        private String isHaveLaberForce;
        private String userTransferEmployment;
        private String workUnit;
        private String userFarmingCondition;
        private String workDate;
        private String workType;
        private String companyAddress;
        /**
         * Money-like values such as income, selIncome and selMoney are text. Adding them as
         * strings concatenates: "1200.50" + "300" yields "1200.50300". Parse them first, for
         * example with new BigDecimal("1200.50").add(new BigDecimal("300")), which gives 1500.50.
         */
        private String income;
        private String userEndowmentInsurance;
        private String isSchoolStudent;
        private String phone;
        private String userHealthCondition;
        /**
         * disabilityType and disableType are two distinct fields with their own accessors. Writing
         * one leaves the other unchanged, so code that reads only one of them will not see a value
         * stored in the other.
         */
        private String disabilityType;
        private String disableType;
        private String userWorkersInsurance;
        private String userNewFamers;
        private String livingState;
        private String userBusinessIndependently;
        /**
         * The sel-prefixed fields form one group of eight. Their accessor names copy the field
         * spellings exactly, for example getSelAdress and getSelproject. Renaming a field without
         * renaming its getter and setter breaks that pairing for any code that goes by those
         * names.
         */
        private String selName;
        private String selAdress;
        private String selproject;
        private String selBusinessLicense;
        private String selTime;
        private String selYear;
        private String selIncome;
        private String selMoney;
        /**
         * userWelfareJob stands beside four prefixed WelfareJob fields, one each for gg, ts, zg
         * and xg. They are all independent strings, so setting one never fills or clears the
         * others.
         */
        private String userWelfareJob;
        private String ggWelfareJob;
        private String tsWelfareJob;
        private String zgWelfareJob;
        private String xgWelfareJob;
        /**
         * The gg group runs from ggType to ggOffTime and is the widest of the four prefix groups.
         * It is the only group with If and Extend, and it shares Type with xg and PersonStatus and
         * OffTime with ts and zg. It also owns two lists, ggAttachment and ggWelfareList. Code
         * that copies values between groups must check that the target group actually has the
         * field.
         */
        private String ggType;
        private String ggUnit;
        private String ggTimeStart;
        private String ggTimeEnd;
        /**
         * ggTimeStart, ggTimeEnd and ggDays are stored separately. Nothing derives the day count
         * from the two times, so a start and end ten days apart can sit beside any ggDays value.
         * The same holds for the Days fields of the ts, zg and xg groups.
         */
        private String ggDays;
        private String ggInitial;
        private String ggAlarm;
        private String ggState;
        private String ggCname;
        private String ggCode;
        private String ggPost;
        private String ggIf;
        private String ggExtend;
        private String ggPersonStatus;
        private String ggOffTime;
        /**
         * The ts group has no Type field and no attachment list. In their place it adds
         * tsRemunerationLabor, and its only list is tsWelfareList.
         */
        private String tsUnit;
        private String tsRemunerationLabor;
        private String tsTimeStart;
        private String tsTimeEnd;
        private String tsDays;
        private String tsInitial;
        private String tsAlarm;
        private String tsState;
        private String tsCname;
        private String tsCode;
        private String tsPost;
        private String tsPersonStatus;
        private String tsOffTime;
        /**
         * The zg group has the same field set as the ts group, suffix for suffix. Code written for
         * one can be mirrored for the other by swapping the prefix, yet the two groups share no
         * storage.
         */
        private String zgUnit;
        private String zgRemunerationLabor;
        private String zgTimeStart;
        private String zgTimeEnd;
        private String zgDays;
        private String zgInitial;
        private String zgAlarm;
        private String zgState;
        private String zgCname;
        private String zgCode;
        private String zgPost;
        private String zgPersonStatus;
        private String zgOffTime;
        /**
         * The xg group has Type like gg but has no PersonStatus, OffTime, If or Extend field. It
         * adds xgUniversity, and its lists are xgAttachment and xgWelfareList.
         */
        private String xgType;
        private String xgUnit;
        private String xgTimeStart;
        private String xgTimeEnd;
        private String xgDays;
        private String xgInitial;
        private String xgAlarm;
        private String xgState;
        private String xgCname;
        private String xgCode;
        private String xgPost;
        private String xgUniversity;
        /**
         * Four text values each pair with a list: alreadyTrained with trainedList, socialInsurance
         * with socList, emNov with emNovList and emTnt with emIntList. Each value and its list are
         * set by separate setters, and neither setter touches the other, so a value can be present
         * while its list is still null or empty.
         */
        private String alreadyTrained;
        private String socialInsurance;
        private String emNov;
        private String emTnt;
        private String platformAccount;
        private String password;
        private String retiredEarlyWarning;
        /**
         * detailedAddress is its own field. In this code it is unrelated to userHomeAddress,
         * userDomicile or companyAddress, so writing one leaves the others as they were.
         */
        private String detailedAddress;
        private String lfStatus;
        /**
         * All eleven list fields start as null, not as empty lists. A for-each loop over
         * getGgAttachment() or any other list getter on a record whose list was never set throws
         * NullPointerException, so readers need a null check first. Two element types are reused:
         * AttachmentBean for gg and xg, and WelfareListBean for all four welfare lists.
         */
        private List<AttachmentBean> ggAttachment;
        private List<WelfareListBean> ggWelfareList;
        private List<WelfareListBean> tsWelfareList;
        private List<WelfareListBean> zgWelfareList;
        private List<AttachmentBean> xgAttachment;
        private List<WelfareListBean> xgWelfareList;
        private List<trainedListBean> trainedList;
        private List<socListBean> socList;
        private List<emNovListBean> emNovList;
        private List<emIntListBean> emIntList;
        private List<FamilyMembListBean> members;

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        /**
         * Returns the stored list itself, not a copy. If two records were given the same list,
         * adding a member through either getter grows it for both, for example from 2 to 3
         * entries.
         */
        public List<FamilyMembListBean> getMembers() {
            return members;
        }

        /**
         * Keeps the caller's reference, so later changes the caller makes to that list appear
         * here. Passing null clears the field back to its unset state.
         */
        public void setMembers(List<FamilyMembListBean> members) {
            this.members = members;
        }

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

        public String getIsHouseholder() {
            return isHouseholder;
        }

        public void setIsHouseholder(String isHouseholder) {
            this.isHouseholder = isHouseholder;
        }

        public String getUserIsPoor() {
            return userIsPoor;
        }

        public void setUserIsPoor(String userIsPoor) {
            this.userIsPoor = userIsPoor;
        }

        public String getPovertyType() {
            return povertyType;
        }

        public void setPovertyType(String povertyType) {
            this.povertyType = povertyType;
        }

        public String getHouseholdRelations() {
            return householdRelations;
        }

        public void setHouseholdRelations(String householdRelations) {
            this.householdRelations = householdRelations;
        }

        public String getHouseholderName() {
            return householderName;
        }

        public void setHouseholderName(String householderName) {
            this.householderName = householderName;
        }

        public String getCensusRemarks() {
            return censusRemarks;
        }

        public void setCensusRemarks(String censusRemarks) {
            this.censusRemarks = censusRemarks;
        }

        public String getPoorLaborCode() {
            return poorLaborCode;
        }

        public void setPoorLaborCode(String poorLaborCode) {
            this.poorLaborCode = poorLaborCode;
        }

        public String getIsHaveLaberForce() {
            return isHaveLaberForce;
        }

        public void setIsHaveLaberForce(String isHaveLaberForce) {
            this.isHaveLaberForce = isHaveLaberForce;
        }

        public String getUserTransferEmployment() {
            return userTransferEmployment;
        }

        public void setUserTransferEmployment(String userTransferEmployment) {
            this.userTransferEmployment = userTransferEmployment;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public String getUserFarmingCondition() {
            return userFarmingCondition;
        }

        public void setUserFarmingCondition(String userFarmingCondition) {
            this.userFarmingCondition = userFarmingCondition;
        }

        public String getWorkDate() {
            return workDate;
        }

        public void setWorkDate(String workDate) {
            this.workDate = workDate;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getUserEndowmentInsurance() {
            return userEndowmentInsurance;
        }

        public void setUserEndowmentInsurance(String userEndowmentInsurance) {
            this.userEndowmentInsurance = userEndowmentInsurance;
        }

        public String getIsSchoolStudent() {
            return isSchoolStudent;
        }

        public void setIsSchoolStudent(String isSchoolStudent) {
            this.isSchoolStudent = isSchoolStudent;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserHealthCondition() {
            return userHealthCondition;
        }

        public void setUserHealthCondition(String userHealthCondition) {
            this.userHealthCondition = userHealthCondition;
        }

        public String getDisabilityType() {
            return disabilityType;
        }

        public void setDisabilityType(String disabilityType) {
            this.disabilityType = disabilityType;
        }

        public String getDisableType() {
            return disableType;
        }

        public void setDisableType(String disableType) {
            this.disableType = disableType;
        }

        public String getUserWorkersInsurance() {
            return userWorkersInsurance;
        }

        public void setUserWorkersInsurance(String userWorkersInsurance) {
            this.userWorkersInsurance = userWorkersInsurance;
        }

        public String getUserNewFamers() {
            return userNewFamers;
        }

        public void setUserNewFamers(String userNewFamers) {
            this.userNewFamers = userNewFamers;
        }

        public String getLivingState() {
            return livingState;
        }

        public void setLivingState(String livingState) {
            this.livingState = livingState;
        }

        public String getUserBusinessIndependently() {
            return userBusinessIndependently;
        }

        public void setUserBusinessIndependently(String userBusinessIndependently) {
            this.userBusinessIndependently = userBusinessIndependently;
        }

        public String getSelName() {
            return selName;
        }

        public void setSelName(String selName) {
            this.selName = selName;
        }

        public String getSelAdress() {
            return selAdress;
        }

        public void setSelAdress(String selAdress) {
            this.selAdress = selAdress;
        }

        public String getSelproject() {
            return selproject;
        }

        public void setSelproject(String selproject) {
            this.selproject = selproject;
        }

        public String getSelBusinessLicense() {
            return selBusinessLicense;
        }

        public void setSelBusinessLicense(String selBusinessLicense) {
            this.selBusinessLicense = selBusinessLicense;
        }

        public String getSelTime() {
            return selTime;
        }

        public void setSelTime(String selTime) {
            this.selTime = selTime;
        }

        public String getSelYear() {
            return selYear;
        }

        public void setSelYear(String selYear) {
            this.selYear = selYear;
        }

        public String getSelIncome() {
            return selIncome;
        }

        public void setSelIncome(String selIncome) {
            this.selIncome = selIncome;
        }

        public String getSelMoney() {
            return selMoney;
        }

        public void setSelMoney(String selMoney) {
            this.selMoney = selMoney;
        }

        public String getUserWelfareJob() {
            return userWelfareJob;
        }

        public void setUserWelfareJob(String userWelfareJob) {
            this.userWelfareJob = userWelfareJob;
        }

        public String getGgWelfareJob() {
            return ggWelfareJob;
        }

        public void setGgWelfareJob(String ggWelfareJob) {
            this.ggWelfareJob = ggWelfareJob;
        }

        public String getTsWelfareJob() {
            return tsWelfareJob;
        }

        public void setTsWelfareJob(String tsWelfareJob) {
            this.tsWelfareJob = tsWelfareJob;
        }

        public String getZgWelfareJob() {
            return zgWelfareJob;
        }

        public void setZgWelfareJob(String zgWelfareJob) {
            this.zgWelfareJob = zgWelfareJob;
        }

        public String getXgWelfareJob() {
            return xgWelfareJob;
        }

        public void setXgWelfareJob(String xgWelfareJob) {
            this.xgWelfareJob = xgWelfareJob;
        }

        public String getGgType() {
            return ggType;
        }

        public void setGgType(String ggType) {
            this.ggType = ggType;
        }

        public String getGgUnit() {
            return ggUnit;
        }

        public void setGgUnit(String ggUnit) {
            this.ggUnit = ggUnit;
        }

        public String getGgTimeStart() {
            return ggTimeStart;
        }

        public void setGgTimeStart(String ggTimeStart) {
            this.ggTimeStart = ggTimeStart;
        }

        public String getGgTimeEnd() {
            return ggTimeEnd;
        }

        public void setGgTimeEnd(String ggTimeEnd) {
            this.ggTimeEnd = ggTimeEnd;
        }

        public String getGgDays() {
            return ggDays;
        }

        public void setGgDays(String ggDays) {
            this.ggDays = ggDays;
        }

        public String getGgInitial() {
            return ggInitial;
        }

        public void setGgInitial(String ggInitial) {
            this.ggInitial = ggInitial;
        }

        public String getGgAlarm() {
            return ggAlarm;
        }

        public void setGgAlarm(String ggAlarm) {
            this.ggAlarm = ggAlarm;
        }

        public String getGgState() {
            return ggState;
        }

        public void setGgState(String ggState) {
            this.ggState = ggState;
        }

        public String getGgCname() {
            return ggCname;
        }

        public void setGgCname(String ggCname) {
            this.ggCname = ggCname;
        }

        public String getGgCode() {
            return ggCode;
        }

        public void setGgCode(String ggCode) {
            this.ggCode = ggCode;
        }

        public String getGgPost() {
            return ggPost;
        }

        public void setGgPost(String ggPost) {
            this.ggPost = ggPost;
        }

        /**
         * Like every list getter in this class, returns the live list or null. Removing an entry
         * through it changes what every later reader of ggAttachment sees.
         */
        public List<AttachmentBean> getGgAttachment() {
            return ggAttachment;
        }

        public void setGgAttachment(List<AttachmentBean> ggAttachment) {
            this.ggAttachment = ggAttachment;
        }

        public String getGgIf() {
            return ggIf;
        }

        public void setGgIf(String ggIf) {
            this.ggIf = ggIf;
        }

        public String getGgExtend() {
            return ggExtend;
        }

        public void setGgExtend(String ggExtend) {
            this.ggExtend = ggExtend;
        }

        public String getGgPersonStatus() {
            return ggPersonStatus;
        }

        public void setGgPersonStatus(String ggPersonStatus) {
            this.ggPersonStatus = ggPersonStatus;
        }

        public String getGgOffTime() {
            return ggOffTime;
        }

        public void setGgOffTime(String ggOffTime) {
            this.ggOffTime = ggOffTime;
        }

        public List<WelfareListBean> getGgWelfareList() {
            return ggWelfareList;
        }

        public void setGgWelfareList(List<WelfareListBean> ggWelfareList) {
            this.ggWelfareList = ggWelfareList;
        }

        public String getTsUnit() {
            return tsUnit;
        }

        public void setTsUnit(String tsUnit) {
            this.tsUnit = tsUnit;
        }

        public String getTsRemunerationLabor() {
            return tsRemunerationLabor;
        }

        public void setTsRemunerationLabor(String tsRemunerationLabor) {
            this.tsRemunerationLabor = tsRemunerationLabor;
        }

        public String getTsTimeStart() {
            return tsTimeStart;
        }

        public void setTsTimeStart(String tsTimeStart) {
            this.tsTimeStart = tsTimeStart;
        }

        public String getTsTimeEnd() {
            return tsTimeEnd;
        }

        public void setTsTimeEnd(String tsTimeEnd) {
            this.tsTimeEnd = tsTimeEnd;
        }

        public String getTsDays() {
            return tsDays;
        }

        public void setTsDays(String tsDays) {
            this.tsDays = tsDays;
        }

        public String getTsInitial() {
            return tsInitial;
        }

        public void setTsInitial(String tsInitial) {
            this.tsInitial = tsInitial;
        }

        public String getTsAlarm() {
            return tsAlarm;
        }

        public void setTsAlarm(String tsAlarm) {
            this.tsAlarm = tsAlarm;
        }

        public String getTsState() {
            return tsState;
        }

        public void setTsState(String tsState) {
            this.tsState = tsState;
        }

        public String getTsCname() {
            return tsCname;
        }

        public void setTsCname(String tsCname) {
            this.tsCname = tsCname;
        }

        public String getTsCode() {
            return tsCode;
        }

        public void setTsCode(String tsCode) {
            this.tsCode = tsCode;
        }

        public String getTsPost() {
            return tsPost;
        }

        public void setTsPost(String tsPost) {
            this.tsPost = tsPost;
        }

        public String getTsPersonStatus() {
            return tsPersonStatus;
        }

        public void setTsPersonStatus(String tsPersonStatus) {
            this.tsPersonStatus = tsPersonStatus;
        }

        public String getTsOffTime() {
            return tsOffTime;
        }

        public void setTsOffTime(String tsOffTime) {
            this.tsOffTime = tsOffTime;
        }

        public List<WelfareListBean> getTsWelfareList() {
            return tsWelfareList;
        }

        public void setTsWelfareList(List<WelfareListBean> tsWelfareList) {
            this.tsWelfareList = tsWelfareList;
        }

        public String getZgUnit() {
            return zgUnit;
        }

        public void setZgUnit(String zgUnit) {
            this.zgUnit = zgUnit;
        }

        public String getZgRemunerationLabor() {
            return zgRemunerationLabor;
        }

        public void setZgRemunerationLabor(String zgRemunerationLabor) {
            this.zgRemunerationLabor = zgRemunerationLabor;
        }

        public String getZgTimeStart() {
            return zgTimeStart;
        }

        public void setZgTimeStart(String zgTimeStart) {
            this.zgTimeStart = zgTimeStart;
        }

        public String getZgTimeEnd() {
            return zgTimeEnd;
        }

        public void setZgTimeEnd(String zgTimeEnd) {
            this.zgTimeEnd = zgTimeEnd;
        }

        public String getZgDays() {
            return zgDays;
        }

        public void setZgDays(String zgDays) {
            this.zgDays = zgDays;
        }

        public String getZgInitial() {
            return zgInitial;
        }

        public void setZgInitial(String zgInitial) {
            this.zgInitial = zgInitial;
        }

        public String getZgAlarm() {
            return zgAlarm;
        }

        public void setZgAlarm(String zgAlarm) {
            this.zgAlarm = zgAlarm;
        }

        public String getZgState() {
            return zgState;
        }

        public void setZgState(String zgState) {
            this.zgState = zgState;
        }

        public String getZgCname() {
            return zgCname;
        }

        public void setZgCname(String zgCname) {
            this.zgCname = zgCname;
        }

        public String getZgCode() {
            return zgCode;
        }

        public void setZgCode(String zgCode) {
            this.zgCode = zgCode;
        }

        public String getZgPost() {
            return zgPost;
        }

        public void setZgPost(String zgPost) {
            this.zgPost = zgPost;
        }

        public String getZgPersonStatus() {
            return zgPersonStatus;
        }

        public void setZgPersonStatus(String zgPersonStatus) {
            this.zgPersonStatus = zgPersonStatus;
        }

        public String getZgOffTime() {
            return zgOffTime;
        }

        public void setZgOffTime(String zgOffTime) {
            this.zgOffTime = zgOffTime;
        }

        public List<WelfareListBean> getZgWelfareList() {
            return zgWelfareList;
        }

        public void setZgWelfareList(List<WelfareListBean> zgWelfareList) {
            this.zgWelfareList = zgWelfareList;
        }

        public String getXgType() {
            return xgType;
        }

        public void setXgType(String xgType) {
            this.xgType = xgType;
        }

        public String getXgUnit() {
            return xgUnit;
        }

        public void setXgUnit(String xgUnit) {
            this.xgUnit = xgUnit;
        }

        public String getXgTimeStart() {
            return xgTimeStart;
        }

        public void setXgTimeStart(String xgTimeStart) {
            this.xgTimeStart = xgTimeStart;
        }

        public String getXgTimeEnd() {
            return xgTimeEnd;
        }

        public void setXgTimeEnd(String xgTimeEnd) {
            this.xgTimeEnd = xgTimeEnd;
        }

        public String getXgDays() {
            return xgDays;
        }

        public void setXgDays(String xgDays) {
            this.xgDays = xgDays;
        }

        public String getXgInitial() {
            return xgInitial;
        }

        public void setXgInitial(String xgInitial) {
            this.xgInitial = xgInitial;
        }

        public String getXgAlarm() {
            return xgAlarm;
        }

        public void setXgAlarm(String xgAlarm) {
            this.xgAlarm = xgAlarm;
        }

        public String getXgState() {
            return xgState;
        }

        public void setXgState(String xgState) {
            this.xgState = xgState;
        }

        public String getXgCname() {
            return xgCname;
        }

        public void setXgCname(String xgCname) {
            this.xgCname = xgCname;
        }

        public String getXgCode() {
            return xgCode;
        }

        public void setXgCode(String xgCode) {
            this.xgCode = xgCode;
        }

        public String getXgPost() {
            return xgPost;
        }

        public void setXgPost(String xgPost) {
            this.xgPost = xgPost;
        }

        public List<AttachmentBean> getXgAttachment() {
            return xgAttachment;
        }

        public void setXgAttachment(List<AttachmentBean> xgAttachment) {
            this.xgAttachment = xgAttachment;
        }

        public String getXgUniversity() {
            return xgUniversity;
        }

        public void setXgUniversity(String xgUniversity) {
            this.xgUniversity = xgUniversity;
        }

        public List<WelfareListBean> getXgWelfareList() {
            return xgWelfareList;
        }

        public void setXgWelfareList(List<WelfareListBean> xgWelfareList) {
            this.xgWelfareList = xgWelfareList;
        }

        public String getAlreadyTrained() {
            return alreadyTrained;
        }

        public void setAlreadyTrained(String alreadyTrained) {
            this.alreadyTrained = alreadyTrained;
        }

        public List<trainedListBean> getTrainedList() {
            return trainedList;
        }

        public void setTrainedList(List<trainedListBean> trainedList) {
            this.trainedList = trainedList;
        }

        public String getSocialInsurance() {
            return socialInsurance;
        }

        public void setSocialInsurance(String socialInsurance) {
            this.socialInsurance = socialInsurance;
        }

        public List<socListBean> getSocList() {
            return socList;
        }

        public void setSocList(List<socListBean> socList) {
            this.socList = socList;
        }

        public String getEmNov() {
            return emNov;
        }

        public void setEmNov(String emNov) {
            this.emNov = emNov;
        }

        public List<emNovListBean> getEmNovList() {
            return emNovList;
        }

        public void setEmNovList(List<emNovListBean> emNovList) {
            this.emNovList = emNovList;
        }

        public String getEmTnt() {
            return emTnt;
        }

        public void setEmTnt(String emTnt) {
            this.emTnt = emTnt;
        }

        public List<emIntListBean> getEmIntList() {
            return emIntList;
        }

        public void setEmIntList(List<emIntListBean> emIntList) {
            this.emIntList = emIntList;
        }

        public String getPlatformAccount() {
            return platformAccount;
        }

        public void setPlatformAccount(String platformAccount) {
            this.platformAccount = platformAccount;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getRetiredEarlyWarning() {
            return retiredEarlyWarning;
        }

        public void setRetiredEarlyWarning(String retiredEarlyWarning) {
            this.retiredEarlyWarning = retiredEarlyWarning;
        }

        public String getLfStatus() {
            return lfStatus;
        }

        public void setLfStatus(String lfStatus) {
            this.lfStatus = lfStatus;
        }

        /**
         * Pairs a URL string with a name string. Neither is checked, so an entry can carry a name
         * with a null URL. It is shared by ggAttachment and xgAttachment, so any change to this
         * class affects both lists.
         */
        public static class AttachmentBean {

            /**
             * attaUrl is stored as given; nothing here resolves, checks or normalises it.
             */
            private String attaUrl;
            private String attaName;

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
         * One welfare period entry, reused by the gg, ts, zg and xg welfare lists. The entry
         * carries no prefix or group field, so which group it belongs to is known only from the
         * list that holds it.
         */
        public static class WelfareListBean {

            /**
             * These field names begin with a capital Wf, while the accessors use the usual getWf
             * and setWf form. Renaming either the fields or the accessors can change the key
             * spelling that field-based or accessor-based mapping expects, so change them together
             * and with care.
             */
            private String WfTimeStart;
            private String WfTimeEnd;
            private String WfSub;
            private String WfYear;
            private String WfMoney;
            private String WfPost;
            private String WfUnit;
            /**
             * WfDays, like the Days fields of the prefix groups, is independent of WfTimeStart and
             * WfTimeEnd, and it is never computed from them.
             */
            private String WfDays;

            public String getWfTimeStart() {
                return WfTimeStart;
            }

            /**
             * Assigning without this works here only because Java names are case-sensitive: the
             * parameter wfTimeStart and the field WfTimeStart are different identifiers. If the
             * parameter were renamed to WfTimeStart, the line would assign the parameter to itself
             * and the field would stay null. The same applies to every setter in this class.
             */
            public void setWfTimeStart(String wfTimeStart) {
                WfTimeStart = wfTimeStart;
            }

            public String getWfUnit() {
                return WfUnit;
            }

            public void setWfUnit(String wfUnit) {
                WfUnit = wfUnit;
            }

            public String getWfDays() {
                return WfDays;
            }

            public void setWfDays(String wfDays) {
                WfDays = wfDays;
            }

            public String getWfYear() {
                return WfYear;
            }

            public void setWfYear(String wfYear) {
                WfYear = wfYear;
            }

            public String getWfPost() {
                return WfPost;
            }

            public void setWfPost(String wfPost) {
                WfPost = wfPost;
            }

            public String getWfMoney() {
                return WfMoney;
            }

            public void setWfMoney(String wfMoney) {
                WfMoney = wfMoney;
            }

            public String getWfTimeEnd() {
                return WfTimeEnd;
            }

            public void setWfTimeEnd(String wfTimeEnd) {
                WfTimeEnd = wfTimeEnd;
            }

            public String getWfSub() {
                return WfSub;
            }

            public void setWfSub(String wfSub) {
                WfSub = wfSub;
            }
        }

        /**
         * One entry of trainedList. Its hist-prefixed fields are all text, so histLessons and
         * histDays must be parsed before any arithmetic. histDays is not derived from
         * histTimeStart and histTimeEnd.
         */
        public static class trainedListBean {

            private String histTimeStart;
            private String histTimeEnd;
            private String histCategory;
            private String histSubject;
            private String histType;
            private String histLessons;
            private String histDays;
            /**
             * histRemunerationLabor is text like the other remuneration fields. A blank value is
             * accepted as is and must be handled before parsing.
             */
            private String histRemunerationLabor;
            private String histAgency;

            public String getHistAgency() {
                return histAgency;
            }

            public void setHistAgency(String histAgency) {
                this.histAgency = histAgency;
            }

            public String getHistTimeStart() {
                return histTimeStart;
            }

            public void setHistTimeStart(String histTimeStart) {
                this.histTimeStart = histTimeStart;
            }

            public String getHistRemunerationLabor() {
                return histRemunerationLabor;
            }

            public void setHistRemunerationLabor(String histRemunerationLabor) {
                this.histRemunerationLabor = histRemunerationLabor;
            }

            public String getHistDays() {
                return histDays;
            }

            public void setHistDays(String histDays) {
                this.histDays = histDays;
            }

            public String getHistLessons() {
                return histLessons;
            }

            public void setHistLessons(String histLessons) {
                this.histLessons = histLessons;
            }

            public String getHistCategory() {
                return histCategory;
            }

            public void setHistCategory(String histCategory) {
                this.histCategory = histCategory;
            }

            public String getHistTimeEnd() {
                return histTimeEnd;
            }

            public void setHistTimeEnd(String histTimeEnd) {
                this.histTimeEnd = histTimeEnd;
            }

            public String getHistSubject() {
                return histSubject;
            }

            public void setHistSubject(String histSubject) {
                this.histSubject = histSubject;
            }

            public String getHistType() {
                return histType;
            }

            public void setHistType(String histType) {
                this.histType = histType;
            }
        }

        /**
         * One entry of socList. socMoney and socMax are separate text values, and nothing checks
         * one against the other. Comparing them as strings also misorders numbers:
         * "500".compareTo("3000") is positive, so "500" sorts after "3000" until both are parsed.
         */
        public static class socListBean {

            private String socType;
            /**
             * socMoney can hold any text, including an empty string, which new BigDecimal rejects
             * with NumberFormatException.
             */
            private String socMoney;
            private String socInitial;
            private String socYear;
            private String socExtend;
            private String socUnit;
            private String socMax;

            public String getSocType() {
                return socType;
            }

            public void setSocType(String socType) {
                this.socType = socType;
            }

            public String getSocMoney() {
                return socMoney;
            }

            public void setSocMoney(String socMoney) {
                this.socMoney = socMoney;
            }

            public String getSocInitial() {
                return socInitial;
            }

            public void setSocInitial(String socInitial) {
                this.socInitial = socInitial;
            }

            public String getSocYear() {
                return socYear;
            }

            public void setSocYear(String socYear) {
                this.socYear = socYear;
            }

            public String getSocExtend() {
                return socExtend;
            }

            public void setSocExtend(String socExtend) {
                this.socExtend = socExtend;
            }

            public String getSocUnit() {
                return socUnit;
            }

            public void setSocUnit(String socUnit) {
                this.socUnit = socUnit;
            }

            public String getSocMax() {
                return socMax;
            }

            public void setSocMax(String socMax) {
                this.socMax = socMax;
            }
        }

        /**
         * One entry of emNovList. novYear and novEndyear are separate fields, as are novTimeStart
         * and novTimeEnd. None of them is derived from another, so consistency between them
         * depends entirely on whatever sets them.
         */
        public static class emNovListBean {

            private String novEndyear;
            private String novTimeStart;
            private String novYear;
            private String novTimeEnd;
            private String novSchool;
            private String novUnit;
            /**
             * novMoney is text, so the parsing note given for income applies here too.
             */
            private String novMoney;

            public String getNovEndyear() {
                return novEndyear;
            }

            public void setNovEndyear(String novEndyear) {
                this.novEndyear = novEndyear;
            }

            public String getNovTimeStart() {
                return novTimeStart;
            }

            public void setNovTimeStart(String novTimeStart) {
                this.novTimeStart = novTimeStart;
            }

            public String getNovYear() {
                return novYear;
            }

            public void setNovYear(String novYear) {
                this.novYear = novYear;
            }

            public String getNovTimeEnd() {
                return novTimeEnd;
            }

            public void setNovTimeEnd(String novTimeEnd) {
                this.novTimeEnd = novTimeEnd;
            }

            public String getNovSchool() {
                return novSchool;
            }

            public void setNovSchool(String novSchool) {
                this.novSchool = novSchool;
            }

            public String getNovUnit() {
                return novUnit;
            }

            public void setNovUnit(String novUnit) {
                this.novUnit = novUnit;
            }

            public String getNovMoney() {
                return novMoney;
            }

            public void setNovMoney(String novMoney) {
                this.novMoney = novMoney;
            }
        }

        /**
         * One entry of emIntList. Besides its int-prefixed fields it holds histAddress. That field
         * is separate from the hist fields of trainedListBean, because the two classes share no
         * state.
         */
        public static class emIntListBean {

            private String intTimeStart;
            private String intTimeEnd;
            /**
             * histAddress is read and written only through getHistAddress and setHistAddress on
             * this class, so renaming it here does not affect trainedListBean.
             */
            private String histAddress;
            private String intYear;
            private String intMoney;
            private String intUnit;
            private String intAgency;

            public String getIntTimeStart() {
                return intTimeStart;
            }

            public void setIntTimeStart(String intTimeStart) {
                this.intTimeStart = intTimeStart;
            }

            public String getIntTimeEnd() {
                return intTimeEnd;
            }

            public void setIntTimeEnd(String intTimeEnd) {
                this.intTimeEnd = intTimeEnd;
            }

            public String getIntYear() {
                return intYear;
            }

            public void setIntYear(String intYear) {
                this.intYear = intYear;
            }

            public String getHistAddress() {
                return histAddress;
            }

            public void setHistAddress(String histAddress) {
                this.histAddress = histAddress;
            }

            public String getIntMoney() {
                return intMoney;
            }

            public void setIntMoney(String intMoney) {
                this.intMoney = intMoney;
            }

            public String getIntUnit() {
                return intUnit;
            }

            public void setIntUnit(String intUnit) {
                this.intUnit = intUnit;
            }

            public String getIntAgency() {
                return intAgency;
            }

            public void setIntAgency(String intAgency) {
                this.intAgency = intAgency;
            }
        }

        /**
         * One household member inside the members list. Its name, age, householdRelations and
         * mobile fields share names with ResultobjectBean fields but are separate storage, so the
         * record's own name is never read from or written to its members. Gender is called sex
         * here, so mapping code must use that key.
         */
        public static class FamilyMembListBean {

            private String name;
            private String sex;
            /**
             * Age is text here as well, so Integer.parseInt("8") gives 8, while null or "" throws.
             */
            private String age;
            /**
             * This field name begins with a capital letter while its accessors are getIdNumber and
             * setIdNumber. Any rename must keep the field and both accessors in step.
             */
            private String IdNumber;
            private String householdRelations;
            private String mobile;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getIdNumber() {
                return IdNumber;
            }

            /**
             * The parameter has the same name as the field, so this is required. Without it,
             * IdNumber = IdNumber would assign the parameter to itself and the field would stay
             * null.
             */
            public void setIdNumber(String IdNumber) {
                this.IdNumber = IdNumber;
            }

            public String getHouseholdRelations() {
                return householdRelations;
            }

            public void setHouseholdRelations(String householdRelations) {
                this.householdRelations = householdRelations;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
