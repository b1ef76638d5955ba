/*
 * Runs a complaint from filing to rating through real screens under Robolectric. Two complaints
 * are filed with AddComplain, and the list fragment opens one into ComplainDetailsActivity, which
 * starts EditComplainActivity for the reply. Pausing and resuming the kept details controller
 * makes it read its track again. The helpers must run in the order add, show the list, open,
 * because open needs a laid-out list to reach a row by adapter position. Rating goes through the
 * list row's dialog, and a second tap on the same row shows the saved rating and review.
 */
package com.valderex.laspotech.compaint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A complaint's details, edit and track against the stand-in backend: of two complaints, open one, reply to
 * it from its details (the first try without a message) and reopen it; its track shows the reply, the
 * other's track only its own text. The reopened one rated 4 stars with a review shows both when its rating opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplainEditTrackTest extends AppTestBase {
    /**
     * Waiting for the screen to finish means the save has completed, so the next complaint or list
     * load already sees this one. Five spinner entries means the categories have arrived, so
     * position 1 is the first real category, not the placeholder.
     */
    private void add(String title, String description) throws Exception {
        AddComplain add = Robolectric.buildActivity(AddComplain.class).setup().get();
        waitFor(() -> add.addComplainLinaSpinnerComplaintCategory.getCount() == 5);
        add.addComplainLinaSpinnerComplaintCategory.setSelection(1);
        add.addComplainEtcomplainname.setText(title);
        add.addComplainEtcomplaindescription.setText(description);
        add.addComplainBtnComlainSave.performClick();
        waitFor(add::isFinishing);
    }

    /**
     * Scrolls to the row, lets the main looper run for 20 ms so RecyclerView lays it out, then
     * taps it. Without that pause, findViewHolderForAdapterPosition returns null for an off-screen
     * row and the click throws.
     */
    private ActivityController<ComplainDetailsActivity> open(ComplainFragment list, int position) throws Exception {
        list.isNewIntent = true;
        list.complainFragRe_Complains.scrollToPosition(position); // as a user scrolls to the row
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        list.complainFragRe_Complains.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lin_click).performClick();
        // Under Robolectric the click only records the intent, so the details screen is built here
        // from it, with whatever extras the row supplied.
        Intent intent = shadowOf(list.requireActivity()).getNextStartedActivity();
        ActivityController<ComplainDetailsActivity> details = Robolectric.buildActivity(ComplainDetailsActivity.class, intent).setup();
        waitFor(() -> details.get().complainDetailsAdapter != null);
        return details;
    }

    /**
     * Reads the child at a layout position, not an adapter position, so it is only right while
     * every row is on screen; callers wait for the child count first.
     */
    private static String message(ComplainDetailsActivity details, int position) {
        View row = details.complainDetailsActivityRvComplainDetails.getChildAt(position);
        return ((TextView) row.findViewById(R.id.tvComplainDetails)).getText().toString();
    }

    @Test
    public void replyToOneOfTwoComplaintsSeeItsTrackAndRateIt() throws Exception {
        add("Broken fan", "The fan in room 4 is broken");
        add("Leaking tap", "Tap in the hostel washroom leaks");
        ComplainFragment list = show(new ComplainFragment());
        waitFor(() -> list.complainAdapter != null && list.complainAdapter.getItemCount() == 2);

        ActivityController<ComplainDetailsActivity> screen = open(list, 0);
        ComplainDetailsActivity details = screen.get();
        // A new complaint's track holds just one item, its own description.
        assertEquals(1, details.complainDetailsAdapter.getItemCount());
        waitFor(() -> details.complainDetailsActivityRvComplainDetails.getChildCount() == 1);
        assertEquals("The fan in room 4 is broken", message(details, 0));

        details.complainDetailsActivityFabEdit.performClick();
        Intent editIntent = shadowOf(details).getNextStartedActivity();
        EditComplainActivity edit = Robolectric.buildActivity(EditComplainActivity.class, editIntent).setup().get();
        assertEquals("Broken fan", edit.tv_title.getText().toString());
        edit.saveComplan.performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails with a message
        // instead of throwing.
        assertEquals(language.getString("Enter_valid_message"), String.valueOf(edit.et_reply_msg.getError())); // worded, not the validator's

        edit.et_reply_msg.setText("Still not repaired");
        // The status spinner's position 0 is the one shown as "Reopen", which the track row
        // confirms below.
        edit.spinnerComplaintStatus.setSelection(0); // Reopen
        edit.saveComplan.performClick();
        waitFor(edit::isFinishing);
        assertEquals("Complaint updated successfully", ShadowToast.getTextOfLatestToast());

        // Back on the details, the track is read again and ends with the reply.
        screen.pause().resume();
        // The adapter can hold two items before the RecyclerView has laid out the second row, so
        // both counts are awaited before reading row 1.
        waitFor(() -> details.complainDetailsAdapter.getItemCount() == 2 && details.complainDetailsActivityRvComplainDetails.getChildCount() == 2);
        assertEquals("Still not repaired", message(details, 1));
        assertEquals("Reopen", ((TextView) details.complainDetailsActivityRvComplainDetails.getChildAt(1).findViewById(R.id.tvComplainStatus)).getText().toString());

        // The second complaint's track still has only its description, so the reply went to the
        // first complaint only.
        ComplainDetailsActivity other = open(list, 1).get();
        waitFor(() -> other.complainDetailsActivityRvComplainDetails.getChildCount() == 1);
        assertEquals("Tap in the hostel washroom leaks", message(other, 0));

        // The reopened complaint (status "1") offers its rating.
        ComplainFragment rated = show(new ComplainFragment());
        // A fresh list fragment loads the complaints again, including the status the edit just
        // changed.
        waitFor(() -> rated.complainFragRe_Complains.getChildCount() == 2);
        rated.complainFragRe_Complains.getChildAt(0).findViewById(R.id.complainRawLinRateFeedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rateFincaComplaintRatingComplaint)).setRating(4);
        ((EditText) dialog.findViewById(R.id.rateFincaComplaintEditReview)).setText("Fixed at last");
        dialog.findViewById(R.id.rateFincaComplaintDone_btn).performClick();
        // The row's own rating bar reaching 4 shows that the list refreshed after the rating was
        // sent.
        waitFor(() -> ((RatingBar) rated.complainFragRe_Complains.getChildAt(0).findViewById(R.id.complainRawRateComplaint)).getRating() == 4);

        rated.complainFragRe_Complains.getChildAt(0).findViewById(R.id.complainRawLinRateFeedback).performClick();
        // A delta of 0 asks for an exact match, which 4 stars allows since it is stored exactly as
        // 4.0f.
        assertEquals(4, ((RatingBar) dialog.findViewById(R.id.rateFincaComplaintRatingComplaint)).getRating(), 0);
        assertEquals("Fixed at last", ((EditText) dialog.findViewById(R.id.rateFincaComplaintEditReview)).getText().toString());
    }
}
