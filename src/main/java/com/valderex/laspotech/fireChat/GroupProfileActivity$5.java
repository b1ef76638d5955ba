package com.valderex.laspotech.fireChat;

// The group profile screen behind the leave-group dialog helper.
public class GroupProfileActivity$5 {
    public final GroupProfileActivity activity;

    public GroupProfileActivity$5(GroupProfileActivity activity) {
        this.activity = activity;
    }
}
