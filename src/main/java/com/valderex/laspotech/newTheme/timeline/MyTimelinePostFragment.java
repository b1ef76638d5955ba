/*
 * Shows one user's timeline posts in a full-screen dialog, loaded from the server in pages, and
 * lets the viewer like, save, comment on, delete, edit or add posts. onCreateView builds the REST
 * client. onViewCreated then chooses the request tag and calls initCode, which loads the first
 * page, builds the adapter and wires the adapter's callbacks back into callLike, callSave,
 * callDelete, showCustomDialog and LoadMore. initCode also creates the notification manager,
 * builder and channel, and registers a broadcast receiver. uploadFeedPost needs those notification
 * objects, so an upload works only after initCode has run. New and edited posts go from
 * showCustomDialog to uploadFeedPost, which builds a multipart request and starts UploadFeed; a
 * successful upload reaches onUploadFinished, which reloads the list from offset 0.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.feedvideoplayer.JCVideoPlayer;
import com.valderex.laspotech.feedvideoplayer.JCVideoPlayerStandard;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.helper.UpdateImageHelper;
import com.valderex.laspotech.newTheme.timeline.adapter.TimelineAdapter;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.UploadFeed;
import com.valderex.laspotech.newTheme.utils.VariableBag;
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
public class MyTimelinePostFragment
        extends DialogFragment {

    private final int id = 1;

    // Channel id shared by the notification builder and by the channel that initCode registers on
    // API 26 and above; both must use the same value for upload notifications to appear on that
    // channel.
    private static final String NOTIFICATION_CHANNEL_ID =
            "10001";
    // Assigned in onViewCreated and attached to the recycler there; it stays null before that.
    public LinearLayoutManager layoutManager;
    // Built lazily by the first successful initCode response and reused afterwards. Until then it
    // is null, and LoadMore drops its data. callLike and callSave call it directly, but they can
    // only be reached through the adapter's own callbacks.
    TimelineAdapter newsFeedAdaptor;
    private JCVideoPlayerStandard old_jc_video;
    // Shows the add button, but only when the shown user is the registered user; onViewCreated
    // hides the button for anyone else whatever this value is.
    private boolean isAddVisible = false;

    // Must run after uploadFeed is assigned, because it calls uploadFeed directly; uploadFeedPost
    // calls it right after starting the upload.
    public void setUploadInterface() {
        uploadFeed.setUpInterface(new MyTimelineUploadListener(this));
    }

    // Both notification fields are created in initCode and reused by uploadFeedPost and killTasks,
    // so neither can be used before the first initCode call.
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    public UploadFeed uploadFeed;


    // These views are bound by ButterKnife in onCreateView, so they can only be used from that
    // point on.
    @BindView(R.id.myTmelinePostFragmentUploading)
    @SuppressLint({})
    public ProgressBar myTmelinePostFragmentUploading;
    // Starts false and becomes true after the first successful page from initCode or LoadMore.
    // callLike refuses to act and shows a connection toast while it is false.
    private boolean isLiked = false;
    @BindView(R.id.myTmelinePostFragmentPs_bar)
    @SuppressLint({})
    public ProgressBar myTmelinePostFragmentPs_bar;
    @BindView(R.id.myTmelinePostFragmentTv_nodata)
    @SuppressLint({})
    public TextView myTmelinePostFragmentTv_nodata;
    @BindView(R.id.myTmelinePostFragmentRecy_post)
    @SuppressLint({})
    public RecyclerView myTmelinePostFragmentRecy_post;
    @BindView(R.id.myTmelinePostFragmentFab_add)
    @SuppressLint({})
    public FloatingActionButton myTmelinePostFragmentFab_add;
    @BindView(R.id.myTmelinePostFragmentTvTitle)
    @SuppressLint({})
    public TextView myTmelinePostFragmentTvTitle;
    @BindView(R.id.myTmelinePostFragmentSwipeRefresh)
    @SuppressLint({})
    public SwipeRefreshLayout myTmelinePostFragmentSwipeRefresh;
    // Created in onCreateView with the user id and a password that Tools derives from stored
    // preferences; every server call in this class goes through it.
    private RestCall call;
    private PreferenceManager preferenceManager;
    private String userId;
    private String userName;
    private String blockName;

    private  String societyId;

    private String unitId;

    // Holds either "getMyTimeline" or "getOtherFeed", chosen in onViewCreated, and is sent as the
    // action name of every feed request.
    private String tag;
    // Current paging offset. atLast raises it by 10 before each LoadMore, initCode(…, false)
    // resets it to 0, and LoadMore's onError lowers it again. For example, a failed LoadMore(10,
    // …) returns it from 10 to 0, so the same page is requested next time.
    int loadMoreSize = 0;
    // Non-null only while the receiver is registered. initCode registers it at most once, and
    // onDestroy unregisters it and clears the field.
    private NotificationReceiver messageSender;

    // Request parts rebuilt by uploadFeedPost for each upload; oldPic and feedId are set only when
    // an existing post is edited.
    public RequestBody oldPic = null;
    public RequestBody feedId = null;

    public RequestBody encodedImage = null;
    public List<MultipartBody.Part> parts = null;
    public List<MultipartBody.Part> partsVideo = null;

    Tools tools;

    // The no-argument form is the one the framework uses to recreate the fragment. After that,
    // only userId, userName and isAddVisible come back, through onSaveInstanceState and onCreate.
    public MyTimelinePostFragment() {
    }

    // userId decides in onViewCreated whether this is the viewer's own timeline, and userName is
    // sent with every feed request.
    public MyTimelinePostFragment(boolean isAddVisible, String uId, String sId, String uniId, String uName, String bName) {
        this.isAddVisible = isAddVisible;
        userId = uId;
        societyId = sId;
        unitId = uniId;
        userName = uName;
        blockName = bName;
    }


    // Appends a page to the existing adapter. next is the offset and p is handed to upEnddData.
    // Like initCode, this request uses the current tag and the shown user's name. If the adapter
    // was never built, a successful page is dropped.
    final void LoadMore(final int next, final int p,final int serverPos) {

        // serverPos is passed through unchanged from the adapter's atLast callback, while next
        // becomes the offset of the request.
        call.getMyNewsFeed(tag, preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), userName, next, serverPos, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back only if no later atLast has moved the offset since this request
                // began; otherwise the newer value is kept.
                if (loadMoreSize == next) loadMoreSize = next - 10;
                Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Object networkResponse) {
                TimelineResponse response = (TimelineResponse) networkResponse;
                String responceData = new Gson().toJson(response);
                // A response whose status is not the success code changes nothing: no message is
                // shown and loadMoreSize keeps its raised value.
                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                    myTmelinePostFragmentRecy_post.setVisibility(View.VISIBLE);
                    myTmelinePostFragmentTv_nodata.setVisibility(View.GONE);
                    myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                    if (newsFeedAdaptor != null) {
                        newsFeedAdaptor.upEnddData(response, p);
                        Tools.log("@@", "onNext: "+p);
                    }
                    isLiked = true;
                }
            }
        });

    }

    // Asks for confirmation first. After the server reports success, the list reloads from
    // offset 0.
    final void callDelete(final String id, final int pos) {


        // The dialog waits for confirmation. Cancel only dismisses it, and pos is not used in the
        // delete path.
        FincasysDialog dialog = new FincasysDialog(requireContext(), 4);

        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_post"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        dialog.showCancelButton(false);
        dialog.setCancelClickListener(AppCompatDialog::dismiss);

        // The dialog is dismissed right after the request starts, so it does not wait for the
        // result; tools.showLoading covers the wait until onNext or onError.
        dialog.setConfirmClickListener(sweetAlertDialog -> {

            tools.showLoading();
            call.deleteTimeline("deleteTimeline", id, preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    tools.stopLoading();
                    Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                }

                @Override
                public void onNext(Object commonResponce) {
                    CommonResponse response = (CommonResponse) commonResponce;
                    tools.stopLoading();

                    String responceData = new Gson().toJson(response);
                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                        // A successful delete reloads the list from offset 0 and does not remove
                        // the single row. A failure status from the server closes the loader
                        // without any message.
                        initCode(0, false);
                    }
                }
            });
            sweetAlertDialog.dismiss();
        });
        dialog.show();
    }


    // Toggles the like optimistically. The server request fires, but its result and errors are
    // ignored, and the local post is changed at once. like holds the post's current status: "0"
    // becomes "1" and adds a Like for the registered user, while anything else becomes "0" and
    // drops that user's entries. The list is written back with setLike, so a post that had no list
    // gets a new one holding the single like.
    final void callLike(final String id, final String like, final int pos, final TimelineResponse.Timeline newsfeeds) {

        if (isLiked) {
            call.addTimelineLike("likeTimeline", id, preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getLanguageId())

                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Object commonResponce) {
                    CommonResponse response = (CommonResponse) commonResponce;
                }
            });

            List<TimelineResponse.Like> list = newsfeeds.getLike();
            if (like.equalsIgnoreCase("0")) {
                newsfeeds.setLikeStatus("1");
                if (list != null) {
                    TimelineResponse.Like newLike = new TimelineResponse.Like();
                    newLike.setTimelineId(newsfeeds.getTimelineId());
                    newLike.setStudentId(preferenceManager.getRegisteredUserId());
                    newLike.setBranchName(preferenceManager.getBlockUnitName());
                    newLike.setStudentName(preferenceManager.getUserName());
                    newLike.setStudentProfile(preferenceManager.getKeyValueString("userProfile"));
                    list.add(newLike);
                } else {
                    // No like list existed yet, so a new one is created; setLike below stores it
                    // on the post.
                    list = new ArrayList<>();
                    TimelineResponse.Like newLike = new TimelineResponse.Like();
                    newLike.setTimelineId(newsfeeds.getTimelineId());
                    newLike.setStudentId(preferenceManager.getRegisteredUserId());
                    newLike.setBranchName(preferenceManager.getBlockUnitName());
                    newLike.setStudentName(preferenceManager.getUserName());
                    newLike.setStudentProfile(preferenceManager.getKeyValueString("userProfile"));

                    list.add(newLike);
                }

            } else {
                newsfeeds.setLikeStatus("0");
                if (list != null) {
                    // Matches entries by student id, ignoring case, against the registered user.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            list.remove(i);
                        }
                    }
                }
            }

            newsfeeds.setLike(list);
            // Passes the post as a payload so the adapter can rebind only what changed in that
            // row.
            newsFeedAdaptor.notifyItemChanged(pos, newsfeeds);
        } else {
            Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
        }
    }


    // Flips the saved flag locally. like holds the current isSaved value, so "1" becomes "0" and
    // any other value becomes "1". The request's callbacks run on a new thread and do nothing, so
    // a failed save is never reflected back in the row.
    final void callSave(final String id, final int pos, final String like, final TimelineResponse.Timeline newsfeeds) {

        call.saveTimeline("saveTimeline", id, preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getLanguageId())

                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object commonResponce) {
                CommonResponse response = (CommonResponse) commonResponce;
            }
        });

        if (like.equalsIgnoreCase("1")) {
            newsfeeds.setIsSaved("0");
        } else {
            newsfeeds.setIsSaved("1");
        }
        // Tells the adapter the new saved value for this position; the adapter does the refresh
        // itself.
        newsFeedAdaptor.notifyData(pos, newsfeeds.getIsSaved());
    }

    // Deletes depth-first, children before their directory, because a non-empty directory cannot
    // be deleted. A path that does not exist is neither a directory nor deletable, so nothing
    // happens; Objects.requireNonNull throws if a directory cannot be listed.
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : Objects.requireNonNull(fileOrDirectory.listFiles()))
                deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }


    // When v is false, loading restarts at offset 0. When v is true, loadMoreSize is kept and the
    // list scrolls back to pos after the reload. The request sends
    // loadMoreSize as the offset and 0 as serverPos.
    final void initCode(final int pos, boolean v) {
        if (!v) {
            loadMoreSize = 0;
        }
        // The request sends serverPos as 0, so only LoadMore carries a server position taken from
        // the adapter.
        call.getMyNewsFeed(tag, preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), userName, loadMoreSize, 0, preferenceManager.getLanguageId())

                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // UI updates are skipped when the fragment is not visible, so a late response
                // after dismissal does not touch its views.
                if (isVisible()) {
                    myTmelinePostFragmentRecy_post.setVisibility(View.GONE);
                    myTmelinePostFragmentTv_nodata.setVisibility(View.VISIBLE);
                    myTmelinePostFragmentTv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                    myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                    Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    Tools.log("error", "onError: " + e.getMessage());
                }
            }

            @Override
            public void onNext(Object networkResponse) {
                TimelineResponse response = (TimelineResponse) networkResponse;
                // The isVisible check covers both branches, so a response that arrives after
                // dismissal changes no state, isLiked included.
                if (isVisible()) {
                    String responceData = new Gson().toJson(response);
                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        myTmelinePostFragmentRecy_post.setVisibility(View.VISIBLE);
                        myTmelinePostFragmentTv_nodata.setVisibility(View.GONE);
                        myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                        // A reload replaces the adapter's data with upDate, while the first load
                        // creates the adapter and attaches it.
                        if (newsFeedAdaptor != null) {
                            newsFeedAdaptor.upDate(response);
                        } else {
                            newsFeedAdaptor = new TimelineAdapter(response, requireActivity(), false);
                            myTmelinePostFragmentRecy_post.setAdapter(newsFeedAdaptor);
                        }
                        if (v) {
                            myTmelinePostFragmentRecy_post.scrollToPosition(pos);
                            Tools.log("@@", "onNext: " + pos);
                        }
                        // The callbacks are installed again on every successful load, so each new
                        // interface replaces the earlier one with the same wiring.
                        newsFeedAdaptor.setUpInterface(new TimelineAdapter.FeedInterface() {
                            @Override
                            public void clickEdit(TimelineResponse.Timeline item, int pos) {
                                showCustomDialog(false, item);
                            }

                            @Override
                            public void comment(TimelineResponse.Timeline item, final int pos) {
                                FeedCommentSheetFragment addPhotoBottomDialogFragment =
                                        new FeedCommentSheetFragment(item);
                                addPhotoBottomDialogFragment.show(getChildFragmentManager(),
                                        addPhotoBottomDialogFragment.getTag());
                                // When the comment sheet reports back, only the comment count of
                                // that post is updated and its row redrawn; isRefresh is ignored.
                                addPhotoBottomDialogFragment.setUp((isRefresh, count) -> {
                                    item.setCommentStatus(count);
                                    newsFeedAdaptor.notifyItemChanged(pos, item);
                                });
                            }

                            @Override
                            public void clickSave(TimelineResponse.Timeline item, int pos) {
                                callSave(item.getTimelineId(), pos, item.getIsSaved(), item);
                            }

                            @Override
                            public void playVid(ScalableVideoView videoView, ImageView bt) {
                            }

                            @Override
                            public void delete(TimelineResponse.Timeline item, final int pos) {
                                callDelete(item.getTimelineId(), pos);
                            }


                            @Override
                            public void like(TimelineResponse.Timeline item, int pos, String like) {
                                callLike(item.getTimelineId(), like, pos, item);
                            }

                            @Override
                            public void fullVideoView(ScalableVideoView videoView, String url) {
                            }


                            @Override
                            public void atLast(boolean isLast, int pos, String serverLoadMore, int serverListSize, int serverPos, int localListSize) {
                                // Loads another page only while the adapter holds fewer items than
                                // the server reports. For example, with 25 on the server, 10 local
                                // items move the offset to 10, 20 local items move it to 20, and
                                // 25 stop it.
                                if (localListSize<serverListSize) {
                                    loadMoreSize = loadMoreSize + 10;
                                    LoadMore(loadMoreSize, pos,serverPos);
                                }
                            }

                            @Override
                            public void likeList(List<TimelineResponse.Like> likes, int pos) {

                                LikeListFragment likeListFragment = new LikeListFragment(likes);
                                likeListFragment.show(getChildFragmentManager(), likeListFragment.getTag());
                            }

                            @Override
                            public void profile(String studentId, String studentName) {
                            }
                        });
                        isLiked = true;
                    } else {
                        myTmelinePostFragmentRecy_post.setVisibility(View.GONE);
                        myTmelinePostFragmentTv_nodata.setVisibility(View.VISIBLE);
                        // A non-success status is shown as the same "no data" state as an error,
                        // but without a toast.
                        myTmelinePostFragmentTv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Runs on every initCode call, so the builder is replaced each time. An upload already in
        // progress keeps the builder it was given.
        mNotifyManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(getActivity(), NOTIFICATION_CHANNEL_ID);

        // Notification channels exist only from API 26. Below that, the builder's channel id has
        // no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        // This only logs whether the app is listed as a notification listener; the result does not
        // change behaviour.
        String string = Settings.Secure.getString(getActivity().getContentResolver(), "enabled_notification_listeners");
        String s = getActivity().getPackageName();
        if (string != null && string.contains(s)) {
            Log.i("ACC", "Have Notification access");
        } else {
            Log.i("ACC", "Dont Have Notification access");
        }
        try {
            // The null check keeps repeated initCode calls (refresh, delete, upload) from
            // registering a second receiver. Exceptions are only printed, and the field then stays
            // null.
            if (messageSender == null) {
                NotificationReceiver receiver = new NotificationReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.samplefirm.utils");
                getActivity().registerReceiver(receiver, intentFilter);
                messageSender = receiver;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Helper function determining the visibility of a View
    private boolean isViewVisible(View view) {
        Rect currentViewRect = new Rect();
        myTmelinePostFragmentRecy_post.getDrawingRect(currentViewRect);
        float top = view.getY();
        float bottom = top + view.getHeight();
        // Strict comparisons mean a view that touches the recycler's top or bottom edge counts as
        // not visible.
        return currentViewRect.top < top && currentViewRect.bottom > bottom;
    }

    // Helper function to clean up notification
    private void killTasks() {
        // cancelAll removes every notification this app has posted, not only the upload
        // notification with id 1.
        mNotifyManager.cancelAll();
    }

    // Cancels every notification from this app when the "not_key" extra, trimmed, equals
    // "REMOVED". An intent with no extras yields no value.
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String getDataString = bundle != null ? bundle.getString("not_key") : null;
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + getDataString);
            if (getDataString != null && getDataString.trim().contentEquals("REMOVED")) {
                killTasks();
            }
        }
    }

    // Helper function to prepare a multipart file from an Uri
    private MultipartBody.Part prepareFilePart(String partName, String fileUri, boolean isVid) {
        // create a file object using file uri
        File file;
        // Images are compressed first and the path that Tools.compressImage returns is uploaded;
        // videos are sent from the given path unchanged. The form part carries the file's own
        // name.
        if (!isVid) {
            file = new File(Tools.compressImage(getActivity(), fileUri));
        } else {
            file = new File(fileUri);
        }
        // Parsing any Media type file
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }

    // Any playing feed video is stopped before the dialog opens. isFairst is true for a new post
    // from the add button and false for an edit, where editData holds the post. The dialog cannot
    // be cancelled by touch or back, and its result goes to uploadFeedPost.
    final void showCustomDialog(boolean isFairst, TimelineResponse.Timeline editData) {
        JCVideoPlayer.releaseAllVideos();
        UploadFeedDialogFragment dialog = new UploadFeedDialogFragment(null, "",  0, isFairst, editData);
        dialog.show(getChildFragmentManager(), "dialog");
        dialog.setCancelable(false);
        dialog.setUpInterface(this::uploadFeedPost);
    }

    // Hides the upload progress bar only while the fragment is visible. On success it reloads from
    // offset 0, empties the fixed image folder and shows msg; otherwise it shows the connection
    // toast.
    final void onUploadFinished(boolean val, String msg) {

        if (isVisible()) {
            myTmelinePostFragmentUploading.setVisibility(View.GONE);
        }

        if (val) {
            File dir = new File("/storage/emulated/0/SampleApp/.Images/");
            // The reload is started before the folder is deleted, and it does not wait for the
            // deletion.
            initCode(0, false);
            deleteRecursive(dir);
            FragmentActivity activity = getActivity();
            Tools.toast(activity, msg, VariableBag.SUCCESS);
        } else {
            FragmentActivity hostActivity = getActivity();
            Tools.toast(hostActivity,
                    "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                    VariableBag.ERROR);
        }
    }

    // mediaType 0 (text only) needs text that is not blank after trimming, while mediaType 1 or 2
    // is accepted whatever the text. For example, mediaType 0 with "  " only shows the "please
    // write something" toast.
    public void uploadFeedPost(int mediaType, List<UpdateImageHelper> imges, String text, boolean adNew, TimelineResponse.Timeline editData, boolean isVid) {

        if ((text != null && (text.trim().length() > 0)&&mediaType==0) || mediaType == 1 || mediaType == 2) {
            Tools.hideSoftKeyboard(requireActivity());

            RequestBody langId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
            RequestBody registeredUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
            RequestBody blockName = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockUnitName());
            RequestBody universityId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUniversityId());
            RequestBody collageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getClassId());
            RequestBody branchId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getCollegeId());
            RequestBody semesterId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSemesterId());
            RequestBody classId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBranchId());

            RequestBody feedData = RequestBody.create(MediaType.parse("text/plain"), "" + text);
            // Starts as "0" and switches to "1" as soon as any item is a new local file, whether
            // photo or video.
            RequestBody isVideo = RequestBody.create(MediaType.parse("text/plain"), "0");

            encodedImage = RequestBody.create(MediaType.parse("text/plain"), "");

            RequestBody startURL = null;

            StringBuilder deletePath = new StringBuilder();


            // An earlier edit's id and kept photos go with no later post.
            feedId = null;
            oldPic = null;
            // The action name tells the server whether this is a new post or an edit; only the
            // edit also sends the post id.
            if (adNew) {
                startURL = RequestBody.create(MediaType.parse("text/plain"), "addTimelineMultipart");
            } else {
                startURL = RequestBody.create(MediaType.parse("text/plain"), "editFeed");
                feedId = RequestBody.create(MediaType.parse("text/plain"), editData.getTimelineId());
            }

            if (imges != null) {
                parts = new ArrayList<>();
                // k counts only new files, so photo indices stay contiguous. For example,
                // [existing, new, new] produces photo[0] and photo[1], and the existing item's
                // name goes to deletePath.
                int k = 0;
                for (int i = 0; i < imges.size(); i++) {
                    if (imges.get(i).isUri()) {
                        isVideo = RequestBody.create(MediaType.parse("text/plain"), "1");
                        // For a video, the item's cover-photo path is the one that is uploaded,
                        // without compression.
                        if (isVid) {
                            parts.add(prepareFilePart("photo[" + (k++) + "]", imges.get(i).getCoverPhoto(), true));
                        } else {
                            parts.add(prepareFilePart("photo[" + (k++) + "]", imges.get(i).getUrl(), false));
                        }
                    } else {
                        // Keeps the text after the last '/' and adds '~'. For example, "a/b/c.jpg"
                        // adds "c.jpg~".
                        deletePath.append(imges.get(i).getUrl().substring(imges.get(i).getUrl().lastIndexOf('/') + 1)).append("~");
                    }
                }
            }

            if (!adNew) {
                try {
                    if (!deletePath.toString().isEmpty() && deletePath.toString().length() > 0) {
                        // The trailing '~' is removed. For example, "x.jpg~y.jpg~" becomes
                        // "x.jpg~y.jpg". This is sent only for edits, and only when at least one
                        // existing item was kept.
                        oldPic = RequestBody.create(MediaType.parse("text/plain"), deletePath.substring(0, deletePath.length() - 1));
                        Tools.log("%%", "oldPic2: " + deletePath.substring(0, deletePath.length() - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only posts with media show the progress bar and the notification; a text-only post
            // uploads without either.
            if (mediaType==1||mediaType==2) {
                if (isVisible()) {
                    myTmelinePostFragmentUploading.setVisibility(View.VISIBLE);
                }
                mBuilder.setContentTitle(getString(R.string.app_name));
                mBuilder.setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"));
                mBuilder.setAutoCancel(false);
                // The progress is marked indeterminate, so the max and current values of 100 are
                // not shown as a fill level.
                mBuilder.setProgress(100, 100, true);
                mBuilder.setLights(Color.RED, 1000, 300);
                mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                // Ongoing with auto-cancel off, so the user cannot swipe it away. It stays until
                // something cancels id 1 or calls killTasks.
                mBuilder.setOngoing(true);

                mBuilder.setSmallIcon(R.drawable.logo);
                mNotifyManager.notify(1, mBuilder.build());
            }
            // The shared builder and manager are handed to UploadFeed together with all the text
            // and file parts.
            uploadFeed = (UploadFeed) new UploadFeed(call, startURL, universityId, registeredUserId, branchId, semesterId, collageId, classId, parts, isVideo, feedData, userName, blockName, feedId, oldPic, mBuilder, mNotifyManager, langId).execute();
            // The listener is attached after the upload has been started.
            setUploadInterface();
        } else {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);
        }
    }


    @OnClick(R.id.myTmelinePostFragmentFab_add)
    @SuppressLint({})
    public void myTmelinePostFragmentFab_add() {
        try {
            // Opens the dialog in "new post" mode; any exception is only printed.
            showCustomDialog(true, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.myTmelinePostFragmentImgBack)
    @SuppressLint({})
    public void myTmelinePostFragmentImgBack() {
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the dialog window's enter and exit animation; this throws if the fragment has no
        // dialog.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style must be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
        // Only these three fields are restored. societyId, unitId and blockName come back as null
        // after recreation.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("userId");
            userName = savedInstanceState.getString("userName");
            isAddVisible = savedInstanceState.getBoolean("isAddVisible");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("userId", userId);
        outState.putString("userName", userName);
        outState.putBoolean("isAddVisible", isAddVisible);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_timeline_post, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());
        // The REST client has to exist before onViewCreated, because that method calls initCode
        // straight away.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        return view;
    }

    @Override
    public void onDestroy() {
        JCVideoPlayer.releaseAllVideos();
        if (messageSender != null) {
            // Unregisters from the activity that registered the receiver in initCode, and clears
            // the field so it is not unregistered twice.
            requireActivity().unregisterReceiver(messageSender);
            messageSender = null;
        }
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the secure flag from the host activity's window, undoing what onResume may have
        // set.
        requireActivity().getWindow().clearFlags(LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onPause() {
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the preference is on, screenshots and screen recording are blocked on the host
        // activity's window while this fragment is shown.
        if (preferenceManager.getKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE)) {
            requireActivity().getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen, because the style alone leaves its
            // size to the layout.
            Objects.requireNonNull(dialog.getWindow()).setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onStop() {
        JCVideoPlayer.releaseAllVideos();
        super.onStop();
    }



    @Override @SuppressLint({})
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title reads "my timeline" only when the shown user id matches the registered user,
        // ignoring case.
        if (userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
            myTmelinePostFragmentTvTitle.setText(preferenceManager.getJSONKeyStringObject("my_timeline"));
        } else {
            myTmelinePostFragmentTvTitle.setText(Tools.capitalize(userName) + preferenceManager.getJSONKeyStringObject("timeline_s"));
        }
        myTmelinePostFragmentPs_bar.setVisibility(View.VISIBLE);
        myTmelinePostFragmentTv_nodata.setVisibility(View.GONE);
        myTmelinePostFragmentRecy_post.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity());
        myTmelinePostFragmentRecy_post.setLayoutManager(layoutManager);
        myTmelinePostFragmentRecy_post.setHasFixedSize(true);
        // The same user check chooses the request tag. The add button appears only on the viewer's
        // own timeline, and only when isAddVisible is set.
        if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(userId)) {
            if (isAddVisible) {
                myTmelinePostFragmentFab_add.setVisibility(View.VISIBLE);
            } else {
                myTmelinePostFragmentFab_add.setVisibility(View.GONE);
            }
            tag = "getMyTimeline";
        } else {
            myTmelinePostFragmentFab_add.setVisibility(View.GONE);
            tag = "getOtherFeed";
        }
        initCode(0, false);
        // A pull reloads from offset 0. The spinner stops after a fixed 2500 ms whether or not the
        // request has finished.
        myTmelinePostFragmentSwipeRefresh.setOnRefreshListener(() -> {
            initCode(0, false);
            new Handler().postDelayed(() -> {
                myTmelinePostFragmentSwipeRefresh.setRefreshing(false);
            }, 2500);
        });
    }

}
