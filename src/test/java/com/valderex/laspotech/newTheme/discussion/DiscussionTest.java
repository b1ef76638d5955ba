package com.valderex.laspotech.newTheme.discussion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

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
 * open one, comment on it (its emoji icon opens and closes its emoji panel; the first try empty), reply to the comment, and filter the list by date. The comment dialog takes typed keys, back closes it, and a rotation keeps it a comment.
 * An empty emoji list is asked for once, and a dialog closed before it arrives fails nothing; a justified text that fits keeps its last word.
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
        waitFor(() -> comment.viewPagerSticker.getAdapter() != null); // the dialog's emoji load
        assertEquals(android.graphics.Color.WHITE, ground(comment.tvTitle)); // its full, transparent window: the page's white, not the page
        comment.iv_keyboard_icon.performClick(); // opens its emoji panel
        assertTrue(comment.viewPagerSticker.isShown());
        comment.iv_keyboard_icon.performClick();
        assertFalse(comment.viewPagerSticker.isShown());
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

        // The date filter opens from its start date, shown from the start, and lists the discussions of the picked days, both
        // ends kept: a range ending the week before their day lists none, one ending on their day lists both.
        java.time.LocalDate day = java.time.LocalDate.parse(((android.widget.TextView) fragment.recyDiscussion.getChildAt(0)
                .findViewById(R.id.tv_date)).getText().toString().substring(0, 10));
        assertEquals(android.view.View.GONE, fragment.llFilter.getVisibility()); // the dates start closed, the filter opens them
        tapOnScreen(fragment.imgFilter);
        tapOnScreen(fragment.imgFilter); // the filter closes its dates, not itself
        assertEquals(android.view.View.GONE, fragment.llFilter.getVisibility());
        tapOnScreen(fragment.imgFilter); // opens them again
        assertEquals("Start Date", fragment.tvSelectedDate.getText().toString());
        tapOnScreen(fragment.lin_view_filter_date); // shown from the start
        pick(fragment, day.minusDays(16));
        tapOnScreen(fragment.lin_view_filter_date_to);
        pick(fragment, day.minusDays(7));
        waitFor(() -> fragment.rel_nodata.getVisibility() == android.view.View.VISIBLE && fragment.discussionAdapter.getItemCount() == 0);
        tapOnScreen(fragment.lin_view_filter_date_to);
        pick(fragment, day);
        waitFor(() -> fragment.recyDiscussion.isShown() && fragment.discussionAdapter.getItemCount() == 2);
    }

    @Test
    public void keysReachTheCommentAndBackClosesIt() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        AddCommentFragment comment = new AddCommentFragment("1", true, "");
        comment.show(host.getSupportFragmentManager(), "commentDialog");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog dialog = comment.getDialog();
        comment.et_comment.requestFocus();
        for (int key : new int[]{KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_I, KeyEvent.KEYCODE_DEL}) { // a hardware keyboard: typed, then one deleted
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("h", comment.et_comment.getText().toString());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRotatedCommentDialogStillAddsAComment() throws Exception {
        AddCommentFragment comment = recreated(new AddCommentFragment("1", true, "0"));
        assertEquals(language.getString("add_comment"), comment.tvTitle.getText().toString()); // a comment, not a reply to none
    }

    /** Offline as the list opens, its first load fails before any list came: the error view shows. */
    @Test
    public void offlineTheFirstLoadShowsTheErrorView() throws Exception {
        backend.stop();
        DiscussionFragment fragment = show(new DiscussionFragment());
        waitFor(() -> fragment.lin_ps_load.getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.VISIBLE, fragment.rel_nodata.getVisibility());
    }

    /** Left before its list arrives, the late answer has no screen to fill: nothing fails. */
    @Test
    public void leftBeforeTheListArrives() throws Exception {
        leaveBeforeTheAnswer(new DiscussionFragment());
    }

    /** A justified text held to one line that has room for all of it shows its last word; one cut short ends in "...". */
    @Test
    public void aJustifiedTextThatFitsShowsItsLastWord() {
        JustifiedTextView2 text = new JustifiedTextView2(org.robolectric.RuntimeEnvironment.getApplication());
        text.setMaxLines(1);
        text.layout(0, 0, 1000, 100);
        java.util.List<String> drawn = new java.util.ArrayList<>();
        android.graphics.Canvas canvas = new android.graphics.Canvas() {
            @Override
            public void drawText(String word, float x, float y, android.graphics.Paint paint) {
                drawn.add(word);
            }
        };
        text.setText("Lab notes");
        text.onDraw(canvas);
        assertEquals(java.util.List.of("Lab", "notes"), drawn);
        drawn.clear();
        text.setText("Lab notes<br>for the whole term"); // two lines, one shown
        text.onDraw(canvas);
        assertEquals(java.util.List.of("Lab", "..."), drawn);
    }

    /** The server's emoji list comes back empty: the comment dialog asks for it once, not again and again. */
    @Test
    @SuppressWarnings("unchecked")
    public void anEmptyEmojiListIsAskedForOnce() throws Exception {
        java.lang.reflect.Field groups = stubs.backend.Backend.class.getDeclaredField("EMOJI_GROUPS");
        groups.setAccessible(true);
        java.util.List<?> served = (java.util.List<?>) groups.get(null), kept = new java.util.ArrayList<>(served);
        served.clear(); // for this test only
        try {
            CountedComment comment = new CountedComment();
            comment.show(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get().getSupportFragmentManager(), "commentDialog");
            for (int i = 0; i < 100; i++) { // 2.5 s: time for several answers
                Thread.sleep(25);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            }
            assertEquals(1, comment.asked.get());
        } finally {
            ((java.util.List<Object>) served).addAll(kept);
        }
    }

    /** The comment dialog closed before its emoji list (none cached yet) answers fails nothing. */
    @Test
    public void closingTheCommentDialogBeforeItsEmojisArriveFailsNothing() throws Exception {
        leaveBeforeTheAnswer(new AddCommentFragment("1", true, ""));
    }

    /** The comment dialog, counting its asks for the emoji list. */
    public static class CountedComment extends AddCommentFragment {
        final java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();

        public CountedComment() {
            super("1", true, "");
        }

        @Override
        public void getEmojies() {
            asked.incrementAndGet();
            super.getEmojies();
        }
    }

    private static void pick(DiscussionFragment fragment, java.time.LocalDate date) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.valderex.laspotech.fragment.DateSelectDialogFragment picker =
                (com.valderex.laspotech.fragment.DateSelectDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("Select Date");
        picker.widget.setSelectedDate(com.prolificinteractive.materialcalendarview.CalendarDay.from(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()));
        picker.btnSelect.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
