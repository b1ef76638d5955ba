package com.valderex.laspotech.fireChat.model;

import java.io.Serializable;

/**
 * Chat member profile. Fields are public and also have accessors. Every field is a String except
 * the online flag.
 */
public class MembersData implements Serializable
{
    public String gender;
    /**
     * lastSeen is a string, not a date, so callers must parse it before comparing or formatting.
     */
    public String lastSeen;
    public boolean online;
    public String publicMobile;
    public String userBlockName;
    /**
     * userChatId and userId are separate strings. Nothing here ties one to the other.
     */
    public String userChatId;
    public String userId;
    public String userMobile;
    public String userName;
    public String userProfile;
    public String userToken;
    public String userType;
    public java.util.ArrayList<String> userSocietytId;
    public String societyId;
    public String societyName;
    
    /**
     * Setting false matches the default anyway: a member counts as offline until setOnline is
     * called.
     */
    public MembersData() {
        this.online = false;
    }
    
    public String getGender() {
        return this.gender;
    }
    
    public String getLastSeen() {
        return this.lastSeen;
    }
    
    public String getPublicMobile() {
        return this.publicMobile;
    }
    
    public String getUserBlockName() {
        return this.userBlockName;
    }
    
    public String getUserChatId() {
        return this.userChatId;
    }
    
    public String getUserId() {
        return this.userId;
    }
    
    public String getUserMobile() {
        return this.userMobile;
    }
    
    public String getUserName() {
        return this.userName;
    }
    
    public String getUserProfile() {
        return this.userProfile;
    }
    
    public String getUserToken() {
        return this.userToken;
    }
    
    public String getUserType() {
        return this.userType;
    }
    
    public boolean isOnline() {
        return this.online;
    }
    
    public void setGender(final String gender) {
        this.gender = gender;
    }
    
    public void setLastSeen(final String lastSeen) {
        this.lastSeen = lastSeen;
    }
    
    public void setOnline(final boolean online) {
        this.online = online;
    }
    
    public void setPublicMobile(final String publicMobile) {
        this.publicMobile = publicMobile;
    }
    
    public void setUserBlockName(final String userBlockName) {
        this.userBlockName = userBlockName;
    }
    
    public void setUserChatId(final String userChatId) {
        this.userChatId = userChatId;
    }
    
    public void setUserId(final String userId) {
        this.userId = userId;
    }
    
    public void setUserMobile(final String userMobile) {
        this.userMobile = userMobile;
    }
    
    public void setUserName(final String userName) {
        this.userName = userName;
    }
    
    public void setUserProfile(final String userProfile) {
        this.userProfile = userProfile;
    }
    
    public void setUserToken(final String userToken) {
        this.userToken = userToken;
    }
    
    public void setUserType(final String userType) {
        this.userType = userType;
    }

    public java.util.ArrayList<String> getUserSocietytId() {
        return this.userSocietytId;
    }

    public String getSocietyId() {
        return this.societyId;
    }

    public String getSocietyName() {
        return this.societyName;
    }
}
