package com.valderex.laspotech.fireChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Chat pushes through FirebaseDataReceiver: Ada's message, tapped before the recent chats were ever opened, opens
 * her conversation; "added to a group" opens the recent chats; the same message handed over again (its msg_id not
 * newer) posts nothing; the reply goes to Ada's phone as a push of its own, and the recent chats show it, nothing
 * unread. Her message, which her phone wrote to Firestore, is in the conversation, where a pull down shows the spinner a
 * while. A chat push of another society of the student opens the recent chats of that society, a group's push the group there.
 */
@RunWith(RobolectricTestRunner.class)
public class FireChatPushTest extends AppTestBase {
    @Test
    public void pushesOpenTheRecentChatsAndTheConversation() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        preferenceManager.setChatUserId("3949999999999"); // student 101's, to whom Ada wrote (the store lives on across tests: no other test has it)
        preferenceManager.setLoginSession();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        deliver(take("101"));
        assertEquals(1, notifications.getActiveNotifications().length);
        Notification added = notifications.getActiveNotifications()[0].getNotification();
        assertEquals("You are added in to group ", added.extras.getString(Notification.EXTRA_TITLE));

        notifications.cancelAll();
        JSONObject message = take("101");
        deliver(message);
        Notification fromAda = notifications.getActiveNotifications()[0].getNotification();
        assertEquals("Ada Obi sent you message", fromAda.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Are you coming to the study group?", fromAda.extras.getString(Notification.EXTRA_TEXT));
        notifications.cancelAll();
        deliver(message);
        assertEquals(0, notifications.getActiveNotifications().length);

        fromAda.contentIntent.send(); // before the recent chats were ever opened
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VariableBag.CHAT_WITH_RESIDENT, opened.getStringExtra("sentTo"));
        FireChatViewActivity chat = Robolectric.buildActivity(FireChatViewActivity.class, opened).setup().get();
        assertEquals("Ada Obi", chat.user_name.getText().toString());
        waitFor(() -> viewShowing(chat.recy_chat_quotation, "Are you coming to the study group?") != null);
        FireChatGroupViewActivityTest.pullShowsTheSpinnerAWhile(chat.swipeRefreshChat);
        android.graphics.Rect name = new android.graphics.Rect(), list = new android.graphics.Rect(); // her name on screen, whole, over her messages
        assertTrue(chat.user_name.getGlobalVisibleRect(name) && name.height() == chat.user_name.getHeight()
                && chat.recy_chat_quotation.getGlobalVisibleRect(list) && name.bottom <= list.top);
        added.contentIntent.send();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatRecentMainActivity.class.getName(), opened.getComponent().getClassName());
        ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class, opened).setup().get();
        chat.et_msg_chat.setText("Yes, at five");
        chat.chatSend();
        waitFor(() -> chat.recy_chat_quotation.getAdapter().getItemCount() == 2);
        JSONObject[] toAda = new JSONObject[1];
        waitFor(() -> (toAda[0] = take("token-102")).length() > 0);
        assertEquals(VariableBag.FIRE_CHAT, toAda[0].getString("menuClick"));
        assertEquals("Yes, at five", toAda[0].getString("body"));
        // The recent chats show the reply, with nothing unread.
        waitFor(() -> FireChatGroupViewActivityTest.frame() && rowShowing(recent.recy_recent_chat_data, R.id.tv_block_number, "Yes, at five") != null);
        assertEquals(View.GONE, recent.recy_recent_chat_data.getChildAt(0).findViewById(R.id.tv_count).getVisibility());
        assertOnBar(recent.toolbar, recent.recy_recent_chat_data, recent.iv_back, recent.tvTitleChat, recent.iv_home); // back, Chat, home over the list
    }

    /** A chat push of another society of the student opens the recent chats there: its stored login becomes the session, whose society the list reads. */
    @Test
    public void aPushOfAnotherSocietyOpensItsRecentChats() throws Exception {
        preferenceManager.setChatUserId("3957777777777");
        preferenceManager.setObject("395", new com.google.gson.Gson().fromJson(
                "{\"society_id\":\"395\",\"user_id\":\"101\",\"public_mobile\":\"0\",\"country_id\":\"161\"}", com.valderex.laspotech.networkResponce.LoginResponse.class));
        Intent push = new Intent(RuntimeEnvironment.getApplication(), ChatRecentMainActivity.class).putExtra("society_id", "395");
        ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class, push).setup().get();
        assertEquals("395", preferenceManager.getSocietyId());
        waitFor(() -> recent.tv_no_recent.getVisibility() == View.VISIBLE);
    }

    /** A group's push of another society of the student opens the group there, that society's stored login the session, not an error that closes it. */
    @Test
    public void aGroupPushOfAnotherSocietyOpensTheGroupThere() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        preferenceManager.setChatUserId("3957777777777");
        preferenceManager.setObject("395", new com.google.gson.Gson().fromJson(
                "{\"society_id\":\"395\",\"user_id\":\"101\",\"public_mobile\":\"0\",\"country_id\":\"161\"}", com.valderex.laspotech.networkResponce.LoginResponse.class));
        com.valderex.laspotech.fireChat.model.RecentChat club = new com.google.gson.Gson().fromJson(
                "{\"recentId\":\"3950000000001\",\"recentGroupName\":\"Poly club\",\"userChatIds\":[\"3957777777777\",\"3959000000102\"]}", com.valderex.laspotech.fireChat.model.RecentChat.class);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), FireChatGroupViewActivity.class).putExtra("society_id", "395").putExtra("RecentChat", club);
        FireChatGroupViewActivity group = Robolectric.buildActivity(FireChatGroupViewActivity.class, push).setup().get();
        assertEquals("395", preferenceManager.getSocietyId());
        assertTrue(!group.isFinishing());
    }
}
