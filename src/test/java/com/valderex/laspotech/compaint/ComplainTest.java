/*
 * Checks complaint filing and listing under Robolectric. The first test checks where the add
 * button sits on screen, then files a complaint with a picked photo and a recorded voice note.
 * That save is first refused for having no title. It files a second, plain complaint, checks the
 * list row and the intent to ComplainDetailsActivity, and finally compares the voice note's
 * downloaded bytes with the recorded file. The second test checks that the search field's clear
 * icon stays visible while any text is left.
 */
package com.valderex.laspotech.compaint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Complaints against the stand-in backend: add two (the first from the list's add button, with a photo from the screen's picker and a
 * recorded voice note, tried first without a title), list them, open one and see its photo and voice note.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplainTest extends AppTestBase {
    @Test
    public void addTwoComplaintsListAndOpenOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The form opens from the add button, which floats at the bottom end of the screen.
        ComplainFragment empty = show(new ComplainFragment());
        // Until layout runs, height and window location are both 0, which would make the position
        // check meaningless.
        waitFor(() -> empty.complainFragFabAdd.getHeight() > 0); // laid out
        int[] fab = new int[2], screen = new int[2];
        empty.complainFragFabAdd.getLocationInWindow(fab);
        empty.requireView().getLocationInWindow(screen);
        // Example: with the fragment at window origin 0, 320 by 480, and a 56-high button, x must
        // exceed 160 and y must exceed 480 - 112 = 368. That means the right half of the screen,
        // within two button heights of the bottom.
        assertTrue(fab[0] > screen[0] + empty.requireView().getWidth() / 2
                && fab[1] > screen[1] + empty.requireView().getHeight() - 2 * empty.complainFragFabAdd.getHeight());
        empty.complainFragFabAdd.performClick();
        // The activity comes from the intent the button started, so AddComplain gets exactly the
        // extras the list passes it.
        AddComplain add = Robolectric.buildActivity(AddComplain.class, shadowOf(empty.requireActivity()).getNextStartedActivity()).setup().get();
        // The placeholder and the four categories the backend seeds.
        waitFor(() -> add.addComplainLinaSpinnerComplaintCategory.getCount() == 5);
        add.addComplainLinaSpinnerComplaintCategory.setSelection(2);

        // The photo from the screen's own picker, then a voice note; the description is then optional.
        File photo = new File(app.getCacheDir(), "broken-fan.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a small 64 by 48 PNG. The quality of 100 has no effect for PNG, which is
            // lossless. Closing the stream first makes sure the file is complete before it is
            // picked.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(add, add.addComplainLinaIv_profile, photo);
        recordVoice(add, add.addComplainImgBtRecord, add.addComplainImgBtPause);
        assertEquals(View.VISIBLE, add.addComplainLinFileData.getVisibility());
        // The file name shown is the voice note's, so recording replaced the photo in this panel.
        assertTrue(add.addComplainTvFileName.getText().toString().endsWith(".mp3"));

        add.addComplainBtnComlainSave.performClick();
        assertEquals(language.getString("please_add_complaint_title"), ShadowToast.getTextOfLatestToast());

        add.addComplainEtcomplainname.setText("Broken fan");
        add.addComplainBtnComlainSave.performClick();
        waitFor(add::isFinishing);
        // Only part of the message is matched, so a wording change around "added" still passes.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("added"));

        // Built with no intent, unlike the first form, because this complaint only needs to exist
        // for the list.
        AddComplain second = Robolectric.buildActivity(AddComplain.class).setup().get();
        waitFor(() -> second.addComplainLinaSpinnerComplaintCategory.getCount() == 5);
        second.addComplainLinaSpinnerComplaintCategory.setSelection(1);
        second.addComplainEtcomplainname.setText("Leaking tap");
        second.addComplainEtcomplaindescription.setText("Tap in the hostel washroom leaks");
        second.addComplainBtnComlainSave.performClick();
        waitFor(second::isFinishing);

        ComplainFragment fragment = show(new ComplainFragment());
        FragmentActivity host = fragment.requireActivity();
        waitFor(() -> fragment.complainAdapter != null && fragment.complainAdapter.getItemCount() == 2);
        // The adapter count can be right before rows exist, so the test also waits for laid-out
        // children before reading row 0.
        waitFor(() -> fragment.complainFragRe_Complains.getChildCount() > 0);
        TextView title = fragment.complainFragRe_Complains.getChildAt(0).findViewById(R.id.complainRawTvComplainName);
        assertEquals("Broken fan", title.getText().toString());
        assertEquals("Open", ((TextView) fragment.complainFragRe_Complains.getChildAt(0).findViewById(R.id.complainRawTvComaplainStatus)).getText().toString());

        fragment.complainFragRe_Complains.getChildAt(0).findViewById(R.id.lin_click).performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(ComplainDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Broken fan", details.getStringExtra("complainTitle"));

        ComplainDetailsActivity detailsActivity = Robolectric.buildActivity(ComplainDetailsActivity.class, details).setup().get();
        waitFor(() -> detailsActivity.complainDetailsAdapter != null && detailsActivity.complainDetailsActivityRvComplainDetails.getChildCount() > 0);
        // The title joins the complaint number from the intent and the title with a hyphen; a
        // complainNo of "12" would show "12-Broken fan".
        assertEquals(details.getStringExtra("complainNo") + "-Broken fan", detailsActivity.complainDetailsActivityTv_title.getText().toString());
        // Its track shows the photo and the voice note's player, both served back by the backend as uploaded.
        View row = detailsActivity.complainDetailsActivityRvComplainDetails.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivComplain).getVisibility());
        ExoPlayerView player = row.findViewById(R.id.andExoPlayerView);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The URI comes from the ExoPlayer media item now loaded in the row's player, so the check
        // covers what would actually play.
        String voice = player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();
        assertTrue(voice.endsWith(".mp3"));
        // add.fileName holds the path of the recorded note. Reading the served URL back and
        // comparing bytes shows the upload arrived unchanged.
        assertArrayEquals(Files.readAllBytes(new File(add.fileName).toPath()), new URL(voice).openStream().readAllBytes());
    }

    @Test
    public void searchCloseIconStaysWhileTextRemains() throws Exception {
        AddComplain add = Robolectric.buildActivity(AddComplain.class).setup().get();
        waitFor(() -> add.addComplainLinaSpinnerComplaintCategory.getCount() == 5);
        add.addComplainLinaSpinnerComplaintCategory.setSelection(1);
        add.addComplainEtcomplainname.setText("Leaking tap");
        add.addComplainEtcomplaindescription.setText("Tap in the hostel washroom leaks");
        add.addComplainBtnComlainSave.performClick();
        waitFor(add::isFinishing);

        ComplainFragment fragment = show(new ComplainFragment());
        waitFor(() -> fragment.complainAdapter != null && fragment.complainAdapter.getItemCount() == 1);
        fragment.etSearch.setText("tap");
        fragment.etSearch.getText().delete(2, 3); // one character deleted: "ta" is left, and the icon that clears it stays
        assertEquals(View.VISIBLE, fragment.imgClose.getVisibility());
        fragment.etSearch.getText().clear();
        // Once the field is empty, the icon is hidden with GONE rather than INVISIBLE, so it also
        // gives up its space.
        assertEquals(View.GONE, fragment.imgClose.getVisibility());
    }
}
