/*
 * Maps a reply listing family members, each with name, mobile, country code, gender, birth date,
 * relation and status fields taken from JSON. Member also carries two client-side values, a newly
 * chosen relation and a clicked flag, plus a setter for the profile, so an entry can be edited in
 * memory after parsing. Those edits live only on the object; nothing here sends them back.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FamilyMemberResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the member key is missing or JSON null, so check it before iterating.
     */
    @SerializedName("member")
    @Expose
    private List<FamilyMemberResponse.Member> member = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FamilyMemberResponse.Member> getMember() {
        return member;
    }

    public static class Member implements Serializable {

        @SerializedName("country_code")
        @Expose
        private String countryCode;
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("member_date_of_birth")
        @Expose
        private String memberDateOfBirth;
        /**
         * The relation name as sent by the server. A relation picked on the client is stored
         * separately in newSelectedRelation, so this value stays as parsed.
         */
        @SerializedName("member_relation_name")
        @Expose
        private String memberRelationName;
        /**
         * Holds a relation chosen on the client. No JSON key is named for it, it starts null, and
         * only setNewSelectedRelation sets it.
         */
        private String newSelectedRelation;
        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_last_name")
        @Expose
        private String userLastName;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_profile")
        @Expose
        private String userProfile;
        @SerializedName("user_relation_id")
        @Expose
        private String userRelationId;
        @SerializedName("user_status")
        @Expose
        private String userStatus;
        /**
         * Status text paired with user_status. Both are strings, so any check on them is a string
         * comparison.
         */
        @SerializedName("user_status_msg")
        @Expose
        private String user_status_msg;
        /**
         * A client-side flag set through setClicked. It is a primitive boolean, so each parsed
         * member starts with it false.
         */
        private boolean isClicked;

        public String getCountryCode() {
            return countryCode;
        }

        public String getGender() {
            return gender;
        }

        public String getMemberDateOfBirth() {
            return memberDateOfBirth;
        }

        public String getMemberRelationName() {
            return memberRelationName;
        }

        public String getNewSelectedRelation() {
            return newSelectedRelation;
        }

        public void setNewSelectedRelation(String newSelectedRelation) {
            this.newSelectedRelation = newSelectedRelation;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserProfile() {
            return userProfile;
        }

        /**
         * Replaces the server's profile value on this object, so later getUserProfile calls return
         * whatever was set last.
         */
        public void setUserProfile(String userProfile) {
            this.userProfile = userProfile;
        }

        public String getUserRelationId() {
            return userRelationId;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUser_status_msg() {
            return user_status_msg;
        }

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean isClicked) {
            this.isClicked = isClicked;
        }
    }
}
