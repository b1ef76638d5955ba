/*
 * Shows an alert for one visitor and lets the user accept, hold or reject the entry, or dial the
 * visitor's number. onCreate fills the fields and labels from the launching intent's extras, may
 * switch the stored session to the extras' society, then builds the REST client and asks
 * getVisitorData for the current status. Each action hides the button row behind the progress bar,
 * sends one request, and rebuilds on the main thread which buttons show. A failed action reloads
 * the status. A wake lock, a static Delegate reference and the notification keyed by notiId are
 * cleaned up in onDestroy, and onBackPressed does part of that cleanup too.
 */
package com.valderex.laspotech.visitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.VisitorResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint("CustomSplashScreen")
public class AlertEntryVisitorActivity extends AppCompatActivity {

    @BindView(R.id.ivVisitorProfile)
    public CircularImageView ivVisitorProfile;

    @BindView(R.id.ivType)
    public CircularImageView ivType;

    @BindView(R.id.tvVisitorType)
    public TextView tvVisitorType;

    @BindView(R.id.tvVisitorName)
    public TextView tvVisitorName;

    @BindView(R.id.lin_type)
    public LinearLayout lin_type;

    @BindView(R.id.tv_hold_text)
    public FincasysTextView tv_hold_text;

    @BindView(R.id.tv_time_text)
    public TextView tv_time_text;

    @BindView(R.id.btnHold)
    public Button btnHold;

    @BindView(R.id.btnReject)
    public Button btnReject;

    @BindView(R.id.btnApprove)
    public Button btnApprove;

    @BindView(R.id.btnOk)
    public Button btnOk;

    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;

    @BindView(R.id.llBtnsTime)
    public LinearLayout llBtnsTime;

    @BindView(R.id.tvUnitName)
    public TextView tvUnitName;

    @BindView(R.id.tvVisitorFrom)
    public TextView tvVisitorFrom;

    @BindView(R.id.tvVisitorArrivedGate)
    public TextView tvVisitorArrivedGate;

    public String TAG = "FirebaseDataReceiver";
    public LanguagePreferenceManager languagePreferenceManager;
    /**
     * Copied from the intent extras in onCreate, and an empty string when a key is missing.
     * visitorid, userId, userName, blockId and visitorName go into every request, and Soceity_id
     * goes into all of them except the hold call.
     */
    public String mobileNumber, unitName, userMobile, visitorType, visitTime, visitor_status, userName;
    public String visitorid, Soceity_id, blockId, userId, visitorName, baseUrl;
    /**
     * Read from the extras but not otherwise used by the code here.
     */
    public boolean foreground;
    public PreferenceManager preferenceManager;
    public RestCall call;
    /**
     * When true, onBackPressed restarts the homepage even if one is already registered in
     * Delegate.
     */
    public boolean isSocietyChanged = false;
    /**
     * Id of the notification cancelled when the screen closes, and 0 if the extra is missing.
     */
    public int notiId;
    /**
     * Held from onCreate until its timeout or until onDestroy releases it.
     */
    private PowerManager.WakeLock wakeLock;

    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate creates the window, or the transparent
        // style would not take effect.
        setTheme(R.style.Theme_Transparent);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_alert_entry_visitor);

        // Must run before any bound field is used below, otherwise every view field is still null.
        ButterKnife.bind(this);

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on when the alert
        // opens, even if the device was asleep.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
        // The timeout (10 × 60 × 1000 = 600000 ms) lets the lock expire on its own if the screen
        // is never closed.
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);

        preferenceManager = new PreferenceManager(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);

        btnHold.setVisibility(View.VISIBLE);
        // Blanked until a status response supplies the hold message.
        tv_hold_text.setText(" ");

        final Bundle bundle = getIntent().getExtras();

        // Without extras only the layout shows; no values are read and no status request is made.
        if (bundle != null) {

            Tools.log(TAG, "in!!!  visitor");

            Tools.displayImageProfile(this, ivVisitorProfile, bundle.getString("visitorProfile", ""));

            // The key is read exactly as spelled here. A sender using another spelling leaves this
            // false.
            foreground = bundle.getBoolean("foregroud", false);
            mobileNumber = bundle.getString("visitorMobile", "");
            userMobile = bundle.getString("userMobile", "");
            visitorid = bundle.getString("visitorId", "");
            Soceity_id = bundle.getString("society_id", "");
            visitorName = bundle.getString("visitorName", "");
            unitName = bundle.getString("unitName", "");

            tvVisitorName.setText(bundle.getString("visitorName", ""));
            tv_time_text.setText(bundle.getString("visitTime", ""));
            visitor_status = bundle.getString("visitor_status", "");
            userName = bundle.getString("userName", "");
            userId = bundle.getString("userId", "");
            blockId = bundle.getString("blockId", "");
            baseUrl = bundle.getString("baseUrl", "");
            isSocietyChanged = bundle.getBoolean("isSocietyChanged", false);
            notiId = bundle.getInt("notiId", 0);
            // The default "0" keeps visitorType non-null, so the equalsIgnoreCase checks below
            // cannot hit a null.
            visitorType = bundle.getString("visitorType", String.valueOf(0));
            tvUnitName.setText(bundle.getString("unitName", ""));

            // A missing id or "0" is ignored. Any other id that differs from the stored one
            // (case-insensitive) raises the global society-change flags and switches the session
            // to that society.
            if (bundle.getString("society_id") != null && !bundle.getString("society_id").equalsIgnoreCase("0")) {
                if (!bundle.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
                    VariableBag.IS_SOCIETY_CHANGE = true;
                    VariableBag.SOCIETY_CHANGE_ID = bundle.getString("society_id");
                    changeSociety(bundle.getString("society_id"));
                }
            }


            // Label texts come from the stored language strings rather than string resources.
            tvVisitorFrom.setText(preferenceManager.getJSONKeyStringObject("visitor_from"));
            tvVisitorArrivedGate.setText(preferenceManager.getJSONKeyStringObject("visitor_arrived_at_gate"));

            btnApprove.setText(preferenceManager.getJSONKeyStringObject("accept"));
            btnHold.setText(preferenceManager.getJSONKeyStringObject("hold"));
            btnReject.setText(preferenceManager.getJSONKeyStringObject("reject"));

            // Publishes this screen through a static reference; both onDestroy and onBackPressed
            // set it back to null.
            Delegate.alertEntryVisitorActivity = this;

            Tools.log(TAG, "in!!! visitor");

            // Built after any society switch above, so the API key it reads belongs to the society
            // now stored. The user id, society id and mobile are all used to derive the password.
            call = RestClient.createService(RestCall.class, baseUrl + VariableBag.SUB_URL, preferenceManager.getApiKey(), userId, Tools.getCurrentPassword(Soceity_id, userId, userMobile));

            // The logo row appears only for cab or delivery visitors that carry a non-empty
            // visitLogo. For example, a delivery visitor with an empty logo hides the row, but
            // tvVisitorType still gets visitFrom.
            if (visitorType.equalsIgnoreCase(VariableBag.CAB_VISITOR) || visitorType.equalsIgnoreCase(VariableBag.DELIVERY_BOY)) {
                if (bundle.getString("visitLogo") != null && bundle.getString("visitLogo").length() > 0) {
                    lin_type.setVisibility(View.VISIBLE);
                    ivType.setVisibility(View.VISIBLE);
                    Tools.displayImageProfile(this, ivType, bundle.getString("visitLogo", ""));

                } else {
                    lin_type.setVisibility(View.GONE);
                    ivType.setVisibility(View.GONE);
                }
                tvVisitorType.setText(bundle.getString("visitFrom", ""));

            } else {
                lin_type.setVisibility(View.GONE);
                ivType.setVisibility(View.GONE);
            }

            ivVisitorProfile.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Reads the profile URL from the captured final bundle each time the image is
                    // tapped.
                    new ImageViewFragment(bundle.getString("visitorProfile", ""), false).show(getSupportFragmentManager(), "dialogPop");
                }
            });

            Tools.log(TAG, "in!!! visitor");

            // Called last, because it needs call to exist.
            getVisitorData();
        }

    }


    /**
     * Puts up the progress bar and then sets the buttons from the server's current status for this
     * visitor. It runs once at start-up and again after any failed accept, hold or reject.
     */
    final void getVisitorData() {

        ps_bar.setVisibility(View.VISIBLE);
        llBtnsTime.setVisibility(View.GONE);

        call.getVisitorData("getVisitorStatus", visitorid, userId, Soceity_id, userName, blockId, visitorName, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the loading state is undone. The buttons keep whatever
                        // visibility they had before.
                        runOnUiThread(() -> {
                            ps_bar.setVisibility(View.GONE);
                            llBtnsTime.setVisibility(View.VISIBLE);

                        });
                    }

                    @SuppressLint("StringFormatInvalid")
                    @Override
                    public void onNext(Object commonResponce) {

                        VisitorResponse response = (VisitorResponse) commonResponce;

                        runOnUiThread(() -> {
                            // Any status other than "false" ends the loading state. btnStatus then
                            // decides whether the three actions or only OK show. For example,
                            // status "1" with btnStatus "0" keeps the name and unit from the
                            // extras and shows only OK.
                            if (!response.getStatus().equals("false")) {
                                ps_bar.setVisibility(View.GONE);
                                llBtnsTime.setVisibility(View.VISIBLE);

                                if (response.getBtnStatus().equals("1")) {
                                    btnApprove.setVisibility(View.VISIBLE);
                                    btnHold.setVisibility(View.VISIBLE);
                                    btnReject.setVisibility(View.VISIBLE);
                                    btnOk.setVisibility(View.GONE);
                                } else {
                                    btnApprove.setVisibility(View.GONE);
                                    btnHold.setVisibility(View.GONE);
                                    btnReject.setVisibility(View.GONE);
                                    btnOk.setVisibility(View.VISIBLE);
                                }

                                // A non-"false" status other than "1" shows the server message in
                                // place of the visitor name and blanks the unit.
                                if (response.getStatus().equals("1")) {
                                    tvVisitorName.setText(visitorName);
                                    tvUnitName.setText(unitName);
                                } else {
                                    tvVisitorName.setText(response.getMessage());
                                    tvUnitName.setText(" ");
                                }
                                tv_hold_text.setText(response.getMsg());
                                tv_time_text.setText(response.getVisitorTime());
                                tv_hold_text.setTextColor(ContextCompat.getColor(AlertEntryVisitorActivity.this, R.color.color_T_80));
                            } else {

                                // For status "false" the hold text turns yellow and only OK shows.
                                // ps_bar and llBtnsTime keep the visibility set before the
                                // request.
                                tvVisitorName.setText(response.getMessage());
                                tvUnitName.setText(" ");
                                tv_hold_text.setTextColor(ContextCompat.getColor(AlertEntryVisitorActivity.this, R.color.yellow_700));
                                tv_hold_text.setText(response.getMsg());
                                tv_time_text.setText(response.getVisitorTime());

                                btnApprove.setVisibility(View.GONE);
                                btnHold.setVisibility(View.GONE);
                                btnReject.setVisibility(View.GONE);
                                btnOk.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                });

    }

    @OnClick(R.id.btnOk)
    public void btnOk() {
        // Closing goes through onBackPressed, so OK gets the same notification, sound and homepage
        // handling as the back key.
        onBackPressed();
    }

    @OnClick(R.id.btnApprove)
    public void btnApprove() {

        // Hides the buttons while the request runs, so the row cannot be tapped again until a
        // response or error arrives.
        ps_bar.setVisibility(View.VISIBLE);
        llBtnsTime.setVisibility(View.GONE);

        call.AcceptVisitors("acceptVisitor", visitorid, userId, Soceity_id, userName, blockId, visitorName, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {

                            ps_bar.setVisibility(View.GONE);
                            llBtnsTime.setVisibility(View.VISIBLE);

                            // After a failed accept, the status is fetched again so the buttons
                            // match the server.
                            getVisitorData();

                        });
                    }

                    @Override
                    public void onNext(Object commonResponce) {

                        CommonResponse response = (CommonResponse) commonResponce;

                        runOnUiThread(() -> {

                            // Any status other than "true" replaces the name and unit with the
                            // server's message.
                            if (!response.getStatus().equals("true")) {
                                tvVisitorName.setText(response.getMessage());
                                tvUnitName.setText(" ");
                                tv_hold_text.setTextColor(ContextCompat.getColor(AlertEntryVisitorActivity.this, R.color.color_T_80));
                                tv_hold_text.setText(response.getMsg());

                            }
                            // Whatever the status, only OK remains after an accept response.
                            btnApprove.setVisibility(View.GONE);
                            btnHold.setVisibility(View.GONE);
                            btnReject.setVisibility(View.GONE);
                            btnOk.setVisibility(View.VISIBLE);

                            ps_bar.setVisibility(View.GONE);
                            llBtnsTime.setVisibility(View.VISIBLE);
                        });
                    }
                });
    }

    @OnClick(R.id.btnReject)
    public void btnReject() {


        ps_bar.setVisibility(View.VISIBLE);
        llBtnsTime.setVisibility(View.GONE);

        // On failure this also falls back to getVisitorData. On success only OK remains.
        call.RejectVisitors("rejectVisitor", visitorid, userId, userName, visitorName, blockId, Soceity_id, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        runOnUiThread(() -> {

                            ps_bar.setVisibility(View.GONE);
                            llBtnsTime.setVisibility(View.VISIBLE);

                            getVisitorData();

                        });
                    }

                    @Override
                    public void onNext(Object commonResponce) {

                        CommonResponse response = (CommonResponse) commonResponce;

                        runOnUiThread(() -> {

                            btnApprove.setVisibility(View.GONE);
                            btnHold.setVisibility(View.GONE);
                            btnReject.setVisibility(View.GONE);
                            btnOk.setVisibility(View.VISIBLE);

                            // A "false" status changes only the hold text. Any other status also
                            // replaces the name and blanks the unit.
                            if (response.getStatus().equals("false")) {

                                tv_hold_text.setText(response.getMsg());

                            } else {
                                tvVisitorName.setText(response.getMessage());
                                tvUnitName.setText(" ");
                                tv_hold_text.setTextColor(ContextCompat.getColor(AlertEntryVisitorActivity.this, R.color.color_T_80));
                                tv_hold_text.setText(response.getMsg());

                            }
                            ps_bar.setVisibility(View.GONE);
                            llBtnsTime.setVisibility(View.VISIBLE);


                        });

                    }
                });

    }

    @SuppressLint({"SetTextI18n", "RestrictedApi", "ResourceAsColor"})
    @OnClick(R.id.btnHold)
    public void btnHold() {
        ps_bar.setVisibility(View.VISIBLE);
        llBtnsTime.setVisibility(View.GONE);

        // Unlike the other calls, this sends the society id stored in preferences rather than
        // Soceity_id from the extras.
        call.HoldVisitors("holdVisitor", visitorid, userId, userName, visitorName, blockId, preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {

                            ps_bar.setVisibility(View.GONE);
                            llBtnsTime.setVisibility(View.VISIBLE);

                            getVisitorData();

                        });
                    }

                    @SuppressLint("StringFormatInvalid")
                    @Override
                    public void onNext(Object commonResponce) {

                        CommonResponse response = (CommonResponse) commonResponce;

                        runOnUiThread(() -> {

                            // "true" colours the hold text yellow. Other statuses show the server
                            // message in place of the name.
                            if (response.getStatus().equals("true")) {
                                tv_hold_text.setTextColor(ContextCompat.getColor(AlertEntryVisitorActivity.this, R.color.yellow_700));


                            } else {
                                tvVisitorName.setText(response.getMessage());
                                tvUnitName.setText(" ");
                                tv_hold_text.setTextColor(ContextCompat.getColor(AlertEntryVisitorActivity.this, R.color.color_T_80));


                            }

                            tv_hold_text.setText(response.getMsg());
                            ps_bar.setVisibility(View.GONE);
                            llBtnsTime.setVisibility(View.VISIBLE);
                            // After a hold the three actions stay available, so the user can still
                            // accept or reject later.
                            btnApprove.setVisibility(View.VISIBLE);
                            btnHold.setVisibility(View.VISIBLE);
                            btnReject.setVisibility(View.VISIBLE);
                            btnOk.setVisibility(View.GONE);
                        });

                    }
                });
    }


    /**
     * Called from onCreate on the main thread, where runOnUiThread runs the runnable at once. The
     * switch therefore finishes before the REST client is built.
     */
    @SuppressLint("SetTextI18n")
    public void changeSociety(String id) {
        // That society's stored login becomes the session (its society, unit, keys and names).
        runOnUiThread(new AlertEntryVisitorSaveLoginRunnable(this, id));
    }


    @OnClick(R.id.ivCall)
    public void ivCall() {

        // ACTION_DIAL only opens the dialer with the number filled in; it places no call itself.
        Intent intentCalling = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNumber));
        // A null result means no app handles dialing, so a toast is shown instead of starting the
        // intent.
        if (intentCalling.resolveActivity(getPackageManager()) != null) {
            startActivity(intentCalling);
        } else {
            Toast.makeText(this, "Calling Not Supported.", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onDestroy() {

        // Cancelling here covers every way the screen is closed, not only the back path.
        if (VariableBag.visitorNotificationNM != null) {
            VariableBag.visitorNotificationNM.cancel(notiId);
        }
        Delegate.alertEntryVisitorActivity = null;
        // Checking isHeld keeps release from being called on a lock that has already timed out.
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();

        super.onDestroy();

    }

    /**
     * super.onBackPressed is never called. Both branches close the screen through finish.
     */
    @Override
    public void onBackPressed() {

        Delegate.alertEntryVisitorActivity = null;
        if (VariableBag.visitorNotificationNM != null)
            VariableBag.visitorNotificationNM.cancel(notiId);
        // Stops the shared alert sound so it does not outlive the screen.
        if (VariableBag.mediaPlayer != null)
            VariableBag.mediaPlayer.stop();

        // With no homepage registered, or after a society switch, a fresh homepage is started so
        // it loads the current society.
        if (Delegate.homepageActivity == null || isSocietyChanged) {

            Intent intent = new Intent(this, HomepageActivity.class);
            // The clear-task flags drop any older task stack, so the new homepage becomes the
            // task's root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("callVid", "7");
            startActivity(intent);

            finish();
        } else {
            finish();
        }
    }
}
