package com.valderex.laspotech.fireChat;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.fragment.StartChatWithResidentFragment;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;

/**
 * New message: the member list to start a one-to-one chat with (StartChatWithResidentFragment).
 */
public class StartNewChatActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_start_new_chat;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameStartNewChat, StartChatWithResidentFragment.newInstance()).commit();
    }
}
