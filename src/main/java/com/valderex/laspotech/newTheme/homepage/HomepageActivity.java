/*
 * Runs the app's home screen: a slide banner and a grid of menu tiles that open feature screens in
 * one fragment container, plus a side drawer and a bottom bar for home, timeline and chat. The
 * menu, slides and labels are first shown from what preferenceManager kept, then refreshed from
 * the server through RxJava calls whose answers are moved to the UI thread before any view
 * changes. checkCall maps a tile's click key to a fragment or an activity. addFrag swaps the home
 * view for the fragment container, and viewHome swaps it back. menuList, homeMenuAdapter and the
 * fragment fields are shared state, reached by notification code through the public refresh
 * methods, each of which posts its work to the UI thread.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.NewsLatters.listNewsLatterFragment;
import com.valderex.laspotech.R;
import com.valderex.laspotech.aboutUs.AboutUsFragment;
import com.valderex.laspotech.academics.fragment.AcademicCalendarFragment;
import com.valderex.laspotech.academics.fragment.ClubsAndSocietiesFragment;
import com.valderex.laspotech.academics.fragment.LecturesFragment;
import com.valderex.laspotech.academics.fragment.MyResultFragment;
import com.valderex.laspotech.academics.fragment.OpportunitiesFragment;
import com.valderex.laspotech.academics.fragment.RegistrationLinksFragment;
import com.valderex.laspotech.activity.NotificationActivity;
import com.valderex.laspotech.adapter.HomeMenuAdapter;
import com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter;
import com.valderex.laspotech.bill.BillsFragment;
import com.valderex.laspotech.chat.ChatMainActivity;
import com.valderex.laspotech.compaint.ComplainFragment;
import com.valderex.laspotech.entertainment.EntertainmentFragment;
import com.valderex.laspotech.feedvideoplayer.JCVideoPlayer;
import com.valderex.laspotech.finBook.KhataBookFragment;
import com.valderex.laspotech.fragment.AdvertismentDialogFragment;
import com.valderex.laspotech.fragment.BalancesheetFragment;
import com.valderex.laspotech.fragment.BuildingDetailsFragment;
import com.valderex.laspotech.fragment.ContactUsFragment;
import com.valderex.laspotech.fragment.ContactsFincasysFragment;
import com.valderex.laspotech.loopingviewpager.LoopingViewPager;
import com.valderex.laspotech.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valderex.laspotech.myResidentCard.myResidentCard;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.HomeMenuResponse;
import com.valderex.laspotech.networkResponce.MyUnitResponse;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.valderex.laspotech.newTheme.Assignment.AssignmentFragment;
import com.valderex.laspotech.newTheme.Attendance.AttendanceFragment;
import com.valderex.laspotech.newTheme.DirectPayment.DirectPaymentFragment;
import com.valderex.laspotech.newTheme.IReport.IReportFragment;
import com.valderex.laspotech.newTheme.NewProfile.NewProfileFragment;
import com.valderex.laspotech.newTheme.academics.AcademicsDetailsFragment;
import com.valderex.laspotech.newTheme.allStudentView.StudentsViewFragment;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.classified.ClassifiedFragment;
import com.valderex.laspotech.newTheme.courses.CoursesFragment;
import com.valderex.laspotech.newTheme.discussion.DiscussionFragment;
import com.valderex.laspotech.newTheme.document.DocumentFragment;
import com.valderex.laspotech.newTheme.eLearning.ELearningFragment;
import com.valderex.laspotech.newTheme.election.ElectionFragment;
import com.valderex.laspotech.newTheme.emergencyNumber.EmergencyNumberFragment;
import com.valderex.laspotech.newTheme.events.EventsFragment;
import com.valderex.laspotech.newTheme.facility.FacilityFragment;
import com.valderex.laspotech.newTheme.gallery.NewGalleryFragment;
import com.valderex.laspotech.newTheme.loastandfound.LostAndFoundFragment;
import com.valderex.laspotech.newTheme.login.LoginActivity;
import com.valderex.laspotech.newTheme.management.ManagementDetailsFragment;
import com.valderex.laspotech.newTheme.mynote.MyNotesActivity;
import com.valderex.laspotech.newTheme.news.NewsDetailsFragment;
import com.valderex.laspotech.newTheme.noticeBoard.NoticeBoardFragment;
import com.valderex.laspotech.newTheme.penalty.PenaltyFragment;
import com.valderex.laspotech.newTheme.pinLocker.LockPinDialogFragment;
import com.valderex.laspotech.newTheme.poll.PollFragment;
import com.valderex.laspotech.newTheme.projectShowcase.ProjectsFragment;
import com.valderex.laspotech.newTheme.reminder.ReminderActivity;
import com.valderex.laspotech.newTheme.requests.RequestFragment;
import com.valderex.laspotech.newTheme.settings.SettingsActivity;
import com.valderex.laspotech.newTheme.sos.SOSAlertActivity;
import com.valderex.laspotech.newTheme.sos.SosFragment;
import com.valderex.laspotech.newTheme.studentbydepartment.StudentsByDepartmentFragment;
import com.valderex.laspotech.newTheme.survey.SurveyFragment;
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity;
import com.valderex.laspotech.newTheme.timetable.TimetableDetailsFragment;
import com.valderex.laspotech.newTheme.transaction.TransactionActivity;
import com.valderex.laspotech.newTheme.utils.AndroidUtilities;
import com.valderex.laspotech.newTheme.utils.ConnectivityListner;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.offer.activity.OfferActivity;
import com.valderex.laspotech.parking.VehiclesFragment;
import com.valderex.laspotech.propertyTransfer.PropertyTransferFragment;
import com.valderex.laspotech.rentAndSell.SellAndRentFragment;
import com.valderex.laspotech.resouceEmployee.fragment.ResourceFragment;
import com.valderex.laspotech.serviceProvider.ServiceProviderFragment;
import com.valderex.laspotech.stateService.stateServiceFragment;
import com.valderex.laspotech.utility.UtilityFragment;
import com.valderex.laspotech.videoplay.FullscreenVideoActivity;
import com.valderex.laspotech.videoplay.VideoActivity;
import com.valderex.laspotech.visitor.VisitorFragment;
import com.valderex.laspotech.visitor.parcelDeliveryVisitor.MyParcelActivity;
import com.valderex.laspotech.wallet.WalletHomeActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hosts the home-menu screens: checkCall, the drawer entries and the bottom bar all end in
 * addFrag, viewHome or startActivity. Through the three interfaces it implements, it receives
 * drawer item picks, connectivity state changes and clicks from the voice search icon.
 */
public class HomepageActivity extends BaseActivityClass implements NavigationView.OnNavigationItemSelectedListener, ConnectivityListner.OnCustomStateListener, View.OnClickListener {
    /**
     * Request code for the speech recognizer started by promptSpeechInput; its result comes back
     * under 121.
     */
    private static final int MY_DATA_CHECK_CODE = 121;
    /**
     * Bottom bar whose item picks go to apply. checkMenuStatusHide hides its timeline and chat
     * items, or the whole bar, from stored flags.
     */
    @BindView(R.id.navigation)
    @SuppressLint({})
    public BottomNavigationView navigation;
    @BindView(R.id.fram_noti)
    @SuppressLint({})
    public FrameLayout fram_noti;
    @BindView(R.id.toolbar)
    @SuppressLint({})
    public Toolbar toolbar;
    @BindView(R.id.iv_not)
    @SuppressLint({})
    public ImageView iv_not;
    @BindView(R.id.voice_search)
    @SuppressLint({})
    public ImageView voice_search;
    @BindView(R.id.search_member)
    @SuppressLint({})
    public ImageView search_member;
    /**
     * Tutorial video button on the toolbar. addFrag shows it only for a screen whose menu title
     * maps to a usable video value.
     */
    @BindView(R.id.player)
    @SuppressLint({})
    public ImageView player;
    /**
     * Toolbar button back to the home view; addFrag shows it and viewHome hides it.
     */
    @BindView(R.id.home)
    @SuppressLint({})
    public ImageView home;
    @BindView(R.id.user_profile)
    @SuppressLint({})
    public CircularImageView adminPic;
    @BindView(R.id.tv_socety_name)
    @SuppressLint({})
    public TextView tv_socety_name;
    @BindView(R.id.tv_title)
    @SuppressLint({})
    public TextView tv_title;
    @BindView(R.id.tv_version)
    @SuppressLint({})
    public TextView tv_version;
    @BindView(R.id.tv_socety_address)
    @SuppressLint({})
    public TextView tv_socety_address;
    @BindView(R.id.notification)
    @SuppressLint({})
    public FrameLayout notification;
    @BindView(R.id.tv_noti_count)
    @SuppressLint({})
    public TextView tv_noti_count;
    @BindView(R.id.tv_menu_name)
    @SuppressLint({})
    public TextView tv_menu_name;
    @BindView(R.id.tv_logout)
    @SuppressLint({})
    public TextView tv_logout;
    @BindView(R.id.tv_share)
    @SuppressLint({})
    public TextView tv_share;
    @BindView(R.id.tv_update)
    @SuppressLint({})
    public FincasysTextView tv_update;
    @BindView(R.id.tv_block_name)
    @SuppressLint({})
    public FincasysTextView tv_block_name;
    @BindView(R.id.tv_userName)
    @SuppressLint({})
    public FincasysTextView tv_userName;
    @BindView(R.id.tv_chat_count)
    @SuppressLint({})
    public TextView tv_chat_count;
    @BindView(R.id.indicator)
    @SuppressLint({})
    public CustomShapePagerIndicator indicator;
    @BindView(R.id.viewPager)
    @SuppressLint({})
    public LoopingViewPager viewPager;
    /**
     * Holds one feature fragment at a time. After any addFrag or viewHome call, exactly one of
     * this container and rel_home_view is visible.
     */
    @BindView(R.id.dash_frag_container)
    @SuppressLint({})
    public FrameLayout dash_frag_container;
    @BindView(R.id.rel_home_view)
    @SuppressLint({})
    public RelativeLayout rel_home_view;
    @BindView(R.id.rel_nav_view)
    @SuppressLint({})
    public RelativeLayout rel_nav_view;
    @BindView(R.id.drawer_layout)
    @SuppressLint({})
    public DrawerLayout drawer;
    @BindView(R.id.nav_view)
    @SuppressLint({})
    public NavigationView navigationView;
    @BindView(R.id.logout)
    @SuppressLint({})
    public LinearLayout lin_logout;
    @BindView(R.id.lin_nav)
    @SuppressLint({})
    public LinearLayout lin_nav;
    @BindView(R.id.lin_socety_data)
    @SuppressLint({})
    public LinearLayout lin_socety_data;
    @BindView(R.id.menuMyActivity)
    @SuppressLint({})
    public LinearLayout menuMyActivity;
    @BindView(R.id.tvMenuMyActivity)
    @SuppressLint({})
    public TextView tvMenuMyActivity;
    @BindView(R.id.tvMenuSettings)
    @SuppressLint({})
    public TextView tvMenuSettings;
    @BindView(R.id.tvMyWallet)
    @SuppressLint({})
    public TextView tvMyWallet;
    @BindView(R.id.tvMenuReminder)
    @SuppressLint({})
    public TextView tvMenuReminder;
    @BindView(R.id.menuMyWallet)
    @SuppressLint({})
    public LinearLayout menuMyWallet;
    @BindView(R.id.tvMenuRateApp)
    @SuppressLint({})
    public TextView tvMenuRateApp;
    @BindView(R.id.tvMenuMyTransection)
    @SuppressLint({})
    public FincasysTextView tvMenuMyTransection;
    /**
     * Menu tile grid with three columns, filled by getMenuData from the kept menu.
     */
    @BindView(R.id.recy_home_menu)
    @SuppressLint({})
    public RecyclerView recyclerView;
    @BindView(R.id.recy_menu_nav)
    @SuppressLint({})
    public RecyclerView recy_menu_nav;

    /**
     * Loading row shown in place of the grid while no menu has been kept.
     */
    @BindView(R.id.ps_bar)
    @SuppressLint({})
    public LinearLayout ps_bar;
    @BindView(R.id.tv_reload)
    @SuppressLint({})
    public TextView tv_reload;
    /**
     * Unread chat count inflated onto the bottom bar's chat item in onViewReady. It stays null
     * when chat is hidden, so readers must check it.
     */
    public AppCompatTextView tvHomeChatCount;
    /**
     * Keeps checkCall and getMenuData from stacking VPN dialogs. Once set, it stays true for this
     * instance; reload starts a new instance where it is false again.
     */
    public boolean isVPNVisible = false;
    public AppUpdateManager appUpdateManager;
    private Dialog appUpdateDialog;
    /**
     * Request code for the location settings dialog that EnableGPSAutoManuallyForSOS starts.
     */
    private final int REQUEST_CHECK_SETTINGS = 356;
    /**
     * Request code passed to the in-app update flow in onViewReady.
     */
    public int MY_REQUEST_CODE = 654;
    public int MY_RE_CODE = 432;
    public int MY_NOTI_CODE = 423;
    /**
     * Set when no slides were kept or reading them failed, so nothing came from the cache.
     */
    public boolean sliderCheck = false;
    public GridLayoutManager layoutManager;
    public Animation myAnim;
    /**
     * Latest menu read from the kept "menuHome" object. getVidId and the span lookups read it, and
     * setClickFormFCMNotification reads it with no null check, so it must be set before that
     * method runs.
     */
    public HomeMenuResponse menuList;
    public List<SliderResponse.Slider> sliderImgs;
    public AdvertismentDialogFragment advertismentDialogFragment;
    /**
     * Made once, by the first getMenuData call that finds a kept menu; later calls only pass it
     * the new list. It is null until then, which checkCall and setIsNewNotification check before
     * touching it.
     */
    public HomeMenuAdapter homeMenuAdapter;
    private ImageView img_no_data_found;
    private BottomNavigationItemView itemViewChat, itemViewTimeline;
    public Dialog dialogBuilder;
    public boolean val = true;
    private final List<HomeMenuResponse.Appmenu> localListMenu = new ArrayList<>();
    /**
     * Last DocumentFragment, LostAndFoundFragment and VisitorFragment made by checkCall, kept so
     * refreshDoc, refreshLostFound and refreshVisitor can reach them. Each is null until its
     * screen has been opened once.
     */
    private DocumentFragment documentFragment;
    private LostAndFoundFragment lostAndFoundFragment;
    private VisitorFragment visitorFragment;

    @SuppressLint("NonConstantResourceId")
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = this::apply;

    /**
     * Handles bottom bar picks. Returning true marks the item selected. Timeline and chat return
     * false, so the bar stays on home while their activities open. Chat also resets the home view
     * behind the chat activity, and any other id is ignored.
     */
    boolean apply(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_shop:
                viewHome();
                return true;
            case R.id.navigation_gifts:
                startActivity(new Intent(this, NewsFeedActivity.class));
                return false;
            case R.id.navigation_chat:
                startActivity(new Intent(this, ChatMainActivity.class));
                tools.activity_anim(this);
                viewHome();
                return false;
        }
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_homepage;
    }

    /**
     * Asks for high-accuracy location updates and checks whether the device settings allow them
     * before SosFragment opens. If the settings are fine, SOS opens at once. If they can be fixed,
     * the system dialog is launched instead. If they cannot be fixed, SOS opens anyway.
     */
    @SuppressLint("MissingPermission")
    final void EnableGPSAutoManuallyForSOS(String title) {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 5000 ms is both the normal and the fastest interval, so updates are asked for at a
        // steady 5 s.
        mLocationRequest.setInterval(5000);
        mLocationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        // setAlwaysShow(true) tells the settings check that location is required to go on, which
        // shapes how the dialog asks.
        builder.setAlwaysShow(true);
        LocationSettingsRequest.Builder builderLocation = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builderLocation.setNeedBle(true);
        SettingsClient client = new SettingsClient(this);
        // The settings check uses the builder with setAlwaysShow above, not builderLocation,
        // which asks for BLE.
        client.checkLocationSettings(builder.build())
                .addOnCompleteListener(task -> {
                    try {
                        // getResult(ApiException.class) rethrows a failed check as ApiException,
                        // sending every such failure to the status switch below. The response
                        // value itself is never read.
                        LocationSettingsResponse response = task.getResult(ApiException.class);
                        // All location settings are satisfied, so the SOS screen can be opened.
                        addFrag(new SosFragment(), title);
                    } catch (ApiException exception) {
                        // Any status code other than the two handled here leaves the SOS screen
                        // unopened and shows nothing.
                        switch (exception.getStatusCode()) {
                            case CommonStatusCodes.RESOLUTION_REQUIRED:
                                // Location settings are not satisfied, but the user can fix them in a dialog.
                                try {
                                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                                    IntentSender intentSender = resolvable.getResolution().getIntentSender();
                                    // The settings dialog's result comes back under
                                    // REQUEST_CHECK_SETTINGS (356). When the dialog launches, this
                                    // method does not open the SOS screen itself.
                                    startIntentSenderForResult(intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                                } catch (IntentSender.SendIntentException e) {
                                    // The dialog cannot be shown, so the SOS screen opens as is.
                                    addFrag(new SosFragment(), title);
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                // Location settings cannot be fixed, so no dialog is shown.
                                addFrag(new SosFragment(), title);
                                break;
                        }
                    }
                });
    }

    /**
     * Tells the server this student is logging out, and wipes the stored session and preferences
     * only on status "200". Answers arrive on a new background thread
     * (observeOn(Schedulers.newThread())), which is why the loader and toasts go through
     * runOnUiThread.
     */
    private void LogoutCall() {
        tools.showLoading();

        getCallSociety().getLogoutData("student_logout", preferenceManager.getRegisteredUserId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                runOnUiThread(() -> {
                    tools.stopLoading();
                    Tools.toast(HomepageActivity.this, getResources().getString(R.string.response_error_message), VariableBag.ERROR);
                });
            }

            @Override
            public void onNext(Object commonResponse) {
                CommonResponse response = (CommonResponse) commonResponse;
                runOnUiThread(() -> {
                    tools.stopLoading();
                });

                // The session is deleted and preferences cleared before LoginActivity starts.
                // finishAffinity then closes this activity and the ones below it in the task, so
                // Back from the login screen cannot return here.
                if (response.getStatus().equals("200")) {
                    preferenceManager.deleteLoginSession();
                    preferenceManager.clearPreferences();
                    startActivity(new Intent(HomepageActivity.this, LoginActivity.class));
                    finishAffinity();
                } else {
                    runOnUiThread(() -> Tools.toast(HomepageActivity.this, response.getMessage(), VariableBag.INFO));
                }

            }
        });
    }

    /**
     * Connectivity changes reach this activity but do nothing here.
     */
    @Override
    public void stateChanged() {
    }


    /**
     * Opens the screen named by a menu click key, compared ignoring case, with title as the
     * toolbar text; a key that matches no branch does nothing. While a VPN is detected, nothing
     * opens and the VPN dialog shows instead. isFromFcm only matters for the staff and employee
     * keys. icon is stored as the no-data picture before the screen opens.
     */
    public final void checkCall(int pos, String cickData, String title, boolean isFromFcm, String icon) {
        if (Tools.vpn(this)) {
            if (!isVPNVisible) {
                isVPNVisible = true;
                showVPNDialog();
            }
        } else {
            preferenceManager.setNoDataIcon(icon);
            if (pos != -1 && homeMenuAdapter != null) {
                // pos indexes the adapter's list, so it must be a valid position in it. -1 means
                // no grid item is tied to the click, and no badge is cleared; nor is one before
                // the grid's adapter is made (a notification opening the home).
                homeMenuAdapter.list.get(pos).setSetNewNotification(false);
                homeMenuAdapter.notifyItemChanged(pos);
            }
            // Only the student list shows the member search icon. addFrag does not touch that
            // icon, and viewHome hides it again.
            if (cickData.equalsIgnoreCase("StudentsViewFragment")) {
                addFrag(new StudentsViewFragment(), title);
                search_member.setVisibility(View.VISIBLE);
            } else if (cickData.equalsIgnoreCase("AnnouncementFragment")) {
                addFrag(new NoticeBoardFragment(), title);
            } else if (cickData.equalsIgnoreCase("EventDetailsFragment")) {
                addFrag(new EventsFragment(), title);
            } else if (cickData.equalsIgnoreCase("ServiceProviderFragment")) {
                addFrag(new ServiceProviderFragment(), title);
            } else if (cickData.equalsIgnoreCase("StaffFragment")) {
                // From a push, StaffFragment and employees open ResourceFragment(1); from a tile
                // they use the default constructor. Both keys lead to the same screen.
                if (isFromFcm) {
                    addFrag(new ResourceFragment(1), title);
                } else {
                    addFrag(new ResourceFragment(), title);
                }
            } else if (cickData.equalsIgnoreCase("employees")) {
                if (isFromFcm) {
                    addFrag(new ResourceFragment(1), title);
                } else {
                    addFrag(new ResourceFragment(), title);
                }
            } else if (cickData.equalsIgnoreCase("VehiclesFragment")) {
                addFrag(new VehiclesFragment(), title);
            } else if (cickData.equalsIgnoreCase("FacilityFragment")) {
                addFrag(new FacilityFragment(), title);
            } else if (cickData.equalsIgnoreCase("ComplainFragment")) {
                addFrag(new ComplainFragment(), title);
            } else if (cickData.equalsIgnoreCase("BillsFragment")) {
                // BillsFragment always starts with argument 0 from this path.
                addFrag(new BillsFragment(0), title);
            } else if (cickData.equalsIgnoreCase("PollFragment")) {
                addFrag(new PollFragment(), title);
            } else if (cickData.equalsIgnoreCase("BalancesheetFragment")) {
                addFrag(new BalancesheetFragment(), title);
            } else if (cickData.equalsIgnoreCase("BuildingDetailsFragment")) {
                addFrag(new BuildingDetailsFragment(), title);
            } else if (cickData.equalsIgnoreCase("ElectionFragment")) {
                addFrag(new ElectionFragment(), title);
            } else if (cickData.equalsIgnoreCase("DocumentFragment")) {
                // The assignment inside the call keeps a handle for refreshDoc. The LostAndFound
                // and Visitor branches below do the same for their refresh methods.
                addFrag(documentFragment = new DocumentFragment(), title);
            } else if (cickData.equalsIgnoreCase("EmergencyNumberFragment")) {
                addFrag(new EmergencyNumberFragment(), title);
            } else if (cickData.equalsIgnoreCase("GalleryFragment")) {
                addFrag(new NewGalleryFragment(), title);
            } else if (cickData.equalsIgnoreCase("ManagementDetailsFragment")) {
                addFrag(new ManagementDetailsFragment(), title);
            } else if (cickData.equalsIgnoreCase("AcademicsDetailsFragment")) {
                addFrag(new AcademicsDetailsFragment(), title);
            } else if (cickData.equalsIgnoreCase("NewsDetailsFragment")) {
                addFrag(new NewsDetailsFragment(), title);
            } else if (cickData.equalsIgnoreCase("CoursesFragment")) {
                addFrag(new CoursesFragment(), title);
            } else if (cickData.equalsIgnoreCase("ELearningFragment")) {
                addFrag(new ELearningFragment(), title);
            } else if (cickData.equalsIgnoreCase("StudentsByDepartmentFragment")) {
                addFrag(new StudentsByDepartmentFragment(), title);
            } else if (cickData.equalsIgnoreCase("SosFragment")) {
                // SOS may be protected by a PIN lock
                if (preferenceManager.getSosPinLock()) {
                    LockPinDialogFragment lockPinDialogFragment = new LockPinDialogFragment();
                    lockPinDialogFragment.show(getSupportFragmentManager(), "");
                    // The callback is set after show(). The dialog is committed through the
                    // fragment manager, so it is not on screen yet at this point. The right PIN
                    // asks for location, as without the lock, before the settings check.
                    lockPinDialogFragment.setUpInterface(new _$$Lambda$HomepageActivity$l66FM7YpyPdpAzfYSZIuHmkVjSI(this, title));
                } else {

                    // Without the lock, location permission comes first. Only the onGranted
                    // override continues to the settings check; this handler adds nothing for
                    // other outcomes.
                    Permissions.check(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    }, getString(R.string.location_per), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            EnableGPSAutoManuallyForSOS(title);
                        }
                    });


                }

            } else if (cickData.equalsIgnoreCase("RentSalesFragment")) {
                addFrag(new SellAndRentFragment(), title);
            } else if (cickData.equalsIgnoreCase("VisitorFragment")) {
                addFrag(visitorFragment = new VisitorFragment(), title);
            } else if (cickData.equalsIgnoreCase("MyParcelActivity")) {
                // The parcel and offer screens are activities. Each gets the title and the
                // tutorial value getVidId finds for it, or "0" when no menu title matches.
                Intent mIntent = new Intent(this, MyParcelActivity.class);
                mIntent.putExtra("vid", getVidId(title));
                mIntent.putExtra("title", title);
                startActivity(mIntent);
                tools.activity_anim(this);
            } else if (cickData.equalsIgnoreCase("OfferActivity")) {
                Intent mIntent = new Intent(this, OfferActivity.class);
                mIntent.putExtra("vid", getVidId(title));
                mIntent.putExtra("title", title);
                startActivity(mIntent);
                tools.activity_anim(this);
            } else if (cickData.equalsIgnoreCase("ProfileFragment")) {
                addFrag(new NewProfileFragment(), title);
            } else if (cickData.equalsIgnoreCase("ContactsFincasysFragment")) {
                addFrag(new ContactsFincasysFragment(), title);
            } else if (cickData.equalsIgnoreCase("LostAndFoundFragment")) {
                addFrag(lostAndFoundFragment = new LostAndFoundFragment(), title);
            } else if (cickData.equalsIgnoreCase("SearchOccupationFragment")) {
                // no screen is opened for this menu
            } else if (cickData.equalsIgnoreCase("PenaltyFragment")) {
                addFrag(new PenaltyFragment(), title);
            } else if (cickData.equalsIgnoreCase("RequestFragment")) {
                addFrag(new RequestFragment(), title);
            } else if (cickData.equalsIgnoreCase("ClassifiedFragment")) {
                addFrag(new ClassifiedFragment(), title);
            } else if (cickData.equalsIgnoreCase("SurveyFragment")) {
                addFrag(new SurveyFragment(), title);
            } else if (cickData.equalsIgnoreCase("KhataBookFragment")) {
                addFrag(new KhataBookFragment(), title);
            } else if (cickData.equalsIgnoreCase("EntertainmentFragment")) {
                // EntertainmentFragment is the only fragment here that also takes the title in its
                // constructor.
                addFrag(new EntertainmentFragment(title), title);
            } else if (cickData.equalsIgnoreCase("AssignmentFragment")) {
                addFrag(new AssignmentFragment(), title);
            } else if (cickData.equalsIgnoreCase("DiscussionFragment")) {
                addFrag(new DiscussionFragment(), title);
            } else if (cickData.equalsIgnoreCase("UtilityFragment")) {
                addFrag(new UtilityFragment(), title);
            } else if (cickData.equalsIgnoreCase("PropertyTransferFragment")) {
                addFrag(new PropertyTransferFragment(), title);
            } else if (cickData.equalsIgnoreCase("timeline")) {
                // The timeline, chat and settings keys start activities, so the home view or
                // current fragment stays in place beneath them.
                startActivity(new Intent(HomepageActivity.this, NewsFeedActivity.class));
            } else if (cickData.equalsIgnoreCase("chat")) {
                startActivity(new Intent(HomepageActivity.this, ChatMainActivity.class));
                tools.activity_anim(this);
            } else if (cickData.equalsIgnoreCase("settings")) {
                startActivity(new Intent(HomepageActivity.this, SettingsActivity.class));
                tools.activity_anim(this);
            } else if (cickData.equalsIgnoreCase("WalletHomeActivity")) {
                // Goes through menuMyWallet, the same path as the drawer's wallet entry.
                menuMyWallet();
            } else if (cickData.equalsIgnoreCase("AboutUsFragment")) {
                addFrag(new AboutUsFragment(), title);
            } else if (cickData.equalsIgnoreCase("myResidentCard")) {
                addFrag(new myResidentCard(), title);
            } else if (cickData.equalsIgnoreCase("stateServiceFragment")) {
                addFrag(new stateServiceFragment(), title);
            } else if (cickData.equalsIgnoreCase("newslettersFragment")) {
                addFrag(new listNewsLatterFragment(), title);
            } else if (cickData.equalsIgnoreCase("CommonPaymentFragment")) {
                addFrag(new DirectPaymentFragment(), title);
            } else if (cickData.equalsIgnoreCase("IReportFragment")) {
                addFrag(new IReportFragment(), title);
            } else if (cickData.equalsIgnoreCase("management")) {
                addFrag(new ManagementDetailsFragment(), title);
            } else if (cickData.equalsIgnoreCase("academics")) {
                addFrag(new AcademicsDetailsFragment(), title);
            } else if (cickData.equalsIgnoreCase("news")) {
                addFrag(new NewsDetailsFragment(), title);
            } else if (cickData.equalsIgnoreCase("eLearning")) {
                addFrag(new ELearningFragment(), title);
            } else if (cickData.equalsIgnoreCase("academic_calendar")) {
                addFrag(new AcademicCalendarFragment(), title);
            } else if (cickData.equalsIgnoreCase("accommodation")) {
                addFrag(new SellAndRentFragment(), title);
            } else if (cickData.equalsIgnoreCase("lectures")) {
                addFrag(new LecturesFragment(), title);
            } else if (cickData.equalsIgnoreCase("student_affairs")) {
                addFrag(new RequestFragment(), title);
            } else if (cickData.equalsIgnoreCase("my_courses")) {
                addFrag(new CoursesFragment(), title);
            } else if (cickData.equalsIgnoreCase("registration")) {
                addFrag(new RegistrationLinksFragment(), title);
            } else if (cickData.equalsIgnoreCase("timetable")) {
                addFrag(new TimetableDetailsFragment(), title);
            } else if (cickData.equalsIgnoreCase("my_results")) {
                addFrag(new MyResultFragment(), title);
            } else if (cickData.equalsIgnoreCase("students_by_department")) {
                addFrag(new StudentsByDepartmentFragment(), title);
            } else if (cickData.equalsIgnoreCase("gate_pass")) {
                addFrag(new myResidentCard(), title);
            } else if (cickData.equalsIgnoreCase("project_showcase")) {
                addFrag(new ProjectsFragment(), title);
            } else if (cickData.equalsIgnoreCase("opportunities")) {
                addFrag(new OpportunitiesFragment(), title);
            } else if (cickData.equalsIgnoreCase("clubs_societies")) {
                addFrag(new ClubsAndSocietiesFragment(), title);
            } else if (cickData.equalsIgnoreCase("attendance")) {
                addFrag(new AttendanceFragment(), title);
            } else if (cickData.equalsIgnoreCase("notepad")) {
                startActivity(new Intent(this, MyNotesActivity.class));
                tools.activity_anim(this);
            } else if (cickData.equalsIgnoreCase("study_group")) {
                startActivity(new Intent(this, ChatMainActivity.class));
                tools.activity_anim(this);
            }
        }

    }

    /**
     * Applies the three hide flags stored from the units answer; a true flag hides. When timeline
     * and chat are both hidden, the whole bottom bar is removed; otherwise the bar shows. For
     * example, with timeline hidden and chat shown, the timeline item goes, and the chat block
     * below shows the chat item and makes the bar visible.
     */
    public void checkMenuStatusHide() {
        /**
         * Activity Menu
         */
        if (preferenceManager.getMenuMyActivity()) {
            menuMyActivity.setVisibility(View.GONE);
        } else {
            menuMyActivity.setVisibility(View.VISIBLE);
        }


        /**
         * Timeline
         */
        if (preferenceManager.getMenuTimeline()) {
            navigation.getMenu().findItem(R.id.navigation_gifts).setVisible(false);

            if (preferenceManager.getMenuChat()) {

                navigation.setVisibility(View.GONE);

            } else {

                navigation.setVisibility(View.VISIBLE);

            }
        } else {
            navigation.getMenu().findItem(R.id.navigation_gifts).setVisible(true);
            navigation.setVisibility(View.VISIBLE);
        }

        /**
         * Chat
         */
        if (preferenceManager.getMenuChat()) {
            navigation.getMenu().findItem(R.id.navigation_chat).setVisible(false);
        } else {
            navigation.getMenu().findItem(R.id.navigation_chat).setVisible(true);

            navigation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the UI string table and stores the whole answer, as JSON, under VariableBag.LANGUAGE
     * followed by the university id. It builds its own RestClient service on
     * VariableBag.COMMON_URL instead of using getCallSociety(), and delivers on the main thread,
     * so stopLoading needs no runOnUiThread. Labels already set by setData are not refreshed here.
     */
    public void downloadLanguage() {
        tools.showLoading();
        RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY)
                .getLanguageValues("getLanguageValues", "5").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                tools.stopLoading();
            }

            @Override
            public void onNext(Object responseBody) {
                Log.e("%%%%%%", "onNext: " + new Gson().toJson(responseBody));
                tools.stopLoading();
                languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getUniversityId(), new Gson().toJson(responseBody));
                languagePreferenceManager.setKeyValueString("language_id", languagePreferenceManager.getKeyValueString("language_id"));
            }
        });
    }

    /**
     * Back works in three steps. An open drawer closes. On the home view, an exit confirmation
     * asks before finishAffinity closes the task. On a feature screen, every video player is
     * released, the home view returns and the bottom bar is set back to home.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START, true);
        } else if (rel_home_view.getVisibility() == View.VISIBLE) {

            FincasysDialog fincasysDialog = new FincasysDialog(this, 6);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_exit"));
            fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("thanks_for_using_this_app"));
            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("exit"));
            fincasysDialog.setCancelable(false);
            fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
            fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                fincasysDialog.dismiss();
                finishAffinity();
            });
            // A show() that throws is only logged, so Back does not crash here.
            try {
                fincasysDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // freeMemory runs right after the dialog is shown, not after the user confirms exit.
            freeMemory();
        } else {
            // Players are released before the fragment container is hidden, so no video keeps
            // playing behind the home view.
            JCVideoPlayer.releaseAllVideos();
            viewHome();
            navigation.setSelectedItemId(R.id.navigation_shop);
        }

    }


    /**
     * Wires the views once the layout is bound: drawer toggle, bottom bar, toolbar buttons, cached
     * slides and labels. It then acts on the launch intent's notification extras, starts the
     * in-app update check and adds unread badges to the bottom bar. The menu grid itself is filled
     * later, by onResume.
     */
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Kept in a static field so code outside this activity can call its public refresh
        // methods; those post to the UI thread themselves.
        Delegate.homepageActivity = this;
        drawer.addDrawerListener(toggle);
        // Each drawer open, slide or state change hides the soft keyboard, so a keyboard left open
        // does not sit over the drawer.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerOpened(@NotNull View drawerView) {
                Tools.hideSoftKeyboard(HomepageActivity.this);
            }


            @Override
            public void onDrawerClosed(@NotNull View drawerView) {
            }

            @Override
            public void onDrawerSlide(@NotNull View drawerView, float slideOffset) {
                Tools.hideSoftKeyboard(HomepageActivity.this);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Tools.hideSoftKeyboard(HomepageActivity.this);
            }

        });


        toggle.syncState();
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);


        dialogBuilder = new Dialog(this);

        // Posted so setShowCase runs only after the toolbar has been laid out.
        toolbar.post(this::setShowCase);
        voice_search.setOnClickListener(this);
        lin_socety_data.setVisibility(View.VISIBLE);
        tv_socety_name.setText(preferenceManager.getUniversityName());
        tv_socety_address.setText(preferenceManager.getCollegeName());
        tv_share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                tv_share();
            }
        });
        setSideProfileData();
        adminPic.setOnClickListener(new _$$Lambda$HomepageActivity$48u6v742xhr0mGeXGMvL5FKhHFY(this)); // my profile, the students' search icon hidden
        getSliderData();

        setData();
        tv_update.setOnClickListener(clickedView -> downloadLanguage());

        tv_logout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                logout();
            }
        });

        search_member.setOnClickListener(new _$$Lambda$HomepageActivity$BuHiJhPHpOr0FvTOJHNqL9Qgp18(this));
        home.setOnClickListener(clickedView -> viewHome());
        menuMyActivity.setOnClickListener(clickedView -> {
            startActivity(new Intent(HomepageActivity.this, com.valderex.laspotech.newTheme.MyActivities.MyActivity.class));

        });
        Bundle bundle = getIntent().getExtras();
        NotificationManager visitorNotificationNM = VariableBag.visitorNotificationNM;
        // The SOS notification is cleared from the tray when the home opens, but only if a manager
        // was stored in VariableBag.
        if (visitorNotificationNM != null) {
            visitorNotificationNM.cancel(VariableBag.SOS_NOTIFICATION_ID);
        }
        recy_menu_nav.setLayoutManager(new LinearLayoutManager(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recy_menu_nav.setHasFixedSize(true);
        // This layout manager replaces the LinearLayoutManager set just above; the drawer entries
        // are listed in a one-column grid.
        recy_menu_nav.setLayoutManager(gridLayoutManager);

        VariableBag.BACKIMG = preferenceManager.getBackBanner();
        if (bundle != null) {
            try {
                // A push for another society (an id that is set, is not "0" and differs from the
                // current one) switches society first and passes on all the extras. Otherwise the
                // push is acted on here. For example, society_id "0" counts as no society and
                // falls through to the callVid branches.
                if (bundle.getString("society_id") != null && !bundle.getString("society_id").equalsIgnoreCase("0") && !bundle.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
                    Log.e("%%%%%%", "initCode: change " + bundle.getString("society_id"));
                    changeSociety(bundle.getString("society_id"), true, bundle.getString("callVid"), bundle.getString("otime"), bundle.getString("sos_by"), bundle.getString("sos_title"), bundle.getString("menuClick"));
                } else {
                    // callVid picks the action: "4" shows the missed-SOS dialog, "6" opens a menu
                    // screen, and "7" and "8" do nothing here. A missing callVid throws on
                    // equalsIgnoreCase; the catch below only logs it, so nothing is shown.
                    if (bundle.getString("callVid").equalsIgnoreCase("4")) {
                        // The dialog is not cancelable, so only the close icon dismisses it. Its
                        // text names the sender and the alert title, with the time shown
                        // separately.
                        Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_sos_view);
                        TextView tv_userName = dialog.findViewById(R.id.tv_userName);
                        ImageView close = dialog.findViewById(R.id.close_dialog);
                        final TextView tvTime = dialog.findViewById(R.id.tv_time);
                        tvTime.setText("" + bundle.getString("otime"));
                        close.setOnClickListener(view -> dialog.dismiss());
                        tv_userName.setText("" + bundle.getString("sos_by") + "  for  " + "(" + bundle.getString("sos_title") + ")");
                        dialog.show();

                    } else if (Objects.requireNonNull(bundle.getString("callVid")).equalsIgnoreCase("6")) {
                        // This runs before onResume has called getMenuData, so the kept menu that
                        // setClickFormFCMNotification looks the key up in is read here; the grid's
                        // adapter is made later, by onResume.
                        menuList = preferenceManager.getObject("menuHome", HomeMenuResponse.class);
                        setClickFormFCMNotification(bundle.getString("menuClick"));
                    } else if (Objects.requireNonNull(bundle.getString("callVid")).equalsIgnoreCase("7")) {
                    } else if (Objects.requireNonNull(bundle.getString("callVid")).equalsIgnoreCase("8")) {
                    }
                }
            } catch (Exception e) {
                Tools.log("@@" + "inten", "initCode: " + e.getMessage());
            }
        }

        // When an update is available and IMMEDIATE is allowed, the blocking update screen starts
        // with MY_REQUEST_CODE (654). A failure to start is only logged, and no listener is set
        // for a failed info request.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    AppUpdateType.IMMEDIATE,
                                    this,
                                    MY_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }

                    }
                });


        // Only logs whether notification listener access is granted; nothing else here depends on
        // the result.
        try {
            //Get the enabled notification listeners string
            String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
            //check to see if the enabledNotificationListeners String contains our package name
            String pkg = getPackageName();
            if (flat != null && flat.contains(pkg)) {
                Tools.log("ACC", "Have Notification access");
            } else {
                Tools.log("ACC", "Don't Have Notification access");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Child 0 of the BottomNavigationView is its menu view. Children 1 and 2 are taken as the
        // timeline and chat items, so these indexes depend on the order of items in the bottom
        // menu.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        View iconView = menuView.getChildAt(2);
        View iconViewTimeline = menuView.getChildAt(1);
        itemViewChat = (BottomNavigationItemView) iconView;
        itemViewTimeline = (BottomNavigationItemView) iconViewTimeline;

        // Badges are added only to items that are not hidden. tvHomeChatCount and timelineCount
        // stay null otherwise.
        if (!preferenceManager.getMenuChat()) {
            View count = LayoutInflater.from(this).inflate(R.layout.unread_message_layout, menuView, false);
            tvHomeChatCount = count.findViewById(R.id.tvUnreadChats);
            if (itemViewChat != null) {
                itemViewChat.addView(count);
            }
        }
        if (!preferenceManager.getMenuTimeline()) {
            View timeline = LayoutInflater.from(this).inflate(R.layout.unread_dot_layout, menuView, false);
            timelineCount = timeline.findViewById(R.id.tvUnreadView);
            if (itemViewTimeline != null) {
                itemViewTimeline.addView(timeline);
            }
        }
    }

    /**
     * Unread dot added onto the timeline item; null while timeline is hidden.
     */
    public View timelineCount;

    // A push for a menu key marks its grid item new, until checkCall opens it.
    public void setIsNewNotification(String notificationId) {
        runOnUiThread(() -> {
            // Every item with that click key is marked, not just the first. With no adapter yet
            // (no menu kept), the loop does nothing.
            for (int i = 0; homeMenuAdapter != null && i < homeMenuAdapter.list.size(); i++) {
                if (homeMenuAdapter.list.get(i).getMenuClick().equalsIgnoreCase(notificationId)) {
                    homeMenuAdapter.list.get(i).setSetNewNotification(true);
                    homeMenuAdapter.notifyItemChanged(i);
                }
            }
        });
    }

    /**
     * Each return to this activity re-reads the kept menu, asks the server for a fresh one, and
     * refreshes the notification count and bell.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMenuData();
        // NotificationTask only subscribes from its background thread. The count arrives later, on
        // a new thread, and is applied on the UI thread.
        new NotificationTask(this).execute();
        refreshNotification();
    }

    /**
     * Shows kept slides at once, then asks the server. A non-empty answer is stored under
     * "sliderResponse", replaces the slides, and rebuilds the adapter and indicator. An error
     * answer changes nothing on screen.
     */
    @SuppressLint("CheckResult")
    private void getSliderData() {
        sliderImgs = new ArrayList<>();
        try {
            HomeMenuResponse homeMenuCacheResponse = preferenceManager.getObject("sliderResponse", HomeMenuResponse.class);
            if (homeMenuCacheResponse != null && homeMenuCacheResponse.getSlider() != null
                    && homeMenuCacheResponse.getSlider().size() > 0) {
                sliderImgs.addAll(homeMenuCacheResponse.getSlider());
                ImageSliderInfiniteAdapter adapter = new ImageSliderInfiniteAdapter(HomepageActivity.this, sliderImgs, true);
                viewPager.setAdapter(adapter);
                // The dot of the slide in view stands out, and follows the slides as they turn.
                indicator.setHighlighterViewDelegate(new _$$Lambda$HomepageActivity$C_fCC1H_KIgK5v4_O2zv7_CwV4U(this));
                indicator.setUnselectedViewDelegate(new _$$Lambda$HomepageActivity$I1PJjeP5XHwdd_qV_eI7XyHey5A(this));
                viewPager.setOnIndicatorProgress(new _$$Lambda$HomepageActivity$eSJmf0ngDWDJRXUF3xlKkygbqys(this));

                // Dots are counted from the pager after the new adapter is set, so the count
                // matches the list just shown.
                indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
                viewPager.resumeAutoScroll();

                adapter.setUpInterface(new _$$Lambda$HomepageActivity$yVNPLRc4jjfZLb_tCLAwwXDIZpY(this)); // a slide tap: its advertisement
            } else {
                // Nothing was shown from the cache; only a server answer can fill the banner now.
                sliderCheck = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            sliderCheck = true;
        }

        getCallSociety().getSliderData("getSlider", preferenceManager.getUniversityId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Object sliderResponse) {
                SliderResponse response = (SliderResponse) sliderResponse;
                runOnUiThread(() -> {
                    try {
                        HomeMenuResponse homeMenuCacheResponseCchek = preferenceManager.getObject("sliderResponse", HomeMenuResponse.class);
                        if (homeMenuCacheResponseCchek != null && homeMenuCacheResponseCchek.getSlider() != null && !homeMenuCacheResponseCchek.getSlider().isEmpty() && homeMenuCacheResponseCchek.getSlider().size() > 0) {
                            sliderImgs.clear();
                        }

                    } catch (Exception ignored) {

                    }
                    if (response != null && response.getSlider() != null && !response.getSlider().isEmpty() && response.getSlider().size() > 0) {
                        preferenceManager.setObject(response, "sliderResponse");
                        sliderImgs.clear();
                        sliderImgs.addAll(response.getSlider());
                        // The first slide's image name is stored as VariableBag.BACKGROUND for
                        // code that reads it statically.
                        VariableBag.BACKGROUND = sliderImgs.get(0).getSliderImageName();

                        ImageSliderInfiniteAdapter adapter = new ImageSliderInfiniteAdapter(HomepageActivity.this, sliderImgs, true);
                        viewPager.setAdapter(adapter);
                        indicator.setHighlighterViewDelegate(new _$$Lambda$HomepageActivity$C_fCC1H_KIgK5v4_O2zv7_CwV4U(HomepageActivity.this));
                        indicator.setUnselectedViewDelegate(new _$$Lambda$HomepageActivity$I1PJjeP5XHwdd_qV_eI7XyHey5A(HomepageActivity.this));
                        viewPager.setOnIndicatorProgress(new _$$Lambda$HomepageActivity$eSJmf0ngDWDJRXUF3xlKkygbqys(HomepageActivity.this));

                        indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
                        viewPager.resumeAutoScroll();

                        // The indicator is made visible only here, after a non-empty server
                        // answer.
                        indicator.setVisibility(View.VISIBLE);

                        adapter.setUpInterface(new _$$Lambda$HomepageActivity$yVNPLRc4jjfZLb_tCLAwwXDIZpY(HomepageActivity.this));
                    }
                });
            }
        });

    }

    /**
     * Opens the SOS alert screen, passing the society id as its extra.
     */
    public void startActivitySOS(String society_id) {
        Intent intent = new Intent(this, SOSAlertActivity.class);
        intent.putExtra("society_id", society_id);
        startActivity(intent);
    }

    /**
     * Routes a push's menu key. Wallet and profile are handled by key directly; any other key must
     * match a menu entry, which supplies the title and icon. A null or empty key does nothing.
     */
    public void setClickFormFCMNotification(String menuClick) {
        if (menuClick != null && menuClick.length() > 0) {
            if (menuClick.equalsIgnoreCase("WalletHomeActivity")) {
                checkCall(0, menuClick, preferenceManager.getJSONKeyStringObject("my_wallet"), true, "");
            } else if (menuClick.equalsIgnoreCase("userProfile")) {
                // Profile opens through addFrag directly, not checkCall, so the VPN check and the
                // tile mark are skipped for it.
                addFrag(new NewProfileFragment(), preferenceManager.getJSONKeyStringObject("my_profile"));
            } else {
                // Precondition: menuList must already be loaded (by getMenuData, or from the kept
                // menu for a notification), or this loop throws. The first menu entry whose click
                // key matches, ignoring case, is opened, and only that one.
                for (int i = 0; i < menuList.getAppmenu().size(); i++) {
                    if (menuList.getAppmenu().get(i).getMenuClick().equalsIgnoreCase(menuClick)) {
                        checkCall(i, menuClick, menuList.getAppmenu().get(i).getMenuTitle(), true, menuList.getAppmenu().get(i).getMenuIcon());
                        break;
                    }
                }
            }
        }
    }


    /**
     * Shows the kept menu, then asks the server for a new one, whose answer HomeMenuSubscriber
     * handles. A kept menu builds the grid adapter once and afterwards only updates its list; with
     * none kept, the loading row shows. The server is not asked while a VPN is detected.
     */
    @SuppressLint({})
    private void getMenuData() {
        // A three-column grid. The span lookup below fills the last row when the tile count is not
        // a multiple of 3.
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, notifyItemChanged for a new-mark redraws the tile without a
        // change animation.
        recyclerView.setItemAnimator(null);

        try {

            menuList = preferenceManager.getObject("menuHome", HomeMenuResponse.class);

            if (menuList != null && menuList.getAppmenu() != null && menuList.getAppmenu().size() > 0) {
                ps_bar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (homeMenuAdapter != null) {
                    homeMenuAdapter.upDate(menuList.getAppmenu());
                } else {
                    // Only counts that leave a short last row get a lookup. The last tile spans 3
                    // when it is alone in its row (count minus 1 divisible by 3) and 2 when it
                    // shares the row with one tile. For example, 7 tiles give rows of 3 and 3,
                    // then one tile spanning 3; 8 tiles give 3, 3, then tiles of span 1 and 2.
                    if (menuList.getAppmenu().size() % 3 != 0) {
                        if (menuList.getAppmenu().size() % 2 == 0) {
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    // The lookup reads the menuList field each time it is called,
                                    // so it follows the current list rather than the one present
                                    // when it was set.
                                    return position == menuList.getAppmenu().size() - 1 ? ((menuList.getAppmenu().size() - 1) % 3 == 0 ? 3 : 2) : 1;
                                }
                            });
                        } else {

                            Tools.log("@@", "initCodeMenu: 2");
                            // For an odd count, count minus 1 is even, so this gives 3 or 2, as
                            // the even branch does. For example, with 5 tiles, 4 is not divisible
                            // by 3 but is even, so the last tile spans 2 beside one tile of span
                            // 1.
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    return position == menuList.getAppmenu().size() - 1 ? ((menuList.getAppmenu().size() - 1) % 3 == 0 ? 3 : ((menuList.getAppmenu().size() - 1) % 2 == 0 ? 2 : 1)) : 1;
                                }
                            });
                        }
                    }

                    homeMenuAdapter = new HomeMenuAdapter(this, menuList.getAppmenu());
                    recyclerView.setAdapter(homeMenuAdapter);
                }
                // The listener is set again on every call. Taps reach checkCall with the tile's
                // position and isFromFcm false.
                homeMenuAdapter.setUpListner((clickData, title, pos, icon) -> checkCall(pos, clickData, title, false, icon));

                // The hide flags are applied again each time a kept menu is shown.
                checkMenuStatusHide();
            } else {
                ps_bar.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                val = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Tools.log("society id", "getMenuData: " + preferenceManager.getSocietyId());
        Tools.log("VPN Local", "getVPNCheck: " + preferenceManager.getVPNCheck());
        // The VPN check comes after the cached menu is shown, so a VPN blocks only the refresh.
        // The dialog shows at most once per activity instance.
        if (Tools.vpn(this)) {
            if (!isVPNVisible) {
                isVPNVisible = true;
                showVPNDialog();
            }
        } else {
            getCallSociety().getAppmenu("getAppmenu",
                            preferenceManager.getUniversityId(),
                            preferenceManager.getYearId(),
                            preferenceManager.getCollegeId(),
                            preferenceManager.getBranchId(),
                            preferenceManager.getSemesterId(),
                            preferenceManager.getClassId(),
                            preferenceManager.getRegisteredUserId(), "0", preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new HomeMenuSubscriber(this)); // answered by HomepageActivity$8: the menu, and the advertisement pop-up
        }
    }

    /**
     * Shares the launcher icon as a picture together with the invite text.
     */
    public void tv_share() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        onClickApp(bitmap);
    }

    /**
     * Returns to the home view: grid and slides visible, fragment container hidden, and the
     * toolbar showing the university and college names again. The last fragment is not removed
     * from the fragment manager; it is only hidden with its container.
     */
    @SuppressLint({})
    private void viewHome() {
        // FLAG_SECURE blocks screenshots and screen recording; it is cleared each time the home
        // view comes back.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        rel_home_view.setVisibility(View.VISIBLE);
        dash_frag_container.setVisibility(View.GONE);
        search_member.setVisibility(View.GONE);
        tv_noti_count.setVisibility(View.GONE);
        home.setVisibility(View.GONE);
        voice_search.setVisibility(View.VISIBLE);

        fram_noti.setVisibility(View.VISIBLE);
        player.setVisibility(View.GONE);
        lin_socety_data.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.GONE);
        tv_socety_name.setText(preferenceManager.getUniversityName());
        tv_socety_address.setText(preferenceManager.getCollegeName());

        AndroidUtilities.hideKeyboard(rel_home_view);


    }

    /**
     * Shows one feature screen in place of the home view. replace with the tag "MY_FRAGMENT" swaps
     * out any previous fragment, and nothing goes on the back stack, so Back is handled by
     * onBackPressed alone. commitAllowingStateLoss lets the change run after state is saved,
     * though that change is then lost if the activity is recreated.
     */
    @SuppressLint({})
    public void addFrag(Fragment fragment, String title) {
        // Views left in the container are removed before the transaction adds the new fragment.
        if (dash_frag_container.getChildCount() > 0) {
            dash_frag_container.removeAllViews();
        }
        try {
            tv_title.setText(title + "");
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction().disallowAddToBackStack();
            fragmentTransaction.replace(R.id.dash_frag_container, fragment, "MY_FRAGMENT");
            fragmentTransaction.commitAllowingStateLoss();
            home.setVisibility(View.VISIBLE);

            fram_noti.setVisibility(View.GONE);
            voice_search.setVisibility(View.GONE);
            lin_socety_data.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);

            dash_frag_container.setVisibility(View.VISIBLE);
            rel_home_view.setVisibility(View.GONE);

            // The video button shows only for a tutorial value that is longer than 3 characters
            // and is not "0". getVidId returns "0" when no menu title matches the screen title.
            if (!getVidId(title).equalsIgnoreCase("0") && getVidId(title).length() > 3) {
                player.setVisibility(View.VISIBLE);
            } else {
                player.setVisibility(View.GONE);
            }

            // The listener looks the value up again when tapped, from the menuList current at that
            // moment.
            player.setOnClickListener(v -> {

                if (!getVidId(title).equalsIgnoreCase("0") && getVidId(title).length() > 3) {
                    // Values using the https scheme play full screen from that URL; anything else
                    // goes to VideoActivity as its video argument.
                    if (getVidId(title).startsWith("https://")) {
                        Intent intent = new Intent(this, FullscreenVideoActivity.class);
                        intent.putExtra("url", getVidId(title));
                        startActivity(intent);
                        tools.activity_anim(this);
                    } else {
                        Intent intent = new Intent(this, VideoActivity.class);
                        intent.putExtra(VideoActivity.ARG_VIDEO_URL, getVidId(title));
                        startActivity(intent);
                        tools.activity_anim(this);
                    }
                } else {
                    Tools.toast(this, "No Tutorial Available", Toast.LENGTH_SHORT);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Finds a screen's tutorial video by its menu title, compared ignoring case; the first match
     * wins. Entries with no title are skipped. With no menu loaded, or no match, the answer is
     * "0".
     */
    private String getVidId(String title) {
        if (menuList != null) {
            for (int i = 0; i < menuList.getAppmenu().size(); i++) {
                if(menuList.getAppmenu().get(i).getMenuTitle()!=null) {
                    if (title.toLowerCase().equalsIgnoreCase(menuList.getAppmenu().get(i).getMenuTitle().toLowerCase())) {
                        return menuList.getAppmenu().get(i).getTutorialVideo();
                    }
                }
            }
        }
        return "0";
    }

    /**
     * Starts the system speech recognizer in free-form mode, in the device's default language,
     * under request code 121. On a device with no recognizer, ActivityNotFoundException is caught
     * and an error toast shows instead.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, MY_DATA_CHECK_CODE);
        } catch (ActivityNotFoundException a) {
            Tools.toast(this, getString(R.string.speech_not_supported), VariableBag.ERROR);
        }

    }

    /**
     * Any drawer menu item opens the contact screen with a fixed English title, then closes the
     * drawer. Returning true marks the item selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        addFrag(new ContactUsFragment(), "Contact Us");
        drawer.closeDrawer(GravityCompat.START, true);
        return true;
    }

    /**
     * Only asks the VM to run finalizers and collect garbage. The runtime may treat both as hints,
     * so nothing here is certain to free memory.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }


    /**
     * Fills the drawer and bottom bar labels from the stored string table by key. It runs once,
     * from onViewReady, so strings fetched later by downloadLanguage show only when the activity
     * is created again.
     */
    @SuppressLint({})
    private void setData() {

        tv_version.setText(preferenceManager.getJSONKeyStringObject("app_name") + " - V.1.0.2  ");
        tv_menu_name.setText( preferenceManager.getJSONKeyStringObject("home"));
        tvMenuMyActivity.setText(preferenceManager.getJSONKeyStringObject("my_activities"));

        tvMenuSettings.setText(preferenceManager.getJSONKeyStringObject("settings"));

        tvMenuReminder.setText(preferenceManager.getJSONKeyStringObject("reminder"));
        tvMenuRateApp.setText(preferenceManager.getJSONKeyStringObject("rate_app"));
        tv_share.setText(preferenceManager.getJSONKeyStringObject("share_app"));
        tv_logout.setText(preferenceManager.getJSONKeyStringObject("logout"));
        tvMyWallet.setText(preferenceManager.getJSONKeyStringObject("my_wallet"));
        tv_update.setText(preferenceManager.getJSONKeyStringObject("check_for_update"));
        tvMenuMyTransection.setText(preferenceManager.getJSONKeyStringObject("my_transaction"));

        // bottom Menu
        navigation.getMenu().findItem(R.id.navigation_shop).setTitle(preferenceManager.getJSONKeyStringObject("home"));
        navigation.getMenu().findItem(R.id.navigation_gifts).setTitle(preferenceManager.getJSONKeyStringObject("timeline"));
        navigation.getMenu().findItem(R.id.navigation_chat).setTitle(preferenceManager.getJSONKeyStringObject("chat"));
    }

    /**
     * Writes the bitmap as a PNG named after the app into images/ under the external cache, then
     * shares it through FileProvider with a read grant. The authority string must match a provider
     * declared for the app, or getUriForFile throws.
     */
    public void onClickApp(Bitmap bitmap) {
        try {
            Tools.log("###", "fetch:  start");
            File file = new File(this.getExternalCacheDir(), "images");
            // mkdirs returns false when the folder already exists; the write goes on either way.
            if (file.mkdirs()) {
                Tools.log("$$$", "created DIR: ");
            }

            FileOutputStream out = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

            Uri uri = null;
            uri = FileProvider.getUriForFile(HomepageActivity.this, "com.valderex.laspotech.droidninja.filepicker.provider", new File(file, getString(R.string.app_name) + ".png"));
            if (uri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The MIME type comes from the provider for the file just written.
                shareIntent.setDataAndType(uri, getContentResolver().getType(uri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello\n" +
                        "I am referring you Mobile Application named LASPOTECH which is a Society Management Mobile Application (Platform).\n" +
                        "LASPOTECH is a Building Management and Community Development is a mobile application which provides Community Management Services vide a comprehensive security management system which provides carious maintenance services to \n" +
                        "•\tBuildings \n" +
                        "•\tApartments\n" +
                        "•\tSocieties\n" +
                        "•\tComplexes\n" +
                        "•\tIndustries\n" +
                        "•\tCommunities\n" +
                        "•\tUniversities\n" +
                        "by way of technology platform (mobile application/website) to ensure safety, security, convenience, ease and leisure to its users\n" +
                        "\n" +
                        "Android App: https://play.google.com/store/apps/details?id=com.example.campusapp\n" +
                        "iOS App: https://apps.apple.com/us/app/campus-app/id0000000000\n" +
                        "Download Brochure : https://www.vendor.example/brochure.pdf\n" +
                        "");

                // A chooser is shown each time, even when a default share target exists.
                startActivity(Intent.createChooser(shareIntent, "Choose an app"));
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"SetTextI18n"})
    public void setSideProfileData() {
        // Drawer header: the student's name, branch and semester joined with " - ", and the
        // profile picture.
        tv_userName.setTextWithMarquee(preferenceManager.getUserName());
        tv_block_name.setTextWithMarquee(preferenceManager.getBranchName() + " - " + preferenceManager.getSemesterName());

        Tools.displayImageURL(this, adminPic, preferenceManager.getStudentProfile());
    }

    /**
     * Lets code on any thread reload the menu. getMenuData touches views, so it is posted to the
     * UI thread.
     */
    public void initCode() {
        runOnUiThread(this::getMenuData);
    }

    // As ChatViewActivity.changeSociety: the server switches the student to the society, then the home
    // loads anew for it (from a notification, its intent again: the missed SOS or menu it names).
    public void changeSociety(String societyId, boolean isFromNotification, String callVid, String otime, String sos_by, String sos_title, String menuClick) {
        runOnUiThread(() -> getCallSociety().changeSociety("changeSociety", preferenceManager.getRegisteredUserId(), societyId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        CommonResponse response = (CommonResponse) o;
                        // The toast type follows the status: VariableBag.SUCCESS_CODE gives a
                        // success toast, anything else a warning. The message shows either way.
                        Tools.toast(HomepageActivity.this, response.getMessage(), response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) ? VariableBag.SUCCESS : VariableBag.WARNING);
                        // The switch is applied only when the server echoes the requested society
                        // id. Errors are dropped without a message.
                        if (response.getSociety_id() != null && response.getSociety_id().equalsIgnoreCase(societyId)) {
                            Tools.currentSocietyModelObj(null);
                            // A society with no strings stored yet takes the current ones, as the other screens' changeSociety do.
                            if (languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + societyId) == null)
                                languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + societyId, languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + preferenceManager.getUniversityId()));
                            preferenceManager.setSocietyId(societyId);
                            // The stored society now equals the intent's society_id, so the
                            // restarted onViewReady takes the callVid branch instead of switching
                            // again.
                            reload();
                        }
                    }
                }));
    }

    public void startActivityVisitorAlert(String society_id, String visitorId,
                                          String visitorName, String visitorProfile, String visitorType, String visitorMobile, String userMobile, String visitFrom,
                                          String visitLogo, String visitTime, boolean b, String visitor_status, String unitName, boolean isSocietyChanged, int notiId,
                                          String username, String userId, String blockId, String baseUrl) {
        // Hands every visitor field to StartVisitorAlertRunnable on the UI thread. The runnable
        // receives unitName, visitor_status and b in that order, not the order of this method's
        // parameters, so keep both lists in step when changing either.
        runOnUiThread(new com.valderex.laspotech.activity.StartVisitorAlertRunnable(this, society_id, visitorId, visitorName, visitorProfile, visitorType, visitorMobile,
                userMobile, visitFrom, visitLogo, visitTime, unitName, visitor_status, b, isSocietyChanged, notiId, username, userId, blockId, baseUrl));
    }

    @Override
    public void onClick(View v) {
        // Only the voice search icon is registered with this listener, in onViewReady.
        switch (v.getId()) {
            case R.id.voice_search: {
                promptSpeechInput();
            }
            break;
        }
    }

    /**
     * Restarts this activity with its own launch intent and no transition: finish first, then
     * start. overridePendingTransition(0, 0) around finish, plus FLAG_ACTIVITY_NO_ANIMATION, keep
     * the restart from animating. The new instance runs onViewReady and onResume from scratch,
     * with fresh fields.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @OnClick(R.id.tvMenuMyTransection)
    @SuppressLint({})
    public void menuMyTransaction() {
        startActivity(new Intent(HomepageActivity.this, TransactionActivity.class));
    }

    @OnClick(R.id.menuMyWallet)
    @SuppressLint({})
    public void menuMyWallet() {
        // Also reached from checkCall's WalletHomeActivity key.
        startActivity(new Intent(HomepageActivity.this, WalletHomeActivity.class));
        tools.activity_anim(this);
    }

    @OnClick(R.id.tvMenuReminder)
    @SuppressLint({})
    public void menuReminder() {
        startActivity(new Intent(this, ReminderActivity.class));
        tools.activity_anim(this);
    }

    @OnClick(R.id.menu_dashboard)
    @SuppressLint({})
    public void menu_dashboard() {
        // Dashboard entry: back to the home view, then the drawer closes.
        viewHome();
        drawer.closeDrawer(GravityCompat.START, true);
    }

    @OnClick(R.id.menu_settings)
    @SuppressLint({})
    public void menu_settings() {
        startActivity(new Intent(this, SettingsActivity.class));
        tools.activity_anim(this);
    }

    @OnClick(R.id.notification)
    @SuppressLint({})
    public void notification() {
        startActivity(new Intent(this, NotificationActivity.class));
        tools.activity_anim(this);
    }

    /**
     * Asks for confirmation first; only the confirm button calls LogoutCall. With
     * setCancelable(false), neither Back nor an outside tap dismisses the dialog.
     */
    public void logout() {
        FincasysDialog fincasysDialog = new FincasysDialog(this, 6);
        fincasysDialog.setTitleText("Logout");
        fincasysDialog.setContentText("Are you sure you want to Logout?");
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("exit"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
            fincasysDialog.dismiss();
            LogoutCall();
        });
        fincasysDialog.show();
    }

    /**
     * Blocks the screen with a non-cancelable alert whose only button, Retry, restarts the
     * activity. The restarted getMenuData checks for a VPN again.
     */
    public void showVPNDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(preferenceManager.getJSONKeyStringObject("vpn_connection")).setPositiveButton("Retry", (dialog, which) -> {
            reload();
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setCancelable(false);
        builder.show();
    }

    // The units again (a unit approved), as DashBoardActivity$10 / DashBoardUnitsLoadedRunnable: kept with the
    // menu switches they carry, which the home applies.
    public void getMyUnits() {
        myUnitsCall().subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {
                MyUnitResponse response = (MyUnitResponse) o;
                // checkMenuStatusHide re-reads the three flags just stored, so the bottom bar and
                // drawer entry change without a restart. Errors are ignored.
                preferenceManager.setObject("myUnitResponse", response);
                preferenceManager.setMenuMyActivity(response.isHideMyActivity());
                preferenceManager.setMenuChat(response.isHideChat());
                preferenceManager.setMenuTimeline(response.isHideTimeline());
                checkMenuStatusHide();
            }
        });
    }

    // The student's units in this society (the home's and the old dashboard's), answered on the main thread.
    protected rx.Single<MyUnitResponse> myUnitsCall() {
        // Subscribes on the io scheduler and delivers on the main thread, so subscribers may touch
        // views directly; getMyUnits relies on this.
        return getCallSociety().getMyUnits("getMultiUnitsNew", preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("token"), preferenceManager.getSocietyId(), "1.0.2", "1.0.2", android.os.Build.MODEL, android.os.Build.MANUFACTURER, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sets the first-time flag to true each time the home view is built.
     */
    public final void setShowCase() {
        preferenceManager.setFirstTime(true);
    }

    /**
     * Updates the notification bell and unread count.
     */
    public void refreshNotification() {
        runOnUiThread(() -> {
            // With no registered user, the bell stays white and the count stays hidden.
            if (preferenceManager.getRegisteredUserId() != null && !preferenceManager.getRegisteredUserId().isEmpty()) {
                int notiCount = preferenceManager.getNotNumbers();

                if (notiCount > 0) {
                    iv_not.setColorFilter(getResources().getColor(R.color.scarlet_red), PorterDuff.Mode.SRC_IN);
                    tv_noti_count.setVisibility(View.VISIBLE);
                    // Counts above 99 are capped: 7 shows "7" and 150 shows "99+".
                    tv_noti_count.setText(notiCount > 99 ? "99+" : String.valueOf(notiCount));

                    // The sound plays only when sounds are on and the check flag is set. The flag
                    // is cleared before playing, so later refreshes stay silent until it is set
                    // again.
                    if (preferenceManager.getSettingsSound() && preferenceManager.getNotiCheck()) {
                        try {
                            preferenceManager.setNotiCheck(false);
                            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            Tools.log("#Noti", notification.toString());
                            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                            r.play();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    iv_not.setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN);
                    tv_noti_count.setVisibility(View.GONE);
                    tv_noti_count.setText("" + 0);


                }
            } else {
                iv_not.setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN);
                tv_noti_count.setVisibility(View.GONE);
                tv_noti_count.setText("" + 0);
            }
        });
    }


    public void refreshVisitor() {
        runOnUiThread(() -> {
            // Refreshes the visitor list only if a VisitorFragment was opened. The field keeps the
            // last one made, even after addFrag has replaced it.
            if (visitorFragment != null) visitorFragment.reFreshFcm();
        });
    }

    public void refreshDoc() {
        runOnUiThread(() -> {
            // As refreshVisitor: only the last DocumentFragment checkCall made is reloaded, and
            // nothing happens before one exists.
            if (documentFragment != null) {
                documentFragment.initCode();
            }
        });
    }

    public void refreshLostFound() {
        runOnUiThread(() -> {
            // As refreshVisitor: the network call runs only on the last LostAndFoundFragment made,
            // if any.
            if (lostAndFoundFragment != null) {
                lostAndFoundFragment.callNetwork();
            }
        });
    }

    @SuppressLint({})
    public void missedSOS(String otime, String sos_by, String sos_title) {
        // The dialog is built on the UI thread, so this can be called from a background thread.
        // As the dialog in onViewReady, it is not cancelable: only its close icon closes it.
        runOnUiThread(new _$$Lambda$HomepageActivity$0XgFW3lo9pLlML5GUDyEUC2HpnI(this, otime, sos_by, sos_title));

    }

    // As ChatRecentMainActivity.subscribeToTopic: the topic of a group the student was added to.
    public void subscribeToTopic(String subscribeToTopic) {
        // Failures have no listener; only a successful subscription is logged.
        runOnUiThread(() -> FirebaseMessaging.getInstance().subscribeToTopic(subscribeToTopic)
                .addOnSuccessListener(aVoid -> Log.e("###", "onSuccess: " + subscribeToTopic)));
    }

    /**
     * The home menu subscriber: the answer is applied on the UI thread by
     * _$$Lambda$HomepageActivity$8$kX6AA6U84p_U_a0ovWBLbcPB5CM.
     */
    public static class HomeMenuSubscriber extends Subscriber {
        /**
         * Holds the activity so the answer can be posted to its UI thread. Errors are dropped, so
         * a failed refresh keeps the kept menu on screen.
         */
        public final HomepageActivity this$0;

        public HomeMenuSubscriber(HomepageActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object o) {
            this$0.runOnUiThread(new _$$Lambda$HomepageActivity$8$kX6AA6U84p_U_a0ovWBLbcPB5CM(this, (HomeMenuResponse) o));
        }

        // Same spans as the even-count lookup in getMenuData, read from this response.
        public static class EvenSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
            public final HomeMenuSubscriber subscriber;
            public final HomeMenuResponse response;

            public EvenSpanSizeLookup(HomeMenuSubscriber subscriber, HomeMenuResponse response) {
                this.subscriber = subscriber;
                this.response = response;
            }

            @Override
            public int getSpanSize(int position) {
                // For example, with 10 tiles, 9 divides by 3, so the last tile spans a whole row
                // after three rows of 3.
                int size = response.getAppmenu().size();
                return position == size - 1 ? ((size - 1) % 3 == 0 ? 3 : 2) : 1;
            }
        }

        // Same spans as the odd-count lookup in getMenuData, read from this response.
        public static class OddSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
            public final HomeMenuSubscriber subscriber;
            public final HomeMenuResponse response;

            public OddSpanSizeLookup(HomeMenuSubscriber subscriber, HomeMenuResponse response) {
                this.subscriber = subscriber;
                this.response = response;
            }

            @Override
            public int getSpanSize(int position) {
                // For example, with 11 tiles, 10 is not divisible by 3 but is even, so the last
                // tile spans 2 beside one tile of span 1, filling the fourth row.
                int size = response.getAppmenu().size();
                return position == size - 1 ? ((size - 1) % 3 == 0 ? 3 : ((size - 1) % 2 == 0 ? 2 : 1)) : 1;
            }
        }
    }

    /**
     * The slider subscriber: the answer is applied on the UI thread by
     * _$$Lambda$HomepageActivity$5$iOSggHy1IhWDzIfC7JYHmZZdWdo.
     */
    public static class SliderSubscriber extends Subscriber {
        public final HomepageActivity this$0;

        public SliderSubscriber(HomepageActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Object o) {
            // Errors are ignored; only an answer is cast to SliderResponse and posted to the UI
            // thread.
            this$0.runOnUiThread(new _$$Lambda$HomepageActivity$5$iOSggHy1IhWDzIfC7JYHmZZdWdo(this, (SliderResponse) o));
        }
    }

    // A plain CommonResponse call: either outcome only stops the loader.
    public static class CommonResponseSubscriber extends Subscriber {
        public final HomepageActivity this$0;

        public CommonResponseSubscriber(HomepageActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            this$0.runOnUiThread(new _$$Lambda$HomepageActivity$4$VOSvOajla0LufFFzlnIwqKYlY54(this));
        }

        @Override
        public void onNext(Object o) {
            this$0.runOnUiThread(new _$$Lambda$HomepageActivity$4$zPkUOW7iceHOPxKVkhL5_Z7p8Wg(this, (CommonResponse) o));
        }
    }

    /**
     * Asks for the unread notification count. The answer is applied on the UI thread by
     * _$$Lambda$HomepageActivity$12$1$oiCk2X_OEQIicU6NDODWZ8IWtzI.
     */
    public static class NotificationTask extends android.os.AsyncTask<Integer, Void, Boolean> {
        public final HomepageActivity this$0;

        public NotificationTask(HomepageActivity this$0) {
            this.this$0 = this$0;
        }

        @Override
        protected Boolean doInBackground(Integer... integers) {
            // The call is only subscribed here, so doInBackground returns null at once. The answer
            // comes later, on a new thread.
            this$0.getCallSociety().getNotificationCount("getNotificationCount", this$0.preferenceManager.getRegisteredUserId(), "0", this$0.preferenceManager.getUniversityId(), this$0.preferenceManager.getCollegeId(), this$0.preferenceManager.getBranchId(), this$0.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new NotificationSubscriber(this));
            return null;
        }

        public static class NotificationSubscriber extends Subscriber {
            public final NotificationTask this$1;

            public NotificationSubscriber(NotificationTask this$1) {
                this.this$1 = this$1;
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {
                // The answer is cast to NotificationResponse before posting. An error leaves the
                // bell as it was.
                this$1.this$0.runOnUiThread(new _$$Lambda$HomepageActivity$12$1$oiCk2X_OEQIicU6NDODWZ8IWtzI(this, (com.valderex.laspotech.networkResponce.NotificationResponse) o));
            }
        }
    }

    // Location granted for SOS: check the location settings, then open the SOS screen.
    public static class LocationPermissionHandler extends PermissionHandler {
        public final HomepageActivity activity;
        public final String title;

        public LocationPermissionHandler(HomepageActivity activity, String title) {
            this.activity = activity;
            this.title = title;
        }

        @Override
        public void onGranted() {
            // The same step as the anonymous handler in checkCall: only a granted permission goes
            // on to the location settings check.
            activity.EnableGPSAutoManuallyForSOS(title);
        }
    }
}
