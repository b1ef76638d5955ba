/*
 * Models a JSON reply listing management members, each with a name, a designation, contact
 * details, a profile, a role, university and college ids, and a privacy flag. Gson decodes the
 * "management_list" array into static nested Management objects, setting their fields directly by
 * the names in @SerializedName. Every field except isPrivate is a String kept as received, and any
 * field whose key is missing stays null.
 */
package com.valderex.laspotech.newTheme.newResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ManagementDetailsResponse implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The Java field is camelCase while the JSON key is snake case, so only the annotation string
     * decides what is read; the list is null when the key is missing.
     */
    @SerializedName("management_list")
    @Expose
    private List<Management> managementList = null;

    public List<Management> getManagementList() {
        return managementList;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setManagementList(List<Management> managementList) {
        this.managementList = managementList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so instances need no enclosing ManagementDetailsResponse, and serializing one
     * writes only its own fields.
     */
    public static  class Management implements Serializable {

        @SerializedName("admin_address")
        @Expose
        private String adminAddress;
        @SerializedName("admin_designation")
        @Expose
        private String adminDesignation;
        @SerializedName("admin_email")
        @Expose
        private String adminEmail;
        @SerializedName("admin_id")
        @Expose
        private String adminId;
        @SerializedName("admin_mobile")
        @Expose
        private String adminMobile;
        @SerializedName("admin_name")
        @Expose
        private String adminName;
        @SerializedName("admin_profile")
        @Expose
        private String adminProfile;
        /**
         * Read from "collage_id"; the annotation string must match the reply key exactly, or the
         * field stays null.
         */
        @SerializedName("collage_id")
        @Expose
        private String collageId;
        /**
         * A boxed Boolean: null when "is_private" is absent, so unboxing it directly throws
         * NullPointerException, while Boolean.TRUE.equals(getIsPrivate()) treats a missing value
         * as false.
         */
        @SerializedName("is_private")
        @Expose
        private Boolean isPrivate;
        @SerializedName("role_id")
        @Expose
        private String roleId;
        @SerializedName("university_id")
        @Expose
        private String universityId;

        public String getAdminAddress() {
            return adminAddress;
        }

        public String getAdminDesignation() {
            return adminDesignation;
        }

        public String getAdminEmail() {
            return adminEmail;
        }

        public String getAdminId() {
            return adminId;
        }

        public String getAdminMobile() {
            return adminMobile;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getAdminProfile() {
            return adminProfile;
        }

        public String getCollageId() {
            return collageId;
        }

        /**
         * Named getIsPrivate rather than isPrivate; Gson ignores accessors, so the name matters
         * only to callers.
         */
        public Boolean getIsPrivate() {
            return isPrivate;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getUniversityId() {
            return universityId;
        }

        /**
         * The setters store their values unchecked, and setIsPrivate accepts null.
         */
        public void setAdminAddress(String adminAddress) {
            this.adminAddress = adminAddress;
        }

        public void setAdminDesignation(String adminDesignation) {
            this.adminDesignation = adminDesignation;
        }

        public void setAdminEmail(String adminEmail) {
            this.adminEmail = adminEmail;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public void setAdminMobile(String adminMobile) {
            this.adminMobile = adminMobile;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setAdminProfile(String adminProfile) {
            this.adminProfile = adminProfile;
        }

        public void setCollageId(String collageId) {
            this.collageId = collageId;
        }

        public void setIsPrivate(Boolean isPrivate) {
            this.isPrivate = isPrivate;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setUniversityId(String universityId) {
            this.universityId = universityId;
        }


    }

}
