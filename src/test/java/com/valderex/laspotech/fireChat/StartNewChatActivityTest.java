/*
 * Walks the gatekeeper chat path end to end. The recent-chats screen's new-message button starts
 * StartNewChatActivity, and the security tab places StartChatWithGatekeeperFragment in
 * frameStartNewChat. A row tap starts FireChatViewActivity with the gatekeeper as recipient, and a
 * sent message must then show both in the chat and in the recent list. Each activity is built from
 * the intent the previous one started, and the recent screen stays alive throughout to see the new
 * chat.
 */
package com.valderex.laspotech.fireChat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.fragment.StartChatWithGatekeeperFragment;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Firestore chat with a gatekeeper: new message's security tab lists the two gatekeepers, a search
 * that matches none shows the no-data state, a tap opens a gatekeeper chat whose message makes a
 * recent chat.
 */
@RunWith(RobolectricTestRunner.class)
public class StartNewChatActivityTest extends AppTestBase {
    @Test
    public void chatWithAGatekeeper() throws Exception {
        preferenceManager.setChatUserId("3940000000101");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        recent.fab_new_message.performClick();
        StartNewChatActivity start = Robolectric.buildActivity(StartNewChatActivity.class, shadowOf(recent).getNextStartedActivity()).setup().get();
        TabLayout tabs = start.findViewById(R.id.tabsStartNewChat);
        // The second tab's label must match the language file's chat_security text.
        assertEquals(language.getString("chat_security"), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // The tab switch does not place the fragment at once, so the frame is polled until it
        // holds the gatekeeper fragment.
        waitFor(() -> start.getSupportFragmentManager().findFragmentById(R.id.frameStartNewChat) instanceof StartChatWithGatekeeperFragment);
        StartChatWithGatekeeperFragment gatekeepers = (StartChatWithGatekeeperFragment) start.getSupportFragmentManager().findFragmentById(R.id.frameStartNewChat);
        waitFor(() -> gatekeepers.memberList != null && gatekeepers.recyclerview.getChildCount() == 2);

        // The asserts follow setText directly, so the search filter must act synchronously: no
        // match hides the list and shows tv_no_data.
        gatekeepers.et_search.setText("zzz");
        assertEquals(View.VISIBLE, gatekeepers.tv_no_data.getVisibility());
        assertEquals(View.GONE, gatekeepers.recyclerview.getVisibility());
        // Clearing the query brings both gatekeepers back.
        gatekeepers.et_search.setText("");
        waitFor(() -> gatekeepers.recyclerview.getChildCount() == 2);
        View second = gatekeepers.recyclerview.getChildAt(1);
        // The second row must be Hostel Gate, which pins the list's order.
        assertEquals("Hostel Gate", ((TextView) second.findViewById(R.id.tv_username)).getText().toString());
        second.performClick();

        Intent open = shadowOf(start).getNextStartedActivity();
        // The chat intent must mark the recipient side as a gatekeeper chat and carry the tapped
        // MembersData with the GATEKEEPER user type.
        assertEquals(VariableBag.CHAT_WITH_GATEKEEPER, open.getStringExtra("sentTo"));
        assertEquals(VariableBag.GATEKEEPER, ((MembersData) open.getSerializableExtra("UserData")).getUserType());
        FireChatViewActivity chat = Robolectric.buildActivity(FireChatViewActivity.class, open).setup().get();
        chat.et_msg_chat.setText("Parcel at the gate?");
        chat.chatSend();
        // One message in the chat, and one entry in the recent screen's adapter, which was built
        // before this chat existed.
        waitFor(() -> chat.recy_chat_quotation.getAdapter() != null && chat.recy_chat_quotation.getAdapter().getItemCount() == 1);
        waitFor(() -> recent.adapter != null && recent.adapter.getItemCount() == 1);
    }
}
