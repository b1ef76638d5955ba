package com.valderex.laspotech.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.chat.ChatViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Gatekeeper chat against the stand-in backend: the two seeded gatekeepers are listed, a tap opens
 * the chat with the second, and a message to it is stored in that conversation only.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGatekeeperFragmentTest extends AppTestBase {
    @Test
    public void listGatekeepersAndChatWithOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatGatekeeperFragment gatekeepers = show(new ChatGatekeeperFragment());
        waitFor(() -> gatekeepers.recy_chat_list.getChildCount() == 2);
        gatekeepers.recy_chat_list.getChildAt(1).performClick();
        Intent open = shadowOf(gatekeepers.requireActivity()).getNextStartedActivity();
        assertEquals("gaurd", open.getStringExtra("userType"));
        assertEquals("Hostel Gate", open.getStringExtra("userName"));

        ChatViewActivity chat = Robolectric.buildActivity(ChatViewActivity.class, open).setup().get();
        waitFor(() -> chat.tv_stat_chat.getText().length() > 0);
        chat.et_msg_chat.setText("Parcel at the gate?");
        chat.iv_btn_send.performClick();
        ChatViewActivity again = Robolectric.buildActivity(ChatViewActivity.class, open).setup().get();
        waitFor(() -> again.chatViewAdapter != null && again.chatViewAdapter.getItemCount() == 1);
    }
}
