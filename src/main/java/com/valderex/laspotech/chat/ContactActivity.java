package com.valderex.laspotech.chat;

/**
 * Contact list that the chat screen's new-message button opens: the member list to start a chat
 * with, as in NewMessageListActivity.
 */
public class ContactActivity extends NewMessageListActivity {
}
