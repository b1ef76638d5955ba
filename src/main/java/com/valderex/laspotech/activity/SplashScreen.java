/*
 * Startup screen that prepares settings and routes the user onward. onCreate stores fixed
 * configuration values in preferences, builds a non-cancelable no-internet bottom sheet, fetches
 * the messaging token and calls checkAppPermissions. Once permissions pass, and device-credential
 * confirmation too when it is enabled, go_next either opens the home screen for a logged-in user
 * with a valid base URL, or registers a connectivity receiver. stateChanged then requests the app
 * version when online and shows the bottom sheet when offline. isCalled lets go_next route only
 * once, even when several callbacks reach it.
 */
package com.valderex.laspotech.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.VersionResponse;
import com.valderex.laspotech.newTheme.utils.ConnectivityListner;
import com.valderex.laspotech.newTheme.utils.InternetConnection;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SplashScreen extends AppCompatActivity implements ConnectivityListner.OnCustomStateListener {

    /**
     * Connectivity receiver registered in go_next; onDestroy unregisters it only when no login
     * session exists.
     */
    private final BroadcastReceiver mybroadcast = new InternetConnection();
    /**
     * Built from the constants in VariableBag rather than from the base URL stored in preferences;
     * it is used for the version check.
     */
    public RestCall callMainUrl;
    public PreferenceManager preferenceManager;
    /**
     * Serves as the request code both for device-credential confirmation and for the permission
     * request, so onActivityResult and onRequestPermissionsResult both compare against it.
     */
    private static final int CODE_AUTHENTICATION_VERIFICATION = 1;
    public BottomSheetDialog dialog;
    public boolean checkNext = true;
    int versionCode;
    /**
     * True until go_next first runs; it also gates the permission-result path.
     */
    public boolean isCalled = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        preferenceManager = new PreferenceManager(this);

        // These values are written on every launch, overwriting whatever was stored before.
        preferenceManager.setLanguageId("5");
        preferenceManager.setKeyValueString("stateId", "2579");
        preferenceManager.setKeyValueString("cityId", "47967");
        preferenceManager.setKeyValueString("countryId", "161");
        preferenceManager.setIsSociety(true);
        preferenceManager.setSocietyId("394");
        preferenceManager.setBaseUrl("https://api.example/academics/");
        preferenceManager.setApikey("YOUR_API_KEY");
        preferenceManager.setSocietyName("EXAMPLE COLLEGE");
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        // Shared static copy of the device's Android ID for other code to read.
        VariableBag.uniqueId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);

        // Created once and reused: stateChanged cancels it when online and shows it when offline.
        // setCancelable(false) keeps Back and outside taps from dismissing it.
        if (dialog == null) {
            dialog = new BottomSheetDialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.my_customdialog_internet);
            dialog.setCancelable(false);
        }
        versionCode = 2;
        checkAppPermissions();
        // The token is fetched asynchronously. On success, the success listener and the completion
        // listener both store the same token; failure and cancellation leave the stored value
        // unchanged.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    // Get new FCM registration token
                    preferenceManager.setFCMRegisteredKey(token);
                })
                .addOnFailureListener(e -> {

                })
                .addOnCanceledListener(() -> {

                })
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // Get new FCM registration token
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String token = task.getResult();
                        preferenceManager.setFCMRegisteredKey(token);
                    }
                });
    }



    /**
     * Proceeds when both INTERNET and ACCESS_NETWORK_STATE are granted, or when the system reports
     * that a rationale should be shown for both. Otherwise it asks for both, and
     * onRequestPermissionsResult continues. With the system-lock setting on and a secure keyguard,
     * the user must first confirm the device credential, and onActivityResult then calls go_next;
     * otherwise go_next runs directly.
     */
    public void checkAppPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (preferenceManager.getSystemLockSetting()) {
                KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                if (km != null) {
                    if (km.isKeyguardSecure()) {
                        Intent i = km.createConfirmDeviceCredentialIntent("Authentication required", "password");
                        startActivityForResult(i, CODE_AUTHENTICATION_VERIFICATION);
                    } else go_next();
                }
            } else go_next();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.INTERNET) &&
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_NETWORK_STATE)) {
            if (preferenceManager.getSystemLockSetting()) {
                KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                if (km != null) {
                    if (km.isKeyguardSecure()) {
                        Intent i = km.createConfirmDeviceCredentialIntent("Authentication required", "password");
                        startActivityForResult(i, CODE_AUTHENTICATION_VERIFICATION);
                    } else go_next();
                }
            } else go_next();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE}, CODE_AUTHENTICATION_VERIFICATION);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, including a cancelled credential prompt or a different request code,
        // closes the splash screen.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_AUTHENTICATION_VERIFICATION) {
            go_next();
        } else {
            finish();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if ((requestCode == CODE_AUTHENTICATION_VERIFICATION)) {
            // Only the first result, for INTERNET, is checked; a denial leaves the screen without
            // moving on.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isCalled) {
                    if (preferenceManager.getSystemLockSetting()) {
                        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                        if (km != null) {
                            if (km.isKeyguardSecure()) {
                                Intent i = km.createConfirmDeviceCredentialIntent("Authentication required", "password");
                                startActivityForResult(i, CODE_AUTHENTICATION_VERIFICATION);
                            } else go_next();
                        }
                    } else go_next();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Routes once per activity instance. A logged-in user with a valid stored base URL is sent to
     * HomepageActivity after a 1000 ms delay, provided the society flag is set; onCreate always
     * sets it to true. Everyone else waits for connectivity changes, which ConnectivityListner
     * reports to this activity's stateChanged.
     */
    private void go_next() {
        Tools.log("@@##", "stateChanged: 7");
        if (isCalled) {
            Tools.log("@@##", "stateChanged: 8");
            // Cleared before any routing, so later calls from the permission or credential
            // callbacks do nothing.
            isCalled = false;
            if (preferenceManager.getLoginSession()) {
                Tools.log("@@##", "stateChanged: 9");
                if (preferenceManager.getBaseUrl() != null && Tools.isValidUrl(preferenceManager.getBaseUrl())) {
                    new Handler().postDelayed(() -> {
                        if (preferenceManager.getIsSociety()) {
                            Intent intent = new Intent(SplashScreen.this, com.valderex.laspotech.newTheme.homepage.HomepageActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                            startActivity(intent);
                            // Finishing here means Back from the home screen does not return to
                            // the splash screen.
                            finish();
                        }
                    }, 1000);
                } else {
                    Tools.log("@@##", "stateChanged: 10");
                    ConnectivityListner.getInstance().setListener(this);
                    IntentFilter intent = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                    registerReceiver(mybroadcast, intent);
                }
            } else {
                Tools.log("@@##", "stateChanged: 10");
                ConnectivityListner.getInstance().setListener(this);
                IntentFilter intent = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                registerReceiver(mybroadcast, intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered; the catch absorbs that and any other failure.
        try {
            if (!preferenceManager.getLoginSession()) {
                unregisterReceiver(mybroadcast);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored once the activity is finishing or destroyed. When ConnectivityListner reports a
     * connection, the no-internet sheet is cancelled and the version is requested on the io
     * scheduler. The result is delivered on a new thread to a subscriber that holds this activity.
     * Without a connection, the sheet is shown instead. Exceptions are printed and swallowed.
     */
    @Override
    public void stateChanged() {
        Tools.log("@@##", "stateChanged: 0");
        try {
            if (!isDestroyed() && !isFinishing()) {
                Tools.log("@@##", "stateChanged: 1");
                if (ConnectivityListner.getInstance().getState() == true) {
                    ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    int downSpeed = 0, upSpeed = 0;
                    if (connectivity != null) {
                        NetworkInfo info = connectivity.getActiveNetworkInfo();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            NetworkCapabilities nc = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
                            if (nc != null) {
                                downSpeed = nc.getLinkDownstreamBandwidthKbps();
                                upSpeed = nc.getLinkUpstreamBandwidthKbps();
                            }
                        }
                    }
                    Tools.log("@@##", "stateChanged: 2");
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    System.gc();
                    callMainUrl.getVersion("1", "getVersion", "1").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new SplashScreen$1(SplashScreen.this));
                } else {
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry to the update dialog, taking the version text it should display.
     */
    public void showForceUpdateDialog(String s) {
        updateDialog(s);
    }

    /**
     * Builds a non-cancelable dialog with a transparent window background, so Back cannot dismiss
     * it. The button opens this app's store page through a market-scheme URI and then cancels the
     * dialog.
     */
    private void updateDialog(String versionName) {
        final Dialog appUpdateDialog = new Dialog(SplashScreen.this);
        appUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(appUpdateDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        appUpdateDialog.setCancelable(false);
        appUpdateDialog.setContentView(R.layout.dialog_app_update);
        Button btnUpdate = appUpdateDialog.findViewById(R.id.btnUpdate);
        TextView tvVersion = appUpdateDialog.findViewById(R.id.tvVersion);
        tvVersion.setText(versionName);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                appUpdateDialog.cancel();
            }
        });
        appUpdateDialog.show();
    }

    /**
     * Restarts this screen with its own launch intent. overridePendingTransition(0, 0) around
     * finish, together with FLAG_ACTIVITY_NO_ANIMATION, suppresses the transition animations.
     */
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

}
