/*
 * Runs one housie round in which a 5 by 4 grid of answer cells is marked against quiz answers
 * revealed in timed turns. init picks one of two paths: a fresh join through GetTicketData, after
 * which readTicket lays out the grid, or, when the TicketGenerate preference is set, a resume that
 * rebuilds the grid from saved cell state through GameResume, GetData and Line1 to Line5 before
 * rejoining. readQuestion and readAnswer take turns through the shared QuesCounter and
 * que_ans_flag, and each restarts the interval timer, while a separate timer shows the total game
 * time. onClick marks cells and raises line counters, which ClaimTicket checks before SendClaim
 * posts a claim; onPause hands the grid to SaveDataBackground and finishes.
 */
package com.valderex.laspotech.housie;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.KBG.CircularSeekBar;
import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.HousieGameInfoResponse;
import com.valderex.laspotech.networkResponce.HousieJoinRoomResponce;
import com.valderex.laspotech.networkResponce.HousieJoinRoomResponse;
import com.valderex.laspotech.networkResponce.HousieRulesResponse;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class TicketViewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * size is the number of server answers in ticketViewLists and diff is 20 minus that;
     * readTicket sets both and builds the rows only when diff is non-zero. With 15 answers, diff
     * is 5, which matches the five blank cells, one per row.
     */
    public int size, diff;
    public Bundle bundle;
    /**
     * Scratch holder for the cell text readTicket is placing; a null or empty value turns that
     * cell into a logo tile.
     */
    public String data;
    /**
     * Copy of the TicketGenerate preference, which becomes true once a ticket has been laid out
     * for the room; init and onResume read it to choose the resume path. The method with the same
     * name is a separate member.
     */
    public boolean GameResume;
    /**
     * Set after a cell is marked, and after a wrong tap while the question is on screen;
     * readQuestion and readAnswer clear it at every new half-turn. onClick refuses taps with a
     * wait message while it is set and the Ticketdisable overlay is hidden.
     */
    public boolean ClickDisable = false;
    /**
     * Holds the not-started dialog built in GetTicketData so onPause can dismiss it;
     * showAlertForExit builds its own local dialog instead of using this field.
     */
    public FincasysDialog fincasysDialog;
    /**
     * Full-screen pre-game countdown dialog; it closes through its own close button, through the
     * countdown finishing, or through onPause.
     */
    public Dialog dialog2;
    public BottomSheetBehavior bottomsheetClaimTicketRule;
    /**
     * Room record read from the intent extra game_data. Every server call takes its room id from
     * it, and gameoverScreen passes its name, date and time on, so nothing that reads it may run
     * before onCreate has set it.
     */
    public HousieGameInfoResponse.Game game;
    /**
     * Questions for the round, indexed by QuesCounter minus one. GetTicketData stores them under
     * PlayerQues so GameResume can reload them without getting them from the server again.
     */
    public List<HousieJoinRoomResponse.Question> questions = new ArrayList<>();
    /**
     * One entry per cell in row-major order, indexes 0 to 19, in the same cell order that
     * readTicket, onClick and Line1 to Line5 use. onClick swaps an entry by removing it and adding
     * a new one at the same index, so the list keeps all 20 entries. It is empty until a ticket is
     * laid out or restored, and onPause uses that emptiness to decide whether to save.
     */
    public List<SaveTicketDetails> saveTicketDetails = new ArrayList<>();
    /**
     * Per-cell mark flags named by row and column like the views: 0 until the cell is marked, then
     * 1. onClick checks them so that a second tap on a marked cell adds nothing to the counters,
     * and Line1 to Line5 restore them from saved state.
     */
    public int OneOfOneCount, OneOfTwoCount, OneOfThreeCount, OneofFourCount, TwoOfOneCount, TwoOfTwoCount,
            TwoOfThreeCount, TwoOfFourCount, ThreeOfOneCount, ThreeOfTwoCount, ThreeOfThreeCount,
            ThreeOfFourCount, FourOfOneCount, FourOfTwoCount, FourOfThreeCount, FourOfFourCount, FiveOfOneCount,
            FiveOfTwoCount, FiveOfThreeCount, FiveOfFourCount;
    /**
     * click_count counts all marks; fist_two_line counts marks in rows one and two, middleline
     * marks in row three and last_two_line marks in rows four and five. Each mark also writes
     * these to preferences of the same name so GetData can restore them. que_ans_flag decides
     * whether the next half-turn reads a question or an answer, and QuesCounter is the one-based
     * question number both readers share.
     */
    public int click_count, fist_two_line, last_two_line, middleline, que_ans_flag = 0, QuesCounter = 0;
    public PreferenceManager preferenceManager;
    public RestCall call;
    /**
     * The three players are created in onCreate, paused or stopped when the screen leaves the
     * foreground, and released in onDestroy.
     */
    public MediaPlayer ansSound;
    public MediaPlayer questionSound;
    public MediaPlayer claimSound;
    /**
     * Keyguard lock obtained only on API 23 and later; onDestroy re-enables it when it is present.
     */
    private KeyguardManager.KeyguardLock mKeyguardLock;
    /**
     * Four separate timers: the total game time, the per-turn interval, the pre-game countdown and
     * the last-turn wait that ends the game. Each one is started by assigning a new instance, and
     * the lifecycle methods cancel whichever ones are non-null.
     */
    public CountDownTimer GameTimerCountDown;
    public CountDownTimer IntarvalTimerCountDown;
    public CountDownTimer GameWillStartCountDown;
    public CountDownTimer LastTimerCountDown;
    /**
     * Durations in seconds taken from the server response; the timers multiply them by 1000 to get
     * milliseconds. CountDownForStart is the pre-game wait.
     */
    public int TotalGameTimer = 0;
    public int IntervalTimer = 0;
    public int CountDownForStart = 0;
    /**
     * list1 to list5 hold the four cell texts of each row in column order, with an empty string
     * for the blank cell. readTicket fills them from the server answers and GetData from saved
     * state, and check_four_corner reads the first and last rows.
     */
    public ArrayList<String> list1, list2, list3, list4, list5, GetSavedList;
    
    public Tools tools;
    /**
     * zoomIn plays when an answer appears and blink plays when a question appears; both are loaded
     * once in onCreate and reused for every turn.
     */
    public Animation zoomIn, blink;
    public List<HousieRulesResponse.Rule> rules = new ArrayList<>();
    /**
     * Server answers to place on the ticket; readTicket takes three per row, so it needs at least
     * 15 entries.
     */
    public List<HousieJoinRoomResponse.TicketView> ticketViewLists = new ArrayList<>();
    @BindView(R.id.txt_no_of_player)
    public TextView txt_no_of_player;
    @BindView(R.id.tvClaimTicket)
    public TextView tvClaimTicket;
    @BindView(R.id.tv_claim)
    public TextView tv_claim;
    @BindView(R.id.tv_later_ans)
    public TextView tv_later_ans;
    @BindView(R.id.tv_player)
    public TextView tv_player;
    @BindView(R.id.tvSecondsTitle)
    public TextView tvSecondsTitle;
    @BindView(R.id.iv_viewUser)
    public ImageView ViewUser;
    @BindView(R.id.cancel_btn)
    public ImageView cancelBtn;
    @BindView(R.id.txtQusCounter)
    public TextView txtQusCounter;
    @BindView(R.id.GameTimer)
    public TextView GameTimer;
    @BindView(R.id.tvHousieOver)
    public TextView tvHousieOver;
    /**
     * Overlay shown after a wrong tap while the question is on screen. Its visibility and
     * ClickDisable together decide whether onClick accepts a tap.
     */
    @BindView(R.id.disable)
    public LinearLayout Ticketdisable;
    /**
     * Display-only progress ring; onCreate and onResume cap it at 15, and the turn timers set its
     * progress to the seconds left modulo 60.
     */
    @BindView(R.id.timeSeekBar)
    public CircularSeekBar timeSeekBar;
    /**
     * Holds the current answer text, which readQuestion sets while the view is still hidden and
     * readAnswer then shows. onClick marks a cell only if this text contains the cell's text.
     */
    @BindView(R.id.Answer)
    public TextView Ans;
    @BindView(R.id.Question)
    public TextView Qus;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    //one line index
    @BindView(R.id.One_Of_One)
    public TextView OneOfOne;
    @BindView(R.id.One_Of_Two)
    public TextView OneOfTwo;
    @BindView(R.id.One_Of_Three)
    public TextView OneOfThree;
    @BindView(R.id.One_Of_Four)
    public TextView OneOfFour;
    @BindView(R.id.Two_Of_One)
    public TextView TwoOfOne;
    @BindView(R.id.Two_Of_Two)
    public TextView TwoOfTwo;
    @BindView(R.id.Two_Of_Three)
    public TextView TwoOfThree;
    @BindView(R.id.Two_Of_Four)
    public TextView TwoOfFour;
    @BindView(R.id.Three_Of_One)
    public TextView ThreeOfOne;
    @BindView(R.id.Three_Of_Two)
    public TextView ThreeOfTwo;
    @BindView(R.id.Three_Of_Three)
    public TextView ThreeOfThree;
    @BindView(R.id.Three_Of_Four)
    public TextView ThreeOfFour;
    @BindView(R.id.Four_Of_One)
    public TextView FourOfOne;
    @BindView(R.id.Four_Of_Two)
    public TextView FourOfTwo;
    @BindView(R.id.Four_Of_Three)
    public TextView FourOfThree;
    @BindView(R.id.Four_Of_Four)
    public TextView FourOfFour;
    @BindView(R.id.Five_Of_One)
    public TextView FiveOfOne;
    @BindView(R.id.Five_Of_Two)
    public TextView FiveOfTwo;
    @BindView(R.id.Five_Of_Three)
    public TextView FiveOfThree;
    @BindView(R.id.Five_Of_Four)
    public TextView FiveOfFour;
    /**
     * Bottom sheet that lists the claimable rules; the floating button expands it and cancel_btn
     * collapses it.
     */
    @BindView(R.id.claimRuleBottomSheet)
    public FrameLayout claimruelbottomsheet;
    @BindView(R.id.lin_plyer_view)
    public LinearLayout lin_plyer_view;
    /**
     * Drawer list of the players in the room, filled by GetJoinUsers; init gives it a vertical
     * linear layout.
     */
    @BindView(R.id.joinRoomUserList)
    public RecyclerView joinRoomUserList;
    @BindView(R.id.tvSeconds)
    public TextView tvSeconds;
    /**
     * Three-column grid of rules on the main screen, filled by GetRules after init sets its layout
     * manager.
     */
    @BindView(R.id.ruleRecycler)
    public RecyclerView ruleRecycler;
    
    /**
     * Sets up a full-screen window that wakes the device and shows over the lock screen, binds the
     * views, replaces labels with stored translations, and builds the REST service and the sounds.
     * It then starts the game through init when the launching intent carries extras.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, which otherwise throws; the
        // flags below keep the screen on and let the activity show over the lock screen for the
        // whole round.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // Full-screen mode hides the status bar so the game clock and the grid use the whole
        // display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ticket_view);
        // Binding must come after setContentView and before any bound view below is touched; every
        // @BindView field stays null until this call.
        ButterKnife.bind(this);
        zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_one);
        blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_in);
        preferenceManager = new PreferenceManager(this);
        // Labels come from translation strings stored in preferences under these keys, so the text
        // in the layout is replaced here.
        tvHousieOver.setText(preferenceManager.getJSONKeyStringObject("housie_is_over_thank_you_for_playing"));
        tvSecondsTitle.setText(preferenceManager.getJSONKeyStringObject("seconds"));
        tv_player.setText(preferenceManager.getJSONKeyStringObject("players"));
        tv_claim.setText(preferenceManager.getJSONKeyStringObject("claim"));
        tvClaimTicket.setText(preferenceManager.getJSONKeyStringObject("claim_for_your_ticket"));
        tv_later_ans.setText(preferenceManager.getJSONKeyStringObject("after_answer_come_ticket_is_enable"));
        Ans.setText(preferenceManager.getJSONKeyStringObject("questions_and_answers_will_appear_here"));
        // Single service instance for every call on this screen, built with the registered user id
        // and a credential that Tools.getCurrentPassword derives from the university id, the user
        // id and the stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        bundle = getIntent().getExtras();
        // The ring only displays: a maximum of 15, no listener and touch disabled, so only the
        // timers move it.
        timeSeekBar.setMax(15);
        timeSeekBar.setProgress(0);
        timeSeekBar.setOnSeekBarChangeListener(null);
        timeSeekBar.setIsTouchEnabled(false);
        // Sounds for a shown answer, a new question and an accepted claim; MediaPlayer.create
        // prepares each one, so start can be called on it directly.
        ansSound = MediaPlayer.create(this, R.raw.answertoneforhousie);
        questionSound = MediaPlayer.create(this, R.raw.juntos);
        claimSound = MediaPlayer.create(this, R.raw.mario_up);

        // Static handle that lets code outside this class reach this instance. gameoverScreen and
        // onDestroy set it back to null.
        Delegate.ticketViewActivity = this;
        // Both the player icon and the player bar open the drawer and fetch the player list again,
        // so the names and the count are current each time the drawer opens.
        ViewUser.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("all")
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.START, true);
                GetJoinUsers();
            }
        });
        lin_plyer_view.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("all")
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.START, true);
                GetJoinUsers();
            }
        });
        // Without extras, game stays null and init is skipped, so no ticket, timers or server
        // calls start.
        if (bundle != null) {
            game = (HousieGameInfoResponse.Game) bundle.getSerializable("game_data");
            init();
        }
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Keyguard disabling runs only on API 23 and later; the lock is kept in mKeyguardLock so
        // onDestroy can re-enable it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            mKeyguardLock = mKeyguardManager.newKeyguardLock("keyguard");
            mKeyguardLock.disableKeyguard();
        }
    }
    
    /**
     * The back icon and the system back button both go through the same exit confirmation.
     */
    @OnClick(R.id.iv_back)
    public void iv_back() {
        showAlertForExit();
    }
    
    /**
     * Reports whether this app's process is in the foreground. Every caller runs it and at once
     * blocks on get(), so the check runs on a pool thread while the calling thread waits for the
     * answer; sounds, timer text and setup are touched only when it returns true.
     */
    public static class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {
        @Override
        public Boolean doInBackground(Context... params) {
            // Reads through the application context instead of the activity that was passed in.
            final Context context = params[0].getApplicationContext();
            return isAppOnForeground(context);
        }
        
        /**
         * True only when some running process has this app's package name as its process name and
         * reports IMPORTANCE_FOREGROUND.
         */
        private boolean isAppOnForeground(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list counts as background, so callers skip their foreground-only
            // work.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
    }
    
    /**
     * Resume path. It stops sounds and pending timers, rebuilds the grid and counters from
     * preferences, reloads the saved questions, refreshes the rules, then asks the server to
     * rejoin. The server reply supplies the current question number, the phase and the timer
     * lengths, so turns go on from where the room is rather than from the saved counter.
     */
    private void GameResume() {
        try {
            if (questionSound != null && questionSound.isPlaying()) {
                questionSound.pause();
            }
            if (ansSound != null && ansSound.isPlaying()) {
                ansSound.pause();
            }
            // Each timer is cancelled in its own try block, so a failure on one still lets the
            // others be cancelled. Only the game timer reference is cleared here.
            try {
                if (GameTimerCountDown != null) {
                    GameTimerCountDown.cancel();
                    GameTimerCountDown = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Tools.log("##7235", " GameTimerCountDown Error");
            }
            try {
                if (IntarvalTimerCountDown != null) {
                    IntarvalTimerCountDown.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Tools.log("##  2386", "IntarvalTimerCountDown Error");
            }
            try {
                if (GameWillStartCountDown != null) {
                    GameWillStartCountDown.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Tools.log("## 3725", "IntarvalTimerCountDown Error");
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // GetData must run before the joinRoom reply, because readQuestion and readAnswer in that
        // reply assume the grid and saveTicketDetails are already rebuilt.
        GetData();
        // Questions come from the copy GetTicketData saved, since this rejoin path does not read
        // the reply's question list; if nothing was saved this is null and the counter label is
        // skipped below.
        questions = preferenceManager.getArrayListModelQuestion("PlayerQues");
        GetRules();
        // The rejoin request uses the same parameters as the first join in GetTicketData.
        call.joinRoom("joinRoom", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                game.getRoomId(), preferenceManager.getUserName(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            
            }
            
            @Override
            public void onError(Throwable e) {
                // A rejoin failure only shows a toast; the screen stays open with the restored
                // grid but no running turn.
                Tools.log("##8326", e.getLocalizedMessage());
                Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                        VariableBag.ERROR);
            }
            
            @SuppressLint("all")
            @Override
            public void onNext(Object o) {
                HousieJoinRoomResponse response = (HousieJoinRoomResponse) o;
                // A running game resumes at the server's question number and phase, which
                // overwrite the QuesCounter that GetData restored.
                if (response.getStatus().equalsIgnoreCase(VariableBag.GAME_IS_STARTED)) {
                    // These fields are parsed with Integer.parseInt, so a non-numeric value throws
                    // NumberFormatException inside this callback.
                    QuesCounter = Integer.parseInt(response.getQuestionCounter());
                    que_ans_flag = Integer.parseInt(response.getQuestionAnswerFlag());
                    TotalGameTimer = Integer.parseInt(response.getTotalGameInSecond());
                    IntervalTimer = Integer.parseInt(response.getTimerInterval());
                    Tools.log("##", TotalGameTimer + "" + " Game Timer ");
                    Tools.log("##", IntervalTimer + "" + " Interval Timer ");
                    if (questions != null) {
                        txtQusCounter.setText(QuesCounter + " / " + questions.size());
                    }
                    // The game clock starts before the first half-turn is read, counting down from
                    // the server's total seconds.
                    TotalGameTimerStart();
                    // Continues with whichever half-turn the server reports: the question when the
                    // flag equals INT_QUESTION_FLAG, otherwise the answer for the same number.
                    if (que_ans_flag == VariableBag.INT_QUESTION_FLAG) {
                        readQuestion(QuesCounter);
                    } else {
                        readAnswer(QuesCounter);
                    }
                } else if (response.getStatus().equalsIgnoreCase(VariableBag.GAME_OVER)) {
                    gameoverScreen();
                    Tools.toast(TicketViewActivity.this, response.getMessage(), VariableBag.INFO);
                } else {
                    Tools.toast(TicketViewActivity.this, response.getMessage(), VariableBag.ERROR);
                }
            }
        });
    }

    /**
     * Fetches the room's claim rules and shows them in ruleRecycler. Success also stops the
     * loading indicator that init starts; a failure is only logged, and any other status shows an
     * error toast. SendClaim on success, ToastClaimWinnerName and the floating button call it
     * again to refresh the list.
     */
    private void GetRules() {
        call.getRules("getRules",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                game.getRoomId(), preferenceManager.getUserName(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        Log.e("###", "onError: getRules " + e.getLocalizedMessage());
                    }
                    
                    @Override
                    public void onNext(Object o) {
                        HousieRulesResponse rulesResponse = (HousieRulesResponse) o;
                        if (rulesResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            // The loader from init is stopped only in this success branch.
                            tools.stopLoading();
                            // rules is replaced by each reply and a new adapter is attached, so
                            // repeated calls never merge old and new lists.
                            rules = rulesResponse.getRules();
                            HousieRulesAdapter rulesAdapter = new HousieRulesAdapter(TicketViewActivity.this, rules);
                            ruleRecycler.setAdapter(rulesAdapter);
                        } else {
                            Tools.toast(TicketViewActivity.this, rulesResponse.getMessage(), VariableBag.ERROR);
                        }
                    }
                });
    }
    
    /**
     * First-entry path: joins the room and branches on the status. Not started shows a blocking
     * dialog whose confirm finishes the screen; will start saves the ticket and questions, shows a
     * countdown dialog and lays out the ticket when it ends; already started lays out the ticket
     * at once and picks up the server's turn; game over goes to the winner screen. A network error
     * finishes the activity.
     */
    private void GetTicketData() {
        this.call.joinRoom("joinRoom", preferenceManager.getSocietyId(), this.preferenceManager.getRegisteredUserId(),
                this.game.getRoomId(), this.preferenceManager.getUserName(),
                this.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }
            
            @Override
            public void onError(Throwable e) {
                Tools.log("##235", e.getLocalizedMessage());
                Tools.toast(TicketViewActivity.this, getString(R.string.no_internet_connection), VariableBag.ERROR);
                finish();
            }
            
            @Override
            public void onNext(Object o) {
                HousieJoinRoomResponse response = (HousieJoinRoomResponse) o;
                if (response.getStatus().equalsIgnoreCase(VariableBag.GAME_NOT_STARTED)) {
                    // setCancelable(false) blocks back presses and outside taps, so confirming,
                    // which finishes the activity, is the way out of this dialog.
                    fincasysDialog = new FincasysDialog(TicketViewActivity.this, FincasysDialog.ERROR_TYPE);
                    fincasysDialog.setContentText(response.getMessage());
                    fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    fincasysDialog.setCancelable(false);
                    fincasysDialog.setCancelClickListener(dialog -> {
                        dialog.dismiss();
                    });
                    fincasysDialog.setConfirmClickListener(dialog -> {
                        finish();
                    });
                    if (!fincasysDialog.isShowing()) fincasysDialog.show();
                } else if (response.getStatus().equalsIgnoreCase(VariableBag.GAME_WILL_START)) {
                    // The ticket is stored now but laid out only when the countdown ends, so a
                    // pause during the countdown finds saveTicketDetails empty and saves nothing.
                    ticketViewLists = response.getTicketView();
                    questions = response.getQuestion();
                    // Saved under PlayerQues so GameResume can reload the question list after the
                    // activity is created again.
                    preferenceManager.setArrayListModelQuestion("PlayerQues", questions);
                    // A game that has not begun starts from question 1 with the flag reset to 0;
                    // this branch does not read the server's counter.
                    QuesCounter = 1;
                    que_ans_flag = 0;
                    TotalGameTimer = Integer.parseInt(response.getTotalGameInSecond());
                    IntervalTimer = Integer.parseInt(response.getTimerInterval());
                    Tools.log("##", "will start" + CountDownForStart);
                    // Transparent full-screen dialog shown over the ticket until the countdown
                    // ends; it is not cancelable, so only its close button, the timer or onPause
                    // removes it.
                    dialog2 = new Dialog(TicketViewActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setCancelable(false);
                    dialog2.setContentView(R.layout.dialog_housie_countdown);
                    TextView txt_timer = (TextView) dialog2.findViewById(R.id.txt_timer);
                    TextView tvGameWillStartTitle = (TextView) dialog2.findViewById(R.id.tvGameWillStartTitle);
                    TextView tvGameClaimPrizeTitle = (TextView) dialog2.findViewById(R.id.tvGameClaimPrizeTitle);
                    ProgressBar proRule = dialog2.findViewById(R.id.proRule);
                    RecyclerView rcRule = dialog2.findViewById(R.id.rcRule);
                    ImageView cancel = (ImageView) dialog2.findViewById(R.id.btn_cancel);
                    rcRule.setHasFixedSize(true);
                    tvGameWillStartTitle.setText(preferenceManager.getJSONKeyStringObject("game_will_start_in"));
                    tvGameClaimPrizeTitle.setText(preferenceManager.getJSONKeyStringObject("claim_prize"));
                    // The rules in the dialog use the same three-column grid as the main screen.
                    rcRule.setLayoutManager(new GridLayoutManager(TicketViewActivity.this, 3));
                    // The dialog fetches the rules itself instead of through GetRules. Any reply
                    // with a status hides the progress bar and shows the rules only on success; a
                    // null reply or an error leaves the spinner showing.
                    call.getRules("getRules", preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(),
                            game.getRoomId(), preferenceManager.getUserName(),
                            preferenceManager.getLanguageId())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber() {
                                @Override
                                public void onCompleted() {
                                }
                                
                                @Override
                                public void onError(Throwable e) {
                                }
                                
                                @Override
                                public void onNext(Object o) {
                                    HousieRulesResponse rulesResponse = (HousieRulesResponse) o;
                                    if (rulesResponse != null) {
                                        if (rulesResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                            proRule.setVisibility(View.GONE);
                                            rcRule.setVisibility(View.VISIBLE);
                                            HousieRulesAdapter rulesAdapter = new HousieRulesAdapter(TicketViewActivity.this,
                                                    rulesResponse.getRules());
                                            rcRule.setAdapter(rulesAdapter);
                                        } else {
                                            proRule.setVisibility(View.GONE);
                                            rcRule.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                    // Closing the countdown dismisses the dialog; when the countdown is still
                    // pending it is cancelled and the activity finishes, so the user leaves
                    // instead of staying on an empty ticket.
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            if (GameWillStartCountDown != null) {
                                GameWillStartCountDown.cancel();
                                GameWillStartCountDown = null;
                                finish();
                            }
                        }
                    });
                    // Server seconds until the start; a non-numeric value throws
                    // NumberFormatException inside this callback.
                    CountDownForStart = Integer.parseInt(response.getRemaningTimeInSecond());
                    Tools.log("## Int : ", "" + CountDownForStart + " ");
                    Tools.log("## Response : ", response.getRemaningTimeInSecond() + " ");
                    Tools.log("##", "will start" + CountDownForStart);
                    GameWillStartCountDown = null;
                    // Ticks once a second and shows the seconds left modulo 60 as two digits. With
                    // 75 seconds remaining, the first tick shows 15, since 75 mod 60 is 15, and
                    // the display counts down from there.
                    GameWillStartCountDown = new CountDownTimer((long) (CountDownForStart * 1000), 1000L) {
                        public void onTick(long millisUntilFinished) {
                            // The isFinishing checks keep a late tick or finish from touching the
                            // views after the activity has begun closing.
                            if (!isFinishing()) {
                                txt_timer.setText(String.format(Locale.getDefault(), "%02d",
                                        Long.valueOf((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)) % 60)));
                            }
                        }
                        
                        public void onFinish() {
                            if (!isFinishing()) {
                                // TicketGenerate is set before the layout so a later pause saves
                                // this ticket and a later launch resumes it; readTicket also sets
                                // it when there are answers.
                                preferenceManager.setKeyValueBoolean("TicketGenerate", true);
                                GameWillStartCountDown = null;
                                dialog2.dismiss();
                                // Order matters: readTicket fills the grid and saveTicketDetails
                                // before any half-turn starts, and the game clock starts before
                                // the first half-turn is read.
                                readTicket();
                                TotalGameTimerStart();
                                if (que_ans_flag == VariableBag.INT_QUESTION_FLAG) {
                                    readQuestion(QuesCounter);
                                } else {
                                    readAnswer(QuesCounter);
                                }
                            }
                        }
                    }.start();
                    if (!dialog2.isShowing()) dialog2.show();
                } else if (response.getStatus().equalsIgnoreCase(VariableBag.GAME_IS_STARTED)) {
                    // Joining a game that is already running: the ticket is laid out at once and
                    // play resumes at the server's question number and phase, with no countdown
                    // dialog.
                    preferenceManager.setKeyValueBoolean("TicketGenerate", true);
                    ticketViewLists = response.getTicketView();
                    questions = response.getQuestion();
                    preferenceManager.setArrayListModelQuestion("PlayerQues", questions);
                    QuesCounter = Integer.parseInt(response.getQuestionCounter());
                    que_ans_flag = Integer.parseInt(response.getQuestionAnswerFlag());
                    TotalGameTimer = Integer.parseInt(response.getTotalGameInSecond());
                    IntervalTimer = Integer.parseInt(response.getTimerInterval());
                    // questions is used here without a null check, so the reply must carry a
                    // question list.
                    txtQusCounter.setText(QuesCounter + " / " + questions.size());
                    Tools.log("##", TotalGameTimer + "" + " Game Timer ");
                    Tools.log("##", IntervalTimer + "" + " Interval Timer ");
                    // readTicket runs before the timers and the first half-turn, the same order
                    // the countdown's finish uses.
                    readTicket();
                    TotalGameTimerStart();
                    if (que_ans_flag == VariableBag.INT_QUESTION_FLAG) {
                        readQuestion(QuesCounter);
                    } else {
                        readAnswer(QuesCounter);
                    }
                } else if (response.getStatus().equalsIgnoreCase(VariableBag.GAME_OVER)) {
                    gameoverScreen();
                    Tools.toast(TicketViewActivity.this, response.getMessage(), VariableBag.INFO);
                } else {
                    Tools.toast(TicketViewActivity.this, response.getMessage(), VariableBag.ERROR);
                }
            }
        });
    }
    
    //Next Ans Question
    private void InterValTimerStart() {
        // Starts the countdown for one half-turn, IntervalTimer seconds long, moving the ring and
        // the seconds label on each tick. When it ends it refreshes the counter label and, while
        // QuesCounter is at most the number of questions, reads the next half-turn. With 10
        // questions, QuesCounter reaches 11 after the last answer; 11 is not less than 11, so no
        // further half-turn starts and the last timer from readAnswer ends the game.
        IntarvalTimerCountDown = null;
        // An IntervalTimer of 15 gives 15000 ms with one tick each second; readQuestion and
        // readAnswer each call this once per half-turn.
        IntarvalTimerCountDown = new CountDownTimer((long) (IntervalTimer * 1000), 1000L) {
            public void onTick(long millisUntilFinished) {
                if (!isFinishing()) {
                    // Seconds left modulo 60, so an interval longer than 59 seconds wraps: 75
                    // seconds left shows as 15.
                    int valueHours = (int) (((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)) % 60));
                    timeSeekBar.setProgress(valueHours);
                    String seconds = String.format(Locale.getDefault(), "%02d",
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                    tvSeconds.setText(seconds);
                    Tools.log("## ClickDisable : ", ClickDisable + "");
                }
            }
            
            public void onFinish() {
                if (!isFinishing()) {
                    Tools.log("## ", QuesCounter + "");
                    // The label shows the current number before the next half-turn is read.
                    txtQusCounter.setText(QuesCounter + " / " + questions.size());
                    if (QuesCounter < questions.size() + 1) {
                        // A flag of 0 reads the question for QuesCounter; any other value reads
                        // that question's answer.
                        if (que_ans_flag == 0) {
                            readQuestion(QuesCounter);
                        } else {
                            readAnswer(QuesCounter);
                        }
                    }
                }
            }
        }.start();
    }
    
    //Game all time start
    final void TotalGameTimerStart() {
        // Counts down the whole game length and shows minutes and seconds on each tick while the
        // app is in the foreground; it only drives the clock, and the round ends through
        // readAnswer's last timer or a server status. Minutes wrap at 60: 3700 seconds left shows
        // 01 : 40, because 61 minutes mod 60 is 1 and 3700 mod 60 is 40.
        GameTimerCountDown = null;
        GameTimerCountDown = new CountDownTimer((long) (TotalGameTimer * 1000), 1000L) {
            public void onTick(long millisecondRemaining) {
                try {
                    // Each tick blocks the main thread until the background foreground check
                    // returns, once a second.
                    Boolean isAppInForeground = new ForegroundCheckTask().execute(TicketViewActivity.this).get();
                    if (isAppInForeground) {
                        // Two-digit fields with spaces, for example 125 seconds shows 02 : 05.
                        String stringGameTimer = String.format(Locale.getDefault(), " %02d : %02d ",
                                TimeUnit.MILLISECONDS.toMinutes(millisecondRemaining) % 60,
                                TimeUnit.MILLISECONDS.toSeconds(millisecondRemaining) % 60);
                        GameTimer.setText("" + stringGameTimer);
                        Tools.log("####", "onTick: " + GameTimerCountDown + " " + stringGameTimer);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            
            // Clearing the reference lets the lifecycle methods skip cancelling a timer that has
            // already finished.
            public void onFinish() {
                GameTimerCountDown = null;
            }
        }.start();
    }
    
    /**
     * Posts a join notice through runOnUiThread, so it can be called from any thread.
     */
    public void ToastJoinName(final String name) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tools.toast(TicketViewActivity.this, name, VariableBag.INFO);
            }
        });
    }
    
    /**
     * Checks whether the end cells of the first and last rows are marked. Each row holds one blank
     * cell; the code finds its column in list1 and list5, then tests the backgrounds of the two
     * outer answer cells. A blank in column 0 makes columns 1 and 3 the ends, a blank in column 3
     * makes columns 0 and 2 the ends, and a blank in column 1 or 2 makes columns 0 and 3 the ends.
     * Both rows must pass.
     */
    private boolean check_four_corner() {
        boolean one_flag, five_flag;
        int index = 0;
        int index_five = 0;
        // Keeps the last column that holds an empty string; a row with no blank leaves the index
        // at 0 and is treated like a blank in the first column.
        for (int i = 0; i < list1.size(); i++) {
            Log.d("## 56", " " + i + " " + list1.get(i));
            if (list1.get(i).equals("")) {
                index = i;
            }
        }
        for (int i = 0; i < list5.size(); i++) {
            Log.d("## 323", " " + i + " " + list5.get(i));
            if (list5.get(i).equals("")) {
                index_five = i;
            }
        }
        Log.d("## null 1", "" + index);
        Log.d("## null 5", "" + index_five);
        Log.d("## null Background", OneOfOne.getBackground().getConstantState() + "");
        Log.d("## null Background", ContextCompat.getDrawable(TicketViewActivity.this,
                R.drawable.bg_housie_ticket_click).getConstantState() + "");
        // Marked cells are recognised by comparing ConstantState with a freshly loaded
        // bg_housie_ticket_click drawable; drawables loaded from the same resource share a
        // constant state, so this matches cells that onClick or Line1 to Line5 gave that drawable.
        if (index == 0) {
            if (OneOfTwo.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                    R.drawable.bg_housie_ticket_click).getConstantState())) {
                if (OneOfFour.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                        R.drawable.bg_housie_ticket_click).getConstantState())) {
                    one_flag = true;
                } else {
                    one_flag = false;
                    Tools.log("##624", "Not click" + OneOfOne.getBackground());
                }
            } else {
                one_flag = false;
                Tools.log("##624", "Not click" + OneOfOne.getBackground());
            }
        } else if (index == 1) {
            if (OneOfOne.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                    R.drawable.bg_housie_ticket_click).getConstantState())) {
                if (OneOfFour.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                        R.drawable.bg_housie_ticket_click).getConstantState())) {
                    one_flag = true;
                } else {
                    one_flag = false;
                    Tools.log("##32", "Not click");
                }
            } else {
                one_flag = false;
                Tools.log("##32", "Not click");
            }
        } else if (index == 2) {
            if (OneOfOne.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                    R.drawable.bg_housie_ticket_click).getConstantState())) {
                if (OneOfFour.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                        R.drawable.bg_housie_ticket_click).getConstantState())) {
                    one_flag = true;
                } else {
                    one_flag = false;
                    Tools.log("##3624", "Not click");
                }
            } else {
                one_flag = false;
                Tools.log("##3624", "Not click");
            }
        } else if (index == 3) {
            if (OneOfOne.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                    R.drawable.bg_housie_ticket_click).getConstantState())) {
                if (OneOfThree.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                        R.drawable.bg_housie_ticket_click).getConstantState())) {
                    one_flag = true;
                } else {
                    one_flag = false;
                    Tools.log("##243", "Not click");
                }
            } else {
                one_flag = false;
                Tools.log("##243", "Not click");
            }
        } else {
            one_flag = false;
        }
        // Row five follows the same column rules, using list5 and the Five cells.
        if (index_five == 0) {
            if (FiveOfTwo.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                    R.drawable.bg_housie_ticket_click).getConstantState())) {
                if (FiveOfFour.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                        R.drawable.bg_housie_ticket_click).getConstantState())) {
                    five_flag = true;
                } else {
                    five_flag = false;
                    Tools.log("##723", "Not click");
                }
            } else {
                five_flag = false;
                Tools.log("##723", "Not click");
            }
        } else if (index_five == 1) {
            if (FiveOfOne.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                    R.drawable.bg_housie_ticket_click).getConstantState())) {
                if (FiveOfFour.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                        R.drawable.bg_housie_ticket_click).getConstantState())) {
                    five_flag = true;
                } else {
                    five_flag = false;
                    Tools.log("## 725", "Not click");
                }
            } else {
                five_flag = false;
                Tools.log("## 725", "Not click");
            }
        } else if (index_five == 2) {
            if (FiveOfOne.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                    R.drawable.bg_housie_ticket_click).getConstantState())) {
                if (FiveOfFour.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                        R.drawable.bg_housie_ticket_click).getConstantState())) {
                    five_flag = true;
                } else {
                    five_flag = false;
                    Tools.log("##", "Not click");
                }
            } else {
                five_flag = false;
                Tools.log("##", "Not click");
            }
        } else if (index_five == 3) {
            if (FiveOfOne.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                    R.drawable.bg_housie_ticket_click).getConstantState())) {
                if (FiveOfThree.getBackground().getConstantState().equals(ContextCompat.getDrawable(TicketViewActivity.this,
                        R.drawable.bg_housie_ticket_click).getConstantState())) {
                    five_flag = true;
                } else {
                    five_flag = false;
                    Tools.log("##", "Not click");
                }
            } else {
                five_flag = false;
                Tools.log("##", "Not click");
            }
        } else {
            five_flag = false;
        }
        Tools.log("## eflag :", "" + (one_flag ? 1 : 0) + (five_flag ? 1 : 0));
        if (one_flag && five_flag) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Asks before leaving; confirming only finishes the activity, and the onPause that follows
     * decides whether the ticket is saved for a later resume.
     */
    private void showAlertForExit() {
        final FincasysDialog fincasysDialog = new FincasysDialog(TicketViewActivity.this, 0);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_you_want_to_exit"));
        fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("thanks_for_playing_housie"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(dialog -> {
            dialog.dismiss();
        });
        fincasysDialog.setConfirmClickListener(dialog -> {
            finish();
        });
        fincasysDialog.show();
    }
    
    @Override
    public void onBackPressed() {
        showAlertForExit();
    }
    
    /**
     * Handles taps on the 20 cells. A cell is marked when the current answer text contains the
     * cell text and the cell is not marked yet: its flag is set, click_count and its row group
     * counter rise and are saved, the cell is restyled, its saveTicketDetails entry is replaced
     * with a marked one, and further taps are refused until the next half-turn. A non-matching tap
     * while que_ans_flag equals INT_ANSWER_FLAG, which holds from readQuestion until readAnswer,
     * locks the grid behind the overlay.
     */
    @Override
    public void onClick(View view) {
        // Taps are ignored while the answer text or the tapped cell's text is empty.
        if (Ans.getText().toString().equals("") || ((TextView) view).getText().toString().equals("")) {
            Tools.log("@@", "onClick: " + Ans.getText().toString());
        } else {
            // With ClickDisable set and the overlay hidden, the tap is refused with a wait
            // message; once the overlay is visible this check no longer applies.
            if (ClickDisable && Ticketdisable.getVisibility() == View.GONE) {
                Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("wait_for_next_question"), VariableBag.ERROR);
            } else {
                Tools.log("##132", que_ans_flag + "");
                String getend = null;
                switch (view.getId()) {
                    case R.id.One_Of_One:
                        // getend is the tapped cell's text. Matching is by substring, not
                        // equality: an answer of New Delhi matches a cell that reads Delhi, and
                        // any cell whose text occurs inside the answer counts.
                        getend = OneOfOne.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            // The flag stops a second tap on the same cell from counting twice.
                            if (OneOfOneCount == 0) {
                                OneOfOneCount = 1;
                                ++click_count;
                                ++fist_two_line;
                                OneOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                OneOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                // The counters are written to preferences at once so GetData can
                                // restore them on resume; ClaimTicket reads the copies held in the
                                // fields.
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("fist_two_line", fist_two_line);
                                // Removing and then adding at index 0 keeps the list at 20 entries
                                // with this cell now marked; it requires the list to hold all
                                // entries already, otherwise remove throws
                                // IndexOutOfBoundsException.
                                saveTicketDetails.remove(0);
                                // The new entry records marked, count 1, the cell text and
                                // not-blank.
                                saveTicketDetails.add(0, new SaveTicketDetails(R.id.One_Of_One, true, OneOfOneCount, OneOfOne.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            // A wrong tap while the question is still on screen locks the grid
                            // until readQuestion or readAnswer hides the overlay again; a wrong
                            // tap at any other flag value changes nothing.
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.One_Of_Two:
                        getend = OneOfTwo.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (OneOfTwoCount == 0) {
                                OneOfTwoCount = 1;
                                ++click_count;
                                ++fist_two_line;
                                OneOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                OneOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(1);
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("fist_two_line", fist_two_line);
                                saveTicketDetails.add(1, new SaveTicketDetails(R.id.One_Of_Two, true, OneOfTwoCount, OneOfTwo.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.One_Of_Three:
                        getend = OneOfThree.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (OneOfThreeCount == 0) {
                                OneOfThreeCount = 1;
                                ++click_count;
                                ++fist_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("fist_two_line", fist_two_line);
                                OneOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                OneOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(2);
                                saveTicketDetails.add(2, new SaveTicketDetails(R.id.One_Of_Three, true, OneOfThreeCount, OneOfThree.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.One_Of_Four:
                        getend = OneOfFour.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (OneofFourCount == 0) {
                                OneofFourCount = 1;
                                ++click_count;
                                ++fist_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("fist_two_line", fist_two_line);
                                OneOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                OneOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(3);
                                saveTicketDetails.add(3, new SaveTicketDetails(R.id.One_Of_Four, true, OneofFourCount, OneOfFour.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    // Row two also counts toward fist_two_line and uses saveTicketDetails indexes
                    // 4 to 7.
                    case R.id.Two_Of_One:
                        getend = TwoOfOne.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (TwoOfOneCount == 0) {
                                TwoOfOneCount = 1;
                                ++click_count;
                                ++fist_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("fist_two_line", fist_two_line);
                                TwoOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                TwoOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(4);
                                saveTicketDetails.add(4, new SaveTicketDetails(R.id.Two_Of_One, true, TwoOfOneCount, TwoOfOne.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Two_Of_Two:
                        getend = TwoOfTwo.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (TwoOfTwoCount == 0) {
                                TwoOfTwoCount = 1;
                                ++click_count;
                                ++fist_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("fist_two_line", fist_two_line);
                                TwoOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                TwoOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(5);
                                saveTicketDetails.add(5, new SaveTicketDetails(R.id.Two_Of_Two, true, TwoOfTwoCount, TwoOfTwo.getText().toString(), false));
                                Tools.log("##", "TwoOfTwo " + "Click");
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Two_Of_Three:
                        getend = TwoOfThree.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (TwoOfThreeCount == 0) {
                                TwoOfThreeCount = 1;
                                ++click_count;
                                ++fist_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("fist_two_line", fist_two_line);
                                TwoOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                TwoOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(6);
                                saveTicketDetails.add(6, new SaveTicketDetails(R.id.Two_Of_Three, true, TwoOfThreeCount, TwoOfThree.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Two_Of_Four:
                        getend = TwoOfFour.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (TwoOfFourCount == 0) {
                                TwoOfFourCount = 1;
                                ++click_count;
                                ++fist_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("fist_two_line", fist_two_line);
                                TwoOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                TwoOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(7);
                                saveTicketDetails.add(7, new SaveTicketDetails(R.id.Two_Of_Four, true, TwoOfFourCount, TwoOfFour.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    // Row three raises middleline instead, at saveTicketDetails indexes 8 to 11.
                    case R.id.Three_Of_One:
                        getend = ThreeOfOne.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (ThreeOfOneCount == 0) {
                                ThreeOfOneCount = 1;
                                ++click_count;
                                ++middleline;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("middleline", middleline);
                                ThreeOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                ThreeOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(8);
                                saveTicketDetails.add(8, new SaveTicketDetails(R.id.Three_Of_One, true, ThreeOfOneCount, ThreeOfOne.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Three_Of_Two:
                        getend = ThreeOfTwo.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (ThreeOfTwoCount == 0) {
                                ThreeOfTwoCount = 1;
                                ++click_count;
                                ++middleline;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("middleline", middleline);
                                ThreeOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                ThreeOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(9);
                                saveTicketDetails.add(9, new SaveTicketDetails(R.id.Three_Of_Two, true, ThreeOfTwoCount, ThreeOfTwo.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Three_Of_Three:
                        getend = ThreeOfThree.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (ThreeOfThreeCount == 0) {
                                ThreeOfThreeCount = 1;
                                ++click_count;
                                ++middleline;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("middleline", middleline);
                                ThreeOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                ThreeOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(10);
                                saveTicketDetails.add(10, new SaveTicketDetails(R.id.Three_Of_Three, true, ThreeOfThreeCount, ThreeOfThree.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Three_Of_Four:
                        getend = ThreeOfFour.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (ThreeOfFourCount == 0) {
                                ThreeOfFourCount = 1;
                                ++click_count;
                                ++middleline;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("middleline", middleline);
                                ThreeOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                ThreeOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(11);
                                saveTicketDetails.add(11, new SaveTicketDetails(R.id.Three_Of_Four, true, ThreeOfFourCount, ThreeOfFour.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    // Rows four and five both raise last_two_line, at saveTicketDetails indexes 12
                    // to 19.
                    case R.id.Four_Of_One:
                        getend = FourOfOne.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (FourOfOneCount == 0) {
                                FourOfOneCount = 1;
                                ++click_count;
                                ++last_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("last_two_line", last_two_line);
                                FourOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FourOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(12);
                                saveTicketDetails.add(12, new SaveTicketDetails(R.id.Four_Of_One, true, FourOfOneCount, FourOfOne.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Four_Of_Two:
                        getend = FourOfTwo.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (FourOfTwoCount == 0) {
                                FourOfTwoCount = 1;
                                click_count++;
                                ++last_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("last_two_line", last_two_line);
                                FourOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FourOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(13);
                                saveTicketDetails.add(13, new SaveTicketDetails(R.id.Four_Of_Two, true, FourOfTwoCount, FourOfTwo.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Four_Of_Three:
                        getend = FourOfThree.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (FourOfThreeCount == 0) {
                                FourOfThreeCount = 1;
                                ++click_count;
                                ++last_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("last_two_line", last_two_line);
                                FourOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FourOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(14);
                                saveTicketDetails.add(14, new SaveTicketDetails(R.id.Four_Of_Three, true, FourOfThreeCount, FourOfThree.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Four_Of_Four:
                        getend = FourOfFour.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (FourOfFourCount == 0) {
                                FourOfFourCount = 1;
                                ++click_count;
                                ++last_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("last_two_line", last_two_line);
                                FourOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FourOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(15);
                                saveTicketDetails.add(15, new SaveTicketDetails(R.id.Four_Of_Four, true, FourOfFourCount, FourOfFour.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    // Row five starts at index 16; its ends are what check_four_corner tests for
                    // the bottom row.
                    case R.id.Five_Of_One:
                        getend = FiveOfOne.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (FiveOfOneCount == 0) {
                                FiveOfOneCount = 1;
                                ++click_count;
                                ++last_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("last_two_line", last_two_line);
                                FiveOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FiveOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(16);
                                saveTicketDetails.add(16, new SaveTicketDetails(R.id.Five_Of_One, true, FiveOfOneCount, FiveOfOne.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Five_Of_Two:
                        getend = FiveOfTwo.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (FiveOfTwoCount == 0) {
                                FiveOfTwoCount = 1;
                                ++click_count;
                                ++last_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("last_two_line", last_two_line);
                                FiveOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FiveOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(17);
                                saveTicketDetails.add(17, new SaveTicketDetails(R.id.Five_Of_Two, true, FiveOfTwoCount, FiveOfTwo.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Five_Of_Three:
                        getend = FiveOfThree.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (FiveOfThreeCount == 0) {
                                FiveOfThreeCount = 1;
                                ++click_count;
                                ++last_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("last_two_line", last_two_line);
                                FiveOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FiveOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(18);
                                saveTicketDetails.add(18, new SaveTicketDetails(R.id.Five_Of_Three, true, FiveOfThreeCount, FiveOfThree.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Five_Of_Four:
                        getend = FiveOfFour.getText().toString();
                        if (Ans.getText().toString().contains(getend)) {
                            if (FiveOfFourCount == 0) {
                                FiveOfFourCount = 1;
                                ++click_count;
                                ++last_two_line;
                                preferenceManager.setKeyValueInt("click_count", click_count);
                                preferenceManager.setKeyValueInt("last_two_line", last_two_line);
                                FiveOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FiveOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(19);
                                saveTicketDetails.add(19, new SaveTicketDetails(R.id.Five_Of_Four, true, FiveOfFourCount, FiveOfFour.getText().toString(), false));
                                ClickDisable = true;
                            }
                        } else {
                            if (que_ans_flag == VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
            }
        }
    }
    
    /**
     * Pauses playing sounds and cancels the game and interval timers once the screen is no longer
     * visible. Only the game timer reference is cleared; onPause runs first and may already have
     * stopped them.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (questionSound != null && questionSound.isPlaying()) {
            questionSound.pause();
        }
        if (ansSound != null && ansSound.isPlaying()) {
            ansSound.pause();
        }
        try {
            if (GameTimerCountDown != null) {
                GameTimerCountDown.cancel();
                GameTimerCountDown = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (IntarvalTimerCountDown != null) {
                IntarvalTimerCountDown.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Releases what onCreate acquired: the static handle, the keyguard lock and the three players,
     * which must not be used after this.
     */
    @Override
    public void onDestroy() {
        // The handle is cleared only if it still points at this instance, so a newer instance that
        // has already registered itself stays registered.
        if (Delegate.ticketViewActivity == this) {
            Delegate.ticketViewActivity = null;
        }
        if (mKeyguardLock != null) {
            // Restores the keyguard that onCreate disabled on API 23 and later.
            mKeyguardLock.reenableKeyguard();
        }
        if (questionSound != null) {
            questionSound.release();
        }
        if (ansSound != null) {
            ansSound.release();
        }
        if (claimSound != null) {
            claimSound.release();
        }
        super.onDestroy();
    }
    
    /**
     * Reads the resume flag and, only when the app is in the foreground, sets up the lists, the
     * cell listeners and the row lists, then takes the resume or the fresh path. The loading
     * indicator shown here is stopped by GetRules on success. Clearing TicketGenerate before
     * GameResume means the onResume that follows onCreate reads false and does not call GameResume
     * a second time; readTicket, the countdown or onPause set it again.
     */
    public void init() {
        try {
            GameResume = preferenceManager.getKeyValueBoolean("TicketGenerate");
            // Blocks until the foreground check returns; when the app is in the background nothing
            // is set up and the row lists stay null.
            Boolean isAppInForeground = new ForegroundCheckTask().execute(TicketViewActivity.this).get();
            if (isAppInForeground) {
                Tools.log("##7655", "" + QuesCounter);
                // Loader shown until GetRules succeeds.
                tools.showLoading();
                ruleRecycler.setHasFixedSize(true);
                // Layout managers are set here, before GetRules and GetJoinUsers attach their
                // adapters.
                ruleRecycler.setLayoutManager(new GridLayoutManager(this, 3));
                joinRoomUserList.setHasFixedSize(true);
                joinRoomUserList.setLayoutManager(new LinearLayoutManager(this));
                // All 20 cells share this activity's onClick, which dispatches on the view id.
                OneOfOne.setOnClickListener(this);
                OneOfTwo.setOnClickListener(this);
                OneOfThree.setOnClickListener(this);
                OneOfFour.setOnClickListener(this);
                TwoOfOne.setOnClickListener(this);
                TwoOfTwo.setOnClickListener(this);
                TwoOfThree.setOnClickListener(this);
                TwoOfFour.setOnClickListener(this);
                ThreeOfOne.setOnClickListener(this);
                ThreeOfTwo.setOnClickListener(this);
                ThreeOfThree.setOnClickListener(this);
                ThreeOfFour.setOnClickListener(this);
                FourOfOne.setOnClickListener(this);
                FourOfTwo.setOnClickListener(this);
                FourOfThree.setOnClickListener(this);
                FourOfFour.setOnClickListener(this);
                FiveOfOne.setOnClickListener(this);
                FiveOfTwo.setOnClickListener(this);
                FiveOfThree.setOnClickListener(this);
                FiveOfFour.setOnClickListener(this);
                // The row lists must exist before readTicket or GetData appends to them; they
                // start empty each time init runs.
                list1 = new ArrayList<>();
                list2 = new ArrayList<>();
                list3 = new ArrayList<>();
                list4 = new ArrayList<>();
                list5 = new ArrayList<>();
                Tools.log("##705", QuesCounter + "");
                if (GameResume) {
                    // Resume path: the flag is cleared first, then the grid is rebuilt and the
                    // room rejoined, and the player list is fetched as well.
                    preferenceManager.setKeyValueBoolean("TicketGenerate", false);
                    GameResume();
                    GetJoinUsers();
                } else {
                    // Fresh path: these three requests run at the same time, and their replies may
                    // arrive in any order.
                    GetTicketData();
                    GetRules();
                    GetJoinUsers();
                }
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Shows the winners of one rule in a three-column grid dialog, doing nothing for a null or
     * empty list. The dialog is not cancelable, so only its close icon dismisses it.
     */
    public void ShowWinnerList(List<HousieRulesResponse.RulewinnerList> rulewinnerLists, String rule_name) {
        if (rulewinnerLists != null && rulewinnerLists.size() > 0) {
            Tools.log("##", "will start" + CountDownForStart);
            Dialog winnerDialog = new Dialog(TicketViewActivity.this);
            winnerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            winnerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            winnerDialog.setCancelable(false);
            winnerDialog.setContentView(R.layout.dialog_housie_rules_winner);
            TextView txt_rule_name = (TextView) winnerDialog.findViewById(R.id.txt_rule_name);
            RecyclerView winner_list = (RecyclerView) winnerDialog.findViewById(R.id.winner_list);
            ImageView cancel_dialog = (ImageView) winnerDialog.findViewById(R.id.btn_cancel);
            txt_rule_name.setText("" + rule_name);
            winner_list.setHasFixedSize(true);
            winner_list.setLayoutManager(new GridLayoutManager(this, 3));
            RulesWinnerListAdapter winnerListAdapter = new RulesWinnerListAdapter(this, rulewinnerLists);
            winner_list.setAdapter(winnerListAdapter);
            cancel_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    winnerDialog.cancel();
                }
            });
            winnerDialog.show();
        }
    }
    
    /**
     * Refreshes the rules list and shows the claim message through runOnUiThread, so it can be
     * called from any thread.
     */
    public void ToastClaimWinnerName(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GetRules();
                Tools.toast(TicketViewActivity.this, message, VariableBag.INFO);
            }
        });
    }
    
    /**
     * Acts only when TicketGenerate is false and the app is in the foreground: it drops the timer
     * references and resets the progress ring to a display-only 0 of 15. super.onResume runs last.
     */
    @Override
    public void onResume() {
        GameResume = preferenceManager.getKeyValueBoolean("TicketGenerate");
        if (!GameResume) {
            try {
                Boolean isAppInForeground = new ForegroundCheckTask().execute(TicketViewActivity.this).get();
                if (isAppInForeground) {
                    GameTimerCountDown = null;
                    IntarvalTimerCountDown = null;
                    if (timeSeekBar != null) {
                        // Progress is reset before and after the maximum is set, leaving the ring
                        // at 0 of 15 with touch disabled.
                        timeSeekBar.setProgress(0);
                        timeSeekBar.setMax(15);
                        timeSeekBar.setProgress(0);
                        timeSeekBar.setOnSeekBarChangeListener(null);
                        timeSeekBar.setIsTouchEnabled(false);
                    }
                    GameResume = preferenceManager.getKeyValueBoolean("TicketGenerate");
                    if (GameResume) {
                        try {
                            GameResume();
                        } catch (Exception e) {
                            Tools.log("##735", e.getMessage());
                        }
                    }
                } else {
                    Tools.log("##765", QuesCounter + "");
                    Tools.log("##745", "e.getMessage()");
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        super.onResume();
    }
    
    /**
     * Ends the round once, since the isFinishing check ignores later calls. It unregisters the
     * static handle, cancels the running timers, resets the saved room id to 0 and TicketGenerate
     * to false so no resume follows, opens HousieWinnerActivity with the room id, topic, date and
     * time, and finishes. Clearing saveTicketDetails makes the following onPause take its no-save
     * branch.
     */
    public void gameoverScreen() {
        if (!isFinishing()) {
            try {
                // Unregistering first stops outside code from reaching this instance while it
                // closes.
                Delegate.ticketViewActivity = null;
                if (GameTimerCountDown != null) {
                    GameTimerCountDown.cancel();
                }
                if (IntarvalTimerCountDown != null) {
                    IntarvalTimerCountDown.cancel();
                }
                if (LastTimerCountDown != null) {
                    LastTimerCountDown.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The same reset onPause applies when there is nothing to save.
            preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0");
            preferenceManager.setKeyValueBoolean("TicketGenerate", false);
            Intent i = new Intent(TicketViewActivity.this, HousieWinnerActivity.class);
            i.putExtra("room_id", game.getRoomId());
            i.putExtra("topic", game.getGameName());
            i.putExtra("gameDate", game.getGameDate() + " " + game.getGameTime());
            i.putExtra("from", "TicketView");
            i.putExtra("sound", true);
            startActivity(i);
            Delegate.ticketViewActivity = null;
            // Must be cleared before finish, because the onPause that finish triggers saves
            // whenever this list has entries.
            saveTicketDetails.clear();
            finish();
        }
    }
    
    /**
     * Starts the question half of turn QueCount on the UI thread: it re-enables the grid, hides
     * the answer, sets the flag so the next interval end reads the answer, starts the interval
     * timer, then shows question QueCount, which is one-based. QueCount 3 shows questions.get(2).
     * The answer text is put into Ans while it is still hidden, so onClick can already match
     * against it.
     */
    public void readQuestion(final int QueCount) {
        TicketViewActivity.this.runOnUiThread(new Runnable() {
            @SuppressLint("all")
            @Override
            public void run() {
                try {
                    // A new question clears any lock from the last half-turn, including the
                    // overlay from a wrong tap.
                    ClickDisable = false;
                    Ticketdisable.setVisibility(View.GONE);
                    Ans.clearAnimation();
                    Ans.setVisibility(View.GONE);
                    que_ans_flag = VariableBag.INT_ANSWER_FLAG;
                    InterValTimerStart();
                    // An empty or missing question list shows a rejoin toast instead of a
                    // question.
                    if (questions != null && questions.size() > 0) {
                        QuesCounter = QueCount;
                        try {
                            Boolean isAppInForeground = new ForegroundCheckTask().execute(TicketViewActivity.this).get();
                            if (isAppInForeground) {
                                questionSound.start();
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The current number is saved so GetData can restore it, though the
                        // server's counter replaces it on rejoin.
                        preferenceManager.setKeyValueInt("QuesCounter", QuesCounter);
                        Qus.setVisibility(View.VISIBLE);
                        Qus.startAnimation(blink);
                        // QuesCounter minus one turns the one-based number into a list index; a
                        // number above the list size makes get throw.
                        Qus.setText(questions.get(QuesCounter - 1).getQuestion());
                        // A null answer leaves Ans with its previous text.
                        if (questions.get(QuesCounter - 1).getAnswer() != null) {
                            Ans.setText(questions.get(QuesCounter - 1).getAnswer().trim());
                        }
                    } else {
                        Toast.makeText(TicketViewActivity.this, "Please ReJoin The Room ...", Toast.LENGTH_SHORT).show();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    
    /**
     * Shows the answer for question count on the UI thread, re-enables the grid, advances
     * QuesCounter and sets the flag back to question before restarting the interval timer. After
     * the last question the counter equals the number of questions plus one; the label is then
     * pinned to the last number and LastTimerCountDown waits one more interval before stopping
     * sounds and timers and calling gameoverScreen. With 10 questions and count 10, QuesCounter
     * becomes 11, the label reads 10 / 10 and the game ends one interval later.
     */
    public void readAnswer(final int count) {
        TicketViewActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (questions != null && questions.size() > 0) {
                        Qus.setVisibility(View.GONE);
                        // The answer sound starts only if it is not already playing and the app is
                        // in the foreground.
                        if (ansSound != null && !ansSound.isPlaying()) {
                            try {
                                Boolean isAppInForeground = new ForegroundCheckTask().execute(TicketViewActivity.this).get();
                                if (isAppInForeground) {
                                    ansSound.start();
                                }
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        if (questions.get(count - 1).getAnswer() != null) {
                            Ans.setText(questions.get(count - 1).getAnswer().trim());
                        }
                        ClickDisable = false;
                        Ticketdisable.setVisibility(View.GONE);
                        Ans.setVisibility(View.VISIBLE);
                        Ans.startAnimation(zoomIn);
                        // QuesCounter advances here and not in readQuestion, so each number covers
                        // one question and its answer.
                        QuesCounter++;
                        que_ans_flag = VariableBag.INT_QUESTION_FLAG;
                        InterValTimerStart();
                        // True only after the last answer, when QuesCounter has moved one past the
                        // list size.
                        if ((questions.size() + 1) == QuesCounter) {
                            txtQusCounter.setText(QuesCounter - 1 + " / " + questions.size());
                            LastTimerCountDown = null;
                            // Runs beside the interval timer started above and drives the same
                            // ring and label for the final interval.
                            LastTimerCountDown = new CountDownTimer((long) (IntervalTimer * 1000), 1000L) {
                                public void onTick(long millisUntilFinished) {
                                    if (!isFinishing()) {
                                        int valueHours = (int) (((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)) % 60));
                                        timeSeekBar.setProgress(valueHours);
                                        String seconds = String.format(Locale.getDefault(), "%02d",
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                                        tvSeconds.setText(seconds);
                                    }
                                }
                                
                                // When the last interval ends, sounds and the other timers are
                                // stopped before the game-over screen opens.
                                public void onFinish() {
                                    if (!isFinishing()) {
                                        try {
                                            if (questionSound != null && questionSound.isPlaying()) {
                                                questionSound.pause();
                                            }
                                            if (ansSound != null && ansSound.isPlaying()) {
                                                ansSound.pause();
                                            }
                                            if (GameTimerCountDown != null) {
                                                GameTimerCountDown.cancel();
                                            }
                                            if (IntarvalTimerCountDown != null) {
                                                IntarvalTimerCountDown.cancel();
                                            }
                                            if (GameWillStartCountDown != null) {
                                                GameWillStartCountDown.cancel();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        gameoverScreen();
                                    }
                                }
                            }.start();
                        }
                    } else {
                        Toast.makeText(TicketViewActivity.this, "Please ReJoin The Room ...", Toast.LENGTH_SHORT).show();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    
    /**
     * Lays out a fresh ticket. It resets the saved counters, takes three server answers per row
     * plus one blank, shuffles each row, writes each row into its four cells in order, and adds
     * the matching saveTicketDetails entries at indexes 0 to 19. A blank becomes a logo tile whose
     * entry is flagged as blank. With no answers at all, the activity finishes and asks the user
     * to reconnect.
     */
    public void readTicket() {
        if (ticketViewLists.size() > 0) {
            preferenceManager.setKeyValueBoolean("TicketGenerate", true);
            // The counters restart at zero in preferences; the counter fields keep the values they
            // already hold, which are 0 on a newly created activity.
            preferenceManager.setKeyValueInt("click_count", 0);
            preferenceManager.setKeyValueInt("fist_two_line", 0);
            preferenceManager.setKeyValueInt("middleline", 0);
            preferenceManager.setKeyValueInt("last_two_line", 0);
            size = ticketViewLists.size();
            diff = 20 - size;
            int index = 0;
            // Rows are built only when diff is non-zero; with 15 answers the five rows use entries
            // 0 to 2, 3 to 5, 6 to 8, 9 to 11 and 12 to 14. Fewer than 15 entries makes
            // ticketViewLists.get throw IndexOutOfBoundsException.
            if (diff != 0) {
                // every line gets three answers and one blank cell
                for (int i = 0; i < 4; i++) {
                    if (i == 3) {
                        // The blank always goes in the fourth slot before shuffling.
                        list1.add("");
                    } else {
                        list1.add(ticketViewLists.get(index).getAnswer());
                        index++;
                        Log.d("##", String.valueOf(index));
                    }
                }
                for (int i = 0; i < 4; i++) {
                    if (i == 3) {
                        list2.add("");
                    } else {
                        list2.add(ticketViewLists.get(index).getAnswer());
                        index++;
                        Log.d("##", String.valueOf(index));
                    }
                }
                for (int i = 0; i < 4; i++) {
                    if (i == 3) {
                        list3.add("");
                    } else {
                        list3.add(ticketViewLists.get(index).getAnswer());
                        index++;
                        Log.d("##", String.valueOf(index));
                    }
                }
                for (int i = 0; i < 4; i++) {
                    if (i == 3) {
                        list4.add("");
                    } else {
                        list4.add(ticketViewLists.get(index).getAnswer());
                        index++;
                        Log.d("##", String.valueOf(index));
                    }
                }
                for (int i = 0; i < 4; i++) {
                    if (i == 3) {
                        list5.add("");
                    } else {
                        list5.add(ticketViewLists.get(index).getAnswer());
                        index++;
                        Log.d("##", String.valueOf(index));
                    }
                }
            }
            Log.d("##", String.valueOf(index));
            // Each row is shuffled on its own, so the blank lands in a random column; the
            // resulting order is kept only through saveTicketDetails, which is what a resume
            // restores.
            Collections.shuffle(list1, new Random());
            Collections.shuffle(list2, new Random());
            Collections.shuffle(list3, new Random());
            Collections.shuffle(list4, new Random());
            Collections.shuffle(list5, new Random());
            // List index i goes to column i, so the row lists keep the on-screen order that
            // check_four_corner relies on.
            data = list1.get(0);
            if (data != null && !data.isEmpty()) {
                OneOfOne.setText(data);
                // The entry's count carries the cell's current flag, 0 on a fresh ticket; adding
                // at explicit indexes assumes the list starts empty.
                saveTicketDetails.add(0, new SaveTicketDetails(R.id.One_Of_One, false, OneOfOneCount, OneOfOne.getText().toString(), false));
            } else {
                // A blank cell gets the logo and keeps empty text, so onClick ignores taps on it.
                OneOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(0, new SaveTicketDetails(R.id.One_Of_One, false, OneOfOneCount, OneOfOne.getText().toString(), true));
            }
            data = list1.get(1);
            if (data != null && !data.isEmpty()) {
                OneOfTwo.setText(data);
                saveTicketDetails.add(1, new SaveTicketDetails(R.id.One_Of_Two, false, OneOfTwoCount, OneOfTwo.getText().toString(), false));
            } else {
                OneOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(1, new SaveTicketDetails(R.id.One_Of_Two, false, OneOfTwoCount, OneOfTwo.getText().toString(), true));
            }
            data = list1.get(2);
            if (data != null && !data.isEmpty()) {
                OneOfThree.setText(data);
                saveTicketDetails.add(2, new SaveTicketDetails(R.id.One_Of_Three, false, OneOfThreeCount, OneOfThree.getText().toString(), false));
            } else {
                OneOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(2, new SaveTicketDetails(R.id.One_Of_Three, false, OneOfThreeCount, OneOfThree.getText().toString(), true));
            }
            data = list1.get(3);
            if (data != null && !data.isEmpty()) {
                OneOfFour.setText(data);
                saveTicketDetails.add(3, new SaveTicketDetails(R.id.One_Of_Four, false, OneofFourCount, OneOfFour.getText().toString(), false));
            } else {
                OneOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(3, new SaveTicketDetails(R.id.One_Of_Four, false, OneofFourCount, OneOfFour.getText().toString(), true));
            }
            // Row two fills cells 4 to 7 from list2 in the same way.
            data = list2.get(0);
            if (data != null && !data.isEmpty()) {
                TwoOfOne.setText(data);
                saveTicketDetails.add(4, new SaveTicketDetails(R.id.Two_Of_One, false, TwoOfOneCount, TwoOfOne.getText().toString(), false));
            } else {
                TwoOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(4, new SaveTicketDetails(R.id.Two_Of_One, false, TwoOfOneCount, TwoOfOne.getText().toString(), true));
            }
            data = list2.get(1);
            if (data != null && !data.isEmpty()) {
                TwoOfTwo.setText(data);
                saveTicketDetails.add(5, new SaveTicketDetails(R.id.Two_Of_Two, false, TwoOfTwoCount, TwoOfTwo.getText().toString(), false));
            } else {
                TwoOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(5, new SaveTicketDetails(R.id.Two_Of_Two, false, TwoOfTwoCount, TwoOfTwo.getText().toString(), true));
            }
            data = list2.get(2);
            if (data != null && !data.isEmpty()) {
                TwoOfThree.setText(data);
                saveTicketDetails.add(6, new SaveTicketDetails(R.id.Two_Of_Three, false, TwoOfThreeCount, TwoOfThree.getText().toString(), false));
            } else {
                TwoOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(6, new SaveTicketDetails(R.id.Two_Of_Three, false, TwoOfThreeCount, TwoOfThree.getText().toString(), true));
            }
            data = list2.get(3);
            if (data != null && !data.isEmpty()) {
                TwoOfFour.setText(data);
                saveTicketDetails.add(7, new SaveTicketDetails(R.id.Two_Of_Four, false, TwoOfFourCount, TwoOfFour.getText().toString(), false));
            } else {
                TwoOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(7, new SaveTicketDetails(R.id.Two_Of_Four, false, TwoOfFourCount, TwoOfFour.getText().toString(), true));
            }
            // Row three fills cells 8 to 11 from list3.
            data = list3.get(0);
            if (data != null && !data.isEmpty()) {
                ThreeOfOne.setText(data);
                saveTicketDetails.add(8, new SaveTicketDetails(R.id.Three_Of_One, false, ThreeOfOneCount, ThreeOfOne.getText().toString(), false));
            } else {
                ThreeOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(8, new SaveTicketDetails(R.id.Three_Of_One, false, ThreeOfOneCount, ThreeOfOne.getText().toString(), true));
            }
            data = list3.get(1);
            if (data != null && !data.isEmpty()) {
                ThreeOfTwo.setText(data);
                saveTicketDetails.add(9, new SaveTicketDetails(R.id.Three_Of_Two, false, ThreeOfTwoCount, ThreeOfTwo.getText().toString(), false));
            } else {
                ThreeOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(9, new SaveTicketDetails(R.id.Three_Of_Two, false, ThreeOfTwoCount, ThreeOfTwo.getText().toString(), true));
            }
            data = list3.get(2);
            if (data != null && !data.isEmpty()) {
                ThreeOfThree.setText(data);
                saveTicketDetails.add(10, new SaveTicketDetails(R.id.Three_Of_Three, false, ThreeOfThreeCount, ThreeOfThree.getText().toString(), false));
            } else {
                ThreeOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(10, new SaveTicketDetails(R.id.Three_Of_Three, false, ThreeOfThreeCount, ThreeOfThree.getText().toString(), true));
            }
            data = list3.get(3);
            if (data != null && !data.isEmpty()) {
                ThreeOfFour.setText(data);
                saveTicketDetails.add(11, new SaveTicketDetails(R.id.Three_Of_Four, false, ThreeOfFourCount, ThreeOfFour.getText().toString(), false));
            } else {
                ThreeOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(11, new SaveTicketDetails(R.id.Three_Of_Four, false, ThreeOfFourCount, ThreeOfFour.getText().toString(), true));
            }
            // Row four fills cells 12 to 15 from list4.
            data = list4.get(0);
            if (data != null && !data.isEmpty()) {
                FourOfOne.setText(data);
                saveTicketDetails.add(12, new SaveTicketDetails(R.id.Four_Of_One, false, FourOfOneCount, FourOfOne.getText().toString(), false));
            } else {
                FourOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(12, new SaveTicketDetails(R.id.Four_Of_One, false, FourOfOneCount, FourOfOne.getText().toString(), true));
            }
            data = list4.get(1);
            if (data != null && !data.isEmpty()) {
                FourOfTwo.setText(data);
                saveTicketDetails.add(13, new SaveTicketDetails(R.id.Four_Of_Two, false, FourOfTwoCount, FourOfTwo.getText().toString(), false));
            } else {
                FourOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(13, new SaveTicketDetails(R.id.Four_Of_Two, false, FourOfTwoCount, FourOfTwo.getText().toString(), true));
            }
            data = list4.get(2);
            if (data != null && !data.isEmpty()) {
                FourOfThree.setText(data);
                saveTicketDetails.add(14, new SaveTicketDetails(R.id.Four_Of_Three, false, FourOfThreeCount, FourOfThree.getText().toString(), false));
            } else {
                FourOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(14, new SaveTicketDetails(R.id.Four_Of_Three, false, FourOfThreeCount, FourOfThree.getText().toString(), true));
            }
            data = list4.get(3);
            if (data != null && !data.isEmpty()) {
                FourOfFour.setText(data);
                saveTicketDetails.add(15, new SaveTicketDetails(R.id.Four_Of_Four, false, FourOfFourCount, FourOfFour.getText().toString(), false));
            } else {
                FourOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(15, new SaveTicketDetails(R.id.Four_Of_Four, false, FourOfFourCount, FourOfFour.getText().toString(), true));
            }
            // Row five fills cells 16 to 19 from list5.
            data = list5.get(0);
            if (data != null && !data.isEmpty()) {
                FiveOfOne.setText(data);
                saveTicketDetails.add(16, new SaveTicketDetails(R.id.Five_Of_One, false, FiveOfOneCount, FiveOfOne.getText().toString(), false));
            } else {
                FiveOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(16, new SaveTicketDetails(R.id.Five_Of_One, false, FiveOfOneCount, FiveOfOne.getText().toString(), true));
            }
            data = list5.get(1);
            if (data != null && !data.isEmpty()) {
                FiveOfTwo.setText(data);
                saveTicketDetails.add(17, new SaveTicketDetails(R.id.Five_Of_Two, false, FiveOfTwoCount, FiveOfTwo.getText().toString(), false));
            } else {
                FiveOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(17, new SaveTicketDetails(R.id.Five_Of_Two, false, FiveOfTwoCount, FiveOfTwo.getText().toString(), true));
            }
            data = list5.get(2);
            if (data != null && !data.isEmpty()) {
                FiveOfThree.setText(data);
                saveTicketDetails.add(18, new SaveTicketDetails(R.id.Five_Of_Three, false, FiveOfThreeCount, FiveOfThree.getText().toString(), false));
            } else {
                FiveOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(18, new SaveTicketDetails(R.id.Five_Of_Three, false, FiveOfThreeCount, FiveOfThree.getText().toString(), true));
            }
            data = list5.get(3);
            if (data != null && !data.isEmpty()) {
                FiveOfFour.setText(data);
                saveTicketDetails.add(19, new SaveTicketDetails(R.id.Five_Of_Four, false, FiveOfFourCount, FiveOfFour.getText().toString(), false));
            } else {
                FiveOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(19, new SaveTicketDetails(R.id.Five_Of_Four, false, FiveOfFourCount, FiveOfFour.getText().toString(), true));
            }
        } else {
            // No answers to place: the screen closes and a reconnect message is shown.
            finish();
            Toast.makeText(this, preferenceManager.getJSONKeyStringObject("reconnect_game"), Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Leaving the screen always ends it. While the app is still in the foreground, sounds are
     * stopped and the timers, dialogs and loader are closed. Then, if a ticket exists, the room id
     * and TicketGenerate are saved and saveTicketDetails is handed to SaveDataBackground so that a
     * later launch resumes this ticket; otherwise both are reset so the next launch joins fresh.
     */
    @Override
    public void onPause() {
        try {
            // The clean-up below runs only when the foreground check says true; the save-or-reset
            // step after it runs either way.
            Boolean isAppInForeground = new ForegroundCheckTask().execute(TicketViewActivity.this).get();
            if (isAppInForeground) {
                try {
                    if (questionSound != null) {
                        // stop rather than pause; a stopped MediaPlayer needs prepare before it
                        // can start again.
                        questionSound.stop();
                    }
                    if (ansSound != null) {
                        ansSound.stop();
                    }
                    if (GameTimerCountDown != null) {
                        GameTimerCountDown.cancel();
                        GameTimerCountDown = null;
                    }
                    if (IntarvalTimerCountDown != null) {
                        IntarvalTimerCountDown.cancel();
                    }
                    if (GameWillStartCountDown != null) {
                        GameWillStartCountDown.cancel();
                    }
                    // The countdown dialog is cancelled and the not-started dialog dismissed, so
                    // neither outlives the finishing activity.
                    if (dialog2 != null) {
                        dialog2.cancel();
                    }
                    if (fincasysDialog != null) {
                        fincasysDialog.dismiss();
                    }
                    if (tools != null) {
                        tools.stopLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // An empty saveTicketDetails means no ticket was ever laid out, for example while the
            // pre-game countdown was still running, or that gameoverScreen has ended the game.
            if (saveTicketDetails != null && saveTicketDetails.size() > 0) {
                // Saving the room id together with TicketGenerate true is what makes init take the
                // resume path next time.
                preferenceManager.setKeyValueString(VariableBag.ROOM_ID, game.getRoomId());
                preferenceManager.setKeyValueBoolean("TicketGenerate", true);
                // The saving task gets the current cell list, and finish follows straight away.
                SaveDataBackground saveDataBackground = new SaveDataBackground(saveTicketDetails, this);
                saveDataBackground.execute();
                finish();
            } else {
                // Dropping the countdown reference and resetting both preferences means the next
                // launch joins fresh through GetTicketData.
                GameWillStartCountDown = null;
                preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0");
                preferenceManager.setKeyValueBoolean("TicketGenerate", false);
                finish();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // super.onPause runs last, after the state is saved and finish is requested.
        super.onPause();
    }
    
    /**
     * Refreshes the rules before expanding the claim sheet, so the list reflects claims made since
     * it was last shown.
     */
    @OnClick(R.id.onClickFloatingActionButton)
    public void onClickFloatingActionButton() {
        GetRules();
        bottomsheetClaimTicketRule = BottomSheetBehavior.from(claimruelbottomsheet);
        bottomsheetClaimTicketRule.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
    
    /**
     * Collapses the claim sheet; a new behaviour handle is taken from the same view each time.
     */
    @OnClick(R.id.cancel_btn)
    public void oncancel_btn() {
        bottomsheetClaimTicketRule = BottomSheetBehavior.from(claimruelbottomsheet);
        bottomsheetClaimTicketRule.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
    
    /**
     * Restores the grid from preferences: the saved cell list, the four counters and the question
     * number. When the list has entries, Line1 to Line5 run at cell indexes 0, 4, 8, 12 and 16,
     * each rebuilding four cells, so the saved list must hold all 20 entries. The list read here
     * replaces saveTicketDetails and is the one onClick then updates.
     */
    public void GetData() {
        saveTicketDetails = preferenceManager.getArrayListModelSaveTicketDetails("saveTicketDetails");
        click_count = preferenceManager.getKeyValueInt("click_count");
        fist_two_line = preferenceManager.getKeyValueInt("fist_two_line");
        middleline = preferenceManager.getKeyValueInt("middleline");
        last_two_line = preferenceManager.getKeyValueInt("last_two_line");
        QuesCounter = preferenceManager.getKeyValueInt("QuesCounter");
        // An empty saved list leaves the grid blank while the counters are still restored.
        if (saveTicketDetails.size() > 0) {
            // The loop acts only at row starts; the other 15 indexes do nothing.
            for (int i = 0; i < 20; i++) {
                if (i == 0) {
                    Line1();
                } else if (i == 4) {
                    Line2();
                } else if (i == 8) {
                    Line3();
                } else if (i == 12) {
                    Line4();
                } else if (i == 16) {
                    Line5();
                }
            }
            Tools.log("List1 ##", list1.toString());
            Tools.log("List2 ##", list2.toString());
            Tools.log("List3 ##", list3.toString());
            Tools.log("List4 ##", list4.toString());
            Tools.log("List5 ##", list5.toString());
        }
    }
    
    /**
     * Rebuilds row one from entries 0 to 3. A blank entry becomes a logo tile and an empty string
     * in list1, a marked entry is restyled as clicked and gets its text, and any other entry gets
     * its text only. Each cell's flag is restored from the entry's count, so onClick will not
     * count a restored mark again.
     */
    public void Line1() {
        // list1 is cleared first, so repeated calls do not grow it.
        list1.clear();
        // The blank flag is checked before the marked flag, so a blank cell never shows as
        // clicked.
        if (saveTicketDetails.get(0).dataisNull == true) {
            OneOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
            list1.add("");
            OneOfOneCount = saveTicketDetails.get(0).count;
        } else {
            if (saveTicketDetails.get(0).aBoolean == true) {
                OneOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                OneOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                OneOfOne.setText(saveTicketDetails.get(0).ans);
                list1.add(saveTicketDetails.get(0).ans);
                OneOfOneCount = saveTicketDetails.get(0).count;
            } else {
                OneOfOne.setText(saveTicketDetails.get(0).ans);
                list1.add(saveTicketDetails.get(0).ans);
                OneOfOneCount = saveTicketDetails.get(0).count;
            }
        }
        if (saveTicketDetails.get(1).dataisNull == true) {
            OneOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
            list1.add("");
            OneOfTwoCount = saveTicketDetails.get(1).count;
        } else {
            if (saveTicketDetails.get(1).aBoolean == true) {
                OneOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                OneOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                OneOfTwo.setText(saveTicketDetails.get(1).ans);
                list1.add(saveTicketDetails.get(1).ans);
                OneOfTwoCount = saveTicketDetails.get(1).count;
            } else {
                OneOfTwo.setText(saveTicketDetails.get(1).ans);
                list1.add(saveTicketDetails.get(1).ans);
                OneOfTwoCount = saveTicketDetails.get(1).count;
            }
        }
        if (saveTicketDetails.get(2).dataisNull == true) {
            OneOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
            list1.add("");
            OneOfThreeCount = saveTicketDetails.get(2).count;
        } else {
            if (saveTicketDetails.get(2).aBoolean == true) {
                OneOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                OneOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                OneOfThree.setText(saveTicketDetails.get(2).ans);
                list1.add(saveTicketDetails.get(2).ans);
                OneOfThreeCount = saveTicketDetails.get(2).count;
            } else {
                OneOfThree.setText(saveTicketDetails.get(2).ans);
                list1.add(saveTicketDetails.get(2).ans);
                OneOfThreeCount = saveTicketDetails.get(2).count;
            }
        }
        if (saveTicketDetails.get(3).dataisNull == true) {
            OneOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
            list1.add("");
            OneofFourCount = saveTicketDetails.get(3).count;
        } else {
            if (saveTicketDetails.get(3).aBoolean == true) {
                OneOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                OneOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                OneOfFour.setText(saveTicketDetails.get(3).ans);
                list1.add(saveTicketDetails.get(3).ans);
                OneofFourCount = saveTicketDetails.get(3).count;
            } else {
                OneOfFour.setText(saveTicketDetails.get(3).ans);
                list1.add(saveTicketDetails.get(3).ans);
                OneofFourCount = saveTicketDetails.get(3).count;
            }
        }
    }
    
    /**
     * Same rebuild for row two from entries 4 to 7 into list2. list2 is appended to without
     * clearing, so it must start empty, as init leaves it.
     */
    public void Line2() {
        if (saveTicketDetails.get(4).dataisNull == true) {
            TwoOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
            list2.add("");
            TwoOfOneCount = saveTicketDetails.get(4).count;
        } else {
            if (saveTicketDetails.get(4).aBoolean == true) {
                TwoOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                TwoOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                TwoOfOne.setText(saveTicketDetails.get(4).ans);
                list2.add(saveTicketDetails.get(4).ans);
                TwoOfOneCount = saveTicketDetails.get(4).count;
            } else {
                TwoOfOne.setText(saveTicketDetails.get(4).ans);
                list2.add(saveTicketDetails.get(4).ans);
                TwoOfOneCount = saveTicketDetails.get(4).count;
            }
        }
        if (saveTicketDetails.get(5).dataisNull == true) {
            TwoOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
            list2.add("");
            TwoOfTwoCount = saveTicketDetails.get(5).count;
        } else {
            if (saveTicketDetails.get(5).aBoolean == true) {
                TwoOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                TwoOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                TwoOfTwo.setText(saveTicketDetails.get(5).ans);
                list2.add(saveTicketDetails.get(5).ans);
                TwoOfTwoCount = saveTicketDetails.get(5).count;
            } else {
                TwoOfTwo.setText(saveTicketDetails.get(5).ans);
                list2.add(saveTicketDetails.get(5).ans);
                TwoOfTwoCount = saveTicketDetails.get(5).count;
            }
        }
        if (saveTicketDetails.get(6).dataisNull == true) {
            TwoOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
            list2.add("");
            TwoOfThreeCount = saveTicketDetails.get(6).count;
        } else {
            if (saveTicketDetails.get(6).aBoolean == true) {
                TwoOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                TwoOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                TwoOfThree.setText(saveTicketDetails.get(6).ans);
                list2.add(saveTicketDetails.get(6).ans);
                TwoOfThreeCount = saveTicketDetails.get(6).count;
            } else {
                TwoOfThree.setText(saveTicketDetails.get(6).ans);
                list2.add(saveTicketDetails.get(6).ans);
                TwoOfThreeCount = saveTicketDetails.get(6).count;
            }
        }
        if (saveTicketDetails.get(7).dataisNull == true) {
            TwoOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
            list2.add("");
            TwoOfFourCount = saveTicketDetails.get(7).count;
        } else {
            if (saveTicketDetails.get(7).aBoolean == true) {
                TwoOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                TwoOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                TwoOfFour.setText(saveTicketDetails.get(7).ans);
                list2.add(saveTicketDetails.get(7).ans);
                TwoOfFourCount = saveTicketDetails.get(7).count;
            } else {
                TwoOfFour.setText(saveTicketDetails.get(7).ans);
                list2.add(saveTicketDetails.get(7).ans);
                TwoOfFourCount = saveTicketDetails.get(7).count;
            }
        }
    }
    
    /**
     * Rebuilds row three from entries 8 to 11 into list3, appending like Line2.
     */
    public void Line3() {
        if (saveTicketDetails.get(8).dataisNull == true) {
            ThreeOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
            list3.add("");
            ThreeOfOneCount = saveTicketDetails.get(8).count;
        } else {
            if (saveTicketDetails.get(8).aBoolean == true) {
                ThreeOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                ThreeOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                ThreeOfOne.setText(saveTicketDetails.get(8).ans);
                list3.add(saveTicketDetails.get(8).ans);
                ThreeOfOneCount = saveTicketDetails.get(8).count;
            } else {
                ThreeOfOne.setText(saveTicketDetails.get(8).ans);
                list3.add(saveTicketDetails.get(8).ans);
                ThreeOfOneCount = saveTicketDetails.get(8).count;
            }
        }
        if (saveTicketDetails.get(9).dataisNull == true) {
            ThreeOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
            list3.add("");
            ThreeOfTwoCount = saveTicketDetails.get(9).count;
        } else {
            if (saveTicketDetails.get(9).aBoolean == true) {
                ThreeOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                ThreeOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                ThreeOfTwo.setText(saveTicketDetails.get(9).ans);
                list3.add(saveTicketDetails.get(9).ans);
                ThreeOfTwoCount = saveTicketDetails.get(9).count;
            } else {
                ThreeOfTwo.setText(saveTicketDetails.get(9).ans);
                list3.add(saveTicketDetails.get(9).ans);
                ThreeOfTwoCount = saveTicketDetails.get(9).count;
            }
        }
        if (saveTicketDetails.get(10).dataisNull == true) {
            ThreeOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
            list3.add("");
            ThreeOfThreeCount = saveTicketDetails.get(10).count;
        } else {
            if (saveTicketDetails.get(10).aBoolean == true) {
                ThreeOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                ThreeOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                ThreeOfThree.setText(saveTicketDetails.get(10).ans);
                list3.add(saveTicketDetails.get(10).ans);
                ThreeOfThreeCount = saveTicketDetails.get(10).count;
            } else {
                ThreeOfThree.setText(saveTicketDetails.get(10).ans);
                list3.add(saveTicketDetails.get(10).ans);
                ThreeOfThreeCount = saveTicketDetails.get(10).count;
            }
        }
        if (saveTicketDetails.get(11).dataisNull == true) {
            ThreeOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
            list3.add("");
            ThreeOfFourCount = saveTicketDetails.get(11).count;
        } else {
            if (saveTicketDetails.get(11).aBoolean == true) {
                ThreeOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                ThreeOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                ThreeOfFour.setText(saveTicketDetails.get(11).ans);
                list3.add(saveTicketDetails.get(11).ans);
                ThreeOfFourCount = saveTicketDetails.get(11).count;
            } else {
                ThreeOfFour.setText(saveTicketDetails.get(11).ans);
                list3.add(saveTicketDetails.get(11).ans);
                ThreeOfFourCount = saveTicketDetails.get(11).count;
            }
        }
    }
    
    /**
     * Rebuilds row four from entries 12 to 15 into list4, appending like Line2.
     */
    public void Line4() {
        if (saveTicketDetails.get(12).dataisNull == true) {
            FourOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
            list4.add("");
            FourOfOneCount = saveTicketDetails.get(12).count;
        } else {
            if (saveTicketDetails.get(12).aBoolean == true) {
                FourOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                FourOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                FourOfOne.setText(saveTicketDetails.get(12).ans);
                list4.add(saveTicketDetails.get(12).ans);
                FourOfOneCount = saveTicketDetails.get(12).count;
            } else {
                FourOfOne.setText(saveTicketDetails.get(12).ans);
                list4.add(saveTicketDetails.get(12).ans);
                FourOfOneCount = saveTicketDetails.get(12).count;
            }
        }
        if (saveTicketDetails.get(13).dataisNull == true) {
            FourOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
            list4.add("");
            FourOfTwoCount = saveTicketDetails.get(13).count;
        } else {
            if (saveTicketDetails.get(13).aBoolean == true) {
                FourOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                FourOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                FourOfTwo.setText(saveTicketDetails.get(13).ans);
                list4.add(saveTicketDetails.get(13).ans);
                FourOfTwoCount = saveTicketDetails.get(13).count;
            } else {
                FourOfTwo.setText(saveTicketDetails.get(13).ans);
                list4.add(saveTicketDetails.get(13).ans);
                FourOfTwoCount = saveTicketDetails.get(13).count;
            }
        }
        if (saveTicketDetails.get(14).dataisNull == true) {
            FourOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
            list4.add("");
            FourOfThreeCount = saveTicketDetails.get(14).count;
        } else {
            if (saveTicketDetails.get(14).aBoolean == true) {
                FourOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                FourOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                FourOfThree.setText(saveTicketDetails.get(14).ans);
                list4.add(saveTicketDetails.get(14).ans);
                FourOfThreeCount = saveTicketDetails.get(14).count;
            } else {
                FourOfThree.setText(saveTicketDetails.get(14).ans);
                list4.add(saveTicketDetails.get(14).ans);
                FourOfThreeCount = saveTicketDetails.get(14).count;
            }
        }
        if (saveTicketDetails.get(15).dataisNull == true) {
            FourOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
            list4.add("");
            FourOfFourCount = saveTicketDetails.get(15).count;
        } else {
            if (saveTicketDetails.get(15).aBoolean == true) {
                FourOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                FourOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                FourOfFour.setText(saveTicketDetails.get(15).ans);
                list4.add(saveTicketDetails.get(15).ans);
                FourOfFourCount = saveTicketDetails.get(15).count;
            } else {
                FourOfFour.setText(saveTicketDetails.get(15).ans);
                list4.add(saveTicketDetails.get(15).ans);
                FourOfFourCount = saveTicketDetails.get(15).count;
            }
        }
    }
    
    /**
     * Rebuilds row five from entries 16 to 19 into list5, which check_four_corner reads for the
     * bottom ends; it appends like Line2.
     */
    public void Line5() {
        if (saveTicketDetails.get(16).dataisNull == true) {
            FiveOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
            list5.add("");
            FiveOfOneCount = saveTicketDetails.get(16).count;
        } else {
            if (saveTicketDetails.get(16).aBoolean == true) {
                FiveOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                FiveOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                FiveOfOne.setText(saveTicketDetails.get(16).ans);
                list5.add(saveTicketDetails.get(16).ans);
                FiveOfOneCount = saveTicketDetails.get(16).count;
            } else {
                FiveOfOne.setText(saveTicketDetails.get(16).ans);
                list5.add(saveTicketDetails.get(16).ans);
                FiveOfOneCount = saveTicketDetails.get(16).count;
            }
        }
        if (saveTicketDetails.get(17).dataisNull == true) {
            FiveOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
            list5.add("");
            FiveOfTwoCount = saveTicketDetails.get(17).count;
        } else {
            if (saveTicketDetails.get(17).aBoolean == true) {
                FiveOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                FiveOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                FiveOfTwo.setText(saveTicketDetails.get(17).ans);
                list5.add(saveTicketDetails.get(17).ans);
                FiveOfTwoCount = saveTicketDetails.get(17).count;
            } else {
                FiveOfTwo.setText(saveTicketDetails.get(17).ans);
                list5.add(saveTicketDetails.get(17).ans);
                FiveOfTwoCount = saveTicketDetails.get(17).count;
            }
        }
        if (saveTicketDetails.get(18).dataisNull == true) {
            FiveOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
            list5.add("");
            FiveOfThreeCount = saveTicketDetails.get(18).count;
        } else {
            if (saveTicketDetails.get(18).aBoolean == true) {
                FiveOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                FiveOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                FiveOfThree.setText(saveTicketDetails.get(18).ans);
                list5.add(saveTicketDetails.get(18).ans);
                FiveOfThreeCount = saveTicketDetails.get(18).count;
            } else {
                FiveOfThree.setText(saveTicketDetails.get(18).ans);
                list5.add(saveTicketDetails.get(18).ans);
                FiveOfThreeCount = saveTicketDetails.get(18).count;
            }
        }
        if (saveTicketDetails.get(19).dataisNull == true) {
            FiveOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
            list5.add("");
            FiveOfFourCount = saveTicketDetails.get(19).count;
        } else {
            if (saveTicketDetails.get(19).aBoolean == true) {
                FiveOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                FiveOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                FiveOfFour.setText(saveTicketDetails.get(19).ans);
                list5.add(saveTicketDetails.get(19).ans);
                FiveOfFourCount = saveTicketDetails.get(19).count;
            } else {
                FiveOfFour.setText(saveTicketDetails.get(19).ans);
                list5.add(saveTicketDetails.get(19).ans);
                FiveOfFourCount = saveTicketDetails.get(19).count;
            }
        }
    }
    
    /**
     * Fetches who has joined the room and shows them in the drawer with a player count. A status
     * other than success leaves the previous list in place, and a network failure shows the raw
     * error message.
     */
    public void GetJoinUsers() {
        Tools.log("##", game.getRoomId());
        call.getJoinUsers("getJoinUsers",
                preferenceManager.getSocietyId(),
                game.getRoomId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TicketViewActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    
                    @Override
                    public void onNext(Object o) {
                        HousieJoinRoomResponce joinRoomResponce = (HousieJoinRoomResponce) o;
                        // On success a new adapter replaces the list and the count label is
                        // rebuilt from the reply's user list size.
                        if (joinRoomResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            JoinRoomUsersAdapter usersAdapter = new JoinRoomUsersAdapter(joinRoomResponce.getJoinUsers(),
                                    TicketViewActivity.this);
                            joinRoomUserList.setAdapter(usersAdapter);
                            txt_no_of_player.setText(preferenceManager.getJSONKeyStringObject("no_of_players") + " : " + joinRoomResponce.getJoinUsers().size());
                        }
                    }
                });
    }
    
    /**
     * Checks a claim on the device before sending it. Rule ids map to exact counts: 1 needs 5
     * marks in total, 2 needs 6 in rows one and two, 3 needs 3 in row three, 4 needs 6 in rows
     * four and five, 6 needs 15 in total, and 5 needs the end cells of the first and last rows.
     * Since each row holds three answers, 6 in two rows and 15 overall mean every answer in those
     * rows or on the ticket. Any other id does nothing.
     */
    public void ClaimTicket(int rule_id, String rule_name, final int position) {
        Tools.log("## click_count:", String.valueOf(click_count));
        Tools.log("## first:", String.valueOf(click_count));
        Tools.log("## click_count:", String.valueOf(click_count));
        Tools.log("## click_count:", String.valueOf(click_count));
        Tools.log("## click_count:", String.valueOf(click_count));
        Tools.log("## click_count:", String.valueOf(click_count));
        // Rule ids come from the server rule list; cases are matched by number, not by name.
        switch (rule_id) {
            case 1:
                Log.d("## Rules 1:", "" + click_count);
                // The comparison is exact: with 6 marks in total, rule 1 is refused with
                // sorry_invalid_claim.
                if (click_count == 5) {
                    SendClaim(game.getRoomId(), String.valueOf(rule_id), preferenceManager.getRegisteredUserId(),
                            rule_name, position);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
            case 2:
                Log.d("## Rules 2:", "" + fist_two_line);
                // 6 marks in rows one and two covers all three answers in each row.
                if (fist_two_line == 6) {
                    SendClaim(game.getRoomId(), String.valueOf(rule_id), preferenceManager.getRegisteredUserId(),
                            rule_name, position);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
            case 4:
                Log.d("## Rules 4:", "" + last_two_line);
                if (last_two_line == 6) {
                    SendClaim(game.getRoomId(), String.valueOf(rule_id), preferenceManager.getRegisteredUserId(),
                            rule_name, position);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
            case 6:
                Log.d("## Rules 6:", "" + click_count);
                // 15 is every answer on the ticket, three in each of the five rows.
                if (click_count == 15) {
                    SendClaim(game.getRoomId(), String.valueOf(rule_id), preferenceManager.getRegisteredUserId(),
                            rule_name, position);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
            case 3:
                Log.d("## Rules 3:", "" + middleline);
                // Row three holds three answers, so 3 means the whole row is marked.
                if (middleline == 3) {
                    SendClaim(game.getRoomId(), String.valueOf(rule_id), preferenceManager.getRegisteredUserId(),
                            rule_name, position);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
            case 5:
                // The ends are checked from the cell backgrounds, not from the counters.
                if (check_four_corner()) {
                    SendClaim(game.getRoomId(), String.valueOf(rule_id), preferenceManager.getRegisteredUserId(),
                            rule_name, position);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
        }
    }
    
    /**
     * Posts the claim for the room and rule while a loading indicator shows. Success plays the
     * claim sound when the app is in the foreground, shows the server message and refreshes the
     * rules; a rejected claim shows the server message as an error, and a network failure shows
     * the no-connection message.
     */
    public void SendClaim(String room_id, String rule_id, String user_id, String
            rule_name, final int position) {
        // The loader is stopped in both the error and the reply callbacks.
        tools.showLoading();
        call.claimTicket("claimTicket", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                room_id, preferenceManager.getUserName(), rule_id, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }
                    
                    @Override
                    public void onNext(Object o) {
                        CommonResponse commonResponce = (CommonResponse) o;
                        // The loader stops before the status is checked, so it closes for accepted
                        // and rejected claims alike.
                        tools.stopLoading();
                        if (commonResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            try {
                                // The claim sound plays only while the app is in the foreground.
                                Boolean isAppInForeground = new ForegroundCheckTask().execute(TicketViewActivity.this).get();
                                if (isAppInForeground) {
                                    claimSound.start();
                                }
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Tools.toast(TicketViewActivity.this, commonResponce.getMessage(), VariableBag.SUCCESS);
                            // The rules are fetched again so the sheet shows the claim that was
                            // just accepted.
                            GetRules();
                        } else {
                            Tools.toast(TicketViewActivity.this, commonResponce.getMessage(), VariableBag.ERROR);
                        }
                    }
                });
    }
}
