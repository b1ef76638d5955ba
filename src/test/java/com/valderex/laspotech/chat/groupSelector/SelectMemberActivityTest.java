package com.valderex.laspotech.chat.groupSelector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.ChatMainActivity;
import com.valderex.laspotech.chat.fragment.ChatGroupRecentFragment;
import com.valderex.laspotech.chat.fragment.RecentMemberChatFragment;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Chat groups against the stand-in backend: the chat screen's add button (the add picture, on either tab) opens member
 * selection on the group tab; a group needs two members and a name; two groups made show in the recent group list
 * (with no chat yet, the member list's no-data panel shows words).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectMemberActivityTest extends AppTestBase {

    Intent groupTabButton() {
        preferenceManager.setKeyValueBoolean(VariableBag.CREATE_GROUP, true);
        ChatMainActivity main = Robolectric.buildActivity(ChatMainActivity.class).setup().get();
        assertOnBar(main.toolbar, main.tabLayout, main.findViewById(R.id.iv_back), main.tv_title, main.iv_more); // back, Chat, more
        Bitmap add = ((BitmapDrawable) main.getDrawable(android.R.drawable.ic_input_add)).getBitmap();
        assertTrue(((BitmapDrawable) main.fab_new_messsage.getDrawable()).getBitmap().sameAs(add)); // the add picture
        main.viewPager.setCurrentItem(1);
        assertTrue(((BitmapDrawable) main.fab_new_messsage.getDrawable()).getBitmap().sameAs(add)); // its own ic_add too
        main.fab_new_messsage.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    void makeGroup(String name, boolean withMistakes) throws Exception {
        Intent intent = groupTabButton();
        assertEquals(1, intent.getIntExtra("fromFlg", 0));
        SelectMemberActivity select = Robolectric.buildActivity(SelectMemberActivity.class, intent).setup().get();
        waitFor(() -> select.newChatAdaptor != null && select.recyclermember.getChildCount() >= 2);
        select.recyclermember.getChildAt(0).performClick();
        if (withMistakes) {
            select.fab_create();
            assertEquals(language.getString("please_select_two_or_more_members"), ShadowToast.getTextOfLatestToast());
        }
        select.recyclermember.getChildAt(1).performClick();
        assertEquals("2", select.tv_count.getText().toString());
        select.findViewById(R.id.fab_create).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (withMistakes) {
            dialog.findViewById(R.id.btn_yes).performClick();
            assertEquals(language.getString("please_enter_group_name"), ShadowToast.getTextOfLatestToast());
        }
        ((EditText) dialog.findViewById(R.id.et_g_name)).setText(name);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.btn_no, R.id.btn_yes, R.id.et_g_name}) // the buttons' words whole, the name on its line
            assertEquals(1, ((TextView) dialog.findViewById(id)).getLineCount());
        dialog.findViewById(R.id.btn_yes).performClick();
        waitFor(select::isFinishing);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // measured as drawn
    public void makeTwoGroupsAndListThem() throws Exception {
        RecentMemberChatFragment members = show(new RecentMemberChatFragment()); // no chat yet: the no-data panel says so
        waitFor(() -> members.rlNoData.getVisibility() == android.view.View.VISIBLE);
        assertTrue(members.rlNoData.getChildAt(0) instanceof TextView && ((TextView) members.rlNoData.getChildAt(0)).length() > 0);
        makeGroup("Study group", true);
        makeGroup("Project team", false);

        ChatGroupRecentFragment recent = show(new ChatGroupRecentFragment());
        waitFor(() -> recent.newChatAdaptor != null && recent.recy_recent.getChildCount() == 3); // beside the seeded Reading club
        assertNotNull(rowShowing(recent.recy_recent, R.id.tv_username, "Study group"));
        assertNotNull(rowShowing(recent.recy_recent, R.id.tv_username, "Project team"));
    }
}
