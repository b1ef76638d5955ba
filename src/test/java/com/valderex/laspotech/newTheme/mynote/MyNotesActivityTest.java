/*
 * Each test builds its activities with Robolectric and checks what they show. The round-trip tests
 * save through AddNoteActivity and read back through MyNotesActivity and ViewNoteActivity. The two
 * loading tests run AddNoteErrorTask and AddNoteResponseTask directly, on a subscriber whose
 * callbacks are overridden to do nothing. The backend.refuse system property is JVM-wide, so the
 * test that sets it clears it in a finally block.
 */
package com.valderex.laspotech.newTheme.mynote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Notes against the stand-in backend: write two (the first try without a title), list them, read one. */
@RunWith(RobolectricTestRunner.class)
public class MyNotesActivityTest extends AppTestBase {
    @Test
    public void writeTwoNotesListAndReadOne() throws Exception {
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        add.addNoteActivityEdtNoteDescription.setText("Revise chapter 3");
        add.addNoteActivityBtnSaveNote.performClick();
        // With only a description the save is turned down with the please_add_title toast, and the
        // same activity instance is used again below.
        assertEquals(language.getString("please_add_title"), ShadowToast.getTextOfLatestToast());
        add.addNoteActivityEdtNoteTitle.setText("Exam");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the single-click interval
        add.addNoteActivityBtnSaveNote.performClick();
        waitFor(add::isFinishing);
        assertEquals(language.getString("add_note_success"), ShadowToast.getTextOfLatestToast());

        AddNoteActivity second = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        second.addNoteActivityEdtNoteTitle.setText("Shopping");
        second.addNoteActivityEdtNoteDescription.setText("Buy pens");
        second.addNoteActivityBtnSaveNote.performClick();
        waitFor(second::isFinishing);

        MyNotesActivity list = Robolectric.buildActivity(MyNotesActivity.class).setup().get();
        // The adapter count shows both notes came back; the next wait is for laid-out rows, since
        // getChildAt reads only attached views.
        waitFor(() -> list.notesAdapter != null && list.notesAdapter.getItemCount() == 2);
        waitFor(() -> list.myNotesActivityRcyvMyNotes.getChildCount() == 2);
        // Row 1 holds the second note written, so this pins the list to write order.
        TextView title = list.myNotesActivityRcyvMyNotes.getChildAt(1).findViewById(R.id.itemViewNoteTvTitle);
        assertEquals("Shopping", title.getText().toString());

        list.myNotesActivityRcyvMyNotes.getChildAt(1).performClick();
        // The row's click only starts an Intent; the test builds ViewNoteActivity from that same
        // Intent, as the system would.
        Intent open = shadowOf(list).getNextStartedActivity();
        ViewNoteActivity view = Robolectric.buildActivity(ViewNoteActivity.class, open).setup().get();
        assertEquals("Buy pens", ((TextView) view.findViewById(R.id.viewNoteActivityTvDescription)).getText().toString());
    }

    @Test
    public void noNotesShowTheNoDataPanel() throws Exception {
        MyNotesActivity list = Robolectric.buildActivity(MyNotesActivity.class).setup().get();
        // No note is written in this test, so the list loads empty; the progress bar going away
        // marks the load as done.
        waitFor(() -> list.myNotesActivityProgressNotes.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.myNotesActivityLinLayNoData.getVisibility());
        assertEquals("No data", list.myNotesActivityTvNoData.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A delete the server turns down shows its message, not that the note was deleted. */
    @Test
    public void aRefusedDeleteSaysSo() throws Exception {
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        add.addNoteActivityEdtNoteTitle.setText("Exam");
        add.addNoteActivityEdtNoteDescription.setText("Revise chapter 3");
        add.addNoteActivityBtnSaveNote.performClick();
        waitFor(add::isFinishing);
        MyNotesActivity list = Robolectric.buildActivity(MyNotesActivity.class).setup().get();
        waitFor(() -> list.myNotesActivityRcyvMyNotes.getChildCount() == 1);
        // Set only after the add has finished and the list is shown, so the add itself is not
        // turned down.
        System.setProperty("backend.refuse", "deleteNote");
        try {
            list.myNotesActivityRcyvMyNotes.getChildAt(0).findViewById(R.id.itemViewNoteImgDelete).performClick();
            // The delete icon first opens a confirmation dialog; the request follows the tap on
            // its delete button.
            tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("delete"));
            waitFor(() -> "Request not allowed".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty("backend.refuse");
        }
    }

    /** A note that could not be sent (a network error) closes the loading, so the form is usable again. */
    @Test
    public void aFailedAddClosesTheLoading() {
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        // Shown first so that ShadowDialog's latest dialog is this loading dialog, whose closing
        // the last line checks.
        add.tools.showLoading();
        // run() is called on the test thread with a made-up IOException, so the failure path runs
        // with no network; the empty overrides replace the subscriber's callbacks.
        new AddNoteErrorTask(new AddNoteActivity.AddNoteSubscriber(add) {
            public void onCompleted() {}
            public void onError(Throwable e) {}
            public void onNext(Object o) {}
        }, new java.io.IOException("offline")).run();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A note the server turns down closes the loading, so the form is usable again. */
    @Test
    public void aRefusedAddClosesTheLoading() {
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        add.tools.showLoading();
        // A hand-built reply with status "201" and a message, handed straight to
        // AddNoteResponseTask.
        com.valderex.laspotech.networkResponce.CommonResponse refused = new com.valderex.laspotech.networkResponce.CommonResponse();
        refused.setStatus("201");
        refused.setMessage("Request not allowed");
        new AddNoteResponseTask(new AddNoteActivity.AddNoteSubscriber(add) {
            public void onCompleted() {}
            public void onError(Throwable e) {}
            public void onNext(Object o) {}
        }, refused).run();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
