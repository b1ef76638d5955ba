package com.valderex.laspotech.fireChat;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

/** A Firestore group's profile, its maker's: the rename's picture offers the camera or the gallery; the rename stays open, and
 *  its Update sends the picked photo, which becomes the group's picture. */
@RunWith(RobolectricTestRunner.class)
public class GroupProfileActivityTest extends AppTestBase {
    @Test
    public void theGroupPictureOffersTheGalleryAndGoesWithUpdate() throws Exception {
        preferenceManager.setChatUserId("3949999999999");
        DocumentReference stored = FirebaseFirestore.getInstance().collection("Society").document("394").collection("Recent").document("teamPhotoGroup");
        stored.set(Map.of("recentGroupName", "Project team"));
        RecentChat group = new RecentChat();
        group.setRecentId("teamPhotoGroup");
        group.setRecentGroupName("Project team");
        group.setRecentCreatedById("3949999999999");
        group.setUserDataList(new ArrayList<>());
        GroupProfileActivity profile = Robolectric.buildActivity(GroupProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupProfileActivity.class).putExtra("RecentChat", group)).setup().get();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "team.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        profile.btn_edit();
        Dialog rename = ShadowDialog.getLatestDialog();
        pickPhoto(profile, rename.findViewById(R.id.cir_group_icon), photo);
        assertTrue(rename.isShowing());
        tapShowing(rename.getWindow().getDecorView(), "Update");
        waitFor(() -> String.valueOf(stored.get().getResult().get("recentGroupProfile")).contains("/uploads/")); // the photo as the backend serves it
    }
}
