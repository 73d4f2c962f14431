/*
 * Maps the getPovertyAccountDetail reply onto a ReplyBean that holds one household object, with
 * resultcode read as an int. The household's own fields describe the householder, and membersList
 * nests one MembersListBean per listed member. A screen can therefore read the outer object for
 * the householder and walk the list for the members. Every class here exposes getters only, so
 * values arrive through the reader and stay as the reply's text.
 */
package com.quaveto.bosshr.bean;

import java.util.List;

/**
 * Reply of getPovertyAccountDetail, read with Gson: one poor household with its members.
 */
public class PovertyDetailBean extends ReplyBean<PovertyDetailBean.ResultobjectBean> {

    /**
     * The household: userGender is "1" (male) or "2", userAge the householder's birth date, h2str
     * the address as text.
     */
    public static class ResultobjectBean {
        private String houseMaster;
        private String userAge;
        private String userGender;
        private String userIdCard;
        private String laborForce;
        private String laborSkillsPerson;
        private String userPhone;
        private String photo;
        private String h2str;
        /**
         * membersList is null, not an empty list, when the reply lacks the key, so check it before
         * iterating.
         */
        private List<MembersListBean> membersList;

        public String getHouseMaster() {
            return houseMaster;
        }

        public String getUserAge() {
            return userAge;
        }

        public String getUserGender() {
            return userGender;
        }

        public String getUserIdCard() {
            return userIdCard;
        }

        public String getLaborForce() {
            return laborForce;
        }

        public String getLaborSkillsPerson() {
            return laborSkillsPerson;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getPhoto() {
            return photo;
        }

        public String getH2str() {
            return h2str;
        }

        public List<MembersListBean> getMembersList() {
            return membersList;
        }

        /**
         * One family member; memberGender is "1" (male) or "2".
         */
        public static class MembersListBean {
            /**
             * Fields carry a member prefix instead of reusing the householder's names, so the two
             * classes are read from different keys and cannot stand in for each other.
             */
            private String memberName;
            /**
             * memberAge, like every field here, is plain text; this class does no number or date
             * parsing.
             */
            private String memberAge;
            private String memberGender;
            private String memberIdCard;
            /**
             * householdRelation gives how the member stands to the householder, as the text the
             * reply sends.
             */
            private String householdRelation;
            private String memberPhone;
            private String remarks;

            public String getMemberName() {
                return memberName;
            }

            public String getMemberAge() {
                return memberAge;
            }

            public String getMemberGender() {
                return memberGender;
            }

            public String getMemberIdCard() {
                return memberIdCard;
            }

            public String getHouseholdRelation() {
                return householdRelation;
            }

            public String getMemberPhone() {
                return memberPhone;
            }

            public String getRemarks() {
                return remarks;
            }
        }
    }
}
