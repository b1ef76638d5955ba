/*
 * Gson fills these classes from a JSON reply that carries a status, a message, a group chat status
 * string, and a list of Member entries. Each entry describes one person's unit, block and floor,
 * contact numbers, profile fields, chat data and a few boolean flags. Every mapped field is bound
 * by @SerializedName to an exact JSON key, and @Expose marks it for a Gson instance that includes
 * only annotated fields. Member also carries a selection flag that no annotation maps, so it can
 * hold state on the client between reads. As with other response holders, both classes implement
 * Serializable and have no logic besides getters and setters.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID, the serialized form depends on the exact field list, so changing
 * fields breaks reading back instances serialized before the change.
 */
public class MemberListResponse implements Serializable {


    /**
     * Null when the reply omits the "member" key, so a caller must check before looping; otherwise
     * Gson fills a List in JSON array order.
     */
    @SerializedName("member")
    @Expose
    private List<Member> member = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Plain text, not a boolean; callers must compare the string itself, and absence yields null.
     */
    @SerializedName("group_chat_status")
    @Expose
    private String groupChatStatus;

    public String getGroupChatStatus() {
        return groupChatStatus;
    }

    public void setGroupChatStatus(String groupChatStatus) {
        this.groupChatStatus = groupChatStatus;
    }

    public List<Member> getMember() {
        return member;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the server's status text unchanged, with no parsing into a boolean or code.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * MemberListResponse. Like the outer class, it implements Serializable.
     */
    public class Member implements Serializable {

        /**
         * Phone numbers stay as Strings, so leading zeros or a plus sign survive exactly as sent.
         */
        @SerializedName("alt_mobile")
        @Expose
        private String altMobile;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        /**
         * A count delivered as text; use Integer.parseInt or similar before arithmetic, for
         * example "3" becomes 3, and expect null when the key is missing.
         */
        @SerializedName("chatCount")
        @Expose
        private String chatCount;
        @SerializedName("chat_id")
        @Expose
        private String chatId;
        @SerializedName("flag")
        @Expose
        private String flag;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("member_date_of_birth")
        @Expose
        private String memberDateOfBirth;
        @SerializedName("member_status")
        @Expose
        private String memberStatus;
        /**
         * Also numeric-looking text kept as a String and never parsed by this class.
         */
        @SerializedName("member_size")
        @Expose
        private String member_size;
        @SerializedName("msg_data")
        @Expose
        private String msgData;
        @SerializedName("msg_date")
        @Expose
        private String msgDate;
        @SerializedName("owner_email")
        @Expose
        private String ownerEmail;
        @SerializedName("owner_mobile")
        @Expose
        private String ownerMobile;
        @SerializedName("owner_name")
        @Expose
        private String ownerName;
        /**
         * Kept as a string rather than a boolean, so its meaning depends on the exact text the
         * server sends.
         */
        @SerializedName("private_profile")
        @Expose
        private String privateProfile;
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        /**
         * A plain String field, so it is written out with the rest of the object whenever a Member
         * is Java-serialized or re-serialized by Gson.
         */
        @SerializedName("token")
        @Expose
        private String token;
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
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_last_name")
        @Expose
        private String userLastName;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("user_status")
        @Expose
        private String userStatus;
        @SerializedName("user_type")
        @Expose
        private String userType;
        @SerializedName("user_mobile")
        @Expose
        private String user_mobile;
        /**
         * The explicit false matches the default for a primitive boolean, and a missing or null
         * "block_status" key leaves it at false.
         */
        @SerializedName("block_status")
        @Expose
        private boolean blockStatus = false;


        /**
         * No initializer, but as a primitive it still starts false, so a reply without
         * "join_status" reads as not joined.
         */
        @SerializedName("join_status")
        @Expose
        private boolean joinStatus;

        private boolean isSelected = false;


        /**
         * Returns only the value taken from the JSON or set later; nothing here updates it on its
         * own.
         */
        public boolean isJoinStatus() {
            return joinStatus;
        }

        public void setJoinStatus(boolean joinStatus) {
            this.joinStatus = joinStatus;
        }

        public String getAltMobile() {
            return altMobile;
        }

        public void setAltMobile(String altMobile) {
            this.altMobile = altMobile;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public String getChatCount() {
            return chatCount;
        }

        public void setChatCount(String chatCount) {
            this.chatCount = chatCount;
        }

        public String getChatId() {
            return chatId;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getFloorId() {
            return floorId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getMemberDateOfBirth() {
            return memberDateOfBirth;
        }

        public void setMemberDateOfBirth(String memberDateOfBirth) {
            this.memberDateOfBirth = memberDateOfBirth;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public String getMember_size() {
            return member_size;
        }

        public void setMember_size(String member_size) {
            this.member_size = member_size;
        }

        public String getMsgData() {
            return msgData;
        }

        public void setMsgData(String msgData) {
            this.msgData = msgData;
        }

        public String getMsgDate() {
            return msgDate;
        }

        public void setMsgDate(String msgDate) {
            this.msgDate = msgDate;
        }

        public String getOwnerEmail() {
            return ownerEmail;
        }

        public void setOwnerEmail(String ownerEmail) {
            this.ownerEmail = ownerEmail;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getPrivateProfile() {
            return privateProfile;
        }

        public void setPrivateProfile(String privateProfile) {
            this.privateProfile = privateProfile;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }

        public void setUnitStatus(String unitStatus) {
            this.unitStatus = unitStatus;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public void setUser_mobile(String user_mobile) {
            this.user_mobile = user_mobile;
        }

        /**
         * Reports the server's block flag; setBlockStatus can change it locally, but nothing in
         * this class sends the change back.
         */
        public boolean isBlockStatus() {
            return blockStatus;
        }

        public void setBlockStatus(boolean blockStatus) {
            this.blockStatus = blockStatus;
        }


        /**
         * Because the field is named isSelected, the bean property seen by tools is "selected",
         * matching setSelected below.
         */
        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Changes only this in-memory Member; the flag never leaves the object unless the whole
         * instance is serialized again.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
