/*
 * Holds one family member's details as six plain Strings that the form fills through the setters
 * and the member list reads back through the getters; there is no validation, so age, ID number
 * and phone are stored exactly as typed and may be empty or null.
 */
package com.quaveto.bosshr.bean;

/**
 * One family member entered on the poverty-household form, shown in its member list.
 */
public class FamilyMembersBean {
    private String memberName;
    /**
     * Age stays a String, so text that is not a number can be stored; convert it, and handle a
     * failed conversion, before any arithmetic.
     */
    private String memberAge;
    private String memberGender;
    private String householdRelation;
    private String memberIdCard;
    private String memberPhone;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(String memberAge) {
        this.memberAge = memberAge;
    }

    public String getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(String memberGender) {
        this.memberGender = memberGender;
    }

    public String getHouseholdRelation() {
        return householdRelation;
    }

    public void setHouseholdRelation(String householdRelation) {
        this.householdRelation = householdRelation;
    }

    public String getMemberIdCard() {
        return memberIdCard;
    }

    public void setMemberIdCard(String memberIdCard) {
        this.memberIdCard = memberIdCard;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }
}
