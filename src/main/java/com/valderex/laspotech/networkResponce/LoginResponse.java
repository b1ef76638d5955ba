/*
 * Holds one JSON reply that bundles a user's profile, unit, floor, block and society details, an
 * API key, a base URL and several label texts, decoded by Gson through the key named in each
 * @SerializedName rather than the Java field name. Two arrays in the reply, emergency contacts and
 * household members, are decoded into the Emergency and Member types declared at the bottom, and a
 * third reuses MemberResponse.MemberType. Every member is a plain field with a getter and, for
 * most, a setter; no method validates, converts or derives a value. Implementing Serializable lets
 * the whole object, nested lists included, be written with Java serialization.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Nearly every value is a String even when it holds an id, a coordinate or a date, so numeric or
 * date handling happens in calling code; Gson reads a JSON number into a String field as its text,
 * so a city_id of 12 arrives as "12".
 */
public class LoginResponse implements Serializable {

    @SerializedName("about_business")
    @Expose
    private String aboutBusiness;
    @SerializedName("alt_mobile")
    @Expose
    private String alt_mobile;
    /**
     * Kept as plain text exactly as received, and travels with the object whenever it is
     * serialized.
     */
    @SerializedName("api_key")
    @Expose
    private String apiKey;
    /**
     * Fields with underscores, like this one, are matched through the annotation string, so
     * renaming the Java field is harmless, but editing the annotation leaves the old key unread
     * and the field null.
     */
    @SerializedName("base_url")
    @Expose
    private String base_url;
    @SerializedName("block_id")
    @Expose
    private String blockId;
    @SerializedName("block_name")
    @Expose
    private String blockName;
    @SerializedName("blood_group")
    @Expose
    private String bloodGroup;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("country_id")
    @Expose
    private String countryId;

    /**
     * Initialised to null, and Gson leaves it null when the key is absent, so callers must check
     * before iterating; a present but empty JSON array gives an empty list instead.
     */
    @SerializedName("emergency")
    @Expose
    private List<Emergency> emergency = null;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("floor_id")
    @Expose
    private String floorId;
    @SerializedName("floor_name")
    @Expose
    private String floorName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    /**
     * Primitive, so a missing is_new_user key or a JSON null leaves it false rather than null.
     */
    @SerializedName("is_new_user")
    @Expose
    private boolean isNewUser;
    @SerializedName("label_member_type")
    @Expose
    private String labelMemberType;
    @SerializedName("label_setting_apartment")
    @Expose
    private String labelSettingApartment;
    @SerializedName("label_setting_resident")
    @Expose
    private String labelSettingResident;
    @SerializedName("linkedin")
    @Expose
    private String linkedin;
    /**
     * Each array element becomes a static nested Member; the same null-versus-empty rule as
     * emergency applies.
     */
    @SerializedName("member")
    @Expose
    private List<Member> member = null;
    /**
     * member_date_of_birth and member_status also appear inside Member; Gson resolves keys per
     * JSON object, so these are read from the outer object and the nested ones from each array
     * element.
     */
    @SerializedName("member_date_of_birth")
    @Expose
    private String memberDateOfBirth;
    @SerializedName("member_status")
    @Expose
    private String memberStatus;
    /**
     * Neither message nor status is interpreted here; status is a String, so a JSON 200 and a JSON
     * "200" both arrive as the text 200.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("owner_email")
    @Expose
    private String owner_email;
    @SerializedName("owner_mobile")
    @Expose
    private String owner_mobile;
    @SerializedName("owner_name")
    @Expose
    private String owner_name;
    @SerializedName("public_mobile")
    @Expose
    private String public_mobile;
    @SerializedName("society_address")
    @Expose
    private String societyAddress;
    @SerializedName("society_id")
    @Expose
    private String societyId;
    /**
     * Coordinates stay as text; a caller needing numbers must parse them, for example "19.07"
     * through Double.parseDouble, and handle null when the key is missing.
     */
    @SerializedName("society_latitude")
    @Expose
    private String societyLatitude;
    @SerializedName("society_longitude")
    @Expose
    private String societyLongitude;
    @SerializedName("country_code")
    @Expose
    private String country_code;
    @SerializedName("country_code_alt")
    @Expose
    private String country_code_alt;
    @SerializedName("society_name")
    @Expose
    private String societyName;
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("unit_id")
    @Expose
    private String unitId;
    /**
     * The Java name differs in case from the JSON key unit_name, which gives the accessor pair
     * getUnit_Name and setUnit_Name.
     */
    @SerializedName("unit_name")
    @Expose
    private String unit_Name;
    @SerializedName("unit_status")
    @Expose
    private String unit_status;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("user_first_name")
    @Expose
    private String userFirstName;
    @SerializedName("user_full_name")
    @Expose
    private String userFullName;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_id_proof")
    @Expose
    private String userIdProof;
    @SerializedName("user_last_name")
    @Expose
    private String userLastName;
    @SerializedName("user_mobile")
    @Expose
    private String userMobile;
    @SerializedName("user_profile_pic")
    @Expose
    private String userProfilePic;
    @SerializedName("user_status")
    @Expose
    private String userStatus;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("visitor_approved")
    @Expose
    private String visitorApproved;
    /**
     * Primitive boolean, so an absent or null key reads false; Gson also accepts the string
     * "true", but a numeric 1 makes the whole decode fail.
     */
    @SerializedName("is_society")
    @Expose
    private boolean is_society;
    @SerializedName("chat_support")
    @Expose
    private String chatSupport;
    /**
     * The element type comes from MemberResponse; there is no initializer, so this is null when
     * the key is absent, like the other lists.
     */
    @SerializedName("user_types")
    @Expose
    private List<MemberResponse.MemberType> userTypes;
    @SerializedName("emergency_number")
    @Expose
    private String emergencyNumber;
    @SerializedName("role")
    @Expose
    private String role;
    /**
     * An int, so an absent or null key gives 0; Gson parses a JSON string "1" to 1, while a
     * fractional value such as 1.5 fails the whole decode.
     */
    @SerializedName("is_smartvisitor")
    @Expose
    private int isSmartvisitor;

    /**
     * This getter and the next four have no matching setters, so isSmartvisitor, role,
     * chatSupport, userTypes and emergencyNumber are only filled by decoding.
     */
    public int getIsSmartvisitor() {
        return isSmartvisitor;
    }

    public String getRole() {
        return role;
    }

    /**
     * Returns chatSupport despite the upper-case accessor name.
     */
    public String getCHAT_SUPPORT() {
        return chatSupport;
    }

    public List<MemberResponse.MemberType> getUserTypes() {
        return userTypes;
    }

    public String getEmergencyNumber() {
        return emergencyNumber;
    }


    public String getAboutBusiness() {
        return aboutBusiness;
    }

    public String getAlt_mobile() {
        return alt_mobile;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getBase_url() {
        return base_url;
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

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getCountry_code_alt() {
        return country_code_alt;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this object too.
     */
    public List<Emergency> getEmergency() {
        return emergency;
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

    /**
     * The accessor name comes from prefixing "is" to the field is_society.
     */
    public boolean isIs_society() {
        return is_society;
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

    /**
     * Like getEmergency, hands back the live list or null.
     */
    public List<Member> getMember() {
        return member;
    }

    public String getMemberDateOfBirth() {
        return memberDateOfBirth;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getOwner_email() {
        return owner_email;
    }

    public String getOwner_mobile() {
        return owner_mobile;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getPublic_mobile() {
        return public_mobile;
    }

    public String getSocietyAddress() {
        return societyAddress;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getSocietyLatitude() {
        return societyLatitude;
    }

    public String getSocietyLongitude() {
        return societyLongitude;
    }

    public String getSocietyName() {
        return societyName;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStatus() {
        return status;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnit_Name() {
        return unit_Name;
    }

    public String getUnit_status() {
        return unit_status;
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
     * The getter shares the field's name, while the matching setter is setNewUser.
     */
    public boolean isNewUser() {
        return isNewUser;
    }

    public void setAboutBusiness(String aboutBusiness) {
        this.aboutBusiness = aboutBusiness;
    }

    public void setAlt_mobile(String alt_mobile) {
        this.alt_mobile = alt_mobile;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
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

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCountry_code_alt(String country_code_alt) {
        this.country_code_alt = country_code_alt;
    }

    public void setEmergency(List<Emergency> emergency) {
        this.emergency = emergency;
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

    public void setMember(List<Member> member) {
        this.member = member;
    }

    public void setMemberDateOfBirth(String memberDateOfBirth) {
        this.memberDateOfBirth = memberDateOfBirth;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * No this. prefix is needed because the parameter is named newUser, not isNewUser.
     */
    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setOwner_email(String owner_email) {
        this.owner_email = owner_email;
    }

    public void setOwner_mobile(String owner_mobile) {
        this.owner_mobile = owner_mobile;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public void setPublic_mobile(String public_mobile) {
        this.public_mobile = public_mobile;
    }

    public void setSocietyAddress(String societyAddress) {
        this.societyAddress = societyAddress;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setSocietyLatitude(String societyLatitude) {
        this.societyLatitude = societyLatitude;
    }

    public void setSocietyLongitude(String societyLongitude) {
        this.societyLongitude = societyLongitude;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnit_Name(String unit_Name) {
        this.unit_Name = unit_Name;
    }

    public void setUnit_status(String unit_status) {
        this.unit_status = unit_status;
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





    /**
     * An inner (non-static) class, so each instance carries a hidden reference to an enclosing
     * LoginResponse, and Java serialization of an Emergency also writes that enclosing object.
     */
    public class Emergency implements Serializable {

        @SerializedName("emergencyContact_id")
        @Expose
        private String emergencyContactId;
        @SerializedName("person_mobile")
        @Expose
        private String personMobile;
        @SerializedName("person_name")
        @Expose
        private String personName;
        @SerializedName("relation")
        @Expose
        private String relation;
        /**
         * Typed Object, so Gson picks the Java type from the JSON value: a string stays a String,
         * a number such as 3 becomes the Double 3.0, and null stays null.
         */
        @SerializedName("relation_id")
        @Expose
        private Object relationId;

        public String getEmergencyContactId() {
            return emergencyContactId;
        }

        public String getPersonMobile() {
            return personMobile;
        }

        public String getPersonName() {
            return personName;
        }

        public String getRelation() {
            return relation;
        }

        /**
         * Callers must check the runtime type before using the value, since it may be a String, a
         * Double or null depending on the reply.
         */
        public Object getRelationId() {
            return relationId;
        }

        public void setEmergencyContactId(String emergencyContactId) {
            this.emergencyContactId = emergencyContactId;
        }

        public void setPersonMobile(String personMobile) {
            this.personMobile = personMobile;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setRelationId(Object relationId) {
            this.relationId = relationId;
        }

    }

    /**
     * Static, so unlike Emergency it holds no reference to a LoginResponse and can be created or
     * serialized on its own.
     */
    public static class Member implements Serializable {

        /**
         * Age is stored as text, so a JSON 34 arrives as "34" and any arithmetic needs parsing
         * first.
         */
        @SerializedName("member_age")
        @Expose
        private String memberAge;
        @SerializedName("member_date_of_birth")
        @Expose
        private String memberDateOfBirth;
        @SerializedName("member_relation_name")
        @Expose
        private String memberRelationName;
        @SerializedName("member_status")
        @Expose
        private String memberStatus;
        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;
        /**
         * Read from each array element, independent of the outer userId of the same key.
         */
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_last_name")
        @Expose
        private String userLastName;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_status")
        @Expose
        private String userStatus;

        public String getMemberAge() {
            return memberAge;
        }

        public String getMemberDateOfBirth() {
            return memberDateOfBirth;
        }

        public String getMemberRelationName() {
            return memberRelationName;
        }

        public String getMemberStatus() {
            return memberStatus;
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

        public String getUserStatus() {
            return userStatus;
        }

        /**
         * Setters here only assign; none of them checks format or consistency with the other
         * fields.
         */
        public void setMemberAge(String memberAge) {
            this.memberAge = memberAge;
        }

        public void setMemberDateOfBirth(String memberDateOfBirth) {
            this.memberDateOfBirth = memberDateOfBirth;
        }

        public void setMemberRelationName(String memberRelationName) {
            this.memberRelationName = memberRelationName;
        }

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

    }

}
