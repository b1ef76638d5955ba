package com.valderex.laspotech.newTheme.requests;

import static com.valderex.laspotech.requestUserParking.ParkingFragmentTest.byText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Student-affairs requests against the stand-in backend: add two (the first tries with a blank title, then without a
 * category; the first with a voice note, recorded by the record button on the form, and a photo chosen from the gallery through the form's
 * photo options), list them, open one (its first row shows the photo) and edit it (the first try with a blank reply; with a photo and a voice note):
 * its track shows the reply, its photo and its voice note; delete one (the list reloads); pull the list to refresh it, twice; delete the last.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestFragmentTest extends AppTestBase {
    private void add(String title, String description, boolean voice, File photo) throws Exception {
        AddRequest add = Robolectric.buildActivity(AddRequest.class).setup().get();
        if (photo != null) pickPhoto(add, add.iv_profile, photo);
        add.request_title.setText(title);
        add.request_description.setText(description);
        add.spinnerCategory.setSelection(1);
        if (voice) recordVoice(add, add.imgBtRecord, add.imgBtPause);
        shadowOf(Looper.getMainLooper()).idle();
        add.saveRequest.performClick();
        waitFor(add::isFinishing);
    }

    @Test
    public void addTwoRequestsListOpenAndEditOne() throws Exception {
        AddRequest noCategory = Robolectric.buildActivity(AddRequest.class).setup().get();
        noCategory.request_title.setText("   "); // spaces alone are no title
        noCategory.saveRequest.performClick();
        assertEquals(language.getString("enter_valid_title"), String.valueOf(noCategory.request_title.getError()));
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
        edit.et_reply_msg.setText("  "); // spaces alone are no reply
        edit.saveRequest.performClick();
        assertEquals(language.getString("Enter_valid_message"), String.valueOf(edit.et_reply_msg.getError()));
        edit.et_reply_msg.setText("Please hurry");
        pickPhoto(edit, edit.iv_profile, photo);
        recordVoice(edit, edit.imgBtRecord, edit.imgBtPause);
        edit.saveRequest.performClick();
        waitFor(edit::isFinishing);
        assertEquals(VariableBag.RESPONSE_SUCCESS_OK, shadowOf(edit).getResultCode());
        // Back on the details, the track ends with the reply.
        shadowOf(details).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> details.requestDetailsAdapter.getItemCount() == 2 && details.rvRequestDetails.getChildCount() == 2);
        assertEquals("Please hurry", ((TextView) details.rvRequestDetails.getChildAt(1).findViewById(R.id.tvComplainDetails)).getText().toString());
        assertTrue(details.rvRequestDetails.getChildAt(1).findViewById(R.id.ivComplain).isShown());
        ExoPlayerView replyVoice = details.rvRequestDetails.getChildAt(1).findViewById(R.id.andExoPlayerView);
        assertTrue(replyVoice.isShown() && replyVoice.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString().endsWith(".mp3"));

        // Deleting one: its Delete closes the confirmation, tells the outcome and reloads the list.
        fragment.ReComplains.getChildAt(1).findViewById(R.id.requestRawIvDel).performClick();
        FincasysDialog confirm = fragment.fincasysDialog;
        byText(confirm.getWindow().getDecorView(), fragment.getString(R.string.btn_delete)).performClick();
        assertFalse(confirm.isShowing());
        waitFor(() -> fragment.ReComplains.getChildCount() == 1 && "Request deleted successfully".equals(ShadowToast.getTextOfLatestToast()));

        // A pull from the top of the list refreshes it: its spinner stops once the list is back, and a later pull refreshes again.
        for (int pulls = 0; pulls < 2; pulls++) {
            pullDown(fragment.pullToRefresh);
            assertTrue(fragment.pullToRefresh.isRefreshing());
            waitFor(() -> !fragment.pullToRefresh.isRefreshing() && fragment.ReComplains.getChildCount() == 1);
        }
        // Deleting the last: the no-data shows in the list's place.
        fragment.ReComplains.getChildAt(0).findViewById(R.id.requestRawIvDel).performClick();
        byText(fragment.fincasysDialog.getWindow().getDecorView(), fragment.getString(R.string.btn_delete)).performClick();
        waitFor(() -> fragment.linLayNoData.isShown() && !fragment.ReComplains.isShown());
    }

    /** Of a request's two voice notes, the one started by its play button pauses the one playing. */
    @Test
    public void aVoiceNoteStartedPausesTheOnePlaying() throws Exception {
        add("Bonafide certificate", "Needed for a bank loan", true, null);
        Intent open = new Intent().putExtra("requestId", "1").putExtra("requestTitle", "Bonafide certificate").putExtra("requestNo", "1");
        RequestDetailsActivity details = Robolectric.buildActivity(RequestDetailsActivity.class, open).setup().get();
        waitFor(() -> details.rvRequestDetails.getChildCount() == 1);
        details.fabEdit(); // a reply with a voice note too
        Intent editIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        EditRequestActivity edit = Robolectric.buildActivity(EditRequestActivity.class, editIntent).setup().get();
        edit.et_reply_msg.setText("Please hurry");
        recordVoice(edit, edit.imgBtRecord, edit.imgBtPause);
        edit.saveRequest.performClick();
        waitFor(edit::isFinishing);
        shadowOf(details).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> details.rvRequestDetails.getChildCount() == 2);
        ExoPlayerView first = details.rvRequestDetails.getChildAt(0).findViewById(R.id.andExoPlayerView);
        ExoPlayerView second = details.rvRequestDetails.getChildAt(1).findViewById(R.id.andExoPlayerView);
        first.getChildAt(1).performClick(); // its play button
        waitFor(first.getPlayer()::isPlaying);
        second.getChildAt(1).performClick();
        waitFor(second.getPlayer()::isPlaying);
        assertFalse(first.getPlayer().getPlayWhenReady());
    }

    /** A save the server refuses, then one with no connection, leave the form with its reply to save again. */
    @Test
    public void aFailedSaveLeavesTheReplyToSaveAgain() throws Exception {
        Intent open = new Intent().putExtra("RId", "9").putExtra("RName", "Hostel change"); // no such request: refused
        EditRequestActivity edit = Robolectric.buildActivity(EditRequestActivity.class, open).setup().get();
        edit.et_reply_msg.setText("Please hurry");
        edit.saveRequest.performClick();
        waitFor(() -> !edit.ps_bar.isShown());
        assertTrue(edit.relativelayourBtn.isShown()); // the save button's bar is back
        backend.stop(); // no connection
        edit.saveRequest.performClick();
        assertTrue(edit.ps_bar.isShown()); // sent again
        waitFor(() -> !edit.ps_bar.isShown());
        assertTrue(edit.relativelayourBtn.isShown() && edit.lineditRequest.isShown());
        assertEquals("Please hurry", edit.et_reply_msg.getText().toString());
    }

    /** With the server gone, a request's details say so (no connection) and leave its edit button. */
    @Test
    public void detailsSayWhenTheServerIsGone() throws Exception {
        backend.stop();
        Intent open = new Intent().putExtra("requestId", "1").putExtra("requestTitle", "Hostel change").putExtra("requestNo", "1");
        RequestDetailsActivity details = Robolectric.buildActivity(RequestDetailsActivity.class, open).setup().get();
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(details.fabEdit.isOrWillBeShown());
    }
}
