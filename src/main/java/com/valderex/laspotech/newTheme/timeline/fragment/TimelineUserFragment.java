/*
 * Lists timeline posts in a centre-snapping RecyclerView and runs the post actions (like, save,
 * delete, comment, add and edit) against a RestCall service built from the user's stored ids.
 * initCode fetches the first page from offset 0, and LoadMore appends pages when the adapter
 * reports reaching its end, with loadMoreSize holding the current offset in steps of 10. Adding
 * and editing go through UploadFeedDialogFragment to onDialogSubmit, which builds multipart bodies
 * and starts an UploadFeed task. The task's result returns through onUploadResult on the main
 * thread and reloads the feed. A broadcast receiver, registered in onViewCreated and removed in
 * onDestroyView, can cancel the upload tasks started here, and like and save change the post
 * locally without waiting for the server.
 */
package com.valderex.laspotech.newTheme.timeline.fragment;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.feedvideoplayer.JCVideoPlayer;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.helper.UpdateImageHelper;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.timeline.FeedCommentSheetFragment;
import com.valderex.laspotech.newTheme.timeline.LikeListFragment;
import com.valderex.laspotech.newTheme.timeline.UploadFeedDialogFragment;
import com.valderex.laspotech.newTheme.timeline.adapter.TimelineAdapter;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.UploadFeed;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.newTheme.utils.snappysmoothscroller.SnapType;
import com.valderex.laspotech.newTheme.utils.snappysmoothscroller.SnappyLinearLayoutManager;
import com.valderex.laspotech.scalablevideoview.ScalableVideoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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

@SuppressLint({})
public class TimelineUserFragment extends Fragment {

    /**
     * Notificaton
     */

    private final int id = 1;
    // Set in onViewCreated; the same builder is reused for every upload notification and handed to
    // each UploadFeed along with the manager.
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

    // The builder is tied to this channel id on every version, but the channel itself is created
    // only on Android O and later in onViewCreated.
    private static final String NOTIFICATION_CHANNEL_ID = "10001";
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.recy_feed)
    public RecyclerView recy_feed;
    // LoadMore appends to this adapter only when it already exists, and setAdaptorInterface
    // expects it to be set before it is called.
    public TimelineAdapter newsFeedAdaptor;
    public SnappyLinearLayoutManager snappyLinearLayoutManager;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.fab_add)
    public FloatingActionButton fab_add;
    public PreferenceManager preferenceManager;
    // Package-private so DeleteSubscriber can stop the loading indicator; preferenceManager is
    // public for the same subscriber's texts.
    Tools tools;
    private RestCall call;
    @BindView(R.id.uploading)
    public ProgressBar uploading;
    // valInt, textPOST and filePath hold what setData received and what showCustomDialog hands to
    // each new upload dialog; clearData resets the text and paths but not valInt.
    private int valInt;
    // Page offset sent to getTimeline: a non-load-more initCode resets it to 0, each atLast raises
    // it by 10 before LoadMore, and a failed LoadMore lowers it again if it is still current.
    private int loadMoreSize = 0;

    private String textPOST;

    // Each UploadFeed started by onDialogSubmit is added here so killTasks can cancel it; finished
    // tasks stay in the list too.
    private ArrayList<AsyncTask<String, String, Void>> arr = new ArrayList<>();
    private BroadcastReceiver receiver;
    public List<String> filePath = new ArrayList<>();
    // Public request bodies of the latest submission; onDialogSubmit rebuilds encodedImage, parts,
    // feedId and oldPic on each call.
    public RequestBody encodedImage = null;

    public RequestBody oldPic = null;
    public RequestBody feedId = null;
    public List<MultipartBody.Part> parts = null;
    public List<MultipartBody.Part> partsVideo = null;
    public UploadFeed uploadFeed;
    // Static and non-final, so a value set by one load is seen by every instance and by each
    // upload dialog opened afterwards.
    static int MAX_VIDEO_DURATION = 30;

    // callLike does nothing while this is false; LoadMore sets it after a page reply with the
    // success status.
    boolean isLiked = false;
    public TimelineUserFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_timeline_user, container, false);
        // The @BindView fields are null until this bind, so onViewCreated, which runs after this
        // method returns, is the first place that can touch them.
        ButterKnife.bind(TimelineUserFragment.this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated; clearing the field keeps a second call
        // from unregistering again, which would throw IllegalArgumentException.
        if (receiver != null) {
            requireActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The preference manager must exist before the service, because the service's user id and
        // password are read from it; every request in this fragment goes through this one service.
        preferenceManager = new PreferenceManager(getActivity());
        call = RestClient.createService(RestCall.class,
                VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        tools = new Tools(getActivity());
        // List and empty state stay hidden with only the spinner showing until the first load's
        // reply decides which to reveal.
        recy_feed.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);

        snappyLinearLayoutManager = new SnappyLinearLayoutManager(getActivity());
        //to set scroll type of recycleview
        snappyLinearLayoutManager.setSnapType(SnapType.CENTER);
        //to set interpolator like DecelerateIntepolator if needed
        snappyLinearLayoutManager.setSnapInterpolator(new DecelerateInterpolator());

        recy_feed.setLayoutManager(snappyLinearLayoutManager);
        // Pull-to-refresh releases playing videos and reloads from offset 0; the spinner stops after 2.5 s, a failed reload too.
        swipe.setOnRefreshListener(new _$$Lambda$TimelineUserFragment$gJzAE_tR3fWPX_13Og_iiXNuCIY(this));
        // First page from offset 0, with no appending and no scroll to a saved position.
        initCode(0, false, false);

        mNotifyManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(getActivity(), NOTIFICATION_CHANNEL_ID);
        // On versions before O the channel settings below do not apply, and the notification uses
        // the builder's own settings.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);

        }

        // Only logs whether this package appears in the enabled notification listeners setting;
        // nothing below depends on the result.
        String listeners = Settings.Secure.getString(getActivity().getContentResolver(), "enabled_notification_listeners");
        String packageName = getActivity().getPackageName();
        if (listeners != null && listeners.contains(packageName)) {
            Log.i("ACC", "Have Notification access");
        } else {
            Log.i("ACC", "Dont Have Notification access");
        }
        // Kept in a field so onDestroyView can unregister it; it listens for one custom action
        // whose extras may ask for the uploads to stop.
        receiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ravalandtrivediassociate.utils");
        getActivity().registerReceiver(receiver, filter);

        // Clearing first drops text and paths left by setData, so the + button opens the dialog
        // without them.
        fab_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                clearData();
                showCustomDialog(true, null);
            }
        });
    }

    /**
     * Notifacation
     *
     *
     *
     */

    public class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            Bundle notificationData = intent.getExtras();

            // A broadcast without extras yields no id.
            String id = notificationData != null ? notificationData.getString("not_key") : null;

            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + id);

            // Only an id equal to REMOVED after trimming cancels uploads; any other value, or no
            // extra at all, is only logged.
            if (id != null && id.trim().contentEquals("REMOVED")) {
                killTasks();
            }
        }
    }

    // Calls cancel(true) on each stored task, which asks AsyncTask to interrupt its thread, then
    // removes all of this app's notifications, the upload one included; with no stored tasks it
    // cancels nothing and leaves notifications alone.
    private void killTasks() {
        if (arr != null && arr.size() > 0) {
            for (AsyncTask<String, String, Void> task : arr) {
                if (task != null) {
                    Log.i("NotificationReceiver", "Killing download thread");
                    task.cancel(true);
                }
            }
            if (mNotifyManager != null) mNotifyManager.cancelAll();
        }
    }
    /**
     * Notifcation Completed
     */

    public void setData(List<String> filePath, String val, int valInt) {
        // The caller's list is kept as is rather than copied, so a later clearData empties that
        // same list; the dialog then opens with these values and nothing cleared first.
        this.filePath = filePath;
        this.textPOST = val;
        this.valInt = valInt;
        setUp();
    }

    private void setUp() {
        showCustomDialog(true, null);
    }


    // Sets the text to an empty string rather than null and clears the path list in place; valInt
    // keeps its value.
    public void clearData() {
        textPOST = "";
        filePath.clear();
    }


    // Scrolls to callFrom when loading more or when callToPos is set, otherwise to the top, e.g.
    // loadMore false, callToPos false and callFrom 7 scroll to 0; it then routes the adapter's row
    // actions back to this fragment's calls.
    final void setAdaptorInterface(boolean loadMore, int callFrom, boolean callToPos) {
        if (loadMore) {
            recy_feed.scrollToPosition(callFrom);
            Tools.log("@@", "onNext: " + callFrom);
        } else if (callToPos) recy_feed.scrollToPosition(callFrom);
        else recy_feed.scrollToPosition(0);

        newsFeedAdaptor.setUpInterface(new TimelineAdapter.FeedInterface() {
            @Override
            public void delete(TimelineResponse.Timeline newsfeeds, int pos) {
                // Delete only opens the confirmation here; the request is sent from the dialog's
                // confirm button.
                callDelete(newsfeeds.getTimelineId(), pos);
            }

            @Override
            public void clickEdit(TimelineResponse.Timeline newsfeeds, int pos) {
                // Clears leftover text and files so the edit dialog receives only the post being
                // edited.
                clearData();
                showCustomDialog(false, newsfeeds);
            }

            @Override
            public void comment(TimelineResponse.Timeline newsfeeds, int comment) {
                // Not cancelable, so back and outside touches do not close the sheet.
                FeedCommentSheetFragment commentSheetFragment = new FeedCommentSheetFragment(newsfeeds);
                commentSheetFragment.setCancelable(false);
                commentSheetFragment.show(getChildFragmentManager(), commentSheetFragment.getTag());
                commentSheetFragment.setUp(new _$$Lambda$TimelineUserFragment$3$pzOX0Tnf3NZxjonSOBabLaaWoxM(new TimelineUserFragment$3(TimelineUserFragment.this), newsfeeds, comment));
            }

            @Override
            public void like(TimelineResponse.Timeline newsfeeds, int pos, String like) {
                callLike(newsfeeds.getTimelineId(), like, pos, newsfeeds);
            }

            @Override
            public void atLast(boolean val, int pos, String data, int total, int outside, int callFrom) {
                // Pages only while callFrom is below total; the offset is raised before the
                // request, so the first three pages after a reload ask for 10, 20 and 30, and two
                // calls before a reply ask for two different pages.
                if (callFrom < total) {
                    loadMoreSize = loadMoreSize + 10;
                    LoadMore(loadMoreSize, pos, outside);
                }
            }

            @Override
            public void clickSave(TimelineResponse.Timeline newsfeeds, int pos) {
                callSave(newsfeeds.getTimelineId(), pos, newsfeeds.getIsSaved(), newsfeeds);
            }

            @Override
            public void profile(String userId, String name) {
                try {
                    // An id of 0 is refused with a toast, the signed-in user's own id opens
                    // nothing, and any other id opens that member's details; an exception such as
                    // one from a null id is only printed.
                    if (userId.equalsIgnoreCase("0"))
                        Toast.makeText(getActivity(), "Access Denied", Toast.LENGTH_SHORT).show();
                    else {
                        if (!userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            Intent intent = new Intent(getActivity(), MemberDetailsActivity.class);
                            intent.putExtra("recidentId", userId);
                            intent.putExtra("recidentName", name);
                            startActivity(intent);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void likeList(List<TimelineResponse.Like> recentLike, int v) {
                // The like list opens only when there is at least one like.
                if (recentLike != null && recentLike.size() > 0) {
                    LikeListFragment likeListFragment = new LikeListFragment(recentLike);
                    likeListFragment.show(getChildFragmentManager(), likeListFragment.getTag());
                }
            }

            @Override
            public void playVid(ScalableVideoView videoPlayer, ImageView imageView) {
            }

            @Override
            public void fullVideoView(ScalableVideoView videoPlayer, String url) {
                videoPlayer.pause();
            }
        });
    }

    private void callLike(String timelineid, String like, int pos, TimelineResponse.Timeline newsfeeds) {
        // Likes are only handled once a page load has succeeded
        if (isLiked) {
            isLiked = true;

            // The reply is not read; the like is toggled locally right after the request is sent,
            // whatever the server answers.
            call.addTimelineLike("likeTimeline",
                    timelineid,
                    preferenceManager.getUniversityId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getCollegeId(),
                    preferenceManager.getBranchId(),
                    preferenceManager.getSemesterId(),
                    preferenceManager.getClassId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {

                @Override
                public void onError(Throwable e) {
                    e.getMessage();
                }

                @Override
                public void onNext(Object networkResponse) {
                    CommonResponse response = (CommonResponse) networkResponse;
                    onNext();
                }

                public void onNext() {
                }

                @Override
                public void onCompleted() {
                }

            });

            List<TimelineResponse.Like> likes = newsfeeds.getLike();


            // like is the post's status before the tap: 0 adds the current user's like and sets
            // the status to 1, any other value removes it; with a null list a new one-entry list
            // is made.
            if (like.equalsIgnoreCase("0")) {
                newsfeeds.setLikeStatus("1");
                if (likes != null) {
                    TimelineResponse.Like newLike = new TimelineResponse.Like();
                    newLike.setTimelineId(newsfeeds.getTimelineId());
                    newLike.setStudentId(preferenceManager.getRegisteredUserId());
                    newLike.setBranchName(preferenceManager.getBlockUnitName());
                    newLike.setStudentName(preferenceManager.getUserName());
                    newLike.setStudentProfile(preferenceManager.getKeyValueString("userProfile"));
                    likes.add(newLike);
                } else {
                    likes = new ArrayList<>();
                    TimelineResponse.Like newLike = new TimelineResponse.Like();
                    newLike.setTimelineId(newsfeeds.getTimelineId());
                    newLike.setStudentId(preferenceManager.getRegisteredUserId());
                    newLike.setBranchName(preferenceManager.getBlockUnitName());
                    newLike.setStudentName(preferenceManager.getUserName());
                    newLike.setStudentProfile(preferenceManager.getKeyValueString("userProfile"));
                    likes.add(newLike);
                }
            } else {
                newsfeeds.setLikeStatus("0");
                if (likes != null) {
                    // Entries are matched to the current user by student id, ignoring case.
                    for (int i = 0; i < likes.size(); i++) {
                        if (likes.get(i).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            likes.remove(i);
                        }
                    }
                }
            }
            // Writing the list back is what attaches a newly created list to the post; the adapter
            // is then told which row changed.
            newsfeeds.setLike(likes);
            newsFeedAdaptor.notifyData(pos);
        }


    }

    private void callSave(String id, int pos, String save, TimelineResponse.Timeline newsfeeds) {
        // As with likes, the reply is not read and the saved flag flips locally at once.
        call.saveTimeline("saveTimeline",
                id,
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object networkResponse) {
                CommonResponse response = (CommonResponse) networkResponse;
                onNext();
            }

            public void onNext() {
            }

            @Override
            public void onCompleted() {
            }
        });

        // save is the value before the tap, so 1 becomes 0 and any other value becomes 1.
        if (save.equalsIgnoreCase("1")) {
            newsfeeds.setIsSaved(("0"));
        } else {
            newsfeeds.setIsSaved(("1"));
        }
        newsFeedAdaptor.notifyData(pos);

    }

    // Runs on the main thread through setUploadInterface. The progress bar is hidden only while
    // the fragment is visible. On success it reloads the first page, deletes a fixed image folder
    // with its contents and shows the server's message; on failure it shows the no-connection text
    // instead of the message.
    final void onUploadResult(boolean success, String message) {
        if (isVisible()) uploading.setVisibility(View.GONE);
        if (success) {
            File myDir =
                    new File("/storage/emulated/0/Fincasys/.Images/");
            initCode(0, false, false);
            deleteRecursive(myDir);

            Tools.toast(getActivity(), message, VariableBag.SUCCESS);
        } else
            Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    // Depth first: children go before their folder, since a folder that still has files cannot be
    // deleted.
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles()) deleteRecursive(child);

        fileOrDirectory.delete();
    }

    // pos and calLscroll only pass through to the reply handler; loadMore true keeps the current
    // offset, while false resets it to 0 before the request, and unlike LoadMore the argument
    // after the offset is always 0.
    public void initCode(int pos, boolean loadMore, boolean calLscroll) {
        if (!loadMore) loadMoreSize = 0;


        call.getTimeline("getTimeline",
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),
                preferenceManager.getUserName(), loadMoreSize, 0, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A reply after the fragment is detached is dropped, since getActivity() would
                // then be null.
                if (!isAdded()) return;
                // observeOn already delivers on the main thread, and there runOnUiThread runs the
                // block at once.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        recy_feed.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        ps_bar.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onNext(Object timelineResponse) {
                if (!isAdded()) return;
                TimelineResponse response = (TimelineResponse) timelineResponse;
                // The load's handler: the list (a new adapter each load), the video length limit, the + button (hidden on 202),
                // the reply cached and the newest post's id kept (the home's new-posts mark compares it).
                getActivity().runOnUiThread(new _$$Lambda$TimelineUserFragment$2$9F3AgBz9TqWyR_AzZCRCVzr0Kvk(new TimelineUserFragment$2(TimelineUserFragment.this), response, loadMore, pos, calLscroll));
            }
        });

    }

    // Turns the dialog's result into one UploadFeed request: isFeedAdd chooses add or edit,
    // imgData is split into new file parts and kept file names, and postVal 1 or 2 also shows the
    // progress bar and an upload notification.
    public void onDialogSubmit(int postVal, List<UpdateImageHelper> imgData, String postText, boolean isFeedAdd, TimelineResponse.Timeline newsfeeds, boolean isVideo) {

        // && binds tighter than ||, so text is required only when postVal is 0. For postVal 1 or 2
        // the post goes ahead even when postText is null or blank.
        if (postText != null && postText.trim().length() > 0 && postVal == 0 || postVal == 1 || postVal == 2) {
            Tools.hideSoftKeyboard(requireActivity());
            // Each field goes as its own text/plain part, read from the stored profile at submit
            // time.
            RequestBody name = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
            RequestBody branchName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBranchName());
            RequestBody universityId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUniversityId());
            RequestBody classId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getClassId());
            RequestBody collegeId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getCollegeId());
            RequestBody semesterId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSemesterId());
            RequestBody branchId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBranchId());
            RequestBody studentId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody post = RequestBody.create(MediaType.parse("text/plain"), postText);
            RequestBody language = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
            // is_img starts at 0 and becomes 1 whenever imgData is non-null, even for an empty
            // list.
            RequestBody is_img = RequestBody.create(MediaType.parse("text/plain"), "0");
            encodedImage = RequestBody.create(MediaType.parse("text/plain"), "");

            parts = new ArrayList<>();

            StringBuilder oldPicNames = new StringBuilder();
            RequestBody method;
            // An earlier edit's id and kept photos go with no later post.
            feedId = null;
            oldPic = null;
            if (isFeedAdd) {
                method = RequestBody.create(MediaType.parse("text/plain"), "addTimelineMultipart");
            } else {
                method = RequestBody.create(MediaType.parse("text/plain"), "editFeed");
                // An edit needs newsfeeds to be non-null; an add never reads it, so the + button
                // can pass null.
                feedId = RequestBody.create(MediaType.parse("text/plain"), newsfeeds.getTimelineId());
            }
            // ii counts only new files, so field names stay dense: items new, kept, new give parts
            // photo[0] and photo[1] and one kept name.
            int ii = 0;
            // New files become multipart parts, existing ones are kept by file name
            if (imgData != null) {
                is_img = RequestBody.create(MediaType.parse("text/plain"), "1");
                parts = new ArrayList<>();
                for (int i = 0; i < imgData.size(); i++) {
                    if (imgData.get(i).isUri()) {
                        if (isVideo) {
                            parts.add(prepareFilePart("photo[" + (ii) + "]", imgData.get(i).getCoverPhoto(), true));
                        } else {
                            parts.add(prepareFilePart("photo[" + (ii) + "]", imgData.get(i).getUrl(), false));
                        }
                        ii++;
                    } else {
                        // A kept item is sent by the text after its last slash, e.g. a/b/c.jpg
                        // adds c.jpg~; a url with no slash gives -1 and keeps the whole string.
                        int ix = imgData.get(i).getUrl().lastIndexOf('/');
                        String res = imgData.get(i).getUrl().substring(ix + 1);
                        oldPicNames.append(res).append("~");
                    }
                }
            }
            // Kept names are sent only for edits, with the trailing ~ cut, so x.jpg and y.jpg
            // become x.jpg~y.jpg; with no kept files oldPic stays null.
            if (!isFeedAdd) {
                try {
                    if (!oldPicNames.toString().isEmpty()) {
                        if (oldPicNames.toString().length() > 0) {
                            oldPic = RequestBody.create(MediaType.parse("text/plain"), oldPicNames.substring(0, (oldPicNames.length() - 1)));
                            Tools.log("%%", "oldPic2: " + oldPicNames.substring(0, (oldPicNames.length() - 1)));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            // postVal 0 uploads with no progress bar or notification; for 1 and 2 the
            // indeterminate progress shows a running bar instead of a percentage.
            if (postVal == 1 || postVal == 2) {
                if (isVisible()) uploading.setVisibility(View.VISIBLE);
                mBuilder.setContentTitle(getString(R.string.app_name)).setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"));
                mBuilder.setAutoCancel(false);
                mBuilder.setProgress(100, 100, true);

                mBuilder.setLights(Color.RED, 1000, 300);
                mBuilder.setPriority(2);
                mBuilder.setVisibility(2);
                mBuilder.setSmallIcon(R.drawable.logo);
                // The fixed id makes each new upload replace the previous upload notification
                // rather than add another.
                mNotifyManager.notify(id, mBuilder.build());
            }

            // The cast through a wildcard type lets the task be stored in arr whatever
            // UploadFeed's own type parameters are.
            uploadFeed = (UploadFeed) new UploadFeed(call, method, universityId, studentId, collegeId, semesterId, classId, branchId, parts, is_img, post, name, branchName, feedId, oldPic, mBuilder, mNotifyManager, language).execute();
            arr.add((AsyncTask<String, String, Void>) (AsyncTask<?, ?, ?>) uploadFeed);

            setUploadInterface();
        } else {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);
        }


    }


    public void setUploadInterface() {
        // UploadFeed reports on a background thread; the result touches views, so it goes to the main thread.
        uploadFeed.setUpInterface((ok, message) -> requireActivity().runOnUiThread(() -> onUploadResult(ok, message)));
    }

    // Nothing is sent unless the user confirms; confirming shows the loading indicator, sends the
    // request and closes the dialog at once, and DeleteSubscriber later stops the indicator and
    // reloads on success.
    private void callDelete(String timelineId, int Pos) {
          FincasysDialog dialog = new FincasysDialog(requireActivity(), 4);

          dialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_post"));
          dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));

          dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
          dialog.setCancelable(false);

          dialog.setCancelClickListener(AppCompatDialog::dismiss);
          dialog.setConfirmClickListener(sDialog -> {
              tools.showLoading();
              call.deleteTimeline("deleteTimeline", timelineId, preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteSubscriber(this, Pos));


              sDialog.dismiss();
          });
          dialog.show();

    }

    // The part carries the given field name, the file's own name and a multipart/form-data content
    // type, with the file's bytes as its body.
    private MultipartBody.Part prepareFilePart(String fileImg, String path, boolean isVideo) {
        File file = new File(path);
        RequestBody requestFile;
        requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        return MultipartBody.Part.createFormData(fileImg, file.getName(), requestFile);
    }

    // Releases all playing videos first, then opens a non-cancelable upload dialog with the
    // current paths, text and value; its submit is routed to onDialogSubmit.
    public void showCustomDialog(boolean isFeedAdd, TimelineResponse.Timeline newsfeeds) {
        JCVideoPlayer.releaseAllVideos();
        UploadFeedDialogFragment feedDialog = new UploadFeedDialogFragment(filePath, textPOST, valInt, isFeedAdd, newsfeeds, MAX_VIDEO_DURATION);
        feedDialog.show(getChildFragmentManager(), "dialog");
        feedDialog.setCancelable(false);
        feedDialog.setUpInterface(this::onDialogSubmit);
    }

    // The loadMoreSize parameter hides the field of the same name; the error path compares the two
    // to see whether the offset has moved since this request.
    private void LoadMore(int loadMoreSize, int pos, int callFrom) {

        call.getTimeline("getTimeline", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getUserName(), loadMoreSize, callFrom, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (!isAdded()) return;
                String error = "";
                // Rolls back only if the offset has not changed: the field is 20 and this request
                // used 20, so it returns to 10 and the next atLast asks for 20 again; if a refresh
                // reset it to 0 meanwhile, it is left alone.
                if (TimelineUserFragment.this.loadMoreSize == loadMoreSize) TimelineUserFragment.this.loadMoreSize = loadMoreSize - 10;
                Toast.makeText(getActivity(), error + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Object o) {
                TimelineResponse response = (TimelineResponse) o;

                Gson g = new Gson();

                String json = g.toJson(response);
                // A reply whose status is not the success code changes nothing, and isLiked keeps
                // its value.
                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                    recy_feed.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                    ps_bar.setVisibility(View.GONE);

                    if (newsFeedAdaptor != null) {
                        // The page is appended at pos only to an adapter that a full load has
                        // already created.
                        newsFeedAdaptor.upEnddData(response, pos);
                         Tools.log("@@", "onNext: " + pos);
                    }
                    isLiked = true;
                }
            }
        });
    }

}
