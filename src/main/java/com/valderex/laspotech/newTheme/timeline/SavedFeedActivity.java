/*
 * Shows the user's saved timeline posts in a snapping RecyclerView and handles likes, saving,
 * deleting, comments and editing. `onViewReady` sets up the list and calls `initCode`, which
 * fetches offset 0 and installs a new `TimelineAdapter`. `setAdaptorInterface` then connects the
 * adapter's row callbacks to `callLike`, `callSave`, `callDelete`, the comment sheet and
 * `showCustomDialog`. Edits go from `UploadFeedDialogFragment` into `submitFeed`, which builds
 * multipart fields and runs `UploadFeed`; its result reaches `onUploadResult`, which reloads the
 * list. The state shared across these steps is `newsFeedAdaptor` (replaced on each load),
 * `isLiked` (set once a page loads) and `loadMoreSize` (the paging counter).
 */
package com.valderex.laspotech.newTheme.timeline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.feedvideoplayer.JCVideoPlayer;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.helper.UpdateImageHelper;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.timeline.adapter.TimelineAdapter;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.UploadFeed;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.newTheme.utils.snappysmoothscroller.SnapType;
import com.valderex.laspotech.newTheme.utils.snappysmoothscroller.SnappyLinearLayoutManager;
import com.valderex.laspotech.scalablevideoview.ScalableVideoView;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SavedFeedActivity extends BaseActivityClass {
    @BindView(R.id.myTmelinePostFragmentPs_bar)
    public ProgressBar myTmelinePostFragmentPs_bar;

    @BindView(R.id.myTmelinePostFragmentTv_nodata)
    public TextView myTmelinePostFragmentTv_nodata;

    @BindView(R.id.myTmelinePostFragmentSwipeRefresh)
    public SwipeRefreshLayout swipe;

    @BindView(R.id.myTmelinePostFragmentRecy_post)
    public RecyclerView recy_feed;

    /**
     * Null until the first successful `initCode` reply and replaced by each later one, so row
     * callbacks always act on the newest adapter; `LoadMore` checks for null before appending.
     */
    TimelineAdapter newsFeedAdaptor;
    public SnappyLinearLayoutManager snappyLinearLayoutManager;
    /**
     * Kept in a field so `setUploadInterface` can attach the result callback to the task that
     * `submitFeed` has just started.
     */
    public UploadFeed uploadFeed;

    /**
     * The same id names both the channel created in `onViewReady` and the channel set on
     * `mBuilder`, which ties the upload notification to that channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "10001";
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

    public RequestBody encodedImage = null;
    public List<MultipartBody.Part> parts = null;
    public List<MultipartBody.Part> partsVideo = null;
    public RequestBody oldPic = null;
    /**
     * `submitFeed` resets `feedId` and `oldPic` to null on every call and fills them only for
     * edits.
     */
    public RequestBody feedId = null;
    /**
     * Stays false until a page loads with a success status; `callLike` does nothing while it is
     * false.
     */
    private boolean isLiked = false;
    public List<String> filePath = new ArrayList<>();
    private int valInt;
    /**
     * A fixed notification id, so each new upload notification replaces the one shown before.
     */
    private final int id = 1;
    private String textPOST;
    /**
     * Paging counter: it grows by 10 on each load-more and returns to 0 whenever `initCode` runs
     * with `hasMore` false.
     */
    private int loadMoreSize = 0;
    /**
     * Passed unchanged to the upload dialog as its video duration limit.
     */
    private static int MAX_VIDEO_DURATION = 30;
    private boolean check;


    @Override
    public int getContentView() {
        return R.layout.activity_saved_feed;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intentExtra) {
        super.onViewReady(savedInstanceState, intentExtra);

        // Only the spinner shows until the first reply decides between the list and the
        // empty-state text.
        myTmelinePostFragmentPs_bar.setVisibility(View.VISIBLE);
        recy_feed.setVisibility(View.GONE);
        myTmelinePostFragmentTv_nodata.setVisibility(View.GONE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title text comes from the same localized key lookup used for every label in this
        // screen.
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("saved_feed"));
        snappyLinearLayoutManager = new SnappyLinearLayoutManager(this);
        snappyLinearLayoutManager.setSnapType(SnapType.CENTER);
        snappyLinearLayoutManager.setSnapInterpolator(new DecelerateInterpolator());
        recy_feed.setLayoutManager(snappyLinearLayoutManager);
        // The first load starts at the top and is not treated as a continuation.
        initCode(0, false);

        // Pull-to-refresh releases all video players before reloading, because `initCode` swaps in
        // a new adapter. The refresh spinner is hidden after a fixed 2.5 seconds, whether or not
        // the reply has arrived.
        swipe.setOnRefreshListener(() -> {
            JCVideoPlayer.releaseAllVideos();
            initCode(0, false);
            new Handler().postDelayed(() -> swipe.setRefreshing(false), 2500L);
        });

        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        // `NotificationChannel` exists only from API 26, so older devices use the builder without
        // a channel.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = null;
            notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        // Reads the secure setting that lists the enabled notification listeners; it is null when
        // none are enabled. The result is only logged.
        String notificationListenerString = android.provider.Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String packageName = getPackageName();

        // A null setting, or one that does not contain this package name, counts as having no
        // access.
        if (notificationListenerString == null || !notificationListenerString.contains(packageName)) {
            Log.i("ACC", "Dont Have Notification access");
        } else {
            Log.i("ACC", "Have Notification access");
        }

        NotificationReceiver notificationReceiver = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.acmepartners.utils");
        // Registered as not exported, so only broadcasts from this app with this action reach the
        // receiver.
        ContextCompat.registerReceiver(this, notificationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public class NotificationReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            // `requireNonNull` throws if the broadcast carries no extras; a missing `not_key` is
            // logged as null.
            String notificationValue = Objects.requireNonNull(intent.getExtras()).getString("not_key");
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + notificationValue);
        }

    }


    /**
     * Fetches one more page from the server at offset `serverPos` and hands it to the current
     * adapter to append at `postion`. Only `serverPos` goes into the request.
     */
    private void LoadMore(int pos, int postion, int serverPos) {
        getCallSociety().getSavedTimeline("getSavedTimeline", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), serverPos, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // On failure the raw error message is shown and the list stays as it was.
                Toast.makeText(SavedFeedActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Object o) {
                TimelineResponse response = (TimelineResponse) o;
                String res = new Gson().toJson(response);
                // A reply whose status is not success is dropped without any message.
                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    recy_feed.setVisibility(View.VISIBLE);
                    myTmelinePostFragmentTv_nodata.setVisibility(View.GONE);
                    myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                    if (newsFeedAdaptor != null) {
                        newsFeedAdaptor.upEnddData(response, postion);
                        Tools.log("@@", "onNext: " + postion);
                    }

                    // After a successful page, likes are enabled.
                    isLiked = true;
                }
            }
        });
    }

    /**
     * Asks for confirmation before removing the post on the server. The dialog closes at once, the
     * loading shows until the reply, and a successful reply reloads the whole list.
     */
    private void callDelete(String id, int pos) {
        FincasysDialog dialog = new FincasysDialog(SavedFeedActivity.this, 4);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_post"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        dialog.showCancelButton(false);
        dialog.setCancelClickListener(AppCompatDialog::dismiss);
        // Confirming hands the post id and row position to `SavedFeedDeleteListener` along with
        // this activity.
        dialog.setConfirmClickListener(new SavedFeedDeleteListener(this, id, pos));
        dialog.show();
    }


    /**
     * Sends the like toggle and updates the row at once without waiting for the server. The reply
     * and any error are not read, so the local state is never rolled back.
     */
    private void callLike(String timelineId, String like, int pos, TimelineResponse.Timeline newsfeeds) {

        if (isLiked) {
            isLiked = true;
            getCallSociety().addTimelineLike("likeTimeline", timelineId,
                    preferenceManager.getUniversityId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getCollegeId(),
                    preferenceManager.getBranchId(),
                    preferenceManager.getSemesterId(),
                    preferenceManager.getClassId(),
                    preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            String res = e.getMessage();
                        }

                        @Override
                        public void onNext(Object o) {
                            CommonResponse responce = (CommonResponse) o;
                        }
                    });


            List<TimelineResponse.Like> likes = newsfeeds.getLike();

            // `"0"` means the post is not yet liked. It becomes liked, and the user's own `Like`
            // entry, built from stored profile values, is appended so the like list shows them
            // right away.
            if (like.equalsIgnoreCase("0")) {
                newsfeeds.setLikeStatus("1");

                // A post with no likes can have a null list, so a new one is made; `setLike` below
                // stores it back on the post.
                if (likes == null) {
                    likes = new ArrayList<>();
                }
                TimelineResponse.Like l = new TimelineResponse.Like();
                l.setTimelineId(newsfeeds.getTimelineId());
                l.setStudentId(preferenceManager.getRegisteredUserId());
                l.setBranchName(preferenceManager.getBlockUnitName());
                l.setStudentName(preferenceManager.getUserName());
                l.setStudentProfile(preferenceManager.getKeyValueString("userProfile"));
                likes.add(l);
            } else {
                // Unliking removes the entries whose student id matches the registered user id.
                newsfeeds.setLikeStatus("0");
                if (likes != null) {
                    for (int i = 0; i < likes.size(); i++) {
                        if (likes.get(i).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            likes.remove(i);
                        }
                    }
                }
            }
            newsfeeds.setLike(likes);

            // Only this row is refreshed, so the rest of the list keeps its scroll and state.
            newsFeedAdaptor.notifyData(pos);

        }
    }

    /**
     * `like` carries the post's current `isSaved` value (see `clickSave`). The flag is flipped
     * locally at once and the row refreshed. The server reply triggers a second refresh, and
     * errors are ignored.
     */
    private void callSave(String postId, int pos, String like, TimelineResponse.Timeline timeline) {
        getCallSociety().saveTimeline("saveTimeline", postId,
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The reply's contents are not checked; any reply refreshes the row.
                        CommonResponse responce = (CommonResponse) o;
                        // the response arrives on a worker thread, so refresh the row on the UI thread
                        runOnUiThread(() -> newsFeedAdaptor.notifyData(pos));
                    }
                });

        // For example, a saved post (`"1"`) becomes `"0"` and shows as unsaved, but it stays in
        // this list until the next reload.
        if (like.equalsIgnoreCase("1")) {
            timeline.setIsSaved("0");
        } else {
            timeline.setIsSaved("1");
        }
        newsFeedAdaptor.notifyData(pos);
    }

    /**
     * Always requests offset 0 and, on success, builds a new adapter from the full reply. With
     * `hasMore` false the paging counter resets and the list scrolls to the top; with true it
     * scrolls to `position`. Used for the first load, pull-to-refresh, a successful delete and an
     * upload.
     */
    final void initCode(int position, boolean hasMore) {

        if (!hasMore) {
            loadMoreSize = 0;
        }
        getCallSociety().getSavedTimeline("getSavedTimeline", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), 0, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the no-internet toast and switches to the empty-state
                // text, hiding both the list and the spinner.
                Tools.toast(SavedFeedActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                recy_feed.setVisibility(View.GONE);
                myTmelinePostFragmentTv_nodata.setVisibility(View.VISIBLE);
                myTmelinePostFragmentTv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Object o) {
                TimelineResponse response = (TimelineResponse) o;
                String res = new Gson().toJson(response);
                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    recy_feed.setVisibility(View.VISIBLE);
                    myTmelinePostFragmentTv_nodata.setVisibility(View.GONE);
                    myTmelinePostFragmentPs_bar.setVisibility(View.GONE);

                    newsFeedAdaptor = new TimelineAdapter(response, SavedFeedActivity.this, false);

                    // `RecyclerView` throws `IllegalStateException` if stable ids are changed
                    // after an adapter has observers, so this must come before `setAdapter`.
                    newsFeedAdaptor.setHasStableIds(true);
                    recy_feed.setAdapter(newsFeedAdaptor);
                    // Scrolling and the row callbacks are set only after the adapter is attached.
                    setAdaptorInterface(hasMore, position);

                    isLiked = true;

                    // Stores the first post's id as the last seen timeline id. The catch covers an
                    // empty list, where `get(0)` throws, so an empty but successful reply still
                    // displays normally.
                    try {
                        if (response.getTimeline() != null) {

                            preferenceManager.setLastTimeLineId(response.getTimeline().get(0).getTimelineId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // A non-success status is treated the same as no saved posts.
                    recy_feed.setVisibility(View.GONE);
                    myTmelinePostFragmentTv_nodata.setVisibility(View.VISIBLE);
                    myTmelinePostFragmentTv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                    myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Scrolls to `position` when continuing, otherwise to the top, and then installs the callbacks
     * that connect each row action to this activity.
     */
    private void setAdaptorInterface(boolean hasMore, int position) {
        if (hasMore) {
            recy_feed.scrollToPosition(position);
            Tools.log("@@", "onNext: " + position);
        } else {
            recy_feed.scrollToPosition(0);
        }

        newsFeedAdaptor.setUpInterface(new TimelineAdapter.FeedInterface() {

            @Override
            public void comment(TimelineResponse.Timeline timeline, int pos) {
                FeedCommentSheetFragment feedCommentSheetFragment = new FeedCommentSheetFragment(timeline);
                feedCommentSheetFragment.show(getSupportFragmentManager(), feedCommentSheetFragment.getTag());

                // The comment sheet reports its dismissal through a listener that carries the post
                // and its row position back to this activity.
                feedCommentSheetFragment.setUp(new SavedFeedCommentDismissListener(new SavedFeedActivity$2(SavedFeedActivity.this), timeline, pos));
            }

            @Override
            public void atLast(boolean which, int pos, String total, int start, int serverSizeLimit, int size) {

                // load the next page while the server still has more items
                if (size < start) {
                    loadMoreSize = loadMoreSize + 10;
                    LoadMore(loadMoreSize, pos, serverSizeLimit);
                }
            }

            @Override
            public void playVid(ScalableVideoView feedVideoPlayer, ImageView pLay) {
            }

            @Override
            public void fullVideoView(ScalableVideoView feedVideo, String url) {
                // Opening a video full screen only pauses the inline player here.
                feedVideo.pause();
            }

            @Override
            public void profile(String recidentId, String recidentName) {
                try {
                    // A user id of `"0"` gets an access-denied toast, the user's own id does
                    // nothing, and any other id opens that member's details with the id and name
                    // as extras. The catch covers a null id.
                    if (recidentId.equalsIgnoreCase("0")) {
                        Toast.makeText(SavedFeedActivity.this, "Access Denied", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!recidentId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            Intent i = new Intent(SavedFeedActivity.this, MemberDetailsActivity.class);
                            i.putExtra("recidentId", recidentId);
                            i.putExtra("recidentName", recidentName);
                            startActivity(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void like(TimelineResponse.Timeline timeline, int pos, String isLike) {
                callLike(timeline.getTimelineId(), isLike, pos, timeline);
            }

            @Override
            public void delete(TimelineResponse.Timeline timelines, int pos) // Delete
            {
                callDelete(timelines.getTimelineId(), pos);
            }

            @Override
            public void clickEdit(TimelineResponse.Timeline timeline, int pos) {
                // `isFirst` false puts the dialog in edit mode, so `submitFeed` later calls
                // `editFeed` with this post's id.
                showCustomDialog(false, timeline);
            }

            @Override
            public void clickSave(TimelineResponse.Timeline timeline, int pos) {
                // The post's current saved flag is passed as the toggle input for `callSave`.
                callSave(timeline.getTimelineId(), pos, timeline.getIsSaved(), timeline);
            }


            @Override
            public void likeList(List<TimelineResponse.Like> list, int pos) {
                LikeListFragment likeListFragment = new LikeListFragment(list);
                likeListFragment.show(getSupportFragmentManager(), likeListFragment.getTag());
            }
        });
    }


    /**
     * Stops all videos before the edit dialog opens. The dialog cannot be cancelled by the user,
     * and its submit goes straight to `submitFeed`.
     */
    private void showCustomDialog(boolean isFirst, TimelineResponse.Timeline model) {
        JCVideoPlayer.releaseAllVideos();
        UploadFeedDialogFragment uploadFeedDialogFragment = new UploadFeedDialogFragment(filePath, textPOST, valInt, isFirst, model, MAX_VIDEO_DURATION);

        uploadFeedDialogFragment.show(getSupportFragmentManager(), "dialog");
        uploadFeedDialogFragment.setCancelable(false);

        uploadFeedDialogFragment.setUpInterface(this::submitFeed);

    }

    /**
     * True only when the whole view lies strictly inside the list's drawing rectangle. For
     * example, with bounds 0–1000, a view at y 900 with height 200 ends at 1100 and returns false.
     */
    private boolean isViewVisible(View view) {
        Rect scrollBounds = new Rect();
        recy_feed.getDrawingRect(scrollBounds);

        float top = view.getY();
        float bottom = top + view.getHeight();

        return scrollBounds.top < top && scrollBounds.bottom > bottom;
    }

    /**
     * Wraps a local file as a form part with type `multipart/form-data`, named by `partName` (such
     * as `photo[0]`) and using the file's own name as the file name.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri, boolean isMultiple) {
        File file = new File(fileUri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * On success it reloads from the top, recursively deletes a fixed images directory, then shows
     * the server's message. On failure it shows the no-internet text and `message` is not used.
     */
    final void onUploadResult(boolean Success, String message) {
        if (Success) {
            File dir = new File("/storage/emulated/0/Acmesoft/.Images/");
            initCode(0, false);
            deleteRecursive(dir);
            Tools.toast(SavedFeedActivity.this, message, VariableBag.SUCCESS);
        } else {
            Tools.toast(SavedFeedActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        }
    }

    /**
     * Depth-first: children are deleted before their directory, because a non-empty directory
     * cannot be deleted. A path that does not exist is neither a directory nor deletable, so
     * nothing happens and no exception is thrown.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        //noinspection ResultOfMethodCallIgnored
        fileOrDirectory.delete();
    }



    public void submitFeed(int option, List<UpdateImageHelper> list, String text, boolean isFirst, TimelineResponse.Timeline timeline, boolean cover) {
        // a text-only post needs text; media posts (option 1 or 2) are sent as they are
        if (text != null && text.trim().length() > 0 && option == 0 || option == 1 || option == 2) {
            StringBuilder oldPicName = new StringBuilder();
            Tools.hideSoftKeyboard(SavedFeedActivity.this);
            // Every plain field is sent as its own `text/plain` part.
            RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
            RequestBody blockUnitName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockUnitName());
            RequestBody universityId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUniversityId());
            RequestBody classId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getClassId());
            RequestBody collegeId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getCollegeId());
            RequestBody semesterId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSemesterId());
            RequestBody branchId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBranchId());
            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody descriptionName = RequestBody.create(MediaType.parse("text/plain"), text);
            RequestBody isPhoto = RequestBody.create(MediaType.parse("text/plain"), "0");
            RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
            encodedImage = RequestBody.create(MediaType.parse("text/plain"), "");
            parts = new ArrayList<>();
            String methodName = "addTimelineMultipart";


            // Edits call "editFeed" and need the post id; an earlier edit's id and kept photos go
            // with no later post.
            feedId = null;
            oldPic = null;
            if (!isFirst) {
                methodName = "editFeed";
                feedId = RequestBody.create(MediaType.parse("text/plain"), timeline.getTimelineId());
            }


            int index = 0;
            // With no list, `isPhoto` stays `"0"` and no file parts are sent.
            if (list != null) {
                isPhoto = RequestBody.create(MediaType.parse("text/plain"), "1");
                parts = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // New local files are sent as `photo[index]`, with `index` counting new files
                    // only. Photos already on the server add their file name (the text after the
                    // last `/`) plus `~`. For example, new, kept, new gives `photo[0]` and
                    // `photo[1]`, plus `k.jpg~`.
                    if (list.get(i).isUri()) {
                        if (cover) {
                            parts.add(prepareFilePart("photo[" + index + "]", list.get(i).getCoverPhoto(), true));
                        } else {
                            parts.add(prepareFilePart("photo[" + index + "]", list.get(i).getUrl(), false));
                        }
                        index++;
                    } else {
                        oldPicName.append(list.get(i).getUrl().substring(list.get(i).getUrl().lastIndexOf('/') + 1));
                        oldPicName.append("~");
                    }
                }
            }
            // An edit sends the kept photos' names, once the loop above has collected them.
            if (!isFirst) {
                try {
                    if (!oldPicName.toString().isEmpty() && oldPicName.toString().length() > 0) {
                        // Drops the trailing `~`, so `a.jpg~b.jpg~` is sent as `a.jpg~b.jpg`.
                        oldPic = RequestBody.create(MediaType.parse("text/plain"), oldPicName.substring(0, oldPicName.length() - 1));
                        Tools.log("%%", "oldPic2: " + oldPicName.substring(0, oldPicName.length() - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only media options show the upload notification, as an indeterminate progress bar
            // that is not dismissed when tapped.
            if (option == 1 || option == 2) {
                mBuilder.setContentTitle(getString(R.string.app_name))
                        .setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"))
                        .setAutoCancel(false)
                        .setProgress(100, 100, true)
                        .setLights(Color.RED, 1000, 300);
                GeneratedOutlineSupport.setNotificationDefaultsAndSound(mBuilder, 2, 2);
                mBuilder.setSmallIcon(R.drawable.logo);
                mNotifyManager.notify(id, mBuilder.build());
            }

            // The builder and manager go to the task along with the fields; the request method is
            // `addTimelineMultipart` for new posts and `editFeed` for edits.
            uploadFeed = (UploadFeed) new UploadFeed(getCallSociety(), RequestBody.create(MediaType.parse("text/plain"), methodName), universityId, userId,
                    collegeId, semesterId, classId, branchId, parts, isPhoto,
                    descriptionName, userName, blockUnitName, feedId, oldPic, mBuilder, mNotifyManager, languageId)
                    .execute();
            // The result callback is attached to the stored task right after `execute` returns.
            setUploadInterface();
        } else {
            Tools.toast(SavedFeedActivity.this, preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the preference is on, screenshots and screen recording are blocked. The flag is
        // never cleared here, so it stays set for the rest of this activity's life.
        if (preferenceManager.getKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void setUploadInterface() {
        // Relies on `uploadFeed` already being set, so it is called only from `submitFeed` after
        // the task starts.
        uploadFeed.setUpInterface(this::onUploadResult);
    }
}
