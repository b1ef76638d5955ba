/*
 * Holds a reply listing lost-and-found posts plus a message and status string, decoded by Gson
 * through the key named in each @SerializedName. The outer object only stores the list and the two
 * strings; each post is an inner Lostfound object holding text for its title, description, date,
 * image and type, the posting user's details, and an is_user flag. Nothing converts or validates
 * values, and getters return fields as decoded.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the reply, list included, can be written with Java serialization.
 */
public class LostFoundResponse implements Serializable {

    /**
     * Stays null when the lostfound key is absent, while an empty JSON array gives an empty list,
     * so callers must handle both before iterating.
     */
    @SerializedName("lostfound")
    @Expose
    private List<Lostfound> lostfound = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as text, so a JSON 200 and "200" both arrive as the string 200.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public List<Lostfound> getLostfound() {
        return lostfound;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLostfound(List<Lostfound> lostfound) {
        this.lostfound = lostfound;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * An inner (non-static) class, so each post holds a hidden reference to an enclosing
     * LostFoundResponse, and serializing one post also writes that outer object.
     */
    public class Lostfound implements Serializable {

        @SerializedName("block_name")
        @Expose
        private String blockName;
        /**
         * Typed Object, so the JSON value decides the Java type: a string stays a String, a number
         * such as 5 becomes the Double 5.0, and null stays null.
         */
        @SerializedName("complain_assing_to")
        @Expose
        private Object complainAssingTo;
        /**
         * The date is kept as the raw text from the reply; nothing here parses it.
         */
        @SerializedName("lost_found_date")
        @Expose
        private String lostFoundDate;
        @SerializedName("lost_found_description")
        @Expose
        private String lostFoundDescription;
        @SerializedName("lost_found_image")
        @Expose
        private String lostFoundImage;
        @SerializedName("lost_found_master_id")
        @Expose
        private String lostFoundMasterId;
        @SerializedName("lost_found_title")
        @Expose
        private String lostFoundTitle;
        @SerializedName("lost_found_type")
        @Expose
        private String lostFoundType;
        @SerializedName("public_mobile")
        @Expose
        private String public_mobile;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("tenant_view")
        @Expose
        private String tenant_view;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        /**
         * Primitive, so an absent or null is_user key reads false; a numeric 1 makes the decode
         * fail.
         */
        @SerializedName("is_user")
        @Expose
        private boolean isUser;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        /**
         * The snake-case Java name gives the accessors getUser_type and setUser_type; the
         * annotation keeps the key user_type.
         */
        @SerializedName("user_type")
        @Expose
        private String user_type;

        public String getBlockName() {
            return blockName;
        }

        /**
         * Callers must check the runtime type before casting, since the value may be a String, a
         * Double or null.
         */
        public Object getComplainAssingTo() {
            return complainAssingTo;
        }

        public String getLostFoundDate() {
            return lostFoundDate;
        }

        public String getLostFoundDescription() {
            return lostFoundDescription;
        }

        public String getLostFoundImage() {
            return lostFoundImage;
        }

        public String getLostFoundMasterId() {
            return lostFoundMasterId;
        }

        public String getLostFoundTitle() {
            return lostFoundTitle;
        }

        public String getLostFoundType() {
            return lostFoundType;
        }

        public String getPublic_mobile() {
            return public_mobile;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getTenant_view() {
            return tenant_view;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getUser_type() {
            return user_type;
        }

        /**
         * The getter shares the field's name, while the setter is setUser.
         */
        public boolean isUser() {
            return isUser;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setComplainAssingTo(Object complainAssingTo) {
            this.complainAssingTo = complainAssingTo;
        }

        public void setLostFoundDate(String lostFoundDate) {
            this.lostFoundDate = lostFoundDate;
        }

        public void setLostFoundDescription(String lostFoundDescription) {
            this.lostFoundDescription = lostFoundDescription;
        }

        public void setLostFoundImage(String lostFoundImage) {
            this.lostFoundImage = lostFoundImage;
        }

        public void setLostFoundMasterId(String lostFoundMasterId) {
            this.lostFoundMasterId = lostFoundMasterId;
        }

        public void setLostFoundTitle(String lostFoundTitle) {
            this.lostFoundTitle = lostFoundTitle;
        }

        public void setLostFoundType(String lostFoundType) {
            this.lostFoundType = lostFoundType;
        }

        public void setPublic_mobile(String public_mobile) {
            this.public_mobile = public_mobile;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setTenant_view(String tenant_view) {
            this.tenant_view = tenant_view;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        /**
         * No this. prefix is needed because the parameter is named user, not isUser.
         */
        public void setUser(boolean user) {
            isUser = user;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }

}
