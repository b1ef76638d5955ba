package com.valderex.laspotech.newTheme.discussion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Discussions against the stand-in backend: start two (the first try without a title), list them,
 * open one, comment on it (the first try empty) and reply to the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussionTest extends AppTestBase {
    @Test
    public void addTwoDiscussionsListOpenAndComment() throws Exception {
        AddDiscussionActivity add = Robolectric.buildActivity(AddDiscussionActivity.class).setup().get();
        add.et_dis.setText("Who has the lab notes?");
        add.tv_submit();
        assertEquals(language.getString("enter_discussion_title"), add.et_title.getError().toString());
        add.et_title.setText("Lab notes");
        add.spinner_group.setSelection(1);
        add.tv_submit();
        waitFor(add::isFinishing);
        AddDiscussionActivity second = Robolectric.buildActivity(AddDiscussionActivity.class).setup().get();
        second.et_title.setText("Football match");
        second.et_dis.setText("Saturday at the main field");
        second.spinner_group.setSelection(1);
        second.tv_submit();
        waitFor(second::isFinishing);

        DiscussionFragment fragment = show(new DiscussionFragment());
        waitFor(() -> fragment.discussionAdapter != null && fragment.discussionAdapter.getItemCount() == 2);
        waitFor(() -> fragment.recyDiscussion.getChildCount() > 0);
        fragment.recyDiscussion.getChildAt(0).performClick(); // newest first
        Intent open = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        DiscussionDetailsActivity details = Robolectric.buildActivity(DiscussionDetailsActivity.class, open).setup().get();
        assertEquals("Football match", details.tv_dis_title.getText().toString());

        AddCommentFragment comment = new AddCommentFragment(details.discussion.getDiscussionForumId(), true, "0");
        comment.show(details.getSupportFragmentManager(), "commentDialog");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        comment.bt_submit();
        assertEquals(language.getString("add_comment"), ShadowToast.getTextOfLatestToast());
        comment.et_comment.setText("I have them");
        comment.bt_submit();
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("added"));
        details.initCode();
        waitFor(() -> details.discussionCommentAdapter != null && details.discussionCommentAdapter.getItemCount() == 1);

        AddCommentFragment reply = new AddCommentFragment(details.discussion.getDiscussionForumId(), false, "1");
        reply.show(details.getSupportFragmentManager(), "replyDialog");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        reply.et_comment.setText("Thanks");
        int toasts = ShadowToast.shownToastCount();
        reply.bt_submit();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        details.initCode();
        // The reply goes under its comment, not into the top-level list.
        waitFor(() -> details.discussionCommentAdapter.comment.get(0).getSubComments() != null
                && details.discussionCommentAdapter.comment.get(0).getSubComments().size() == 1);
        assertEquals(1, details.discussionCommentAdapter.getItemCount());
        assertEquals("Thanks", details.discussionCommentAdapter.comment.get(0).getSubComments().get(0).getCommentMessaage());
    }
}
