package com.valderex.laspotech.newTheme.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.fragment.EmojiViewFragment;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.helper.UpdateImageHelper;
import com.valderex.laspotech.newTheme.timeline.fragment.TimelineUserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The timeline against the stand-in backend: the two seeded posts listed (the author's photo), the first liked and saved,
 * a comment on it (the first try empty) and a reply to the comment; a reload shows them all and the
 * saved list holds it. A post with a photo (the first try empty) shows in the feed, under the student's name, and in my posts;
 * a second photo post over it adds too.
 * An emoji tapped in the comment sheet lands in the comment; a new post's emoji icon opens its emoji panel.
 * A saved post is deleted under the loading; a pull down whose reload fails stops its spinner.
 * An edit from the saved feed sends the post's id and its kept photo; a next page's posts are inserted below the shown ones.
 * A single post's reloads keep one receiver (none once it closes), another university's post is asked of its server, an offline
 * single post ends its loading, and a timeline left before its list arrives fails nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest extends AppTestBase {
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the author's photo decoded
    public void listLikeSaveCommentAndReply() throws Exception {
        TimelineUserFragment fragment = show(new TimelineUserFragment());
        waitFor(() -> fragment.newsFeedAdaptor != null && fragment.newsFeedAdaptor.getItemCount() == 2);
        waitFor(() -> fragment.recy_feed.getChildCount() > 0);
        View first = fragment.recy_feed.getChildAt(0);
        assertEquals("Study group on Friday", ((TextView) first.findViewById(R.id.tv_msg_contain)).getText().toString());
        waitFor(() -> served(((android.widget.ImageView) first.findViewById(R.id.cir_profile)).getDrawable())); // Bola's photo, as the author
        first.findViewById(R.id.iv_fav).performClick();
        first.findViewById(R.id.iv_save).performClick();

        TimelineResponse.Timeline post = fragment.newsFeedAdaptor.getCurrentData().get(0);
        FeedCommentSheetFragment sheet = new FeedCommentSheetFragment(post);
        sheet.show(fragment.getChildFragmentManager(), "comments");
        shadowOf(Looper.getMainLooper()).idle();
        sheet.btn_add();
        assertEquals(language.getString("add_comment_timeline"), ShadowToast.getTextOfLatestToast());
        sheet.et_comment.setText("I will come");
        sheet.btn_add();
        waitFor(() -> sheet.adapter != null && sheet.adapter.getItemCount() == 1 && sheet.recy_comment.getChildCount() == 1);
        sheet.recy_comment.getChildAt(0).findViewById(R.id.tvCommentReply).performClick();
        sheet.et_comment.setText("Me too");
        sheet.btn_add();
        waitFor(() -> !sheet.isReply);

        TimelineUserFragment reload = show(new TimelineUserFragment());
        waitFor(() -> reload.newsFeedAdaptor != null && reload.newsFeedAdaptor.getItemCount() == 2);
        TimelineResponse.Timeline again = reload.newsFeedAdaptor.getCurrentData().get(0);
        assertEquals("1", again.getLikeStatus());
        assertEquals("1", again.getIsSaved());
        assertEquals(1, again.getComment().size());
        assertEquals("Me too", again.getComment().get(0).getSubComment().get(0).getMsg());

        SavedFeedActivity saved = Robolectric.buildActivity(SavedFeedActivity.class).setup().get();
        waitFor(() -> saved.newsFeedAdaptor != null && saved.newsFeedAdaptor.getItemCount() == 1);
        assertEquals("Study group on Friday", saved.newsFeedAdaptor.getCurrentData().get(0).getFeedMsg());
    }

    /** A liked post's likes list, read back from the backend, names the liker (and the liker's branch) in its row. */
    @Test
    public void likesListNamesTheLiker() throws Exception {
        TimelineUserFragment fragment = show(new TimelineUserFragment());
        waitFor(() -> fragment.recy_feed.getChildCount() > 0);
        fragment.recy_feed.getChildAt(0).findViewById(R.id.iv_fav).performClick();
        TimelineUserFragment reload = show(new TimelineUserFragment());
        waitFor(() -> reload.newsFeedAdaptor != null && reload.recy_feed.getChildCount() > 0 && reload.newsFeedAdaptor.getCurrentData().get(0).getLike().size() == 1);
        reload.recy_feed.getChildAt(0).findViewById(R.id.tv_liks_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LikeListFragment likes = (LikeListFragment) reload.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> likes.recyclerLikeList.getChildCount() == 1);
        assertEquals("Test Student", ((TextView) likes.recyclerLikeList.getChildAt(0).findViewById(R.id.tv_like_name)).getText().toString());
        assertEquals("Computer Science", ((TextView) likes.recyclerLikeList.getChildAt(0).findViewById(R.id.tv_like_branch)).getText().toString());
    }

    /** A timeline load keeps its newest post's id, which the home's new-posts mark compares with the newest one there. */
    @Test
    public void loadKeepsTheNewestPostsId() throws Exception {
        TimelineUserFragment fragment = show(new TimelineUserFragment());
        waitFor(() -> fragment.newsFeedAdaptor != null && fragment.newsFeedAdaptor.getItemCount() == 2);
        assertEquals("2", new com.valderex.laspotech.newTheme.utils.PreferenceManager(fragment.requireActivity()).getLastTimelineId());
    }

    @Test
    public void postTextWithAPhoto() throws Exception {
        TimelineUserFragment fragment = show(new TimelineUserFragment());
        waitFor(() -> fragment.newsFeedAdaptor != null && fragment.newsFeedAdaptor.getItemCount() == 2);
        fragment.onDialogSubmit(0, null, " ", true, null, false);
        assertEquals(language.getString("please_write_something"), ShadowToast.getTextOfLatestToast());

        File photo = File.createTempFile("lab", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        fragment.onDialogSubmit(1, new ArrayList<>(List.of(new UpdateImageHelper(photo.getPath(), true))), "Our new lab", true, null, false);
        waitFor(() -> fragment.newsFeedAdaptor.getItemCount() == 3);
        TimelineResponse.Timeline mine = fragment.newsFeedAdaptor.getCurrentData().get(0);
        assertEquals("Our new lab", mine.getFeedMsg());
        assertEquals(1, mine.getTimelineImg().size());
        fragment.recy_feed.scrollToPosition(0);
        waitFor(() -> fragment.recy_feed.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Test Student", ((android.widget.TextView) fragment.recy_feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name)).getText().toString());

        // A second photo post over the first: the feed adds it (its photo pager's old page is taken off without a crash).
        fragment.onDialogSubmit(1, new ArrayList<>(List.of(new UpdateImageHelper(photo.getPath(), true))), "Our new library", true, null, false);
        waitFor(() -> fragment.newsFeedAdaptor.getItemCount() == 4);
        assertEquals("Our new library", fragment.newsFeedAdaptor.getCurrentData().get(0).getFeedMsg());

        // The student's own posts: only the new ones.
        MyTimelinePostFragment own = new MyTimelinePostFragment(true, "101", "394", "1", "Test Student", "Computer Science");
        own.show(fragment.getChildFragmentManager(), "myPosts");
        waitFor(() -> own.newsFeedAdaptor != null && own.newsFeedAdaptor.getItemCount() == 2);
        assertEquals("Our new lab", own.newsFeedAdaptor.getCurrentData().get(1).getFeedMsg());
        // A post from my posts: the list there reloads with it.
        own.uploadFeedPost(0, null, "From my posts", true, null, false);
        waitFor(() -> own.newsFeedAdaptor.getItemCount() == 3);
        assertEquals("From my posts", own.newsFeedAdaptor.getCurrentData().get(0).getFeedMsg());
    }

    /** A user's posts: each poster's name opens the member's details, whose timeline lists only that member's posts; my own name opens nothing. */
    @Test
    public void openAUsersPosts() throws Exception {
        TimelineUserFragment fragment = show(new TimelineUserFragment());
        waitFor(() -> fragment.newsFeedAdaptor != null && fragment.newsFeedAdaptor.getItemCount() == 2);
        String[][] posters = {{"103", "Study group on Friday"}, {"102", "Welcome to the new term"}};
        for (int i = 0; i < posters.length; i++) {
            fragment.recy_feed.scrollToPosition(i);
            int row = i;
            waitFor(() -> fragment.recy_feed.findViewHolderForAdapterPosition(row) != null);
            fragment.recy_feed.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_user_name).performClick();
            Intent open = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            assertEquals(posters[i][0], open.getStringExtra("recidentId"));
            MemberDetailsActivity member = Robolectric.buildActivity(MemberDetailsActivity.class, open).setup().get();
            waitFor(() -> member.memberResponse != null);
            member.findViewById(R.id.memberDetailsActivityreLLayTimeLine).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MyTimelinePostFragment posts = (MyTimelinePostFragment) member.getSupportFragmentManager().findFragmentByTag("timeline");
            waitFor(() -> posts.newsFeedAdaptor != null && posts.newsFeedAdaptor.getItemCount() == 1);
            assertEquals(posters[i][1], posts.newsFeedAdaptor.getCurrentData().get(0).getFeedMsg());
        }

        fragment.onDialogSubmit(0, null, "Mine", true, null, false);
        waitFor(() -> fragment.newsFeedAdaptor.getItemCount() == 3 && fragment.recy_feed.findViewHolderForAdapterPosition(0) != null);
        fragment.recy_feed.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.recy_feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name).performClick();
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void savedPostDeletedUnderTheLoading() throws Exception {
        TimelineUserFragment fragment = show(new TimelineUserFragment());
        waitFor(() -> fragment.newsFeedAdaptor != null && fragment.newsFeedAdaptor.getItemCount() == 2);
        fragment.onDialogSubmit(0, null, "Mine", true, null, false); // the student's own post: its row's menu offers delete
        waitFor(() -> fragment.newsFeedAdaptor.getItemCount() == 3 && fragment.recy_feed.findViewHolderForAdapterPosition(0) != null);
        fragment.recy_feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_save).performClick();
        SavedFeedActivity saved = Robolectric.buildActivity(SavedFeedActivity.class).setup().get();
        waitFor(() -> saved.newsFeedAdaptor != null && saved.newsFeedAdaptor.getItemCount() == 1 && saved.recy_feed.getChildCount() == 1);
        saved.recy_feed.getChildAt(0).findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the menu drops down a turn later
        View delete = viewShowing(shadowOf(saved.getApplication()).getLatestPopupWindow().getContentView(), language.getString("delete"));
        while (!(delete.getParent() instanceof android.widget.ListView)) delete = (View) delete.getParent();
        android.widget.ListView menu = (android.widget.ListView) delete.getParent();
        menu.performItemClick(delete, menu.getPositionForView(delete), 0);
        tapShowing(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("delete"));
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // shown, and maybe closed already by a quick reply
        assertTrue(loading instanceof android.app.ProgressDialog);
        waitFor(() -> !loading.isShowing());
    }

    /** An edit of a saved post sends the post's id and the photo it keeps, beside its new text. */
    @Test
    public void editFromTheSavedFeedSendsThePostAndTheKeptPhoto() throws Exception {
        SavedFeedSeen saved = Robolectric.buildActivity(SavedFeedSeen.class).setup().get();
        TimelineResponse.Timeline post = new com.google.gson.Gson().fromJson("{\"timeline_id\":\"1\",\"feed_msg\":\"Study group on Friday\"}", TimelineResponse.Timeline.class);
        saved.submitFeed(1, new ArrayList<>(List.of(new UpdateImageHelper(System.getProperty("app.baseUrl") + "uploads/board.png", false))), "Study group on Monday", false, post, false);
        waitFor(() -> saved.sent.containsKey("language_id")); // the last part, noted after the others (on the upload's thread)
        assertEquals("editFeed", saved.sent.get("addTimelineMultipart"));
        assertEquals("1", saved.sent.get("feed_id"));
        assertEquals("board.png", saved.sent.get("old_pic"));
    }

    /** A next page of posts comes below the ones shown: the list is told of its rows as inserted there. */
    @Test
    public void nextPageIsInsertedBelowThePosts() throws Exception {
        TimelineUserFragment fragment = show(new TimelineUserFragment());
        waitFor(() -> fragment.newsFeedAdaptor != null && fragment.newsFeedAdaptor.getItemCount() == 2);
        List<String> inserted = new ArrayList<>();
        fragment.newsFeedAdaptor.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });
        com.google.gson.Gson gson = new com.google.gson.Gson(); // the next page: one more post, like the last one shown
        TimelineResponse page = gson.fromJson("{\"timeline\":[" + gson.toJson(fragment.newsFeedAdaptor.getCurrentData().get(1)) + "],\"totalFeed\":\"3\"}", TimelineResponse.class);
        fragment.newsFeedAdaptor.upEnddData(page, 0); // as the next page's reply hands it on, with the row that asked for it
        assertEquals(List.of("2+1"), inserted);
    }

    @Test
    public void pullDownWhoseReloadFailsStopsItsSpinner() throws Exception {
        TimelineUserFragment fragment = show(new TimelineUserFragment());
        waitFor(() -> fragment.newsFeedAdaptor != null && fragment.newsFeedAdaptor.getItemCount() == 2);
        backend.stop(); // no network: the reload fails
        pullDown(fragment.swipe);
        waitFor(() -> !fragment.swipe.isRefreshing());
    }

    /** A broadcast with the feed's action and no extras (any app may send one) leaves the feed as it is. */
    @Test
    public void broadcastWithoutExtrasLeavesTheFeed() throws Exception {
        TimelineUserFragment fragment = show(new TimelineUserFragment());
        waitFor(() -> fragment.newsFeedAdaptor != null && fragment.newsFeedAdaptor.getItemCount() == 2);
        fragment.requireContext().sendBroadcast(new Intent("com.ravalandtrivediassociate.utils"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.newsFeedAdaptor.getItemCount());
    }

    /** The timeline's toolbar holds its title and the icons it taps (saved posts, notifications), not the player it never taps. */
    @Test
    public void toolbarHoldsTheTitleAndTappedIcons() throws Exception {
        NewsFeedActivity feed = Robolectric.buildActivity(NewsFeedActivity.class).setup().get();
        assertOnBar(feed.toolbar_top, feed.tb_view, feed.toolbar_title, feed.findViewById(R.id.iv_save_post), feed.findViewById(R.id.iv_not_timeline));
        assertNull(feed.toolbar_top.findViewById(R.id.player));
    }

    /** A new post's emoji icon hides the keyboard and opens the emoji panel (its tabs and pages) under it; again, closes it. */
    @Test
    public void newPostsEmojiIconOpensAndClosesTheEmojiPanel() throws Exception {
        TimelineUserFragment fragment = show(new TimelineUserFragment());
        fragment.fab_add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UploadFeedDialogFragment post = (UploadFeedDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("dialog");
        waitFor(() -> post.viewPagerSticker.getAdapter() != null); // the dialog's emoji load
        int[] before = new int[2], after = new int[2];
        post.iv_keyboard_icon.getLocationInWindow(before);
        post.iv_keyboard_icon.performClick();
        assertTrue(post.viewPagerSticker.isShown());
        shadowOf(Looper.getMainLooper()).idle(); // laid out with the panel open: under the icon, which stays where it was
        post.iv_keyboard_icon.getLocationInWindow(after);
        assertTrue(before[1] == after[1]);
        assertUnder(post.iv_keyboard_icon, post.rel_emojikey);
        post.iv_keyboard_icon.performClick();
        assertFalse(post.viewPagerSticker.isShown());
    }

    @Test
    public void emojiTappedInTheCommentSheetGoesToTheComment() throws Exception {
        TimelineUserFragment fragment = show(new TimelineUserFragment());
        waitFor(() -> fragment.recy_feed.getChildCount() > 0);
        fragment.recy_feed.getChildAt(0).findViewById(R.id.lin_comment_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FeedCommentSheetFragment sheet = (FeedCommentSheetFragment) fragment.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> sheet.viewPagerSticker.getAdapter() != null); // the sheet's own emoji load
        sheet.iv_keyboard_icon.performClick();
        waitFor(() -> fragment.requireActivity().getSupportFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView smileys = ((EmojiViewFragment) fragment.requireActivity().getSupportFragmentManager().findFragmentByTag("f0")).recyclerViewEmoji;
        waitFor(() -> smileys.getChildCount() == 2);
        smileys.getChildAt(1).performClick();
        assertEquals("\uD83D\uDE02", sheet.et_comment.getText().toString());
    }

    /** The comment sheet closed before its emoji list (none cached yet) answers fails nothing. */
    @Test
    public void closingTheCommentSheetBeforeItsEmojisArriveFailsNothing() throws Exception {
        leaveBeforeTheAnswer(new FeedCommentSheetFragment(new com.google.gson.Gson().fromJson("{\"timeline_id\":\"1\"}", TimelineResponse.Timeline.class)));
    }

    /** A single post pulled down again and again keeps one receiver of the notification's removal; closed, it leaves none. */
    @Test
    public void aSinglePostsReloadsKeepOneReceiverAndItsCloseLeavesNone() throws Exception {
        org.robolectric.android.controller.ActivityController<SingleFeedActivity> open = Robolectric.buildActivity(SingleFeedActivity.class, new Intent().putExtra("feedId", "2")).setup();
        SingleFeedActivity single = open.get();
        waitFor(() -> single.newsFeedAdaptor != null && single.rvFeed.getChildCount() == 1);
        for (int i = 0; i < 3; i++) pullDown(single.swipe);
        assertEquals(1, removalReceivers());
        open.destroy();
        assertEquals(0, removalReceivers());
    }

    /** A post of the student's other university (its login kept, as adding one does) is asked of that university's server. */
    @Test
    public void anotherUniversitysPostIsAskedOfItsServer() throws Exception {
        preferenceManager.setObject("395", new com.google.gson.Gson().fromJson("{society_id: '395', user_id: '101', public_mobile: '0', visitor_approved: '0', base_url: '"
                + System.getProperty("app.baseUrl") + "college395/'}", com.valderex.laspotech.networkResponce.LoginResponse.class));
        SingleFeedActivity single = Robolectric.buildActivity(SingleFeedActivity.class, new Intent().putExtra("feedId", "2").putExtra("society_id", "395")).setup().get();
        java.lang.reflect.Field call = SingleFeedActivity.class.getDeclaredField("call");
        call.setAccessible(true);
        Object service = java.lang.reflect.Proxy.getInvocationHandler(call.get(single)); // Retrofit's handler, which holds its Retrofit
        java.lang.reflect.Field retrofit = service.getClass().getDeclaredField("this$0");
        retrofit.setAccessible(true);
        assertEquals("/college395/", ((retrofit2.Retrofit) retrofit.get(service)).baseUrl().encodedPath());
    }

    /** Offline, a single post's load fails: its loading ends. */
    @Test
    public void aSinglePostWhoseLoadFailsEndsItsLoading() throws Exception {
        backend.stop();
        SingleFeedActivity single = Robolectric.buildActivity(SingleFeedActivity.class, new Intent().putExtra("feedId", "2")).setup().get();
        waitFor(() -> !single.progressBar.isShown());
    }

    /** Left before its list arrives, the timeline's late answer has no screen to fill: nothing fails. */
    @Test
    public void leftBeforeTheTimelineArrives() throws Exception {
        leaveBeforeTheAnswer(new TimelineUserFragment());
    }

    /** The receivers of the single post's notification-removal broadcast now registered. */
    private static long removalReceivers() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.getIntentFilter().hasAction("com.northwindpartners.utils")).count();
    }

    /** The saved feed, whose posts and edits (addTimeline) note their text parts by name as they go to the college's server. */
    public static class SavedFeedSeen extends SavedFeedActivity {
        final java.util.Map<String, String> sent = new java.util.concurrent.ConcurrentHashMap<>();

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_ActionBar); // the saved feed's theme in the manifest, which doesn't name this class
            super.onCreate(savedInstanceState);
        }

        @Override
        public com.valderex.laspotech.network.RestCall getCallSociety() {
            com.valderex.laspotech.network.RestCall server = super.getCallSociety();
            return (com.valderex.laspotech.network.RestCall) java.lang.reflect.Proxy.newProxyInstance(SavedFeedSeen.class.getClassLoader(),
                    new Class<?>[]{com.valderex.laspotech.network.RestCall.class}, (proxy, method, args) -> {
                        for (int i = 0; method.getName().equals("addTimeline") && i < args.length; i++) {
                            if (!(args[i] instanceof okhttp3.RequestBody)) continue;
                            okio.Buffer text = new okio.Buffer();
                            ((okhttp3.RequestBody) args[i]).writeTo(text);
                            sent.put(((retrofit2.http.Part) method.getParameterAnnotations()[i][0]).value(), text.readUtf8());
                        }
                        return method.invoke(server, args);
                    });
        }
    }
}
