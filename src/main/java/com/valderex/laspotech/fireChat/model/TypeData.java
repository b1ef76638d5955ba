package com.valderex.laspotech.fireChat.model;

import java.io.Serializable;

/**
 * Typing flag for one user chat id. A new instance defaults to not typing.
 */
public class TypeData implements Serializable
{
    private String userChatId;
    private boolean typing;
    
    public TypeData() {
    }
    
    public String getUserChatId() {
        return this.userChatId;
    }
    
    public boolean isTyping() {
        return this.typing;
    }
    
    public void setTyping(final boolean typing) {
        this.typing = typing;
    }
    
    public void setUserChatId(final String userChatId) {
        this.userChatId = userChatId;
    }
    
    /**
     * Convenience constructor. The no-arg one must remain for reflective mappers.
     */
    public TypeData(final String userChatId, final boolean typing) {
        this.userChatId = userChatId;
        this.typing = typing;
    }
}
