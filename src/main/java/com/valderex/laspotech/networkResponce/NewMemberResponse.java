/*
 * Holds one member's profile as parsed by Gson from a JSON reply. It covers status and message,
 * personal and contact fields, company and social fields, unit and society identifiers, privacy
 * and approval flags, and two nested arrays for other members and parking. Every getter returns
 * the stored value with no formatting or fallback, so missing keys show up as null Strings or
 * lists and false booleans. Member and MyParking are static nested holders, and all three classes
 * are Serializable, so the whole profile graph can be written with Java serialization.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewMemberResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * alt_mobile and alt_mobile_view are two separate keys, as are user_mobile and usermobile_view
     * further down; the class never derives the view form from the raw number.
     */
    @SerializedName("alt_mobile")
    @Expose
    private String altMobile;
    @SerializedName("alt_mobile_view")
    @Expose
    private String altMobileView;
    @SerializedName("block_name")
    @Expose
    private String blockName;
    @SerializedName("blood_group")
    @Expose
    private String bloodGroup;
    /**
     * Business categories are kept as single Strings, not lists; this class neither splits nor
     * looks them up.
     */
    @SerializedName("business_categories")
    @Expose
    private String business_categories;
    @SerializedName("business_categories_sub")
    @Expose
    private String business_categories_sub;
    /**
     * The common_* fields come from their own keys and are independent of user_full_name, user_id
     * and user_profile_pic below, so the two sets may hold different values.
     */
    @SerializedName("common_full_name")
    @Expose
    private String commonFullName;
    @SerializedName("common_user_id")
    @Expose
    private String commonUserId;
    @SerializedName("common_user_profile")
    @Expose
    private String commonUserProfile;
    @SerializedName("company_address")
    @Expose
    private String companyAddress;
    @SerializedName("company_contact_number")
    @Expose
    private String companyContactNumber;
    @SerializedName("company_logo")
    @Expose
    private String companyLogo;
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("company_website")
    @Expose
    private String companyWebsite;
    @SerializedName("company_email")
    @Expose
    private String company_email;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("employment_description")
    @Expose
    private String employmentDescription;
    @SerializedName("employment_type")
    @Expose
    private String employmentType;
    /**
     * Social profile entries are stored as given; nothing here checks that they are links or
     * handles.
     */
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("linkedin")
    @Expose
    private String linkedin;
    /**
     * Null when "member" is absent. Each Member has user_id, user_mobile and other keys named like
     * the top-level fields, but Gson reads those from the nested objects, so Member.getUserId and
     * getUserId can return different values.
     */
    @SerializedName("member")
    @Expose
    private List<NewMemberResponse.Member> member = null;
    @SerializedName("member_date_of_birth")
    @Expose
    private String memberDateOfBirth;
    /**
     * A primitive boolean, so an absent or null key reads as false; the same default applies to
     * is_child, is_contact_residents, is_group_visitor_approval, is_privacy_switch and
     * is_visitor_approval.
     */
    @SerializedName("member_private")
    @Expose
    private boolean memberPrivate;
    /**
     * Null when "my_parking" is absent; each entry pairs a parking_name with a vehicle_no, both
     * Strings.
     */
    @SerializedName("my_parking")
    @Expose
    private List<MyParking> myParking = null;
    @SerializedName("other_remark")
    @Expose
    private String otherRemark;
    @SerializedName("public_mobile")
    @Expose
    private String publicMobile;
    /**
     * society_id and unit_id are Strings, so IDs sent as JSON numbers are kept as their text, e.g.
     * 42 becomes "42".
     */
    @SerializedName("society_id")
    @Expose
    private String societyId;
    /**
     * tenant_view also appears in each Member; this one is read from the top-level object and that
     * one from the nested object.
     */
    @SerializedName("tenant_view")
    @Expose
    private String tenantView;
    @SerializedName("unit_id")
    @Expose
    private String unitId;
    @SerializedName("unit_name")
    @Expose
    private String unitName;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    /**
     * user_first_name, user_last_name and user_full_name are three separate keys; the class never
     * joins first and last names, so user_full_name is only what the server sent.
     */
    @SerializedName("user_first_name")
    @Expose
    private String userFirstName;
    @SerializedName("user_full_name")
    @Expose
    private String userFullName;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("user_last_name")
    @Expose
    private String userLastName;
    @SerializedName("user_mobile")
    @Expose
    private String userMobile;
    @SerializedName("user_profile_pic")
    @Expose
    private String userProfilePic;
    /**
     * user_type is a String, and this class defines no set of types, so comparisons happen in
     * callers.
     */
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("usermobile_view")
    @Expose
    private String usermobileView;
    @SerializedName("is_child")
    @Expose
    private boolean isChild;
    @SerializedName("is_contact_residents")
    @Expose
    private boolean isContactResidents;
    @SerializedName("is_group_visitor_approval")
    @Expose
    private boolean isGroupVisitorApproval;
    /**
     * is_privacy_switch sits beside member_private and public_mobile, but the class does not
     * combine them, so each privacy setting must be checked on its own.
     */
    @SerializedName("is_privacy_switch")
    @Expose
    private boolean isPrivacySwitch;
    @SerializedName("is_visitor_approval")
    @Expose
    private boolean isVisitorApproval;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAltMobile() {
        return altMobile;
    }

    public String getAltMobileView() {
        return altMobileView;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getBusiness_categories() {
        return business_categories;
    }

    public String getBusiness_categories_sub() {
        return business_categories_sub;
    }

    public String getCommonFullName() {
        return commonFullName;
    }

    public String getCommonUserId() {
        return commonUserId;
    }

    public String getCommonUserProfile() {
        return commonUserProfile;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyContactNumber() {
        return companyContactNumber;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public String getCompany_email() {
        return company_email;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmploymentDescription() {
        return employmentDescription;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getGender() {
        return gender;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public List<NewMemberResponse.Member> getMember() {
        return member;
    }

    public String getMemberDateOfBirth() {
        return memberDateOfBirth;
    }

    public boolean getMemberPrivate() {
        return memberPrivate;
    }

    public List<MyParking> getMyParking() {
        return myParking;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public String getPublicMobile() {
        return publicMobile;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getTenantView() {
        return tenantView;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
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

    public String getUserLastName() {
        return userLastName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public String getUserType() {
        return userType;
    }

    public String getUsermobileView() {
        return usermobileView;
    }

    public boolean isChild() {
        return isChild;
    }

    public boolean isContactResidents() {
        return isContactResidents;
    }

    public boolean isGroupVisitorApproval() {
        return isGroupVisitorApproval;
    }

    public boolean isPrivacySwitch() {
        return isPrivacySwitch;
    }

    public boolean isVisitorApproval() {
        return isVisitorApproval;
    }

    /**
     * Static and Serializable like its parent, so Gson can create it without an outer instance and
     * it can be serialized within the member list.
     */
    public static class Member implements Serializable {

        /**
         * icard_qr_code is stored as an opaque String; this class neither encodes nor decodes it.
         */
        @SerializedName("icard_qr_code")
        @Expose
        private String icardQrCode;
        /**
         * member_relation_name and member_relation_view are separate keys, kept without any
         * mapping between them.
         */
        @SerializedName("member_relation_name")
        @Expose
        private String memberRelationName;
        @SerializedName("member_relation_view")
        @Expose
        private String memberRelationView;
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        @SerializedName("tenant_view")
        @Expose
        private String tenantView;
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
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        /**
         * user_status is raw text; the class defines no status values.
         */
        @SerializedName("user_status")
        @Expose
        private String userStatus;

        public String getIcardQrCode() {
            return icardQrCode;
        }

        public String getMemberRelationName() {
            return memberRelationName;
        }

        public String getMemberRelationView() {
            return memberRelationView;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public String getTenantView() {
            return tenantView;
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

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getUserStatus() {
            return userStatus;
        }
    }

    /**
     * A static holder for one parking entry; both fields are null when their keys are missing.
     */
    public static class MyParking implements Serializable {

        @SerializedName("parking_name")
        @Expose
        private String parkingName;
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;

        public String getParkingName() {
            return parkingName;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }
    }
}
