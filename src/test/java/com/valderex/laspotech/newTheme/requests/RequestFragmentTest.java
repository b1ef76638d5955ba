package com.valderex.laspotech.newTheme.requests;

import static com.valderex.laspotech.requestUserParking.ParkingFragmentTest.byText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Student-affairs requests against the stand-in backend: add two (the first try without a
 * category; the first with a voice note, recorded by the record button on the form, and a photo chosen from the gallery through the form's
 * photo options), list them, open one (its first row shows the photo) and edit it (the first try without a reply; with a photo): its track
 * shows the reply and its photo; delete one.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestFragmentTest extends AppTestBase {
    private void add(String title, String description, boolean voice, File photo) throws Exception {
        AddRequest add = Robolectric.buildActivity(AddRequest.class).setup().get();
        if (photo != null) pickPhoto(add, add.iv_profile, photo);
        add.request_title.setText(title);
        add.request_description.setText(description);
        add.spinnerCategory.setSelection(1);
        if (voice) {    // record, then stop (the recording pulse restarts itself until stopped)
            assertTrue(add.imgBtRecord.isShown() && add.imgBtRecord.getHeight() > 0);
            shadowOf(add.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
            shadowOf(add.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
            ShadowChoreographer.setPaused(true);
            add.imgBtRecord.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            add.imgBtPause.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        add.saveRequest.performClick();
        waitFor(add::isFinishing);
    }

    @Test
    public void addTwoRequestsListOpenAndEditOne() throws Exception {
        AddRequest noCategory = Robolectric.buildActivity(AddRequest.class).setup().get();
        noCategory.request_title.setText("Bonafide certificate");
        noCategory.request_description.setText("Needed for a bank loan");
        noCategory.saveRequest.performClick();
        assertEquals(language.getString("select_category"), ShadowToast.getTextOfLatestToast());

        File photo = Files.createTempFile("certificate", ".png").toFile();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        add("Bonafide certificate", "Needed for a bank loan", true, photo);
        assertEquals("Request added successfully", ShadowToast.getTextOfLatestToast());
        add("Hostel change", "Room 12 is too noisy", false, null);

        RequestFragment fragment = show(new RequestFragment());
        waitFor(() -> fragment.requestAdapter != null && fragment.requestAdapter.getItemCount() == 2);
        waitFor(() -> fragment.ReComplains.getChildCount() == 2);
        assertEquals("Hostel change", ((TextView) fragment.ReComplains.getChildAt(1).findViewById(R.id.requestRawTvTitle)).getText().toString());

        fragment.ReComplains.getChildAt(0).performClick();
        Intent open = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        RequestDetailsActivity details = Robolectric.buildActivity(RequestDetailsActivity.class, open).setup().get();
        waitFor(() -> details.requestDetailsAdapter != null);
        assertEquals("1-Bonafide certificate", details.tv_title.getText().toString());
        waitFor(() -> details.rvRequestDetails.getChildCount() == 1);
        ExoPlayerView voice = details.rvRequestDetails.getChildAt(0).findViewById(R.id.andExoPlayerView);
        assertTrue(voice.isShown() && voice.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString().endsWith(".mp3"));
        assertTrue(details.rvRequestDetails.getChildAt(0).findViewById(R.id.ivComplain).isShown());

        details.fabEdit();
        Intent editIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        EditRequestActivity edit = Robolectric.buildActivity(EditRequestActivity.class, editIntent).setup().get();
        edit.saveRequest.performClick();
        assertNotNull(edit.et_reply_msg.getError());
        edit.et_reply_msg.setText("Please hurry");
        pickPhoto(edit, edit.iv_profile, photo);
        edit.saveRequest.performClick();
        waitFor(edit::isFinishing);
        assertEquals(VariableBag.RESPONSE_SUCCESS_OK, shadowOf(edit).getResultCode());
        // Back on the details, the track ends with the reply.
        shadowOf(details).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> details.requestDetailsAdapter.getItemCount() == 2 && details.rvRequestDetails.getChildCount() == 2);
        assertEquals("Please hurry", ((TextView) details.rvRequestDetails.getChildAt(1).findViewById(R.id.tvComplainDetails)).getText().toString());
        assertTrue(details.rvRequestDetails.getChildAt(1).findViewById(R.id.ivComplain).isShown());

        // Deleting one: its confirmation stays open on Delete to show the outcome, and its OK closes it.
        fragment.ReComplains.getChildAt(1).findViewById(R.id.requestRawIvDel).performClick();
        FincasysDialog confirm = fragment.fincasysDialog;
        byText(confirm.getWindow().getDecorView(), fragment.getString(R.string.btn_delete)).performClick();
        String success = language.getString("msg_success");
        waitFor(() -> confirm.isShowing() && byText(confirm.getWindow().getDecorView(), success) != null);
        byText(confirm.getWindow().getDecorView(), language.getString("action_ok")).performClick();
        assertFalse(confirm.isShowing());
    }

    /** The form's photo -> its option "choose from gallery" -> the system's picker answers with the photo. */
    private void pickPhoto(Activity form, View photoView, File photo) throws Exception {
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photoView.performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int gallery = 0;
        while (!language.getString("choose_from_gallery").equals(options.getAdapter().getItem(gallery).toString())) gallery++;
        options.performItemClick(null, gallery, gallery);
        Intent pickIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        ClickImageActivity pick = Robolectric.buildActivity(ClickImageActivity.class, pickIntent).setup().get();
        Intent asked = shadowOf(pick).getNextStartedActivityForResult().intent;
        Uri uri = Uri.fromFile(photo);
        shadowOf(pick.getContentResolver()).registerInputStream(uri, new FileInputStream(photo));
        shadowOf(pick).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(form).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }
}
