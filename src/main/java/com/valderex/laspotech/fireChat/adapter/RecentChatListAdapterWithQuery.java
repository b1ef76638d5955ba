package com.valderex.laspotech.fireChat.adapter;

import com.valderex.laspotech.fireChat.model.RecentChat;

import java.util.List;

/**
 * The recent-chat list as filled by ChatRecentMainActivity's Firestore query on "Recent"; rows,
 * selection and the RecentChatInterFace callbacks are RecentChatListAdapter's.
 */
public class RecentChatListAdapterWithQuery extends RecentChatListAdapter {

    public RecentChatListAdapterWithQuery(List<RecentChat> list) {
        super(list);
    }
}
