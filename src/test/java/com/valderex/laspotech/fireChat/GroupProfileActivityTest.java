/*
 * Drives GroupProfileActivity under Robolectric in three scenarios, and each one sets its own chat
 * user id before building any screen. The first two build the profile straight from an Intent
 * carrying a hand-made RecentChat. The third reaches the profile the long way: from the
 * recent-chats list, through group creation and the group view, with each started intent taken
 * from the previous activity's shadow to build the next. Assertions read activity fields, or the
 * stored Firestore document itself.
 */
package com.valderex.laspotech.fireChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

/** A Firestore group's profile, its maker's: the rename's picture offers the camera or the gallery; the rename stays open, and
 *  its Update sends the picked photo, which becomes the group's picture; reopened from the recent chats (each screen's intent
 *  through a parcel, as Android hands it), its last member's remove takes that one alone. */
@RunWith(RobolectricTestRunner.class)
public class GroupProfileActivityTest extends AppTestBase {
    @Test
    public void theGroupPictureOffersTheGalleryAndGoesWithUpdate() throws Exception {
        // The user id equals the group's recentCreatedById below, so the signed-in user is the
        // group's creator.
        preferenceManager.setChatUserId("3949999999999");
        // Seeded under society 394 and the same recent id the RecentChat carries; the final check
        // reads recentGroupProfile from this same document.
        DocumentReference stored = FirebaseFirestore.getInstance().collection("Society").document("394").collection("Recent").document("teamPhotoGroup");
        stored.set(Map.of("recentGroupName", "Project team"));
        RecentChat group = new RecentChat();
        group.setRecentId("teamPhotoGroup");
        group.setRecentGroupName("Project team");
        group.setRecentCreatedById("3949999999999");
        // An empty member list, since this scenario exercises only the picture.
        group.setUserDataList(new ArrayList<>());
        // The hand-made group travels under the "RecentChat" extra key.
        GroupProfileActivity profile = Robolectric.buildActivity(GroupProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupProfileActivity.class).putExtra("RecentChat", group)).setup().get();
        // An 8x8 ARGB bitmap compressed to PNG at quality 100 gives a small but real image file in
        // the cache dir for the picked photo.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "team.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // btn_edit is called directly, and the dialog it shows is then the latest one ShadowDialog
        // has recorded.
        profile.btn_edit();
        Dialog rename = ShadowDialog.getLatestDialog();
        // pickPhoto gets the dialog's cir_group_icon view and the file to return as the choice.
        pickPhoto(profile, rename.findViewById(R.id.cir_group_icon), photo);
        // Picking the photo must leave the rename dialog open, because its Update button is what
        // sends the picture.
        assertTrue(rename.isShowing());
        tapShowing(rename.getWindow().getDecorView(), "Update");
        // Each check fetches the document again, so the result is seen in Firestore and not only
        // in the activity's own copy.
        waitFor(() -> String.valueOf(stored.get().getResult().get("recentGroupProfile")).contains("/uploads/")); // the photo as the backend serves it
    }

    @Test
    public void aMemberFoundBySearchIsTheOneRemoved() throws Exception {
        preferenceManager.setChatUserId("3943333333333"); // a chat id of its own
        FirebaseFirestore.getInstance().collection("Society").document("394").collection("Recent").document("searchGroup").set(Map.of("recentGroupName", "Lab team"));
        RecentChat group = new RecentChat();
        group.setRecentId("searchGroup");
        group.setRecentGroupName("Lab team");
        group.setRecentCreatedById("3943333333333");
        ArrayList<MembersData> members = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        // Three members with the signed-in user first; each id goes into both lists in the same
        // order, so the two lists line up by index.
        for (String[] m : new String[][]{{"3943333333333", "Me Myself"}, {"3940000000102", "Ada Obi"}, {"3940000000103", "Chidi Eze"}}) {
            MembersData member = new MembersData();
            member.setUserChatId(m[0]);
            member.setUserName(m[1]);
            member.setUserBlockName("A - 1");
            members.add(member);
            ids.add(m[0]);
        }
        group.setUserDataList(members);
        group.setUserChatIds(ids);
        GroupProfileActivity profile = Robolectric.buildActivity(GroupProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupProfileActivity.class).putExtra("RecentChat", group)).setup().get();
        // Typing "Chidi" narrows the shown rows to the one matching member.
        profile.et_search.setText("Chidi");
        // Both the row count and the row's name are awaited, since a count of one alone could be
        // met by a different member.
        waitFor(() -> profile.recyclermember.getChildCount() == 1 && rowShowing(profile.recyclermember, R.id.tv_username, "Chidi Eze") != null);
        // The row's iv_count view opens the member's action dialog, whose Remove is tapped next.
        rowShowing(profile.recyclermember, R.id.tv_username, "Chidi Eze").findViewById(R.id.iv_count).performClick();
        tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove");
        // The filtered row sits at position 0, which in the full list is Me Myself; the remaining
        // members prove the removal used Chidi Eze's identity and kept the others' order.
        waitFor(() -> profile.recentChat.getUserDataList().size() == 2);
        assertEquals("Me Myself", profile.recentChat.getUserDataList().get(0).getUserName());
        assertEquals("Ada Obi", profile.recentChat.getUserDataList().get(1).getUserName());
    }

    @Test
    public void aReopenedGroupsLastMemberIsRemovedAlone() throws Exception {
        preferenceManager.setChatUserId("3947777777777"); // a chat id of its own: the store lives on across tests
        preferenceManager.setKeyValueBoolean(VariableBag.CREATE_GROUP, true);
        // Storage permissions are granted before the recent-chat screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatRecentMainActivity recent = Robolectric.buildActivity(ChatRecentMainActivity.class).setup().get();
        // iv_more opens the popup menu, and performing item R.id.one starts the group-creation
        // screen read from the shadow next.
        recent.iv_more();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.one, 0);
        CreateNewGroupActivity create = Robolectric.buildActivity(CreateNewGroupActivity.class, shadowOf(recent).getNextStartedActivity()).setup().get();
        // Three contacts are expected, and each row is clicked to select it.
        waitFor(() -> create.newChatAdaptor != null && create.recyclermember.getChildCount() == 3);
        for (int i = 0; i < 3; i++) create.recyclermember.getChildAt(i).performClick();
        // fab_create shows the naming dialog, which is filled in and confirmed through btn_yes.
        create.fab_create();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_g_name)).setText("Study team");
        name.findViewById(R.id.btn_yes).performClick();
        // FireChatGroupViewActivityTest.frame() is polled together with the new group's row
        // appearing under its typed name.
        waitFor(() -> FireChatGroupViewActivityTest.frame() && rowShowing(recent.recy_recent_chat_data, R.id.tv_username, "Study team") != null);
        rowShowing(recent.recy_recent_chat_data, R.id.tv_username, "Study team").performClick();
        Intent reopen = shadowOf(recent).getNextStartedActivity();
        while (!FireChatGroupViewActivity.class.getName().equals(reopen.getComponent().getClassName())) reopen = shadowOf(recent).getNextStartedActivity();
        FireChatGroupViewActivity group = Robolectric.buildActivity(FireChatGroupViewActivity.class, parceled(reopen)).setup().get();
        group.lin_details.performClick();
        GroupProfileActivity profile = Robolectric.buildActivity(GroupProfileActivity.class, parceled(shadowOf(group).getNextStartedActivity())).setup().get();
        // Chidi Eze is one of the three contacts added at creation; his row's iv_count leads to
        // the Remove dialog.
        rowShowing(profile.recyclermember, R.id.tv_username, "Chidi Eze").findViewById(R.id.iv_count).performClick();
        tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove");
        // The user plus three contacts make four; one removal leaves three rows, and the label
        // counts the user apart, giving "You & 2 Members".
        waitFor(() -> profile.recyclermember.getAdapter().getItemCount() == 3);
        assertEquals("You & 2 Members", profile.user_size.getText().toString());
    }
}
