package com.valderex.laspotech.fireChat.model;

import com.google.firebase.firestore.ServerTimestamp;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Summary of one conversation, single or group, for a recent list. Serializable holds because
 * TypeData, UnReadData and MembersData are serializable too.
 */
public class RecentChat implements Serializable
{
    /**
     * Fields are public and also have accessors, and both paths reach the same value. single
     * defaults to false.
     */
    public boolean single;
    public Date mTimestamp;
    public String recentBlockById;
    public String recentCreatedById;
    public String recentGroupName;
    public String recentGroupProfile;
    public String recentId;
    public String recentMsg;
    public String recentMsgDate;
    public String recentMsgDeletedById;
    public String recentMsgSenderId;
    public String recentMsgSenderName;
    public String recentTypeById;
    public String sentTo;
    public String societyId;
    /**
     * Nothing here checks typeData, unReadData or userChatIds for duplicate or missing user chat
     * ids, or keeps them in step.
     */
    public List<TypeData> typeData;
    /**
     * unReadCount is a String, so any arithmetic needs parsing first. The per-user counts in
     * unReadData are strings too.
     */
    public String unReadCount;
    public List<UnReadData> unReadData;
    public List<String> userChatIds;
    public List<MembersData> userDataList;
    /**
     * Entries are plain strings. Their format is not constrained here.
     */
    public List<String> userSilentSetting;
    public String withChat;
    
    /**
     * Every list field starts null, so readers must null-check before iterating.
     */
    public RecentChat() {
    }
    
    public String getRecentBlockById() {
        return this.recentBlockById;
    }
    
    public String getRecentCreatedById() {
        return this.recentCreatedById;
    }
    
    public String getRecentGroupName() {
        return this.recentGroupName;
    }
    
    public String getRecentGroupProfile() {
        return this.recentGroupProfile;
    }
    
    public String getRecentId() {
        return this.recentId;
    }
    
    public String getRecentMsg() {
        return this.recentMsg;
    }
    
    public String getRecentMsgDate() {
        return this.recentMsgDate;
    }
    
    public String getRecentMsgDeletedById() {
        return this.recentMsgDeletedById;
    }
    
    public String getRecentMsgSenderId() {
        return this.recentMsgSenderId;
    }
    
    public String getRecentMsgSenderName() {
        return this.recentMsgSenderName;
    }
    
    public String getRecentTypeById() {
        return this.recentTypeById;
    }
    
    public String getSentTo() {
        return this.sentTo;
    }
    
    public String getSocietyId() {
        return this.societyId;
    }
    
    public List<TypeData> getTypeData() {
        return this.typeData;
    }
    
    public String getUnReadCount() {
        return this.unReadCount;
    }
    
    public List<UnReadData> getUnReadData() {
        return this.unReadData;
    }
    
    public List<String> getUserChatIds() {
        return this.userChatIds;
    }
    
    public List<MembersData> getUserDataList() {
        return this.userDataList;
    }
    
    public List<String> getUserSilentSetting() {
        return this.userSilentSetting;
    }
    
    public String getWithChat() {
        return this.withChat;
    }
    
    @ServerTimestamp
    public Date getmTimestamp() {
        return this.mTimestamp;
    }
    
    public boolean isSingle() {
        return this.single;
    }
    
    public void setRecentBlockById(final String recentBlockById) {
        this.recentBlockById = recentBlockById;
    }
    
    public void setRecentCreatedById(final String recentCreatedById) {
        this.recentCreatedById = recentCreatedById;
    }
    
    public void setRecentGroupName(final String recentGroupName) {
        this.recentGroupName = recentGroupName;
    }
    
    public void setRecentGroupProfile(final String recentGroupProfile) {
        this.recentGroupProfile = recentGroupProfile;
    }
    
    public void setRecentId(final String recentId) {
        this.recentId = recentId;
    }
    
    public void setRecentMsg(final String recentMsg) {
        this.recentMsg = recentMsg;
    }
    
    public void setRecentMsgDate(final String recentMsgDate) {
        this.recentMsgDate = recentMsgDate;
    }
    
    public void setRecentMsgDeletedById(final String recentMsgDeletedById) {
        this.recentMsgDeletedById = recentMsgDeletedById;
    }
    
    public void setRecentMsgSenderId(final String recentMsgSenderId) {
        this.recentMsgSenderId = recentMsgSenderId;
    }
    
    public void setRecentMsgSenderName(final String recentMsgSenderName) {
        this.recentMsgSenderName = recentMsgSenderName;
    }
    
    public void setRecentTypeById(final String recentTypeById) {
        this.recentTypeById = recentTypeById;
    }
    
    public void setSentTo(final String sentTo) {
        this.sentTo = sentTo;
    }
    
    public void setSingle(final boolean single) {
        this.single = single;
    }
    
    public void setSocietyId(final String societyId) {
        this.societyId = societyId;
    }
    
    public void setTypeData(final List<TypeData> typeData) {
        this.typeData = typeData;
    }
    
    public void setUnReadCount(final String unReadCount) {
        this.unReadCount = unReadCount;
    }
    
    public void setUnReadData(final List<UnReadData> unReadData) {
        this.unReadData = unReadData;
    }
    
    public void setUserChatIds(final List<String> userChatIds) {
        this.userChatIds = userChatIds;
    }
    
    public void setUserDataList(final List<MembersData> userDataList) {
        this.userDataList = userDataList;
    }
    
    public void setUserSilentSetting(final List<String> userSilentSetting) {
        this.userSilentSetting = userSilentSetting;
    }
    
    public void setWithChat(final String withChat) {
        this.withChat = withChat;
    }
    
    public void setmTimestamp(final Date mTimestamp) {
        this.mTimestamp = mTimestamp;
    }
}
