/*
 * Shows one timeline post, fetched by the id in the launching intent, and lets the user like,
 * save, comment on, edit or delete it. onCreate may first switch the stored society through
 * changeSociety, then builds the REST service, and getFeed loads the post into a TimelineAdapter.
 * After each successful load, setAdaptorInterface routes the adapter's callbacks to callLike,
 * callSave, callDelete and the sheet fragments. Like and save change the in-memory Timeline at
 * once and redraw its row, while a successful delete reloads through getFeed. getFeed also
 * prepares a notification channel and registers a receiver that clears notifications, and
 * onDestroy unregisters that receiver.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.DashBoardActivity;
import com.valderex.laspotech.feedvideoplayer.JCVideoPlayer;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.timeline.adapter.TimelineAdapter;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.scalablevideoview.ScalableVideoView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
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

/**
 * Screen for a single post, opened either from inside the app or from a push notification, as the
 * isFromFCM extra tells it.
 */
@SuppressLint("all")
public class SingleFeedActivity extends AppCompatActivity {
    @BindView(R.id.uploading)
    public ProgressBar uploading;
    /**
     * Post id read from the "feedId" extra and sent with every getNotificationFeed request; it
     * stays null when the intent has no extras.
     */
    public String feedId;
    @BindView(R.id.tv_nodata)
    public TextView tv_nodata;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    public LanguagePreferenceManager languagePreferenceManager;
    @BindView(R.id.rvFeed)
    public RecyclerView rvFeed;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    /**
     * Gate for callLike: false until a getFeed answer with status "200" arrives, so a like tapped
     * before the first load sends nothing.
     */
    boolean isLiked = false;
    PreferenceManager preferenceManager;
    /**
     * Handed to UploadFeedDialogFragment when editing; this screen never adds to it, so the dialog
     * gets an empty list.
     */
    public List<String> filePath = new ArrayList<>();
    /**
     * Created on the first successful load and reused afterwards through upDate, so the
     * RecyclerView keeps one adapter.
     */
    public TimelineAdapter newsFeedAdaptor;
    /**
     * Decides where Up navigation leads; see onOptionsItemSelected.
     */
    public boolean isFromFCM;
    /**
     * REST service used by every request; onCreate builds it, unless changeSociety has already
     * built one for a switched society.
     */
    private RestCall call;
    Tools tools;

    /**
     * Asks for confirmation, then sends deleteTimeline with the stored university, user, college,
     * branch, semester, class and language ids; on a success status the post is fetched again
     * rather than removed locally.
     */
    private void callDelete(String feedId, int pos) {
        FincasysDialog pDialog = new FincasysDialog(SingleFeedActivity.this, 4);
        pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_post"));
        pDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        pDialog.showCancelButton(false);
        pDialog.setCancelClickListener(sDialog -> pDialog.dismiss());
        pDialog.setConfirmClickListener(sDialog -> {
            // Loading starts when the user confirms and is stopped in both onError and onNext, so
            // a failed request does not leave it showing.
            tools.showLoading();
            call.deleteTimeline(
                    "deleteTimeline",
                    feedId,
                    preferenceManager.getUniversityId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getCollegeId(),
                    preferenceManager.getBranchId(),
                    preferenceManager.getSemesterId(),
                    preferenceManager.getClassId(),
                    preferenceManager.getLanguageId()
            ).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CommonResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            tools.stopLoading();
                        }

                        @Override
                        public void onNext(CommonResponse commonResponce) {
                            tools.stopLoading();
                            Gson gson = new Gson();
                            String json = gson.toJson(commonResponce);
                            // Only a status equal to VariableBag.SUCCESS_CODE triggers the reload;
                            // any other status leaves the list as it is.
                            if (commonResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                getFeed();
                            }
                        }
                    });
            // The dialog closes as soon as the request is sent; the loading indicator covers the
            // wait for the answer.
            sDialog.dismiss();
        });
        pDialog.show();
    }

    /**
     * Sends likeTimeline and, without waiting for the answer, toggles the like locally. Status "0"
     * means the user has not liked the post yet: the post becomes "1" and a Like built from the
     * stored user is appended. Any other status sets "0" and drops the user's entries. Example:
     * status "0" with a null like list gives a new list holding one Like for the current user.
     */
    private void callLike(String feedId, String status, int pos, TimelineResponse.Timeline timeline) {
        if (isLiked) {
            isLiked = true;
            call.addTimelineLike("likeTimeline",
                    feedId,
                    preferenceManager.getUniversityId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getCollegeId(),
                    preferenceManager.getBranchId(),
                    preferenceManager.getSemesterId(),
                    preferenceManager.getClassId(),
                    preferenceManager.getLanguageId()
            ).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CommonResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            String err = e.getMessage();

                        }

                        @Override
                        public void onNext(CommonResponse commonResponce) {

                        }
                    });
            // The list from the post is changed in place when it exists and set back on the post
            // at the end either way.
            List<TimelineResponse.Like> likes = timeline.getLike();
            if (status.equalsIgnoreCase("0")) {
                timeline.setLikeStatus("1");
                // A post with no likes yet has a null list, so a fresh list is made before the
                // user's Like is added.
                if (likes == null) {
                    likes = new ArrayList<>();
                    TimelineResponse.Like like = new TimelineResponse.Like();
                    like.setTimelineId(timeline.getTimelineId());
                    like.setStudentId(preferenceManager.getRegisteredUserId());
                    like.setBranchName(preferenceManager.getBlockUnitName());
                    like.setStudentName(preferenceManager.getUserName());
                    like.setStudentProfile(preferenceManager.getKeyValueString("userProfile"));
                    likes.add(like);
                } else {
                    TimelineResponse.Like like = new TimelineResponse.Like();
                    like.setTimelineId(timeline.getTimelineId());
                    like.setStudentId(preferenceManager.getRegisteredUserId());
                    like.setBranchName(preferenceManager.getBlockUnitName());
                    like.setStudentName(preferenceManager.getUserName());
                    like.setStudentProfile(preferenceManager.getKeyValueString("userProfile"));
                    likes.add(like);

                }
            } else {
                timeline.setLikeStatus("0");
                if (likes != null) {
                    // Matches likes by student id against the stored registered user id, ignoring
                    // case.
                    for (int i = 0; i < likes.size(); i++) {
                        if (likes.get(i).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            likes.remove(i);
                        }
                    }
                }
            }
            timeline.setLike(likes);
            // Passing the post as payload redraws only this row instead of rebinding the whole
            // list.
            newsFeedAdaptor.notifyItemChanged(pos, timeline);
        }


    }

    /**
     * Sends saveTimeline and flips the saved flag locally without waiting for the answer; pos
     * selects the row to redraw.
     */
    private void callSave(String feedId, int pos, String isSave, TimelineResponse.Timeline timeline) {
        call.saveTimeline("saveTimeline",
                feedId,
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),
                preferenceManager.getLanguageId()
        ).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.newThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommonResponse commonResponce) {
                // Results are observed on a new background thread, so the toast is posted back to
                // the UI thread.
                runOnUiThread(() -> {
                    tools.toastTexting(preferenceManager.getJSONKeyStringObject("saved_in_your_saved_items"));

                });
            }
        });
        // Flips the flag: "1" becomes "0", any other value becomes "1"; a null flag is left alone
        // and only the row is redrawn.
        if (isSave != null) {
            if (isSave.equalsIgnoreCase("1")) {
                timeline.setIsSaved("0");
            }else{
                timeline.setIsSaved("1");
            }
        }
        newsFeedAdaptor.notifyData(pos);

    }

    /**
     * Depth-first delete: children go before their directory, because File.delete fails on a
     * directory that is not empty.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }

    /**
     * cancel all notifications shown through mNotifyManager
     */
    private void killTasks() {
        mNotifyManager.cancelAll();
    }

    /**
     * One id serves both for the channel and for the builder's channel, so notifications from
     * mBuilder land in that channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "10001";
    /**
     * Set in getFeed before the receiver is registered, so killTasks has a manager by the time a
     * broadcast can arrive.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * valInt and textPOST are passed unchanged to UploadFeedDialogFragment; this screen never
     * assigns them, so they hold 0 and null.
     */
    private int valInt;
    private String textPOST;
    /**
     * Non-null once getFeed has registered the receiver; getFeed and onDestroy both check it.
     */
    private NotificationReceiver notificationReceiver;

    /**
     * Order matters: a society switch must run before the service is built and before the first
     * getFeed, which reads the switched ids from preferences.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_feed);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(SingleFeedActivity.this);
        languagePreferenceManager = new LanguagePreferenceManager(SingleFeedActivity.this);
        Bundle extras = getIntent().getExtras();
        // A switch happens only when the extras carry a society_id that is neither "0" nor the
        // stored society id, ignoring case.
        if (extras != null && extras.getString("society_id") != null && !extras.getString("society_id").equalsIgnoreCase("0") && !extras.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
            VariableBag.IS_SOCIETY_CHANGE = true;
            VariableBag.SOCIETY_CHANGE_ID = extras.getString("society_id");
            // onCreate runs on the main thread, where runOnUiThread executes its task at once, so
            // call is already rebuilt before the null check below.
            changeSociety(extras.getString("society_id"));
        }

        // A service changeSociety built for the society in the extras is kept.
        if (call == null) call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(SingleFeedActivity.this);
        getSupportActionBar().setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("feed")));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // feedId and isFromFCM are read only when extras exist; otherwise they keep null and
        // false.
        if (getIntent().getExtras() != null) {
            feedId = getIntent().getStringExtra("feedId");
            isFromFCM = getIntent().getBooleanExtra("isFromFCM", false);
        }
        rvFeed.setHasFixedSize(true);
        rvFeed.setLayoutManager(new LinearLayoutManager(SingleFeedActivity.this));
        getFeed();
        // The swipe spinner is cleared right after the request is sent, not when the answer
        // arrives.
        swipe.setOnRefreshListener(() -> {
            getFeed();
            swipe.setRefreshing(false);
        });

    }
    /**
     * Binds the adapter's callbacks to this screen; getFeed calls it after every successful load,
     * once the adapter exists.
     */
    final void setAdaptorInterface() {
        newsFeedAdaptor.setUpInterface(new TimelineAdapter.FeedInterface() {
            @Override
            public void like(TimelineResponse.Timeline timeline, int position, String status) {
                callLike(timeline.getTimelineId(), status, position, timeline);

            }

            @Override
            public void likeList(List<TimelineResponse.Like> timeline, int position) {
                // Shows the post's current like list in a sheet.
                LikeListFragment likeListFragment = new LikeListFragment(timeline);
                likeListFragment.show(getSupportFragmentManager(), likeListFragment.getTag());
            }

            @Override
            public void comment(TimelineResponse.Timeline timeline, int position) {
                // Opens the comment sheet for the post, then gives it a dismissal listener built
                // with this activity, the post and its row position.
                FeedCommentSheetFragment feedSheetDialog = new FeedCommentSheetFragment(timeline);
                feedSheetDialog.show(getSupportFragmentManager(), feedSheetDialog.getTag());
                feedSheetDialog.setUp(new SingleFeedCommentDismissListener(new SingleFeedActivity$2(SingleFeedActivity.this), timeline, position));
            }

            @Override
            public void delete(TimelineResponse.Timeline timeline, int position) {
                callDelete(timeline.getTimelineId(), position);
            }

            @Override
            public void profile(String userId, String name) {
                // A user id of "0" shows access denied, the current user's own id does nothing,
                // and any other id opens that member's details with the extra keys spelled as
                // shown.
                if (userId.equalsIgnoreCase("0")) {
                    Toast.makeText(SingleFeedActivity.this, preferenceManager.getJSONKeyStringObject("access_denied"), Toast.LENGTH_SHORT).show();
                } else if(!userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())){
                    Intent intent = new Intent(SingleFeedActivity.this, MemberDetailsActivity.class);
                    intent.putExtra("recidentId", userId);
                    intent.putExtra("recidentName", name);
                    startActivity(intent);
                }
            }


            @Override
            public void clickEdit(TimelineResponse.Timeline timeline, int position) {
                showCustomDialog(timeline);
            }

            @Override
            public void clickSave(TimelineResponse.Timeline timeline, int position) {
                // Passes the current saved flag so callSave can flip it.
                callSave(timeline.getTimelineId(), position, timeline.getIsSaved(), timeline);

            }

            // atLast, playVid and fullVideoView have empty bodies here, so paging and video clicks
            // from the adapter cause nothing on this screen.
            @Override
            public void atLast(boolean isCache, int position, String timelineId, int pageCount, int offSet, int limit) {

            }

            @Override
            public void playVid(ScalableVideoView fullScreenScalableVideoView, ImageView galleryImageView) {

            }

            @Override
            public void fullVideoView(ScalableVideoView fullScreenScalableVideoView, String urlPath) {

            }
        });
    }

    /**
     * Opens the upload dialog preloaded with the post for editing; setCancelable(false) means back
     * or outside taps do not close it.
     */
    private void showCustomDialog(TimelineResponse.Timeline timeline) {
        UploadFeedDialogFragment dialogFragment = new UploadFeedDialogFragment(filePath, textPOST, valInt, false, timeline);
        dialogFragment.show(getSupportFragmentManager(), "dialog");
        dialogFragment.setCancelable(false);
        dialogFragment.setUpInterface((text, fileList, linkParser, type, status, isVideo) -> {

        });
    }

    /**
     * Compresses the image through Tools.compressImage, then wraps the result as a multipart part
     * under partName with the compressed file's name.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(Tools.compressImage(this, fileUri));
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    private void scanFile(String path) {

        // Asks the media scanner to index one path so the file appears to other apps; the
        // completion callback is left empty.
        MediaScannerConnection.scanFile(SingleFeedActivity.this,
                new String[]{path}, null,
                (scannedPath, uri) -> {

                });

    }

    /**
     * Looks up the LoginResponse cached under the society id and copies its account, location and
     * profile fields into preferences, then rebuilds call for that society's base URL and API key.
     * Nothing changes when no response is cached or its society id is null or "0".
     */
    @SuppressLint("all")
    public void changeSociety(String id) {
        runOnUiThread(() -> {
            LoginResponse loginResponse = preferenceManager.getObject(id, LoginResponse.class);
            if (loginResponse != null) {
                if (loginResponse.getSocietyId() != null && !loginResponse.getSocietyId().equalsIgnoreCase("0")) {
                    preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
                    String languageJson = languagePreferenceManager.getKeyValueString(VariableBag.LANGUAGE + loginResponse.getSocietyId());
                    // Language JSON that is missing or shorter than 10 characters counts as
                    // absent: the current language id and its stored JSON are copied under keys
                    // for the new society.
                    if (languageJson == null || languageJson.length() < 10) {
                        languagePreferenceManager.setKeyValueString("language_id" + loginResponse.getSocietyId(), preferenceManager.getLanguageId());
                        String saveLang = languagePreferenceManager.getKeyValueString(VariableBag.LANGUAGE + preferenceManager.getLanguageId());
                        languagePreferenceManager.setKeyValueString(VariableBag.LANGUAGE + loginResponse.getSocietyId(), saveLang);
                    }
                    preferenceManager.setRegisteredUserId(loginResponse.getUserId());
                    preferenceManager.setSocietyId(loginResponse.getSocietyId());
                    preferenceManager.setBlockId(loginResponse.getBlockId());
                    preferenceManager.setFloorId(loginResponse.getFloorId());
                    preferenceManager.setUnitId(loginResponse.getUnitId());
                    preferenceManager.setBaseUrl(loginResponse.getBase_url());
                    preferenceManager.setApikey(loginResponse.getApiKey());
                    preferenceManager.setKeyValueString(VariableBag.USER_ID, loginResponse.getUserId());
                    preferenceManager.setKeyValueString("userProfile", loginResponse.getUserProfilePic());
                    preferenceManager.setKeyValueString("firstName", loginResponse.getUserFirstName());
                    preferenceManager.setKeyValueString("lastName", loginResponse.getUserLastName());

                    // Full name is joined from first and last name with one space.
                    preferenceManager.setKeyValueString(VariableBag.FULL_NAME, loginResponse.getUserFirstName() + " " + loginResponse.getUserLastName());
                    preferenceManager.setKeyValueString("email", loginResponse.getUserEmail());
                    preferenceManager.setKeyValueString("mobile", loginResponse.getUserMobile());
                    preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse.getCountry_code());
                    preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse.getUserMobile());
                    preferenceManager.setKeyValueString(VariableBag.USER_PUBLIC_MOBILE, loginResponse.getPublic_mobile());

                    preferenceManager.setUserGender(loginResponse.getGender());
                    preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse.getUserFullName());
                    preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse.getBlockName());
                    preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse.getFloorName());
                    preferenceManager.setKeyValueString("memberSub", loginResponse.getMemberStatus());

                    // Privacy is on unless public_mobile is "1", ignoring case.
                    preferenceManager.setKeyValueBoolean("privecy", !"1".equalsIgnoreCase(loginResponse.getPublic_mobile()));
                    preferenceManager.setKeyValueBoolean("visitor_approved", loginResponse.getVisitorApproved().equalsIgnoreCase("1"));
                    preferenceManager.setSocietyCity(loginResponse.getCityName());
                    preferenceManager.setKeyValueString("society_address", loginResponse.getSocietyAddress());
                    preferenceManager.setKeyValueString("society_latitude", loginResponse.getSocietyLatitude());
                    preferenceManager.setKeyValueString("society_longitude", loginResponse.getSocietyLongitude());
                    // With an empty or null country id only the default country is stored, and the
                    // state and city ids keep their earlier values.
                    if (loginResponse.getCountryId() != null && loginResponse.getCountryId().length() > 0) {

                        preferenceManager.setCountryID(loginResponse.getCountryId());
                        preferenceManager.setStateID(loginResponse.getStateId());
                        preferenceManager.setCityID(loginResponse.getCityId());
                    } else {
                        preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
                    }

                    preferenceManager.setUserType(loginResponse.getRole());
                    preferenceManager.setKeyValueString("userType", loginResponse.getUserType());
                    // A null birth date leaves the previously stored dob in place.
                    if (loginResponse.getMemberDateOfBirth() != null) {
                        preferenceManager.setKeyValueString("dob", loginResponse.getMemberDateOfBirth());
                    }
                    Tools.log("*** URL BASE - ", "BASE URL : " + preferenceManager.getKeyValueString("baseUrl"));
                    preferenceManager.setObject("familyMembar", loginResponse.getMember());
                    preferenceManager.setKeyValueString("emergencyNum", loginResponse.getEmergencyNumber());
                    // Crash reports from here on carry the new society, base URL and user as
                    // custom keys.
                    FirebaseCrashlytics.getInstance().setCustomKey("SocietyId", preferenceManager.getSocietyId());
                    FirebaseCrashlytics.getInstance().setCustomKey("SocietyName", preferenceManager.getKeyValueString("SocietyName"));
                    FirebaseCrashlytics.getInstance().setCustomKey("BaseUrl", preferenceManager.getBaseUrl());
                    FirebaseCrashlytics.getInstance().setCustomKey("UserId", preferenceManager.getRegisteredUserId());
                    FirebaseCrashlytics.getInstance().setCustomKey("CurrentLoginResponse", new Gson().toJson(loginResponse));
                    FirebaseCrashlytics.getInstance().setUserId("" + preferenceManager.getRegisteredUserId());
                    // The rebuilt service uses the society id, not the university id, when
                    // deriving its password.
                    call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
                }
            }
        });


    }

    /**
     * Requests the single post with the stored society, user and unit ids plus feedId and
     * language. Status "200" fills the list and enables liking, and any other status shows the
     * no-data text. The same call also sets up notifications and the receiver, so it runs on load,
     * on swipe and after a delete.
     */
    public void getFeed() {
        call.getNotificationFeed("getNotificationFeed",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(),
                feedId,
                preferenceManager.getLanguageId()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TimelineResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide the progress bar; the list and no-data text keep their
                        // last state.
                        String a = e.getLocalizedMessage();
                        // A failed load (no connection) ends its loading, as an answer does.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(TimelineResponse feedResponse) {
                        // Results are already observed on the main thread, where runOnUiThread
                        // runs the block at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Gson gson = new Gson();
                                String json = gson.toJson(feedResponse);
                                progressBar.setVisibility(View.GONE);
                                if (feedResponse.getStatus().equalsIgnoreCase("200")) {
                                    rvFeed.setVisibility(View.VISIBLE);
                                    // Reuses the adapter after the first load so a refresh updates
                                    // rows in place.
                                    if (newsFeedAdaptor != null) {
                                        newsFeedAdaptor.upDate(feedResponse);
                                    } else {
                                        newsFeedAdaptor = new TimelineAdapter(feedResponse,SingleFeedActivity.this, true);
                                        rvFeed.setAdapter(newsFeedAdaptor);
                                    }
                                    // Callbacks are set again after every load, once the adapter
                                    // is sure to exist.
                                    setAdaptorInterface();
                                    // From here likes are accepted; see callLike.
                                    isLiked =true;
                                } else {
                                    rvFeed.setVisibility(View.GONE);
                                    tv_nodata.setVisibility(View.VISIBLE);
                                    tv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_timeline_found"));
                                }
                            }
                        });

                    }
                });
        // Manager and builder are fetched again on every call; creating a channel whose id already
        // exists does not add a second channel.
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        // Channels exist from Android 8.0 (API 26), so older versions skip this block and use the
        // builder without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Checks whether operating system is Oreo or not
            int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            assert mNotifyManager != null;
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        // check access
        String enabledListeners = android.provider.Settings.Secure.getString(getContentResolver(),
                "enabled_notification_listeners");
        String packageName = getPackageName();

        // check to see if the enabledNotificationListeners String contains our
        // package name

        if (enabledListeners == null || !enabledListeners.contains(packageName)) {
            // Access is only logged; the screen works the same either way.
            Log.i("ACC", "Dont Have Notification access");

        } else {
            Log.i("ACC", "Have Notification access");

        }

        // The first call to getFeed registers the receiver for this action; swipe refreshes keep
        // it, and onDestroy unregisters it. The try/catch keeps a registration failure from
        // stopping the feed load.
        try {
            if (notificationReceiver == null) {
                NotificationReceiver nReceiver = new NotificationReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.northwindpartners.utils");
                ContextCompat.registerReceiver(this, nReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                notificationReceiver = nReceiver;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Up from a screen opened by a notification starts DashBoardActivity before finishing, so the
     * user lands in the app instead of leaving it. From inside the app it just finishes. Every
     * item still goes on to super's handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (isFromFCM) {
                Intent in = new Intent(SingleFeedActivity.this, DashBoardActivity.class);
                startActivity(in);
                finish();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Stops any playing video before the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The receiver getFeed registered goes with the screen.
        if (notificationReceiver != null) unregisterReceiver(notificationReceiver);
        super.onDestroy();
    }

    /**
     * Inner receiver registered by getFeed; it cancels all of this screen's notifications when a
     * broadcast's "not_key" extra is "REMOVED".
     */
    public class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // requireNonNull throws when the broadcast carries no extras at all.
            String temp = Objects.requireNonNull(intent.getExtras()).getString("not_key");
            Log.i("NotificationReceiver",
                    "NotificationReceiver onReceive : " + temp);

            // The value is trimmed and compared case-sensitively; any other value, or none, is
            // only logged.
            if (temp != null && temp.trim().contentEquals("REMOVED")) {
                killTasks();
            }
        }
    }
}
