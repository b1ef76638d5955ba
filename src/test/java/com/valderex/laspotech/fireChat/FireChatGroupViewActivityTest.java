package com.valderex.laspotech.fireChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.createGroup.AddMoreMemberGroupActivity;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * Groups: from the recent chats' menu pick members (one is too few), name the group (an empty name is
 * refused), talk in it (the recent chats show the last message; a pull down shows its spinner a while), open its profile, add the third member
 * and remove Ada; the emoji toggle opens its panel, and the back key closes it, then leaves the group. Back from the profile, the group
 * counts the new member, not Ada, also after its next message; muted (asked first), the phone leaves the group's topic, and the group
 * reopened offers un-mute, off the topic still.
 */
@RunWith(RobolectricTestRunner.class)
public class FireChatGroupViewActivityTest extends AppTestBase {
    @Test
    public void createGroupTalkOpenProfileAndAddMember() throws Exception {
        preferenceManager.setChatUserId("3948888888888"); // a chat id of its own: the store lives on across tests
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        preferenceManager.setKeyValueBoolean(VariableBag.CREATE_GROUP, true);
        ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        recent.iv_more();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.one, 0);
        CreateNewGroupActivity create = Robolectric.buildActivity(CreateNewGroupActivity.class, shadowOf(recent).getNextStartedActivity()).setup().get();
        waitFor(() -> create.newChatAdaptor != null && create.newChatAdaptor.getItemCount() == 3 && create.recyclermember.getChildCount() > 1);
        create.recyclermember.getChildAt(0).performClick();
        create.fab_create();
        assertEquals(language.getString("please_select_two_or_more_members"), ShadowToast.getTextOfLatestToast());

        create.recyclermember.getChildAt(1).performClick();
        create.fab_create();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        nameDialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(language.getString("please_enter_group_name"), ShadowToast.getTextOfLatestToast());
        ((EditText) nameDialog.findViewById(R.id.et_g_name)).setText("Project team");
        nameDialog.findViewById(R.id.btn_yes).performClick();
        waitFor(create::isFinishing);

        FireChatGroupViewActivity group = Robolectric.buildActivity(FireChatGroupViewActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();
        assertEquals("3 Members", group.user_status.getText().toString());
        assertEquals(View.VISIBLE, group.imgAttachment.getVisibility()); // the storage permission held: the attach icon shows
        group.et_msg_chat.setText("Welcome all");
        group.chatSend();
        RecyclerView messages = group.recy_chat_quotation;
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 1);
        group.et_msg_chat.setText("Meeting at 4");
        group.chatSend();
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        waitFor(() -> frame() && recent.recy_recent_chat_data.getChildCount() == 1 && "Project team".equals(
                ((TextView) recent.recy_recent_chat_data.getChildAt(0).findViewById(R.id.tv_username)).getText().toString()));
        waitFor(() -> frame() && rowShowing(recent.recy_recent_chat_data, R.id.tv_block_number, "Meeting at 4") != null); // the last message
        pullShowsTheSpinnerAWhile(group.swipeRefreshChat);

        group.lin_details.performClick();
        Intent profileIntent = shadowOf(group).getNextStartedActivity();
        GroupProfileActivity profile = Robolectric.buildActivity(GroupProfileActivity.class, profileIntent).setup().get();
        assertEquals("Project team", profile.user_name.getText().toString());
        assertEquals(3, profile.recyclermember.getAdapter().getItemCount());
        profile.fab_create.performClick();
        Intent addIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        AddMoreMemberGroupActivity add = Robolectric.buildActivity(AddMoreMemberGroupActivity.class, addIntent).setup().get();
        waitFor(() -> add.newChatAdaptor != null && add.newChatAdaptor.getItemCount() == 1 && add.recyclerview.getChildCount() == 1);
        add.recyclerview.getChildAt(0).performClick();
        add.fab_create();
        waitFor(add::isFinishing);
        shadowOf(profile).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertEquals(4, profile.recyclermember.getAdapter().getItemCount());
        // The maker removes Ada (her row's remove, confirmed): out of the group, also after the group's next message.
        rowShowing(profile.recyclermember, R.id.tv_username, "Ada Obi").findViewById(R.id.iv_count).performClick();
        tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove");
        waitFor(() -> profile.recyclermember.getAdapter().getItemCount() == 3);
        assertEquals("You & 2 Members", profile.user_size.getText().toString());
        profile.onBackPressed(); // back in the group, which counts the new member, not Ada
        shadowOf(group).receiveResult(profileIntent, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        assertEquals("3 Members", group.user_status.getText().toString());
        group.et_msg_chat.setText("Room 12");
        group.chatSend();
        waitFor(() -> frame() && rowShowing(recent.recy_recent_chat_data, R.id.tv_block_number, "Room 12") != null);
        // The recent chats now open the group with the new member, without Ada.
        waitFor(() -> frame() && recent.recy_recent_chat_data.getChildCount() == 1);
        recent.recy_recent_chat_data.getChildAt(0).performClick();
        Intent reopen = shadowOf(recent).getNextStartedActivity();
        while (!FireChatGroupViewActivity.class.getName().equals(reopen.getComponent().getClassName())) reopen = shadowOf(recent).getNextStartedActivity();
        FireChatGroupViewActivity again = Robolectric.buildActivity(FireChatGroupViewActivity.class, parceled(reopen)).setup().get();
        assertEquals("3 Members", again.user_status.getText().toString());
        // Opened from the recent chats, the phone takes the group's pushes (its topic); ⋮ > mute asks, then leaves the topic.
        assertTrue(topics().contains(again.recentId));
        again.btn_more.performClick();
        assertEquals("Mute", ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_block).getTitle().toString());
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_block, 0);
        Dialog mute = ShadowDialog.getLatestDialog();
        assertTrue(viewShowing(mute.getWindow().getDecorView(), "Are you sure to mute this group?") != null);
        tapShowing(mute.getWindow().getDecorView(), "Ok");
        waitFor(() -> again.isSilentAllReady);
        assertTrue(!topics().contains(again.recentId));
        // In the reopened talk: the emoji panel opens by its toggle only; the back key closes it, then leaves the group.
        waitFor(() -> frame() && again.iv_keyboard_icon.hasOnClickListeners());
        assertEquals(View.GONE, again.rel_emojikey.getVisibility());
        again.iv_keyboard_icon.performClick();
        assertEquals(View.VISIBLE, again.rel_emojikey.getVisibility());
        again.onBackPressed();
        frame();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // Muted it stays: the mute's own message writes the recent chat back whole, so reopened the group offers un-mute.
        waitFor(() -> frame() && rowShowing(recent.recy_recent_chat_data, R.id.tv_block_number, "is added to silent") != null);
        recent.recy_recent_chat_data.getChildAt(0).performClick();
        Intent muted = shadowOf(recent).getNextStartedActivity();
        while (!FireChatGroupViewActivity.class.getName().equals(muted.getComponent().getClassName())) muted = shadowOf(recent).getNextStartedActivity();
        FireChatGroupViewActivity third = Robolectric.buildActivity(FireChatGroupViewActivity.class, muted).setup().get();
        frame();
        assertTrue(!topics().contains(third.recentId)); // still off the group's topic, which the recent chats' open subscribed
        third.btn_more.performClick();
        assertEquals("Un mute", ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_block).getTitle().toString());
    }

    @Test
    public void aGroupMessageShowsItsDayInLagosTime() throws Exception {
        preferenceManager.setChatUserId("3942222222222"); // a chat id of its own
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        preferenceManager.setKeyValueBoolean(VariableBag.CREATE_GROUP, true);
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Africa/Lagos")); // dates print as "... WAT ..."
        try {
            ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
            recent.iv_more();
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.one, 0);
            CreateNewGroupActivity create = Robolectric.buildActivity(CreateNewGroupActivity.class, shadowOf(recent).getNextStartedActivity()).setup().get();
            waitFor(() -> create.newChatAdaptor != null && create.recyclermember.getChildCount() > 1);
            create.recyclermember.getChildAt(0).performClick();
            create.recyclermember.getChildAt(1).performClick();
            create.fab_create();
            Dialog nameDialog = ShadowDialog.getLatestDialog();
            ((EditText) nameDialog.findViewById(R.id.et_g_name)).setText("Lagos team");
            nameDialog.findViewById(R.id.btn_yes).performClick();
            waitFor(create::isFinishing);
            FireChatGroupViewActivity group = Robolectric.buildActivity(FireChatGroupViewActivity.class, shadowOf(create).getNextStartedActivity()).setup().get();
            group.et_msg_chat.setText("Hello from Lagos");
            group.chatSend();
            waitFor(() -> frame() && group.recy_chat_quotation.getAdapter() != null && group.recy_chat_quotation.getChildCount() == 1);
            assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()), group.tv_block_date.getText().toString());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** A pull down on a chat: its spinner shows for 2.5 s (the first commit's refresh listener), then stops. */
    static void pullShowsTheSpinnerAWhile(androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) throws Exception {
        pullDown(refresh);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertTrue(refresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(!refresh.isRefreshing());
    }

    /** Lets the clock run to the next frame, where lists lay out their new rows. */
    static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }
}
