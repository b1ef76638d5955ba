package com.valderex.laspotech.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.ChatMainActivity;
import com.valderex.laspotech.chat.ChatViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Gatekeeper chat against the stand-in backend: the chat screen's security tab lists the two seeded
 * gatekeepers, a tap opens the chat with the second; a blank message is not sent, a message to it is
 * stored in that conversation only. Back on the tab after the others (a new view for it), the gates are listed again; the search shows with them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGatekeeperFragmentTest extends AppTestBase {
    @Test
    public void listGatekeepersAndChatWithOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatMainActivity main = Robolectric.buildActivity(ChatMainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2);
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChatGatekeeperFragment));
        ChatGatekeeperFragment gatekeepers = (ChatGatekeeperFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatGatekeeperFragment).findFirst().get();
        assertEquals(language.getString("chat_security"), main.tabLayout.getTabAt(2).getText().toString());
        waitFor(() -> gatekeepers.recy_chat_list.getAdapter() != null && gatekeepers.recy_chat_list.getAdapter().getItemCount() == 2);
        gatekeepers.recy_chat_list.scrollToPosition(1); // the rows' call buttons show: the second row lies below the first screenful
        waitFor(() -> gatekeepers.recy_chat_list.findViewHolderForAdapterPosition(1) != null);
        gatekeepers.recy_chat_list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(gatekeepers.requireActivity()).getNextStartedActivity();
        assertEquals("gaurd", open.getStringExtra("userType"));
        assertEquals("Hostel Gate", open.getStringExtra("userName"));

        ChatViewActivity chat = Robolectric.buildActivity(ChatViewActivity.class, open).setup().get();
        waitFor(() -> chat.chatViewAdapter != null && chat.chatViewAdapter.getItemCount() == 0); // no messages yet
        chat.et_msg_chat.setText("   ");
        chat.iv_btn_send.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click on the next turn
        chat.et_msg_chat.setText("Parcel at the gate?");
        chat.iv_btn_send.performClick();
        ChatViewActivity again = Robolectric.buildActivity(ChatViewActivity.class, open).setup().get();
        waitFor(() -> again.chatViewAdapter != null && again.chatViewAdapter.getItemCount() == 1);
    }

    @Test
    public void gatesListedAgainAfterTheOtherTabs() throws Exception {
        ChatMainActivity main = Robolectric.buildActivity(ChatMainActivity.class).setup().get();
        ChatGatekeeperFragment gatekeepers = (ChatGatekeeperFragment) ((ChatMainActivity.TabsAdapter) main.viewPager.getAdapter()).getItem(2);
        tapShowing(main.tabLayout, "Chat security");
        assertFalse(gatekeepers.etSearch.isShown()); // no gates yet: its watcher searches their adapter
        waitFor(() -> gatekeepers.etSearch.isShown() && rowShowing(gatekeepers.recy_chat_list, R.id.tv_username, "Main Gate") != null);
        gatekeepers.etSearch.setText("Hostel");
        waitFor(() -> rowShowing(gatekeepers.recy_chat_list, R.id.tv_username, "Main Gate") == null);
        for (String tab : new String[]{"Chat group", "Chat member", "Chat security"}) tapShowing(main.tabLayout, tab); // its view made anew
        waitFor(() -> rowShowing(gatekeepers.recy_chat_list, R.id.tv_username, "Main Gate") != null);
    }
}
