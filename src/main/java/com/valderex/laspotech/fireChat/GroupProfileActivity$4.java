package com.valderex.laspotech.fireChat;

// The group profile screen behind the group reply helpers.
public class GroupProfileActivity$4 {
    public final GroupProfileActivity activity;

    public GroupProfileActivity$4(GroupProfileActivity activity) {
        this.activity = activity;
    }
}
