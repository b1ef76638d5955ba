package com.valderex.laspotech.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.fragment.ChatGroupRecentFragment;
import com.valderex.laspotech.chat.fragment.EmojiViewFragment;
import com.valderex.laspotech.chat.groupSelector.ChatGroupDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A group conversation against the stand-in backend: open the group from the recent group list,
 * pick an emoji into the message box, send two messages, open its details (three members) and rename it (an empty name is refused).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatViewGroupActivityTest extends AppTestBase {

    @Before
    public void groupOfThree() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("app.baseUrl") + "create_group_controller.php").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write("createGroup=createGroup&university_id=394&student_id=101&group_name=Study+group&member_id=102~103".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void talkInAGroupThenRenameIt() throws Exception {
        ChatGroupRecentFragment recent = show(new ChatGroupRecentFragment());
        waitFor(() -> recent.recy_recent.getChildCount() == 1);
        recent.recy_recent.getChildAt(0).performClick();
        Intent open = shadowOf(recent.requireActivity()).getNextStartedActivity();
        ChatViewGroupActivity group = Robolectric.buildActivity(ChatViewGroupActivity.class, open).setup().get();
        waitFor(() -> group.chatViewAdapter != null);
        assertEquals("3 Members", group.user_size.getText().toString());
        waitFor(() -> group.viewPagerSticker.getAdapter() != null);
        group.iv_keyboard_icon.performClick(); // the emoji panel
        waitFor(() -> group.getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView emoji = ((EmojiViewFragment) group.getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        waitFor(() -> emoji.getChildCount() == 2);
        emoji.getChildAt(1).performClick();
        assertEquals("\uD83D\uDE02", group.et_msg_chat.getText().toString());
        group.et_msg_chat.setText("Hello group");
        group.chatSend();
        waitFor(() -> group.chatViewAdapter.getItemCount() == 1 && RuntimeEnvironment.getApplication().getString(R.string.COMPLAIN_SUCCESS).equals(ShadowToast.getTextOfLatestToast()));
        group.et_msg_chat.setText("Meet at five");
        group.chatSend();
        waitFor(() -> group.chatViewAdapter.getItemCount() == 2);

        group.lin_group_div();
        ChatGroupDetailsActivity details = Robolectric.buildActivity(ChatGroupDetailsActivity.class, shadowOf(group).getNextStartedActivity()).setup().get();
        waitFor(() -> details.newChatAdaptor != null && details.newChatAdaptor.getItemCount() == 3);
        details.btn_edit();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_g_name);
        name.setText(" ");
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(language.getString("please_enter_group_name"), ShadowToast.getTextOfLatestToast());
        name.setText("Study circle");
        dialog.findViewById(R.id.btn_yes).performClick();

        ChatGroupRecentFragment after = show(new ChatGroupRecentFragment());
        waitFor(() -> after.recy_recent.getChildCount() == 1
                && "Study circle".equals(((TextView) after.recy_recent.getChildAt(0).findViewById(R.id.tv_username)).getText().toString()));
    }
}
