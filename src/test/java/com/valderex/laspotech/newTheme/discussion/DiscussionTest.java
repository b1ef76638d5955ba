package com.valderex.laspotech.newTheme.discussion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Discussions against the stand-in backend: start two (the first try without a title; the form's labels each over
 * its view), list them,
 * open one, comment on it (the first try empty) and reply to the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussionTest extends AppTestBase {
    @Test
    public void addTwoDiscussionsListOpenAndComment() throws Exception {
        AddDiscussionActivity add = Robolectric.buildActivity(AddDiscussionActivity.class).setup().get();
        assertLabels(add.tvAddCommentImage, add.lin_camera); // Image over its picker, Participants* over the group spinner
        assertLabels(add.tvAddCommentParticipants, add.spinner_group);
        add.et_dis.setText("Who has the lab notes?");
        add.tv_submit.performClick();
        assertEquals(language.getString("enter_discussion_title"), add.et_title.getError().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife lets the next click through
        add.et_title.setText("Lab notes");
        add.spinner_group.setSelection(1);
        add.tv_submit.performClick();
        waitFor(add::isFinishing);
        AddDiscussionActivity second = Robolectric.buildActivity(AddDiscussionActivity.class).setup().get();
        second.et_title.setText("Football match");
        second.et_dis.setText("Saturday at the main field");
        second.spinner_group.setSelection(1);
        second.tv_submit.performClick();
        waitFor(second::isFinishing);

        DiscussionFragment fragment = show(new DiscussionFragment());
        waitFor(() -> fragment.discussionAdapter != null && fragment.discussionAdapter.getItemCount() == 2);
        waitFor(() -> fragment.recyDiscussion.getChildCount() > 0);
        fragment.recyDiscussion.getChildAt(0).performClick(); // newest first
        Intent open = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        DiscussionDetailsActivity details = Robolectric.buildActivity(DiscussionDetailsActivity.class, open).setup().get();
        assertEquals("Football match", details.tv_dis_title.getText().toString());

        details.relativeAddDiscussion.performClick(); // "Add comment"
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddCommentFragment comment = (AddCommentFragment) details.getSupportFragmentManager().findFragmentByTag("commentDialog");
        comment.bt_submit.performClick();
        assertEquals(language.getString("add_comment"), ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        comment.et_comment.setText("I have them");
        comment.bt_submit.performClick();
        waitFor(() -> details.discussionCommentAdapter != null && details.discussionCommentAdapter.getItemCount() == 1
                && details.recy_comment.getChildCount() == 1);

        details.recy_comment.getChildAt(0).findViewById(R.id.tvCommentReply).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddCommentFragment reply = (AddCommentFragment) details.getSupportFragmentManager().findFragmentByTag("commentDialog");
        reply.et_comment.setText("Thanks");
        reply.bt_submit.performClick();
        // The reply goes under its comment, not into the top-level list.
        waitFor(() -> details.discussionCommentAdapter.comment.get(0).getSubComments() != null
                && details.discussionCommentAdapter.comment.get(0).getSubComments().size() == 1);
        assertEquals(1, details.discussionCommentAdapter.getItemCount());
        assertEquals("Thanks", details.discussionCommentAdapter.comment.get(0).getSubComments().get(0).getCommentMessaage());
    }

    @Test
    public void dateFilterOpensFromItsStartDate() throws Exception {
        DiscussionFragment fragment = show(new DiscussionFragment());
        fragment.imgFilter.performClick(); // the filter closes its dates, not itself
        assertEquals(android.view.View.GONE, fragment.llFilter.getVisibility());
        tapOnScreen(fragment.imgFilter); // opens them again
        tapShowing(fragment.requireView(), "Start Date");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("Select Date"));
    }
}
