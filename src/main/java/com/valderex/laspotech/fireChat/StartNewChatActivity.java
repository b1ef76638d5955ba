/*
 * Hosts a two-tab screen for starting a chat: tab 0 shows StartChatWithResidentFragment and tab 1
 * StartChatWithGatekeeperFragment inside frameStartNewChat. Tab labels come from the language
 * strings in preferenceManager. The first fragment is placed by hand at the end of onViewReady,
 * and each later tab selection replaces the frame's fragment with a new instance.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.fragment.StartChatWithGatekeeperFragment;
import com.valderex.laspotech.fireChat.fragment.StartChatWithResidentFragment;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;

/**
 * New message: two tabs, the members (StartChatWithResidentFragment) and the gatekeepers
 * (StartChatWithGatekeeperFragment) to start a one-to-one chat with.
 */
public class StartNewChatActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_start_new_chat;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Both tabs are added before the listener, so the first tab's automatic selection never
        // reaches onTabSelected.
        TabLayout tabs = findViewById(R.id.tabsStartNewChat);
        tabs.addTab(tabs.newTab().setText(preferenceManager.getJSONKeyStringObject("chat_member")));
        tabs.addTab(tabs.newTab().setText(preferenceManager.getJSONKeyStringObject("chat_security")));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 gives the member list and any other position the gatekeeper list; a
                // new fragment each time means the old tab's state is not kept.
                getSupportFragmentManager().beginTransaction().replace(R.id.frameStartNewChat, tab.getPosition() == 0
                        ? StartChatWithResidentFragment.newInstance() : StartChatWithGatekeeperFragment.newInstance()).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting keeps the current fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Needed because the listener missed the initial selection; without it the frame would
        // start empty.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameStartNewChat, StartChatWithResidentFragment.newInstance()).commit();
    }
}
