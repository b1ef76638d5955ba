/*
 * Shows and edits per-user settings on one screen, mixing toggles stored only on the device with
 * ones the server owns. When the view is ready it fills the labels with localized text, restores
 * switches from the preference manager, wires their listeners and fetches server-held flags
 * through getProfile, which runs again on every resume together with the notification-permission
 * check. Server-owned toggles (SOS alert, date-of-birth privacy) detach their listener, send a
 * request, then call settingActivitySwitchhome to reload the stored state and re-attach listeners.
 * Sound, vibration and system-lock toggles write straight to preferences, while the SOS PIN lock
 * goes through a set-PIN or delete-confirm dialog.
 */
package com.valderex.laspotech.newTheme.settings;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.valderex.laspotech.newTheme.askPermission.AutoStartFragment;
import com.valderex.laspotech.newTheme.askPermission.WindowPopUpFragment;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.newResponses.SettingScreenResponse;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.pdfConvert.ImageToPDFOptions;
import com.valderex.laspotech.videoplay.FullscreenVideoActivity;
import com.valderex.laspotech.videoplay.VideoActivity;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.mukesh.OtpView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsActivity extends BaseActivityClass {
    /**
     * Filled from Tools.getDefaultPath in onViewReady; nothing in this class reads it after that.
     */
    public String mHomePath;
    /**
     * Created fresh in onViewReady; this class does not read it anywhere else.
     */
    public ImageToPDFOptions mPdfOptions;
    /**
     * Request code passed with every overlay-permission settings screen opened from this activity.
     */
    private static final int REQUEST_CODE = 10101;
    @BindView(R.id.settingActivitySwitchSOS)
    public LabeledSwitch settingActivitySwitchSOS;
    @BindView(R.id.settingActivitySwitchSound)
    public LabeledSwitch settingActivitySwitchSound;
    @BindView(R.id.settingActivitySwitchChildSec)
    public LabeledSwitch settingActivitySwitchChildSec;
    @BindView(R.id.settingActivitySwitchAccount)
    public LabeledSwitch settingActivitySwitchAccount;
    @BindView(R.id.settingActivitySwitchprivacy)
    public LabeledSwitch settingActivitySwitchprivacy;
    @BindView(R.id.settingActivitySwitchVisitor)
    public LabeledSwitch settingActivitySwitchVisitor;
    @BindView(R.id.settingActivitySwitchVisitor_group)
    public LabeledSwitch settingActivitySwitchVisitor_group;
    @BindView(R.id.settingActivitySwitchhome)
    public LabeledSwitch settingActivitySwitchhome;
    @BindView(R.id.settingActivitySwitchLock)
    public LabeledSwitch settingActivitySwitchLock;
    @BindView(R.id.settingActivitysettingActivitySwitchSosLock)
    public LabeledSwitch settingActivitysettingActivitySwitchSosLock;
    @BindView(R.id.settingActivitySwitchDob)
    public LabeledSwitch settingActivitySwitchDob;
    /**
     * These two PIN fields are not bound by ButterKnife; they point at views in the set-PIN dialog
     * only while it is shown, and both dialog buttons that close it reset them to null.
     */
    public OtpView etSetPin;
    public OtpView etSetConfirmPin;
    @BindView(R.id.settingActivitySwitchSoundVibration)
    public LabeledSwitch settingActivitySwitchSoundVibration;
    @BindView(R.id.settingActivitySwitchMobileGaurdPrivacy)
    public LabeledSwitch settingActivitySwitchMobileGaurdPrivacy;

    @BindView(R.id.settingActivityAllowNotiAcceForFincApp)
    public TextView settingActivityAllowNotiAcceForFincApp;
    @BindView(R.id.settingActivityIv_add_tenant)
    public ImageView settingActivityIv_add_tenant;
    @BindView(R.id.settingActivityTv_tenant_name)
    public TextView settingActivityTv_tenant_name;
    @BindView(R.id.settingActivityCir_tenant_pro)
    public CircularImageView settingActivityCir_tenant_pro;

    @BindView(R.id.settingActivityLin_view_tenant)
    public LinearLayout settingActivityLin_view_tenant;
    @BindView(R.id.settingActivityLin_add_tenant)
    public LinearLayout settingActivityLin_add_tenant;
    @BindView(R.id.settingActivityIv_delete_tenant)
    public ImageView settingActivityIv_delete_tenant;
    @BindView(R.id.settingActivityTv_tenant_text)
    public TextView settingActivityTv_tenant_text;
    //Apartment
    @BindView(R.id.settingActivityTvApartment)
    public TextView settingActivityTvApartment;
    @BindView(R.id.settingActivityTvAddTenant)
    public TextView settingActivityTvAddTenant;
    @BindView(R.id.settingActivityTvVisitorApproval)
    public TextView settingActivityTvVisitorApproval;
    @BindView(R.id.settingActivityTvContNoPrivaForGate)
    public TextView settingActivityTvContNoPrivaForGate;
    @BindView(R.id.settingActivityTvTaxiCourierandDelivery)
    public TextView settingActivityTvTaxiCourierandDelivery;
    @BindView(R.id.settingActivityTvNotification)
    public TextView settingActivityTvNotification;
    @BindView(R.id.settingActivityTvChildSecurityApprovalOnGate)
    public TextView settingActivityTvChildSecurityApprovalOnGate;
    @BindView(R.id.settingActivityTvApplySysLock)
    public TextView settingActivityTvApplySysLock;
    @BindView(R.id.settingActivitySetSosPin)
    public TextView settingActivitySetSosPin;

    @BindView(R.id.settingActivityLin_notification_permission)
    public LinearLayout settingActivityLin_notification_permission;
    @BindView(R.id.settingActivityTvNotificationVibrate)
    public TextView settingActivityTvNotificationVibrate;
    @BindView(R.id.settingActivityTvPrivateAccForBulTenants)
    public TextView settingActivityTvPrivateAccForBulTenants;
    @BindView(R.id.settingActivityTvContactResident)
    public TextView settingActivityTvContactResident;
    @BindView(R.id.settingActivityTvUnitSetting)
    public TextView settingActivityTvUnitSetting;
    @BindView(R.id.settingActivityTvGeneralSetting)
    public TextView settingActivityTvGeneralSetting;

    @BindView(R.id.settingActivityTvPrivacySetting)
    public TextView settingActivityTvPrivacySetting;
    @BindView(R.id.settingActivityTvSosAlert)
    public TextView settingActivityTvSosAlert;
    @BindView(R.id.settingActivityTvDateofBirthPrivacy)
    public TextView settingActivityTvDateofBirthPrivacy;
    @BindView(R.id.settingActivityTvNotReceivingSosAlt)
    public TextView settingActivityTvNotReceivingSosAlt;
    @BindView(R.id.settingActivityBtn_sos_alert)
    public Button settingActivityBtn_sos_alert;
    @BindView(R.id.settingActivityTvNotGettingAnyNotif)
    public TextView settingActivityTvNotGettingAnyNotif;
    @BindView(R.id.settingActivityBtn_not_alert)
    public Button settingActivityBtn_not_alert;
    //Notification Settings
    @BindView(R.id.settingActivityBtn_not_notification)
    public Button settingActivityBtn_not_notification;
    @BindView(R.id.settingActivityChangeSound)
    public TextView settingActivityChangeSound;


    /**
     * Does nothing below Android M. On two named device brands it first shows WindowPopUpFragment
     * with enableDrawPermission as its callback, so the settings screen opens only after the user
     * goes on from that dialog; on one other brand the settings intent starts directly, and on
     * every other brand the same start is wrapped so a failure to launch it is logged instead of
     * crashing.
     */
    private void checkDrawOverlayPermission() {
        /** open the system screen to allow drawing over other apps */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.BRAND.equalsIgnoreCase("xiaomi") || Build.BRAND.equalsIgnoreCase("Redmi")) {
                WindowPopUpFragment popUpPermissionFragment = new WindowPopUpFragment();
                popUpPermissionFragment.show(getSupportFragmentManager(), "windowPopUpFragment");
                popUpPermissionFragment.setUpInterface(this::enableDrawPermission);

            } else if (Build.BRAND.equalsIgnoreCase("oneplus")) {
                Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(myIntent, REQUEST_CODE);
            } else {
                try {
                    Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivityForResult(myIntent, REQUEST_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /*Open the overlay permission settings screen for this app*/
    void enableDrawPermission() {
        // Uses REQUEST_CODE, the same code as the direct overlay paths in
        // checkDrawOverlayPermission.
        Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(myIntent, REQUEST_CODE);
    }

    /**
     * Requests the server-held settings with the stored university, user, college, branch,
     * semester, class, student profile and language ids. Results are observed on a new background
     * thread rather than the main thread, so each callback switches to the UI thread with
     * runOnUiThread before touching the loader or the switches.
     */
    private void getProfile(){
        tools.showLoading();
        getCallSociety().
                getProfileSetting("getSettings",preferenceManager.getUniversityId()
                        ,preferenceManager.getRegisteredUserId()
                        ,preferenceManager.getCollegeId()
                        ,preferenceManager.getBranchId()
                        ,preferenceManager.getSemesterId()
                        ,preferenceManager.getClassId(),
                        preferenceManager.getStudentProfile(),
                        preferenceManager.getLanguageId()
                ).subscribeOn(
                Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> {
                    tools.stopLoading();
                    Tools.toast(SettingsActivity.this, e.getLocalizedMessage(), 0);
                });
            }

            @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
            @Override
            public void onNext(final Object newMemberResponse) {
                // The Subscriber is raw, so each emitted item arrives as Object and is cast here;
                // an item of another type would throw ClassCastException.
                NewMemberResponse response = (NewMemberResponse) newMemberResponse;
                runOnUiThread(() -> {
                    tools.stopLoading();
                    String jsonString = new Gson().toJson(response);
                    // Only a status equal to VariableBag.SUCCESS_CODE, ignoring case, changes
                    // anything; any other status just hides the loader and leaves switches and
                    // stored flags as they were.
                    if(response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)){
                        //data for children
                        if(!response.isChild()){
                            //Child block
                            settingActivitySwitchChildSec.setOn(true);
                            preferenceManager.setKeyValueBoolean("securityApp",true);
                        }else{
                            settingActivitySwitchChildSec.setOn(false);
                            preferenceManager.setKeyValueBoolean("securityApp",false);
                        }
                        if(!response.isContactResidents()){
                            settingActivitySwitchAccount.setOn(true);
                            preferenceManager.setKeyValueBoolean("contactResident",true);
                        }else{
                            settingActivitySwitchAccount.setOn(false);
                            preferenceManager.setKeyValueBoolean("contactResident",false);
                        }
                        if(!response.isPrivacySwitch()){
                            settingActivitySwitchprivacy.setOn(true);
                            preferenceManager.setKeyValueBoolean("privateTenant",true);
                        }else{
                            settingActivitySwitchprivacy.setOn(false);
                            preferenceManager.setKeyValueBoolean("privateTenant",false);
                        }
                        if(!response.isVisitorApproval()){
                            settingActivitySwitchVisitor.setOn(true);
                            preferenceManager.setKeyValueBoolean("visitorApproval",true);
                        }else{
                            settingActivitySwitchVisitor.setOn(false);
                            preferenceManager.setKeyValueBoolean("visitorApproval",false);
                        }
                        // Group visitor approval takes the response value as it is: true turns the
                        // switch on and stores "groupVisitorLog" true, false does the opposite.
                        if(response.isGroupVisitorApproval()){
                            settingActivitySwitchVisitor_group.setOn(true);
                            preferenceManager.setKeyValueBoolean("groupVisitorLog",true);
                        }else{
                            settingActivitySwitchVisitor_group.setOn(false);
                            preferenceManager.setKeyValueBoolean("groupVisitorLog",false);
                        }
                    }
                });

            }
        });
    }

    private void getProfileData(){
        tools.showLoading();
        // The boolean society flag is sent as the text "true" or "false".
        String newBool = preferenceManager.isSociety() ? "true" : "false";
        getCallSociety().
                getProfileData("getProfileData",
                        preferenceManager.getUnitId()
                        ,newBool,
                        preferenceManager.getRegisteredUserId()
                        ,preferenceManager.getSocietyId()
                        ,preferenceManager.getLanguageId()
                ).subscribeOn(
                Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> {
                });
            }

            @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
            @Override
            public void onNext(final Object newMemberResponse) {
                NewMemberResponse response = (NewMemberResponse) newMemberResponse;
                runOnUiThread(() -> {
                    String jsonString = new Gson().toJson(response);
                });

            }
        });
    }

    /**
     * Fills static labels with localized text looked up by key in the preference manager; both
     * troubleshooting buttons use the "resolve" key, so they always show the same text.
     */
    private void setData(){
        settingActivityTvNotification.setText(preferenceManager.getJSONKeyStringObject("notification_sound"));
        settingActivityTvApplySysLock.setText(preferenceManager.getJSONKeyStringObject("apply_system_lock"));
        settingActivitySetSosPin.setText(preferenceManager.getJSONKeyStringObject("set_sos_pin"));
        settingActivityTvNotificationVibrate.setText(preferenceManager.getJSONKeyStringObject("notification_vibration"));
        //Privacy Setting
        settingActivityTvPrivacySetting.setText(preferenceManager.getJSONKeyStringObject("privacy_setting"));
        settingActivityTvSosAlert.setText(preferenceManager.getJSONKeyStringObject("sos_alert"));
        settingActivityTvDateofBirthPrivacy.setText(preferenceManager.getJSONKeyStringObject("date_of_birth_privacy"));
        //TroubleShooter
        settingActivityTvNotReceivingSosAlt.setText(preferenceManager.getJSONKeyStringObject("not_receiving_sos_alerts"));
        settingActivityBtn_sos_alert.setText(preferenceManager.getJSONKeyStringObject("resolve"));
        settingActivityTvNotGettingAnyNotif.setText(preferenceManager.getJSONKeyStringObject("not_getting_any_notifications"));
        settingActivityBtn_not_alert.setText(preferenceManager.getJSONKeyStringObject("resolve"));
        settingActivityChangeSound.setText(preferenceManager.getJSONKeyStringObject("change_notification_sound"));

    }


    /**
     * Re-syncs the SOS-alert and date-of-birth switches from the stored "changePrivacySos" and
     * "changeDOBPrivacy" flags, then attaches their listeners. It runs at setup and again after
     * every update request ends, which is how the listener removed by a toggle gets attached
     * again.
     */
    final void settingActivitySwitchhome(){
        if (preferenceManager.getKeyValueBoolean("changeDOBPrivacy")) {
            settingActivitySwitchDob.setOn(true);
        } else {
            settingActivitySwitchDob.setOn(false);
        }

        if (preferenceManager.getKeyValueBoolean("changePrivacySos")) {
            settingActivitySwitchSOS.setOn(true);
        } else {
            settingActivitySwitchSOS.setOn(false);
        }

        settingActivitySwitchSOS.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                // An "on" switch sends status "0" and "off" sends "1". Removing the listener
                // before the request means taps made while it is pending start no second request.
                if (isOn) {
                    unRegister(settingActivitySwitchSOS);
                    updateSosAlert("0");

                } else {
                    unRegister(settingActivitySwitchSOS);
                    updateSosAlert("1");
                }

            }

        });


        settingActivitySwitchDob.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {
                // Same scheme as the SOS switch: on sends "0" and off sends "1" to the
                // date-of-birth privacy update.
                if (isOn) {
                    unRegister(settingActivitySwitchDob);
                    updateDob("0");

                } else {
                    unRegister(settingActivitySwitchDob);
                    updateDob("1");

                }

            }
        });
    }
    /**
     * Detaches by setting a null listener; in this class only settingActivitySwitchhome attaches
     * the SOS and date-of-birth listeners again.
     */
    final void unRegister(LabeledSwitch switchCom) {
        switchCom.setOnToggledListener(null);
    }

    /**
     * Posts the new date-of-birth privacy value with the user's stored ids. Results are observed
     * on the main thread, so these callbacks update views directly without runOnUiThread.
     */
    private void updateDob(String value){
        tools.showLoading();
        getCallSociety().
                updatePrivacyDob("changeDOBPrivacy",
                        preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getCollegeId(),
                        preferenceManager.getBranchId(),
                        preferenceManager.getSemesterId(),
                        preferenceManager.getClassId(),
                        value,
                        preferenceManager.getLanguageId()
                ).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the loader is hidden, the error is shown, and
                // settingActivitySwitchhome puts the switch back to the last stored value, undoing
                // the user's tap, and re-attaches the listener.
                tools.stopLoading();
                Tools.toast(SettingsActivity.this, e.getLocalizedMessage(), 0);
                settingActivitySwitchhome();


            }

            @Override
            public void onNext(Object settingScreenResponse) {
                SettingScreenResponse response = (SettingScreenResponse) settingScreenResponse;
                tools.stopLoading();
                String jsonString = new Gson().toJson(response);
                // On success both the switch and "changeDOBPrivacy" follow isDobPrivacyOn(); on
                // any other status the stored flag is kept, and the settingActivitySwitchhome call
                // below moves the switch back to it.
                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                    if(!response.isDobPrivacyOn()){
                        settingActivitySwitchDob.setOn(false);
                        preferenceManager.setKeyValueBoolean("changeDOBPrivacy",false);

                    }else{
                        settingActivitySwitchDob.setOn(true);
                        preferenceManager.setKeyValueBoolean("changeDOBPrivacy",true);

                    }
                }
                // Runs for every status, so the listener is always restored; the server's message
                // is shown whether or not the update succeeded.
                settingActivitySwitchhome();
                Tools.toast(SettingsActivity.this, response.getMessage(), 0);

            }
        });
    }

    /**
     * Mirrors updateDob for the SOS alert setting: the same ids, a status of "0" or "1", and
     * callbacks on the main thread.
     */
    private void updateSosAlert(String status){
        tools.showLoading();
        getCallSociety().
                updateSOSAlerts("changePrivacySos",
                        preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getCollegeId(),
                        preferenceManager.getBranchId(),
                        preferenceManager.getSemesterId(),
                        preferenceManager.getClassId(),
                        status,
                        preferenceManager.getLanguageId()
                ).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike updateDob, no error toast is shown on failure; only the loader is hidden.
                tools.stopLoading();
                // restore the saved state and the toggle listener removed before the request
                settingActivitySwitchhome();

            }

            @Override
            public void onNext(Object settingScreenResponse) {
                SettingScreenResponse response = (SettingScreenResponse) settingScreenResponse;
                tools.stopLoading();
                String jsonString = new Gson().toJson(response);
                // Success stores isSosOn() under "changePrivacySos"; the settingActivitySwitchhome
                // call below reads that key back, so the switch and the stored flag end up
                // matching.
                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                    if(!response.isSosOn()){
                        settingActivitySwitchSOS.setOn(false);
                        preferenceManager.setKeyValueBoolean("changePrivacySos",false);

                    }else{
                        settingActivitySwitchSOS.setOn(true);
                        preferenceManager.setKeyValueBoolean("changePrivacySos",true);

                    }
                }
                settingActivitySwitchhome();
                Tools.toast(SettingsActivity.this, response.getMessage(), 0);

            }
        });
    }

    /**
     * Shows AutoStartFragment as a dialog; it is reached from the notification help button.
     */
    public void enableAutoStart() {

        new AutoStartFragment().show(getSupportFragmentManager(), "autoStartDialog");
    }

    /**
     * Decides whether the app may post notifications and shows the permission row only when it may
     * not. On API 24 and up it asks NotificationManagerCompat; below that it reads the
     * OP_POST_NOTIFICATION app op of AppOpsManager through reflection for this app's uid and
     * package.
     */
    public void getNotificationPermission() {
        Context ctx = AppLevel.getInstance();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ctx);
        boolean areNotificationsEnabled;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            areNotificationsEnabled = notificationManager.areNotificationsEnabled();
        } else {
            AppOpsManager appOps = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = ctx.getApplicationInfo();
            String pkg = ctx.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class<?> appOpsClass;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // OP_POST_NOTIFICATION is a static field, so the object passed to get plays no
                // part in the read.
                int value = (int) opPostNotificationValue.get(Integer.class);
                // checkOpNoThrow returns a mode; 0 counts as allowed, so any other mode, for
                // example 1, makes areNotificationsEnabled false and shows the row.
                int invoke = (int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg);
                /* == AppOpsManager.MODE_ALLOWED */
                areNotificationsEnabled = invoke == 0;
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException |
                     RuntimeException e) {
                // If any reflection step fails, the result falls back to enabled, so the
                // permission row stays hidden rather than being shown on a guess.
                areNotificationsEnabled = true;
            }
        }

        if (areNotificationsEnabled) {
            settingActivityLin_notification_permission.setVisibility(View.GONE);
        } else
            settingActivityLin_notification_permission.setVisibility(View.VISIBLE);
    }

    /**
     * The notification help button leads to the auto-start dialog.
     */
    @OnClick(R.id.ib_notifi_help)
    public void ib_notifi_help() {
        enableAutoStart();
    }


    /**
     * The SOS help button leads to the overlay permission flow.
     */
    @OnClick(R.id.ib_sos_help)
    public void ib_sos_help() {
        checkDrawOverlayPermission();
    }

    /**
     * Only on API 23 and up with a metered active network, and on API 24 and up within that, does
     * it query the background data restriction status.
     */
    public void internetRestriction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager cm =  (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm.isActiveNetworkMetered()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cm.getRestrictBackgroundStatus();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Adds the tutorial menu; super keeps whatever items the base class contributes.
        getMenuInflater().inflate(R.menu.vidplay_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity; the method still goes on to the checks below and to
        // super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if(item.getItemId() == R.id.play_menu){
            if(VariableBag.settingVideo !=null && !VariableBag.settingVideo.equalsIgnoreCase("0") && VariableBag.settingVideo.length()>3){
                if (VariableBag.settingVideo.startsWith("https://")){
                    Intent intent= new Intent(this, FullscreenVideoActivity.class);
                    intent.putExtra("url", VariableBag.settingVideo);
                    startActivity(intent);
                }else{
                    Intent intent= new Intent(this, VideoActivity.class);
                    intent.putExtra(VideoActivity.ARG_VIDEO_URL, VariableBag.settingVideo);
                    startActivity(intent);
                }
            }else{
                Tools.toast(this,"No Tutorial Available", 0);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Each resume fetches the server settings again and rechecks notification permission, so
        // changes made in system settings while away show on return.
        super.onResume();
        getProfile();
        this.getNotificationPermission();

        this.internetRestriction();
    }

    @Override
    public void onDestroy() {
        // Cleared only if the reference still points to this instance, so a newer SettingsActivity
        // that has registered itself is not wiped when an older one is destroyed.
        if (Delegate.settingsActivity == this) {
            Delegate.settingsActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_settings;
    }


    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // setData and settingActivitySwitchhome run before getProfile, so labels and locally
        // stored switch states are in place before the asynchronous server reply arrives.
        super.onViewReady(savedInstanceState, intent);
        Delegate.settingsActivity = this;

        // requireNonNull throws at once if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("settings")));
        this.setData();
        this.settingActivitySwitchhome();
        mPdfOptions = new ImageToPDFOptions();
        mHomePath = Tools.getDefaultPath(this);

        this.getProfile();

        // Sound and vibration switches get their stored values before their listeners are attached
        // below.
        settingActivitySwitchSound.setOn(preferenceManager.getNotificationSoundSetting());
        settingActivitySwitchSoundVibration.setOn(preferenceManager.getNotificationVibrationSetting());

        settingActivitySwitchSound.setOnToggledListener((view, isOn) -> {
            preferenceManager.setNotificationSoundSetting(isOn);
        });


        settingActivitySwitchSoundVibration.setOnToggledListener((view, isOn) -> {
            preferenceManager.setNotificationVibrationSetting(isOn);

        });

        // Unlike sound and vibration, this listener is attached before the stored lock value is
        // applied on the next step.
        settingActivitySwitchLock.setOnToggledListener((view, isOn) -> {
            preferenceManager.setSystemLockSetting(isOn);

        });

        settingActivitySwitchLock.setOn(preferenceManager.getSystemLockSetting());

        settingActivitysettingActivitySwitchSosLock.setOn(preferenceManager.getSosPinLock());

        // Turning on opens the set-PIN dialog only when getSosPinLock() is false; turning off asks
        // for delete confirmation only when it is true; in the other two cases nothing happens.
        settingActivitysettingActivitySwitchSosLock.setOnToggledListener((view, isOn) -> {
            if(isOn){
                if(!preferenceManager.getSosPinLock()){
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Not cancelable, so the dialog closes only through its two buttons, each of
                    // which also resets the PIN field references.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_pin_set);
                    etSetPin = dialog.findViewById(R.id.etSetPin);
                    etSetConfirmPin = dialog.findViewById(R.id.etSetConfirmPin);

                    final Button btnEmrCancl = dialog.findViewById(R.id.btn_cemergency_ancel);
                    final Button btnEmrAdd = dialog.findViewById(R.id.btn_emergency_add);
                    btnEmrAdd.setOnClickListener(button -> {
                        // The PIN must be at least 4 characters, and both fields must match. The
                        // "sosPin" flag and the PIN, which the lock checks, are stored.
                        if(etSetPin.getText().length()>3){
                            // The two entries are compared with equalsIgnoreCase: "1234" and
                            // "1234" pass, "1234" and "1243" show "Pin not matched", and a
                            // 3-character "123" fails the length check before this comparison.
                            if(etSetPin.getText().toString().equalsIgnoreCase(etSetConfirmPin.getText().toString())){
                                preferenceManager.setKeyValueBoolean("sosPin",true);
                                preferenceManager.setKeyValueString("sosPinCode",etSetPin.getText().toString());
                                dialog.dismiss();
                                etSetPin = null;
                                etSetConfirmPin = null;
                            }else{
                                Tools.toast(this,"Pin not matched", 0);
                            }
                        }else{
                            Tools.toast(this,"Pin too small", 0);
                        }

                    });
                    btnEmrCancl.setOnClickListener(button -> {
                        // Cancel turns the switch back off because no PIN was saved.
                        settingActivitysettingActivitySwitchSosLock.setOn(false);
                        dialog.dismiss();
                        etSetPin = null;
                        etSetConfirmPin = null;
                    });

                    dialog.show();
                }
            }else{

                if(preferenceManager.getSosPinLock()){
                    FincasysDialog dialog = new FincasysDialog(this, 4);
                    dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_delete_SOS_pin"));
                    dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                    dialog.setCancelable(false);
                    // Cancel turns the switch back on because the PIN stays in place; confirm
                    // clears only the "sosPin" flag and leaves "sosPinCode" stored.
                    dialog.setCancelClickListener(sweetAlertDialog -> {
                        settingActivitysettingActivitySwitchSosLock.setOn(true);
                        sweetAlertDialog.dismiss();
                    });
                    dialog.setConfirmClickListener(sweetAlertDialog -> {
                        preferenceManager.setKeyValueBoolean("sosPin",false);
                        sweetAlertDialog.dismiss();
                    });
                    dialog.show();
                }
            }
        });



    }



    @OnClick(R.id.settingActivityBtn_not_notification)
    public void settingActivityBtn_not_notification() {
        Intent intent = null;
        try {
            // On Android O and later this opens the app's notification settings for channel
            // "channel_id" as a new task; any exception from starting it is logged instead of
            // crashing the screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())
                        .putExtra(Settings.EXTRA_CHANNEL_ID, "channel_id");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.settingActivityChangeSound)
    public void settingActivityChangeSound() {
        // Opens SoundSettingsActivity, where the notification sound is chosen.
        Intent intent = new Intent(this, SoundSettingsActivity.class);
        startActivity(intent);
    }


}
