/*
 * Shows the current housie game for the user's society and offers to resume a game already in
 * progress. On each resume, if the app process is in the foreground, the activity rebuilds the
 * REST client and shows the loading layout. It then requests game info with RxJava, doing the
 * network work on an io thread and delivering results on the main thread. A successful, non-empty
 * response fills the RecyclerView and keeps the first game. When the stored room id matches that
 * game and a ticket flag is set, a two-step dialog appears. onStop drops the pending request and
 * the dialog, and ReSetLastGame clears the stored ticket progress.
 */
package com.valderex.laspotech.housie;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.HousieGameInfoResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId", "Registered", "SetTextI18n"})
public class HosieInfoPageActivity extends AppCompatActivity {
    // REST client for game requests. onResume rebuilds it before every fetch, so requests use the
    // credentials stored at that moment, not those from onCreate.
    public RestCall call;
    public PreferenceManager preferenceManager;
    // One dialog instance serves both prompt steps. Each step reassigns its texts and listeners,
    // so whichever setter ran last decides what a button does.
    public FincasysDialog fincasysDialog;
    public LanguagePreferenceManager languagePreferenceManager;
    // First game of the latest successful non-empty response, or null until one arrives. It is
    // used for the room check and is passed serialized to TicketViewActivity.
    public HousieGameInfoResponse.Game game;
    @BindView(R.id.lyt_loading)
    public LinearLayout lyt_loading;
    @BindView(R.id.lyt_no_data)
    public LinearLayout lyt_no_data;

    @BindView(R.id.lin_game_data)
    public LinearLayout lin_game_data;

    @BindView(R.id.recy_game)
    public RecyclerView recy_game;
    @BindView(R.id.tvLoading)
    public TextView tvLoading;
    @BindView(R.id.tvNoGameAvailable)
    public TextView tvNoGameAvailable;
    @BindView(R.id.Buttonhistory2)
    public Button Buttonhistory2;

    // Copied from the first game on each successful non-empty response.
    public boolean Gameover;

    // Holds the latest game-info request so onStop can unsubscribe it. Each foreground onResume
    // overwrites it with a new request.
    private Subscription gameInfoSubscription;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hosie_info_page);
        // Must run after setContentView because binding looks the views up in the inflated layout.
        // Every @BindView field stays null until this call.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        languagePreferenceManager = new LanguagePreferenceManager(this);

        // The society_id extra is skipped when the bundle or extra is missing, when it is "0", or
        // when it equals the stored society id (ignoring case). Any other value flags a society
        // switch in VariableBag and shows an info toast. Example: stored "12" and extra "15" sets
        // IS_SOCIETY_CHANGE and SOCIETY_CHANGE_ID "15".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            if (bundle.getString("society_id") != null){
                if (!bundle.getString("society_id").equalsIgnoreCase("0")) {
                    if (!bundle.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
                        VariableBag.IS_SOCIETY_CHANGE = true;
                        VariableBag.SOCIETY_CHANGE_ID = bundle.getString("society_id");
                        changeSociety(bundle.getString("society_id"));
                    }
                }
            }
        }

        // This client uses the main URL and key, with the university id as the password input.
        // onResume replaces it with one built from the stored base URL, API key and society id.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        fincasysDialog = new FincasysDialog(this, FincasysDialog.WARNING_TYPE);
        // Screen texts come from language strings kept in preferences as JSON, not from string
        // resources, so they follow the selected language.
        tvLoading.setText(preferenceManager.getJSONKeyStringObject("loading"));
        Buttonhistory2.setText(preferenceManager.getJSONKeyStringObject("history"));
        tvNoGameAvailable.setText(preferenceManager.getJSONKeyStringObject("no_game_available"));
        // Opens WinnerHistory without finishing this activity, so back returns here.
        Buttonhistory2.setOnClickListener(v ->
                startActivity(new Intent(HosieInfoPageActivity.this, WinnerHistory.class)));

        // Shows the games as a vertical list; the adapter is attached only once a response
        // arrives.
        recy_game.setLayoutManager(new LinearLayoutManager(this));
        recy_game.setHasFixedSize(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // execute() starts the check on a background thread, and get() waits for its Boolean. The
        // refresh only runs when the check returns true. Any exception thrown by get, such as an
        // interrupted or failed task, is printed and skips the refresh.
        try {
            AsyncTask foregroundCheckTask = new ForegroundCheckTask().execute(this);
            boolean isForegroundCheckTask = (boolean) foregroundCheckTask.get();
            if (isForegroundCheckTask) {
                // Dismisses a dialog left from an earlier response, so only the new response
                // decides whether it shows again.
                if (fincasysDialog != null){
                    fincasysDialog.dismiss();
                }
                // Re-reads preferences so values changed while the activity was paused, such as
                // the society id, reach the new client.
                preferenceManager = new PreferenceManager(this);
                call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                        Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
                // Loading is shown and the game list hidden until one of the response handlers
                // swaps them back.
                lyt_loading.setVisibility(View.VISIBLE);
                lin_game_data.setVisibility(View.GONE);
                getInfoData();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Answers whether the app is in the foreground, on a background thread. The result is true
    // only when a running process named exactly after the app's package has IMPORTANCE_FOREGROUND.
    public static class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Context... params) {
            // Only the first Context argument is read; the system service is looked up through its
            // application context.
            final Context context = params[0].getApplicationContext();
            return isAppOnForeground(context);
        }

        private boolean isAppOnForeground(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses =
                    activityManager.getRunningAppProcesses();
            // getRunningAppProcesses can return null; that is treated as not in the foreground.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // The process name must equal the package name exactly. A secondary process of the
                // app, named with a colon suffix after the package, does not count even when it is
                // in the foreground.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
    }

    private void getInfoData() {
        // Sends the "getGameNew" action with society, user and language ids. observeOn(mainThread)
        // lets the callbacks below touch views directly.
        gameInfoSubscription = call.getHousieGameInfo("getGameNew",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HousieGameInfoResponse>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   lyt_loading.setVisibility(View.GONE);

                                   Log.d("@@@@@", "onError: " + e);
                                   Tools.toast(HosieInfoPageActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                               }

                               @SuppressLint("SetTextI18n")
                               @Override
                               public void onNext(HousieGameInfoResponse housieGameInfoResponse) {
                                   lyt_loading.setVisibility(View.GONE);
                                   // Success needs a status equal to SUCCESS_CODE (ignoring case)
                                   // and at least one game. Otherwise, for example with an empty
                                   // game list, the no-data layout is shown instead.
                                   if (housieGameInfoResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && housieGameInfoResponse.getGame() != null && housieGameInfoResponse.getGame().size() > 0) {
                                       lyt_loading.setVisibility(View.GONE);
                                       lyt_no_data.setVisibility(View.GONE);
                                       lin_game_data.setVisibility(View.VISIBLE);
                                       // Only the first game is used for the resume check and the
                                       // Gameover flag, while the adapter below gets the whole
                                       // list.
                                       game=housieGameInfoResponse.getGame().get(0);
                                       Gameover=game.getGame_over();

                                       // A new adapter is attached on every successful response,
                                       // replacing the earlier list.
                                       NewGameAdapter gameAdapter = new NewGameAdapter(housieGameInfoResponse.getGame(),HosieInfoPageActivity.this);
                                       recy_game.setAdapter(gameAdapter);

                                       // A ticket was already generated for this room: offer to resume the game
                                       if (preferenceManager.getKeyValueString(VariableBag.ROOM_ID).equalsIgnoreCase(game.getRoomId()) &&
                                               preferenceManager.getKeyValueBoolean("TicketGenerate")) {
                                           fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("ongoing_game"));
                                           fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("still_ongoing_game"));
                                           fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
                                           fincasysDialog.setNeutralText(preferenceManager.getJSONKeyStringObject("quit"));
                                           fincasysDialog.showNeutralButton(true);
                                           fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
                                           fincasysDialog.setCancelable(false);


                                           // The neutral button (Quit) clears the stored ticket and room,
                                           // so the prompt no longer comes back.
                                           fincasysDialog.setNeutralClickListener(new HosieInfoPageActivityResetTicketListener(HosieInfoPageActivity.this));

                                           //cancel game
                                           fincasysDialog.setCancelClickListener(dialogInterface -> {
                                               dialogInterface.dismiss();

                                           });

                                           //quit game
                                           fincasysDialog.setConfirmClickListener(dialogInterface -> {
                                               // The confirm button turns the same dialog into a
                                               // second step. There, cancel opens TicketViewActivity and
                                               // confirm only closes the dialog. No stored ticket
                                               // state is changed here.
                                               dialogInterface.dismiss();
                                               fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("ticket_view_title"));
                                               fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("ticket_view_description"));
                                               fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                               fincasysDialog.showNeutralButton(false);
                                               fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("quit"));
                                               fincasysDialog.setCancelable(false);
                                               fincasysDialog.setCancelClickListener(dialog -> {
                                                   dialog.dismiss();
                                                   Intent intent = new Intent(HosieInfoPageActivity.this, TicketViewActivity.class);
                                                   Bundle bundle = new Bundle();
                                                   bundle.putSerializable("game_data", game);
                                                   intent.putExtras(bundle);
                                                   startActivity(intent);
                                               });

                                               fincasysDialog.setConfirmClickListener(dialog -> {
                                                   dialog.dismiss();
                                               });
                                               fincasysDialog.show();
                                           });


                                           // Shows the prompt only if it is not already visible,
                                           // so a repeated response does not show the same dialog
                                           // twice.
                                           if (fincasysDialog != null && !fincasysDialog.isShowing()) {
                                               fincasysDialog.show();
                                           }

                                       }else {
                                           // No matching room or no generated ticket: any prompt
                                           // still showing from before is closed.
                                           if (fincasysDialog != null && fincasysDialog.isShowing()) {
                                               fincasysDialog.cancel();
                                           }
                                       }

                                   }else {
                                       lyt_loading.setVisibility(View.GONE);
                                       lyt_no_data.setVisibility(View.VISIBLE);
                                       lin_game_data.setVisibility(View.GONE);
                                   }
                               }
                           }
                );

    }

    // Puts the stored ticket progress back to a fresh state. TicketGenerate becomes false, the
    // line and question counters become 0, the room and stage strings become "0", and the saved
    // ticket details become an empty list.
    public void ReSetLastGame() {

        preferenceManager.setKeyValueBoolean("TicketGenerate", false);
        preferenceManager.setKeyValueInt("click_count", 0);
        preferenceManager.setKeyValueInt("fist_two_line", 0);
        preferenceManager.setKeyValueInt("last_two_line", 0);
        preferenceManager.setKeyValueInt("middleline", 0);
        preferenceManager.setKeyValueInt("QuesCounter", 0);

        preferenceManager.setKeyValueString("RoomNo", "0");
        preferenceManager.setKeyValueString("RoomId", "0");
        preferenceManager.setKeyValueString("StageTicketAns", "0");
        preferenceManager.setKeyValueString("StageId", "0");
        preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", new ArrayList<>());
    }

    @SuppressLint("SetTextI18n")
    private void initData() {

    }


    @SuppressLint("SetTextI18n")
    public void changeSociety(String id) {
        runOnUiThread(() -> Tools.toast(HosieInfoPageActivity.this, preferenceManager.getJSONKeyStringObject("society_change_info"), VariableBag.INFO));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing stops a late response from changing views or showing the dialog after the
        // activity stops. The dialog is cancelled so it is not left attached.
        if (gameInfoSubscription != null && !gameInfoSubscription.isUnsubscribed()) {
            gameInfoSubscription.unsubscribe();
        }
        if (fincasysDialog != null) {
            fincasysDialog.cancel();
        }
    }
}
