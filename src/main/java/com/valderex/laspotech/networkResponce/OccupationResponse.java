/*
 * Maps a JSON reply listing occupation records onto Java objects through Gson. The top level
 * carries the server's message and status as strings, next to a list of Occupation entries. Each
 * entry joins location parts (floor, block, unit), user contact details and employment or business
 * details, all kept as strings. Both classes implement Serializable, so a parsed reply can be
 * passed through Java serialization as one object graph.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its sibling replies, this class does not extend CommonResponse and declares message and
 * status itself.
 */
public class OccupationResponse implements Serializable {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Status is plain text here, not a number or boolean, so callers must match it as a string.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply has no "occupation" key. An empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("occupation")
    @Expose
    private List<Occupation> occupation = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the list Gson built, or null, with no defensive copy, so changes made by a caller
     * show up in this object.
     */
    public List<Occupation> getOccupation() {
        return occupation;
    }

    public void setOccupation(List<Occupation> occupation) {
        this.occupation = occupation;
    }


    /**
     * A non-static inner class keeps a hidden reference to an enclosing OccupationResponse. Java
     * serialization writes that enclosing object too, which works only because OccupationResponse
     * is also Serializable.
     */
    public class Occupation implements Serializable {

        /**
         * Floor, block and unit names together give the record's location, and each may be null on
         * its own if the server leaves out its key.
         */
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * The employment type, designation and description come straight from the server text,
         * with no list of allowed values enforced here.
         */
        @SerializedName("employment_type")
        @Expose
        private String employmentType;
        @SerializedName("designation")
        @Expose
        private String designation;
        @SerializedName("employment_description")
        @Expose
        private String employmentDescription;
        @SerializedName("company_name")
        @Expose
        private String companyName;
        @SerializedName("company_address")
        @Expose
        private String companyAddress;
        /**
         * A phone number kept as a String, which keeps any leading zeros or symbols the server
         * sent.
         */
        @SerializedName("company_contact_number")
        @Expose
        private String companyContactNumber;
        /**
         * The category and its sub-category arrive as two separate strings. Nothing here checks
         * that the sub-category belongs to the category.
         */
        @SerializedName("business_categories")
        @Expose
        private String businessCategories;
        @SerializedName("business_categories_sub")
        @Expose
        private String businessCategoriesSub;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("user_email")
        @Expose
        private String userEmail;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_phone")
        @Expose
        private String userPhone;
        /**
         * The server supplies this keyword with each record. The class only stores it; any
         * matching against user input happens elsewhere.
         */
        @SerializedName("search_keyword")
        @Expose
        private String searchKeyword;

        /**
         * Each getter returns the stored value, or null if the matching JSON key was absent. Each
         * setter replaces the value without validation.
         */
        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getEmploymentType() {
            return employmentType;
        }

        public void setEmploymentType(String employmentType) {
            this.employmentType = employmentType;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public String getEmploymentDescription() {
            return employmentDescription;
        }

        public void setEmploymentDescription(String employmentDescription) {
            this.employmentDescription = employmentDescription;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyContactNumber() {
            return companyContactNumber;
        }

        public void setCompanyContactNumber(String companyContactNumber) {
            this.companyContactNumber = companyContactNumber;
        }

        public String getBusinessCategories() {
            return businessCategories;
        }

        public void setBusinessCategories(String businessCategories) {
            this.businessCategories = businessCategories;
        }

        public String getBusinessCategoriesSub() {
            return businessCategoriesSub;
        }

        public void setBusinessCategoriesSub(String businessCategoriesSub) {
            this.businessCategoriesSub = businessCategoriesSub;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getSearchKeyword() {
            return searchKeyword;
        }

        public void setSearchKeyword(String searchKeyword) {
            this.searchKeyword = searchKeyword;
        }

    }
}
