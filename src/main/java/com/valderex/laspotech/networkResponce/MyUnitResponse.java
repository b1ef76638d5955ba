/*
 * Holds one parsed JSON reply carrying a status and message, several display flags, building and
 * unit names, an array of unit records and an array of reminders. Gson fills the fields by
 * reflection, matching each JSON key named in @SerializedName and bypassing the setters, and
 * callers then read the values through the getters. Each element of the units array becomes one
 * inner Unit object. The class has no logic of its own: it shares no state beyond its fields, and
 * its calls need no particular order.
 */
package com.valderex.laspotech.networkResponce;

import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyUnitResponse {

    /**
     * message and status are kept as plain text and never checked here, so deciding what a status
     * value means is left to callers.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * This is a primitive boolean, so a missing or JSON null hide_myactivity leaves it false,
     * which reads the same as the server sending false.
     */
    @SerializedName("hide_myactivity")
    @Expose
    private boolean hideMyActivity;

    /**
     * A missing hide_chat key also leaves this false.
     */
    @SerializedName("hide_chat")
    @Expose
    private boolean hideChat;

    /**
     * A missing hide_timeline key also leaves this false.
     */
    @SerializedName("hide_timeline")
    @Expose
    private boolean hideTimeline;

    /**
     * Gson matches the key VPNCheck exactly, case included, so a key spelled any other way leaves
     * this false.
     */
    @SerializedName("VPNCheck")
    @Expose
    private boolean VPNCheck;

    /**
     * This stays null, not empty, when the key is absent or null, so callers must check it before
     * iterating. Each JSON object in the array becomes one Unit.
     */
    @SerializedName("units")
    @Expose
    private List<Unit> units = null;

    @SerializedName("building_name")
    @Expose
    private String buildingName;

    /**
     * These top-level building_name and unit_name values sit beside the units array. They are
     * separate from the unit_name inside each Unit, so the two can differ.
     */
    @SerializedName("unit_name")
    @Expose
    private String unitName;

    /**
     * This top-level flag is read from the reply's root object. Each Unit has its own
     * tenant_agreement_over, and the two are set independently.
     */
    @SerializedName("tenant_agreement_over")
    @Expose
    private boolean tenantAgreementOver;

    /**
     * It is filled from the JSON key reminder, singular, and is null when that key is absent. Its
     * elements use ReminderResponse.Reminder, so changes to that type change how this array is
     * parsed.
     */
    @SerializedName("reminder")
    @Expose
    private List<ReminderResponse.Reminder> reminderList = null;

    public String getBuildingName() {
        return buildingName;
    }

    public String getMessage() {
        return message;
    }

    /**
     * It returns the stored list itself, not a copy, so a caller that edits it changes this
     * response.
     */
    public List<ReminderResponse.Reminder> getReminderList() {
        return reminderList;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * It returns the stored list, or null if the reply had no units, and no copy is made.
     */
    public List<Unit> getUnits() {
        return units;
    }

    public boolean isHideChat() {
        return hideChat;
    }

    public boolean isHideMyActivity() {
        return hideMyActivity;
    }

    public boolean isHideTimeline() {
        return hideTimeline;
    }

    public boolean isTenantAgreementOver() {
        return tenantAgreementOver;
    }

    public boolean isVPNCheck() {
        return VPNCheck;
    }

    /**
     * The setters assign with no checks. Gson does not call them while parsing, so any logic added
     * here would not run for parsed replies.
     */
    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setHideChat(boolean hideChat) {
        this.hideChat = hideChat;
    }

    public void setHideMyActivity(boolean hideMyActivity) {
        this.hideMyActivity = hideMyActivity;
    }

    public void setHideTimeline(boolean hideTimeline) {
        this.hideTimeline = hideTimeline;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReminderList(List<ReminderResponse.Reminder> reminderList) {
        this.reminderList = reminderList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTenantAgreementOver(boolean tenantAgreementOver) {
        this.tenantAgreementOver = tenantAgreementOver;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }

    public void setVPNCheck(boolean VPNCheck) {
        this.VPNCheck = VPNCheck;
    }

    /**
     * Holds one element of the units array. Because it is a non-static inner class, code that
     * creates one with new needs an enclosing MyUnitResponse. Every key is optional: a missing
     * String key leaves its field null and a missing boolean key leaves it false.
     */
    public class Unit {

        /**
         * IDs are kept as Strings. Gson's string reading turns a JSON number into its text, so 42
         * arrives as "42". Compare these values with equals.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_status")
        @Expose
        private String userStatus;
        @SerializedName("visitor_approved")
        @Expose
        private String visitorApproved;
        @SerializedName("member_status")
        @Expose
        private String memberStatus;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("unit_status")
        @Expose
        private String unitStatus;
        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;
        @SerializedName("user_last_name")
        @Expose
        private String userLastName;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("country_code")
        @Expose
        private String country_code;
        @SerializedName("user_email")
        @Expose
        private String userEmail;
        @SerializedName("user_type")
        @Expose
        private String userType;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("society_name")
        @Expose
        private String societyName;
        @SerializedName("society_logo")
        @Expose
        private String societyLogo;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        /**
         * base_url is stored exactly as received, and nothing in this class joins it with other
         * fields such as userProfilePic or societyLogo.
         */
        @SerializedName("base_url")
        @Expose
        private String baseUrl;

        @SerializedName("alt_mobile")
        @Expose
        private String altMobile;
        /**
         * This alternate country code pairs with altMobile in the same way country_code pairs with
         * userMobile. The class keeps the two values apart and never combines them.
         */
        @SerializedName("country_code_alt")
        @Expose
        private String country_code_alt;

        @SerializedName("gender")
        @Expose
        private String gender;
        /**
         * The date of birth stays raw text, and no parsing or format check happens here.
         */
        @SerializedName("member_date_of_birth")
        @Expose
        private String memberDateOfBirth;
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        @SerializedName("blood_group")
        @Expose
        private String bloodGroup;
        @SerializedName("facebook")
        @Expose
        private String facebook;
        @SerializedName("instagram")
        @Expose
        private String instagram;
        @SerializedName("linkedin")
        @Expose
        private String linkedin;

        @SerializedName("user_id_proof")
        @Expose
        private String userIdProof;

        /**
         * Because the field is named is_society, its accessors are isIs_society and setIs_society.
         * A missing key leaves it false.
         */
        @SerializedName("is_society")
        @Expose
        private boolean is_society;

        @SerializedName("owner_name")
        @Expose
        private String ownerName;

        /**
         * The owner's mobile number and its country code arrive as two separate strings, and they
         * are stored unjoined.
         */
        @SerializedName("owner_mobile")
        @Expose
        private String ownerMobile;

        @SerializedName("owner_mobile_country_code")
        @Expose
        private String ownerMobileCountryCode;

        @SerializedName("owner_email")
        @Expose
        private String ownerEmail;

        /**
         * A missing account_deactive key leaves this false, so a unit reads as active unless the
         * server sends true.
         */
        @SerializedName("account_deactive")
        @Expose
        private boolean accountDeActive;
        /**
         * This is filled from the tenant_agreement_over key inside this unit's own JSON object,
         * not from the top-level key of the same name.
         */
        @SerializedName("tenant_agreement_over")
        @Expose
        private boolean tenantAgreementOver;
        /**
         * currency is stored as text and never used in any calculation here.
         */
        @SerializedName("currency")
        @Expose
        private String currency;

        /**
         * The three label_* strings are passed through unchanged, and each is null when the server
         * omits it.
         */
        @SerializedName("label_setting_apartment")
        @Expose
        private String labelSettingApartment;

        @SerializedName("label_setting_resident")
        @Expose
        private String labelSettingResident;

        @SerializedName("label_member_type")
        @Expose
        private String labelMemberType;





        /**
         * The getters return the fields exactly as parsed, with no fallback, so an absent key
         * yields null here.
         */
        public String getAltMobile() {
            return altMobile;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getBlockId() {
            return blockId;
        }

        public String getBlockName() {
            return blockName;
        }

        public String getBloodGroup() {
            return bloodGroup;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getCountry_code_alt() {
            return country_code_alt;
        }

        public String getCurrency() {
            return currency;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getGender() {
            return gender;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getLabelMemberType() {
            return labelMemberType;
        }

        public String getLabelSettingApartment() {
            return labelSettingApartment;
        }

        public String getLabelSettingResident() {
            return labelSettingResident;
        }

        public String getLinkedin() {
            return linkedin;
        }

        public String getMemberDateOfBirth() {
            return memberDateOfBirth;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public String getOwnerEmail() {
            return ownerEmail;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public String getOwnerMobileCountryCode() {
            return ownerMobileCountryCode;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getSocietyLogo() {
            return societyLogo;
        }

        public String getSocietyName() {
            return societyName;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserIdProof() {
            return userIdProof;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUserType() {
            return userType;
        }

        public String getVisitorApproved() {
            return visitorApproved;
        }

        /**
         * Each boolean getter returns false when its key was missing or null in the JSON.
         */
        public boolean isAccountDeActive() {
            return accountDeActive;
        }

        public boolean isIs_society() {
            return is_society;
        }

        public boolean isTenantAgreementOver() {
            return tenantAgreementOver;
        }

        /**
         * The setters change only this Unit. They do not touch the top-level fields that share a
         * JSON key, such as unitName or tenantAgreementOver.
         */
        public void setAccountDeActive(boolean accountDeActive) {
            this.accountDeActive = accountDeActive;
        }

        public void setAltMobile(String altMobile) {
            this.altMobile = altMobile;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setBloodGroup(String bloodGroup) {
            this.bloodGroup = bloodGroup;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setCountry_code_alt(String country_code_alt) {
            this.country_code_alt = country_code_alt;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFacebook(String facebook) {
            this.facebook = facebook;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setInstagram(String instagram) {
            this.instagram = instagram;
        }

        public void setIs_society(boolean is_society) {
            this.is_society = is_society;
        }

        public void setLabelMemberType(String labelMemberType) {
            this.labelMemberType = labelMemberType;
        }

        public void setLabelSettingApartment(String labelSettingApartment) {
            this.labelSettingApartment = labelSettingApartment;
        }

        public void setLabelSettingResident(String labelSettingResident) {
            this.labelSettingResident = labelSettingResident;
        }

        public void setLinkedin(String linkedin) {
            this.linkedin = linkedin;
        }

        public void setMemberDateOfBirth(String memberDateOfBirth) {
            this.memberDateOfBirth = memberDateOfBirth;
        }

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setOwnerEmail(String ownerEmail) {
            this.ownerEmail = ownerEmail;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        public void setOwnerMobileCountryCode(String ownerMobileCountryCode) {
            this.ownerMobileCountryCode = ownerMobileCountryCode;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setSocietyLogo(String societyLogo) {
            this.societyLogo = societyLogo;
        }

        public void setSocietyName(String societyName) {
            this.societyName = societyName;
        }

        public void setTenantAgreementOver(boolean tenantAgreementOver) {
            this.tenantAgreementOver = tenantAgreementOver;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitStatus(String unitStatus) {
            this.unitStatus = unitStatus;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIdProof(String userIdProof) {
            this.userIdProof = userIdProof;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setVisitorApproved(String visitorApproved) {
            this.visitorApproved = visitorApproved;
        }
    }
}
