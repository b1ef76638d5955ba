package com.valderex.laspotech.fireChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.fragment.EmojiViewFragment;
import com.valderex.laspotech.fireChat.fragment.StartChatWithResidentFragment;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one Firestore chat: the recent chats start empty, "new message" lists the members, a tap opens
 * the conversation; an empty message is not sent, two are (each with the send sound), a second member gets
 * one, and the recent list holds both chats; a chat with oneself is refused. An emoji tapped in a
 * conversation lands in its message box.
 */
@RunWith(RobolectricTestRunner.class)
public class FireChatViewActivityTest extends AppTestBase {
    @Test
    public void startChatSendTwoMessagesAndListRecent() throws Exception {
        preferenceManager.setChatUserId("3946666666666"); // a chat id of its own: the store lives on across tests (student 101's has Ada's message)
        preferenceManager.setKeyValueString("mobile", "9999999999");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        waitFor(() -> recent.tv_no_recent.getVisibility() == View.VISIBLE);

        recent.fab_new_message.performClick();
        Intent next = shadowOf(recent).getNextStartedActivity();
        StartNewChatActivity start = Robolectric.buildActivity(StartNewChatActivity.class, next).setup().get();
        StartChatWithResidentFragment members = (StartChatWithResidentFragment) start.getSupportFragmentManager().findFragmentById(R.id.frameStartNewChat);
        waitFor(() -> members.newChatAdaptor != null && members.newChatAdaptor.getItemCount() == 3);
        waitFor(() -> members.recyclerview.getChildCount() > 0);
        View first = members.recyclerview.getChildAt(0);
        assertEquals("Ada Obi", ((TextView) first.findViewById(R.id.tv_username)).getText().toString());
        first.performClick();

        FireChatViewActivity chat = Robolectric.buildActivity(FireChatViewActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        chat.et_msg_chat.setText("   ");
        chat.chatSend();
        waitFor(() -> true);
        assertEquals(null, chat.recentId);

        List<Object> sounds = new ArrayList<>(); // what the media player is given to play
        ShadowMediaPlayer.setMediaInfoProvider(source -> { sounds.add(source); return new ShadowMediaPlayer.MediaInfo(); });
        chat.et_msg_chat.setText("Hello Ada");
        chat.chatSend();
        waitFor(() -> chat.recentId != null && chat.recy_chat_quotation.getAdapter() != null && chat.recy_chat_quotation.getAdapter().getItemCount() == 1);
        assertFalse(sounds.isEmpty()); // the asset tweet.mp3 opened
        chat.et_msg_chat.setText("Are you in class?");
        chat.chatSend();
        waitFor(() -> chat.recy_chat_quotation.getAdapter().getItemCount() == 2);

        waitFor(() -> recent.adapter != null && recent.adapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, recent.recy_recent_chat_data.getVisibility());

        // A second member, then oneself: self chat is refused.
        members.recyclerview.getChildAt(1).performClick();
        FireChatViewActivity second = Robolectric.buildActivity(FireChatViewActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        second.et_msg_chat.setText("Hi Bola");
        second.chatSend();
        waitFor(() -> recent.adapter.getItemCount() == 2);
        Intent self = new Intent(start, FireChatViewActivity.class).putExtra("sentTo", VariableBag.CHAT_WITH_RESIDENT);
        MembersData me = new MembersData();
        me.setUserChatId("3946666666666");
        me.setUserMobile("9999999999");
        me.setUserType(VariableBag.RESIDENT);
        self.putExtra("UserData", me);
        FireChatViewActivity selfChat = Robolectric.buildActivity(FireChatViewActivity.class, self).setup().get();
        assertEquals("Self chat disabled", ShadowToast.getTextOfLatestToast());
        assertTrue(selfChat.isFinishing());
    }

    @Test
    public void emojiTappedGoesToTheMessage() throws Exception {
        preferenceManager.setChatUserId("3945555555555"); // a chat id of its own
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        recent.fab_new_message.performClick();
        StartNewChatActivity start = Robolectric.buildActivity(StartNewChatActivity.class, shadowOf(recent).getNextStartedActivity()).setup().get();
        StartChatWithResidentFragment members = (StartChatWithResidentFragment) start.getSupportFragmentManager().findFragmentById(R.id.frameStartNewChat);
        waitFor(() -> members.recyclerview.getChildCount() > 0);
        members.recyclerview.getChildAt(0).performClick();
        FireChatViewActivity chat = Robolectric.buildActivity(FireChatViewActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        waitFor(() -> chat.viewPagerSticker.getAdapter() != null);
        chat.iv_keyboard_icon.performClick();
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView smileys = ((EmojiViewFragment) chat.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        waitFor(() -> smileys.getChildCount() == 2);
        smileys.getChildAt(1).performClick();
        assertEquals("\uD83D\uDE02", chat.et_msg_chat.getText().toString());
    }
}
