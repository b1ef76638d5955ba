package com.valderex.laspotech.fireChat.model;

import java.io.Serializable;

public class UnReadData implements Serializable
{
    /**
     * The count is a string, so callers parse it before adding to it.
     */
    private String countUnread;
    private String userChatId;
    
    public UnReadData() {
    }
    
    public String getCountUnread() {
        return this.countUnread;
    }
    
    public String getUserChatId() {
        return this.userChatId;
    }
    
    public void setCountUnread(final String countUnread) {
        this.countUnread = countUnread;
    }
    
    public void setUserChatId(final String userChatId) {
        this.userChatId = userChatId;
    }
    
    /**
     * The user chat id comes first and the count second. Both are strings, so swapping them still
     * compiles.
     */
    public UnReadData(final String userChatId, final String countUnread) {
        this.userChatId = userChatId;
        this.countUnread = countUnread;
    }
}
