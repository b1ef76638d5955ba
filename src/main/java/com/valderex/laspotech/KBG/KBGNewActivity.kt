/*
 * Runs a timed four-option quiz game for the game passed in the launching intent: questions come
 * from a server request, and each one is shown with a flip and slide animation, a 60-second
 * countdown, looping tick music and a ten-second warning sound. Control moves from setQuestion to
 * startAnimationAns to startTimer. A confirmed answer goes through checkAns: a right answer plays
 * clapping, and that dialog's button calls the timer's onFinish to advance. A wrong answer or a
 * timeout submits the score through calculateScore. The methods share questionPosition,
 * questionPositionRightAns, milliLeft, the answer and ten-second flags, the MediaPlayer fields and
 * the per-game life-line map.
 */
package com.valderex.laspotech.KBG

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.PowerManager
import android.os.StrictMode
import android.provider.ContactsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.valderex.laspotech.R
import com.valderex.laspotech.network.RestCall
import com.valderex.laspotech.network.RestClient
import com.valderex.laspotech.networkResponce.KBGGameListResponse
import com.valderex.laspotech.networkResponce.KBGQuestionResponse
import com.valderex.laspotech.networkResponce.KBGSubmitResultResponse
import com.valderex.laspotech.newTheme.NewProfile.businessCard.util.BusinessCardHelper
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler
import com.valderex.laspotech.newTheme.askPermission.Permissions
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity
import com.valderex.laspotech.newTheme.utils.FincasysButton
import com.valderex.laspotech.newTheme.utils.FincasysTextView
import com.valderex.laspotech.newTheme.utils.PreferenceManager
import com.valderex.laspotech.newTheme.utils.Tools
import com.valderex.laspotech.newTheme.utils.VariableBag
import com.db.williamchart.view.BarChartView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.Objects
import java.util.Random
import java.util.concurrent.TimeUnit

import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * The activity owns the whole round: screen flags, view bindings, timers, sounds, life lines,
 * dialogs and score submission all live here, and many methods read or replace the same mutable
 * fields.
 */
@SuppressLint("SetTextI18n")
class KBGNewActivity : AppCompatActivity() {
    /**
     * Read only in startTimer, where it picks the resource for the ten-second sound.
     */
    private val isCount5 = true
    /**
     * Set when an answer is confirmed and cleared in the timer's onFinish; onFinish uses it to
     * tell an advance after a confirmed answer from a timeout.
     */
    private var isAnsSelected: Boolean = false
    /**
     * Used to mark the current and right rows, to read the prize shown after a right answer and to
     * collect the points list for scoring; reading this lateinit property before it is assigned
     * throws.
     */
    lateinit var pointsAdapter: PointsAdapter
    lateinit var listPoints: ArrayList<PointsModel>
    /**
     * Holds the adapter's points while calculateScore counts the entries whose isRight is "1".
     */
    lateinit var listPointsForCalculation: ArrayList<PointsModel>
    @JvmField
    @BindView(R.id.ivBack)
    var ivBack: ImageView? = null

    @JvmField
    @BindView(R.id.llAnsFour)
    var llAnsFour: LinearLayout? = null

    @JvmField
    @BindView(R.id.llAnsOne)
    var llAnsOne: LinearLayout? = null

    @JvmField
    @BindView(R.id.llAnsThree)
    var llAnsThree: LinearLayout? = null

    @JvmField
    @BindView(R.id.llAnsTwo)
    var llAnsTwo: LinearLayout? = null

    @JvmField
    @BindView(R.id.llData)
    var llData: LinearLayout? = null

    @JvmField
    @BindView(R.id.llStartTimer)
    var llStartTimer: LinearLayout? = null

    @JvmField
    @BindView(R.id.rlTime)
    var rlTime: RelativeLayout? = null

    @JvmField
    @BindView(R.id.rvPoints)
    var rvPoints: RecyclerView? = null

    /**
     * Shows the seconds left; its max is 60 except after the phone-friend life line raises it, and
     * touch input is switched off in onCreate.
     */
    @JvmField
    @BindView(R.id.timeSeekBar)
    var timeSeekBar: CircularSeekBar? = null

    @JvmField
    @BindView(R.id.tvAnsFour)
    var tvAnsFour: TextView? = null

    @JvmField
    @BindView(R.id.tvAnsOne)
    var tvAnsOne: TextView? = null

    @JvmField
    @BindView(R.id.tvAnsThree)
    var tvAnsThree: TextView? = null

    @JvmField
    @BindView(R.id.tvAnsTwo)
    var tvAnsTwo: TextView? = null

    @JvmField
    @BindView(R.id.tvQCounter)
    var tvQCounter: TextView? = null

    @JvmField
    @BindView(R.id.tvQuestion)
    var tvQuestion: TextView? = null

    @JvmField
    @BindView(R.id.tvSeconds)
    var tvSeconds: TextView? = null

    @JvmField
    @BindView(R.id.tvSecondsTitle)
    var tvSecondsTitle: TextView? = null

    @JvmField
    @BindView(R.id.iv_user_profile)
    var iv_user_profile: ImageView? = null

    @JvmField
    @BindView(R.id.ivAudiencePoll)
    var ivAudiencePoll: ImageView? = null

    @JvmField
    @BindView(R.id.ivPhoneFriend)
    var ivPhoneFriend: ImageView? = null

    @JvmField
    @BindView(R.id.ivSwapQuestion)
    var ivSwapQuestion: ImageView? = null

    @JvmField
    @BindView(R.id.tvFiftyFifty)
    var tvFiftyFifty: ImageView? = null

    private var bundle: Bundle? = null
    /**
     * Deserialized from the "game" extra; its id goes into both server calls, and its name and
     * category appear in the result dialog, which dereferences it with !!.
     */
    private var game: KBGGameListResponse.Game? = null
    /**
     * Stays null when the intent has no extras or no game, and is then still sent in both
     * requests.
     */
    private var kbgGameId: String? = null

    @JvmField
    @BindView(R.id.progressQuestion)
    var progressQuestion: ProgressBar? = null

    @JvmField
    @BindView(R.id.tvGameStartTime)
    var tvGameStartTime: TextView? = null

    @JvmField
    @BindView(R.id.tvGameStartIn)
    var tvGameStartIn: TextView? = null
    /**
     * Counts down five steps on tvGameStartTime once, before the first question's timer starts.
     */
    lateinit var countDownAnimation: CountDownAnimation
    var countDownClapping: CountDownAnimation? = null
    /**
     * Index into questionList of the question on screen; exiting at 0 finishes without submitting,
     * and any later exit submits a score.
     */
    @JvmField var questionPosition = 0

    @JvmField
    @BindView(R.id.tvUserName)
    var tvUserName: TextView? = null
    /**
     * Last remaining time reported by a timer tick; resumeTimer restarts the countdown from it
     * after a pause for a life-line dialog.
     */
    private var milliLeft: Long = 0
    /**
     * At most one countdown runs, because startTimer cancels this one before replacing it; the
     * clapping dialog also calls its onFinish directly.
     */
    @JvmField var countDownTimer: CountDownTimer? = null
    /**
     * The flip animation object is shared across questions, so startAnimationAns replaces its
     * single listener on every call.
     */
    lateinit var flip: Animation
    lateinit var slideInLeft: Animation
    lateinit var slideInRight: Animation
    lateinit var slideOutLeft: Animation
    lateinit var slideOutRight: Animation
    /**
     * Makes the five-step start countdown run only before the first question; onCountDownEnd
     * clears it.
     */
    private var isFirstQuestion = true
    /**
     * True from the moment the ten-second sound starts until it completes or is torn down, so each
     * later tick does not create another player, and resumeTimer and stopTimer touch that sound
     * only while it is set.
     */
    private var isTenSecondCountdown = false
    /**
     * Row in the points adapter for the current question; it goes down by one each time
     * questionPosition goes up by one, so the two indexes move in opposite directions.
     */
    @JvmField var questionPositionRightAns = 0
    /**
     * Looping tick music; it is recreated for every question and released, not just paused,
     * whenever the round stops for a result.
     */
    @JvmField var backgroundMusic: MediaPlayer? = null
    @JvmField var tenSecondCountdown: MediaPlayer? = null
    private var clappingSound: MediaPlayer? = null
    private var isOpenDialer = false
    lateinit var call: RestCall
    lateinit var preferenceManager: PreferenceManager
    lateinit var tools: Tools
    /**
     * Keyed by the VariableBag life-line strings, each starting false; a click opens its dialog
     * only while the value is false, and once it is true the icon switches to its red drawable.
     */
    lateinit var isLifeLineUsed: HashMap<String, Boolean>
    private var resultBitmap: Bitmap? = null
    /**
     * Cache-dir JPEG written by saveBitmap and shared by saveImage.
     */
    private var imagePath: File? = null
    private var resultSS: LinearLayout? = null
    /**
     * Replaced, not added to, on each right answer, so it holds the win points of the last
     * question answered correctly.
     */
    private var totalPoints = 0
    private var totalCorrectAns = 0
    private var isAnsLock = false
    var questionResponse: KBGQuestionResponse? = null
    /**
     * The question currently on screen, from the list or from the swap life line; its
     * currectAnswer, "1" to "4", drives answer checking, the 50-50, the audience poll and the
     * answer colouring.
     */
    lateinit var checkQuestionAns: KBGQuestionResponse.Question
    /**
     * Kept so onDestroy can re-enable the keyguard that onCreate disabled.
     */
    private var keyguardLock: KeyguardManager.KeyguardLock? = null

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // These four flags wake the screen, keep it on and let the game show over and dismiss the
        // lock screen while it runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Binding has to follow setContentView so the views exist; every later !! on a bound view
        // relies on this order.
        setContentView(R.layout.activity_k_b_g_new)
        ButterKnife.bind(this)
        tools = Tools(this)
        // Created before getQuestions so swapQuestion, setQuestion and the counters have a list to
        // read.
        questionList = ArrayList()
        preferenceManager = PreferenceManager(this)
        // Labels come from the translated JSON strings held by preferenceManager, looked up by
        // key.
        tvSecondsTitle!!.setText(preferenceManager!!.getJSONKeyStringObject("seconds"))
        tvGameStartIn!!.setText(preferenceManager!!.getJSONKeyStringObject("game_start_in"))
        // The service has to exist before getQuestions below uses it.
        call = RestClient.createService(
                RestCall::class.java, VariableBag.COMMON_URL, VariableBag.MAIN_KEY)
        bundle = Bundle()
        // The empty Bundle is replaced at once by the intent extras, which may be null.
        bundle = intent.extras
        if (bundle != null) {
            game = bundle!!.getSerializable("game") as KBGGameListResponse.Game?
            if (game != null) kbgGameId = game!!.kbgGameId
        }
        // The life-line map has to be filled before any click handler or setUsedLifeLine reads it.
        addLifeLine()
        // The request is asynchronous, so the rest of onCreate runs before any question arrives.
        getQuestions()
        // The seek bar works as a read-only 60-second dial: max and progress are both 60, with no
        // listener and no touch.
        timeSeekBar!!.setMax(60)
        timeSeekBar!!.setProgress(60)
        timeSeekBar!!.setOnSeekBarChangeListener(null)
        timeSeekBar!!.setIsTouchEnabled(false)
        tvSeconds!!.setText("60")

        flip = AnimationUtils.loadAnimation(this, R.anim.flip)
        slideInLeft = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left)
        slideInRight = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right)
        slideOutLeft = AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_left)
        slideOutRight = AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_right)
        // Answers and life lines stay unclickable until the first timer tick calls enableAns.
        disableAns()
        tvUserName!!.setText(
                preferenceManager!!.fullName + "(" + preferenceManager!!.blockUnitName + ")")
        Tools.displayImageRoundUrl(this, iv_user_profile, preferenceManager!!.getKeyValueString("userProfile"))
        // Five steps counted on tvGameStartTime; startAnimationAns attaches the scale animation
        // and listener later.
        countDownAnimation = CountDownAnimation(tvGameStartTime, 5)
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        //Used for window Lock/Unlock
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and above, the keyguard is also disabled through a KeyguardLock, and onDestroy
            // re-enables it.
            val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager?
            if (keyguardManager != null) {
                // The keyguard lock is stored only after disableKeyguard succeeds, so onDestroy
                // re-enables only what was disabled here.
                val lockScreen = keyguardManager.newKeyguardLock(KEYGUARD_SERVICE)
                lockScreen.disableKeyguard()
                keyguardLock = lockScreen
            }
        }
    }

    override fun onDestroy() {
        // The field is cleared after re-enabling, so a second onDestroy call does nothing.
        keyguardLock?.reenableKeyguard()
        keyguardLock = null
        super.onDestroy()
    }

    /**
     * All four life lines start unused, and setUsedLifeLine then draws the normal icons.
     */
    private fun addLifeLine() {
        isLifeLineUsed = HashMap()
        isLifeLineUsed.put(VariableBag.KBG_FIFTY_FIFTY.toString(), false)
        isLifeLineUsed.put(VariableBag.KBG_AUDIENCE_POLL.toString(), false)
        isLifeLineUsed.put(VariableBag.KBG_PHONE_FRIEND.toString(), false)
        isLifeLineUsed.put(VariableBag.KBG_SWAP_QUESTION.toString(), false)
        setUsedLifeLine()
    }

    /**
     * Highlights the chosen option and asks for confirmation; the number passed is the option's
     * position, in the same "1" to "4" form as currectAnswer.
     */
    @OnClick(R.id.llAnsOne)
    fun setLlAnsOne() {
        selectAns(llAnsOne!!, llAnsTwo!!, llAnsThree!!, llAnsFour!!)
        openAnsConfirmDialog(1)
    }

    @OnClick(R.id.llAnsTwo)
    fun llAnsTwo() {
        selectAns(llAnsTwo!!, llAnsOne!!, llAnsThree!!, llAnsFour!!)
        openAnsConfirmDialog(2)
    }

    @OnClick(R.id.llAnsThree)
    fun llAnsThree() {
        selectAns(llAnsThree!!, llAnsOne!!, llAnsTwo!!, llAnsFour!!)
        openAnsConfirmDialog(3)
    }

    @OnClick(R.id.llAnsFour)
    fun llAnsFour() {
        // selectAns only treats its first argument specially, so the order of the other three does
        // not matter.
        selectAns(llAnsFour!!, llAnsTwo!!, llAnsThree!!, llAnsOne!!)
        openAnsConfirmDialog(4)
    }

    @OnClick(R.id.ivBack)
    fun ivBack() {
        dialogExitGame()
    }

    /**
     * super is not called, so back never closes the activity directly; the exit dialog opens after
     * one second instead.
     */
    override fun onBackPressed() {
        Handler().postDelayed({ dialogExitGame() }, 1000)
    }

    @OnClick(R.id.tvFiftyFifty)
    fun tvFiftyFifty() {
        // The !! lookup holds because addLifeLine stored all four keys.
        if (!isLifeLineUsed!![VariableBag.KBG_FIFTY_FIFTY]!!) dialogLifeLine(VariableBag.KBG_FIFTY_FIFTY!!)
    }

    @OnClick(R.id.ivAudiencePoll)
    fun ivAudiencePoll() {
        if (!isLifeLineUsed!![VariableBag.KBG_AUDIENCE_POLL]!!) dialogLifeLine(VariableBag.KBG_AUDIENCE_POLL!!)
    }

    @OnClick(R.id.ivPhoneFriend)
    fun ivPhoneFriend() {
        if (!isLifeLineUsed!![VariableBag.KBG_PHONE_FRIEND]!!) dialogLifeLine(VariableBag.KBG_PHONE_FRIEND!!)
    }

    @OnClick(R.id.ivSwapQuestion)
    fun ivSwapQuestion() {
        if (!isLifeLineUsed!![VariableBag.KBG_SWAP_QUESTION]!!) dialogLifeLine(VariableBag.KBG_SWAP_QUESTION!!)
    }


    /**
     * Sounds are paused, not released, so onResume can start the same players again.
     */
    override fun onPause() {
        if (tenSecondCountdown != null && tenSecondCountdown!!.isPlaying) tenSecondCountdown!!.pause()
        if (backgroundMusic != null && backgroundMusic!!.isPlaying) backgroundMusic!!.pause()
        super.onPause()
    }

    /**
     * Starts any player that still exists, whether or not it was playing at pause time.
     */
    public override fun onResume() {
        super.onResume()

        if (tenSecondCountdown != null) tenSecondCountdown!!.start()
        if (backgroundMusic != null) backgroundMusic!!.start()
    }

    /**
     * Blocks answers and life lines; the next timer tick enables them again through enableAns.
     */
    fun disableAns() {
        llAnsOne!!.setClickable(false)
        llAnsTwo!!.setClickable(false)
        llAnsThree!!.setClickable(false)
        llAnsFour!!.setClickable(false)
        tvFiftyFifty!!.isClickable = false
        ivAudiencePoll!!.isClickable = false
        ivPhoneFriend!!.isClickable = false
        ivSwapQuestion!!.isClickable = false
    }

    /**
     * Called on every timer tick, so clickability comes back within a second of any countdown
     * running.
     */
    private fun enableAns() {
        llAnsOne!!.setClickable(true)
        llAnsTwo!!.setClickable(true)
        llAnsThree!!.setClickable(true)
        llAnsFour!!.setClickable(true)
        tvFiftyFifty!!.isClickable = true
        ivAudiencePoll!!.isClickable = true
        ivPhoneFriend!!.isClickable = true
        ivSwapQuestion!!.isClickable = true
    }

    /**
     * Used after life-line dialogs: music restarts, the ten-second sound restarts only if it had
     * begun, and the countdown resumes from the last tick.
     */
    private fun resumeTimer() {
        if (backgroundMusic != null) backgroundMusic!!.start()
        if (tenSecondCountdown != null && isTenSecondCountdown) tenSecondCountdown!!.start()
        startTimer(milliLeft)
    }

    /**
     * On yes it cancels the countdowns and releases the sounds that are playing; on the first
     * question it just finishes, otherwise it submits the score, passing this dialog to
     * calculateScore.
     */
    private fun dialogExitGame() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.kbg_dialog_exit_game)
        val tvExitGame = dialog.findViewById<TextView>(R.id.tvExitGame)
        val tvQuitGame = dialog.findViewById<TextView>(R.id.tvQuitGame)
        val btnKBGAnsYes = dialog.findViewById<Button>(R.id.btnKBGAnsYes)
        val btnKBGAnsNo = dialog.findViewById<Button>(R.id.btnKBGAnsNo)
        tvQuitGame!!.text = preferenceManager!!.getJSONKeyStringObject("quit_game")
        tvExitGame!!.text = preferenceManager!!.getJSONKeyStringObject("exit_the_game")
        btnKBGAnsYes!!.text = preferenceManager!!.getJSONKeyStringObject("yes")
        btnKBGAnsNo!!.text = preferenceManager!!.getJSONKeyStringObject("no")
        btnKBGAnsNo.setOnClickListener { v: View? -> dialog.dismiss() }
        btnKBGAnsYes.setOnClickListener { v: View? ->
            dialog.dismiss()
            if (countDownAnimation != null) countDownAnimation!!.cancel() else countDownAnimation!!.cancel()
            if (countDownTimer != null) countDownTimer!!.cancel()
            if (tenSecondCountdown != null && tenSecondCountdown!!.isPlaying) {
                tenSecondCountdown!!.reset()
                tenSecondCountdown!!.release()
                tenSecondCountdown = null
            }
            if (backgroundMusic != null && backgroundMusic!!.isPlaying) {
                backgroundMusic!!.reset()
                backgroundMusic!!.release()
                backgroundMusic = null
            }
            if (questionPosition == 0) finish() else calculateScore(dialog)
        }
        dialog.show()
    }

    /**
     * Shows the icon for the chosen life line and applies it on yes. The countdown keeps running
     * while this dialog is open; no calls resumeTimer, which replaces the running timer with one
     * starting from the latest milliLeft.
     */
    private fun dialogLifeLine(lifeLine: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.kbg_dialog_life_line)
        val tvAreYouSureLifeLine = dialog.findViewById<FincasysTextView>(R.id.tvAreYouSureLifeLine)
        val btnKBGAnsYes = dialog.findViewById<FincasysButton>(R.id.btnKBGAnsYes)
        val btnKBGAnsNo = dialog.findViewById<FincasysButton>(R.id.btnKBGAnsNo)
        tvAreYouSureLifeLine!!.text = preferenceManager!!.getJSONKeyStringObject("are_you_sure_you_want_to_use_this_life_line")
        btnKBGAnsYes!!.text = preferenceManager!!.getJSONKeyStringObject("yes")
        btnKBGAnsNo!!.text = preferenceManager!!.getJSONKeyStringObject("no")
        val ivLifeLine = dialog.findViewById<ImageView>(R.id.ivLifeLine)
        val ivFiftyFifty = dialog.findViewById<ImageView>(R.id.tvFiftyFifty)
        if (lifeLine == VariableBag.KBG_FIFTY_FIFTY) {
            ivFiftyFifty!!.visibility = View.VISIBLE
            ivLifeLine!!.visibility = View.GONE
            ivFiftyFifty.setImageResource(R.drawable.fifity_fifty)
        } else if (lifeLine == VariableBag.KBG_AUDIENCE_POLL) {
            ivFiftyFifty!!.visibility = View.GONE
            ivLifeLine!!.visibility = View.VISIBLE
            ivLifeLine.setImageResource(R.drawable.man)
        } else if (lifeLine == VariableBag.KBG_PHONE_FRIEND) {
            ivFiftyFifty!!.visibility = View.GONE
            ivLifeLine!!.visibility = View.VISIBLE
            ivLifeLine.setImageResource(R.drawable.timer)
        } else if (lifeLine == VariableBag.KBG_SWAP_QUESTION) {
            ivFiftyFifty!!.visibility = View.GONE
            ivLifeLine!!.visibility = View.VISIBLE
            ivLifeLine.setImageResource(R.drawable.ic_swap)
        }
        btnKBGAnsNo.setOnClickListener { v: View? ->
            dialog.dismiss()
            resumeTimer()
        }
        btnKBGAnsYes.setOnClickListener { v: View? ->
            if (lifeLine == VariableBag.KBG_FIFTY_FIFTY) {
                // The timer stops before the options are hidden; lifeLineFiftyFifty resumes it at
                // the end.
                stopTimer()
                isLifeLineUsed!![VariableBag.KBG_FIFTY_FIFTY!!] = true
                selectLifeLine(true, ivAudiencePoll, ivPhoneFriend, ivSwapQuestion)
                lifeLineFiftyFifty()
            } else if (lifeLine == VariableBag.KBG_AUDIENCE_POLL) {
                stopTimer()
                isLifeLineUsed!![VariableBag.KBG_AUDIENCE_POLL!!] = true
                selectLifeLine(false, ivAudiencePoll, ivPhoneFriend, ivSwapQuestion)
                audiencePoll()
            } else if (lifeLine == VariableBag.KBG_PHONE_FRIEND) {
                // Phone-friend does not stop the timer; it replaces it with a longer one.
                isLifeLineUsed!![VariableBag.KBG_PHONE_FRIEND!!] = true
                selectLifeLine(false, ivPhoneFriend, ivAudiencePoll, ivSwapQuestion)
                val secs = TimeUnit.MILLISECONDS.toSeconds(milliLeft)
                // three extra minutes for the phone call
                val totalSec = TimeUnit.MILLISECONDS.toMillis(milliLeft) + 3 * 60 * 1000
                if (countDownTimer != null) countDownTimer!!.cancel()
                timeSeekBar!!.setMax((totalSec / 1000).toInt())
                startTimer(totalSec)
            } else if (lifeLine == VariableBag.KBG_SWAP_QUESTION) {
                // The timer is stopped, but swapQuestion starts a fresh 60-second one.
                stopTimer()
                isLifeLineUsed!![VariableBag.KBG_SWAP_QUESTION!!] = true
                selectLifeLine(false, ivSwapQuestion, ivPhoneFriend, ivAudiencePoll)
                swapQuestion()
            }
            // The dialog closes only after the chosen branch has finished.
            dialog.dismiss()
        }
        dialog.show()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun audiencePoll() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialog.window)!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.kbg_dialog_audience_poll)
        val ivAudiencePoll = dialog.findViewById<ImageView>(R.id.ivAudiencePoll)
        val btnKBGAnsYes = dialog.findViewById<Button>(R.id.btnKBGAnsYes)
        btnKBGAnsYes!!.text = preferenceManager!!.getJSONKeyStringObject("yes")
        val chart = dialog.findViewById<BarChartView>(R.id.chart)
        val tvA = dialog.findViewById<TextView>(R.id.tvA)
        val tvB = dialog.findViewById<TextView>(R.id.tvB)
        val tvC = dialog.findViewById<TextView>(R.id.tvC)
        val tvD = dialog.findViewById<TextView>(R.id.tvD)
        val llPer = dialog.findViewById<LinearLayout>(R.id.llPer)
        // The chart stays hidden until the delayed block runs.
        chart!!.visibility = View.GONE
        ivAudiencePoll!!.visibility = View.VISIBLE
        Tools.displayImageOriginal(this, ivAudiencePoll, R.drawable.audience_poll)
        Handler().postDelayed({
            btnKBGAnsYes.setVisibility(View.VISIBLE)
            chart.setVisibility(View.VISIBLE)
            ivAudiencePoll.setVisibility(View.GONE)
            chart.animation.duration = 1500
            val dataSet = LinkedHashMap<String, Float>()
            // The trimmed answer is parsed as a number, so a non-numeric value throws inside the
            // delayed block.
            val correctAns = checkQuestionAns!!.currectAnswer.trim { it <= ' ' }.toInt()
            // split 100 % into four random shares, the largest goes to the correct answer
            val arrayPoint = IntArray(4)
            // nextInt(points) returns less than points, so at least 1 remains after each draw and
            // the next bound stays positive. Example: draws of 37, 20 and 5 leave 38, and sorting
            // gives 5, 20, 37, 38.
            var points = 100
            val rand = Random()
            for (k in 0..2) {
                arrayPoint[k] = rand.nextInt(points)
                points -= arrayPoint[k]
            }
            arrayPoint[3] = points
            // After sorting, index 3 holds the largest share, which each branch below gives to the
            // correct letter while the rest get the smaller shares in a fixed order.
            Arrays.sort(arrayPoint)
            if (correctAns == 1) {
                dataSet["A"] = arrayPoint[3].toFloat()
                dataSet["B"] = arrayPoint[0].toFloat()
                dataSet["C"] = arrayPoint[1].toFloat()
                dataSet["D"] = arrayPoint[2].toFloat()
                tvA!!.text = arrayPoint[3].toString() + " %"
                tvB!!.text = arrayPoint[0].toString() + " %"
                tvC!!.text = arrayPoint[1].toString() + " %"
                tvD!!.text = arrayPoint[2].toString() + " %"
            } else if (correctAns == 2) {
                dataSet["A"] = arrayPoint[0].toFloat()
                dataSet["B"] = arrayPoint[3].toFloat()
                dataSet["C"] = arrayPoint[1].toFloat()
                dataSet["D"] = arrayPoint[2].toFloat()
                tvA!!.text = arrayPoint[0].toString() + " %"
                tvB!!.text = arrayPoint[3].toString() + " %"
                tvC!!.text = arrayPoint[1].toString() + " %"
                tvD!!.text = arrayPoint[2].toString() + " %"
            } else if (correctAns == 3) {
                dataSet["A"] = arrayPoint[2].toFloat()
                dataSet["B"] = arrayPoint[0].toFloat()
                dataSet["C"] = arrayPoint[3].toFloat()
                dataSet["D"] = arrayPoint[1].toFloat()
                tvA!!.text = arrayPoint[2].toString() + " %"
                tvB!!.text = arrayPoint[0].toString() + " %"
                tvC!!.text = arrayPoint[3].toString() + " %"
                tvD!!.text = arrayPoint[1].toString() + " %"
            } else if (correctAns == 4) {
                dataSet["A"] = arrayPoint[2].toFloat()
                dataSet["B"] = arrayPoint[0].toFloat()
                dataSet["C"] = arrayPoint[1].toFloat()
                dataSet["D"] = arrayPoint[3].toFloat()
                tvA!!.text = arrayPoint[2].toString() + " %"
                tvB!!.text = arrayPoint[0].toString() + " %"
                tvC!!.text = arrayPoint[1].toString() + " %"
                tvD!!.text = arrayPoint[3].toString() + " %"
            }
            llPer!!.visibility = View.VISIBLE
            chart.animate(dataSet)
        }, 5000)
        // The countdown was stopped before this dialog opened, so closing it resumes from
        // milliLeft.
        btnKBGAnsYes.setOnClickListener { v: View? ->
            dialog.dismiss()
            resumeTimer()
        }
        dialog.show()
    }

    /**
     * Only refreshes all four life-line icons through setUsedLifeLine.
     */
    private fun selectLifeLine(isTetView: Boolean, lifeLine: ImageView?, otherLifeLine1: ImageView?, otherLifeLine2: ImageView?) {
        setUsedLifeLine()
    }

    private fun setUsedLifeLine() {
        checkIfLifeLineUsed(VariableBag.KBG_FIFTY_FIFTY!!)
        checkIfLifeLineUsed(VariableBag.KBG_AUDIENCE_POLL!!)
        checkIfLifeLineUsed(VariableBag.KBG_PHONE_FRIEND!!)
        checkIfLifeLineUsed(VariableBag.KBG_SWAP_QUESTION!!)
    }

    /**
     * Compares ignoring case and only ever switches an icon to its red drawable, never back;
     * resetting the map alone would not restore the icons.
     */
    private fun checkIfLifeLineUsed(lifeLine: String) {
        if (lifeLine.equals(VariableBag.KBG_FIFTY_FIFTY, ignoreCase = true)) {
            if (isLifeLineUsed!![lifeLine]== true) tvFiftyFifty!!.setImageResource(R.drawable.fifity_fifty_red)
        } else if (lifeLine.equals(VariableBag.KBG_AUDIENCE_POLL, ignoreCase = true)) {
            if (isLifeLineUsed!![lifeLine]== true) ivAudiencePoll!!.setImageResource(R.drawable.man_red)
        } else if (lifeLine.equals(VariableBag.KBG_PHONE_FRIEND, ignoreCase = true)) {
            if (isLifeLineUsed!![lifeLine]== true) ivPhoneFriend!!.setImageResource(R.drawable.timer_red)
        } else if (lifeLine.equals(VariableBag.KBG_SWAP_QUESTION, ignoreCase = true)) {
            if (isLifeLineUsed!![lifeLine]== true) ivSwapQuestion!!.setImageResource(R.drawable.ic_swap_red)
        }
    }

    /**
     * Keeps the correct option and one random wrong one visible. INVISIBLE, not GONE, keeps the
     * remaining options in their places, and resetAns shows all four again for the next question.
     * Any answer other than "1" to "4" changes nothing, but the timer still resumes.
     */
    fun lifeLineFiftyFifty() {
        val correctAns = checkQuestionAns!!.currectAnswer.trim { it <= ' ' }
        if (correctAns == "1") {
            val random = getRandom(1)
            llAnsOne!!.visibility = View.VISIBLE
            if (random == 2) {
                llAnsTwo!!.visibility = View.VISIBLE
                llAnsThree!!.visibility = View.INVISIBLE
                llAnsFour!!.visibility = View.INVISIBLE
            } else if (random == 3) {
                llAnsTwo!!.visibility = View.INVISIBLE
                llAnsThree!!.visibility = View.VISIBLE
                llAnsFour!!.visibility = View.INVISIBLE
            } else if (random == 4) {
                llAnsTwo!!.visibility = View.INVISIBLE
                llAnsThree!!.visibility = View.INVISIBLE
                llAnsFour!!.visibility = View.VISIBLE
            }
        } else if (correctAns == "2") {
            val random = getRandom(2)
            llAnsTwo!!.visibility = View.VISIBLE
            if (random == 1) {
                llAnsOne!!.visibility = View.VISIBLE
                llAnsThree!!.visibility = View.INVISIBLE
                llAnsFour!!.visibility = View.INVISIBLE
            } else if (random == 3) {
                llAnsOne!!.visibility = View.INVISIBLE
                llAnsThree!!.visibility = View.VISIBLE
                llAnsFour!!.visibility = View.INVISIBLE
            } else if (random == 4) {
                llAnsOne!!.visibility = View.INVISIBLE
                llAnsThree!!.visibility = View.INVISIBLE
                llAnsFour!!.visibility = View.VISIBLE
            }
        } else if (correctAns == "3") {
            val random = getRandom(3)
            llAnsThree!!.visibility = View.VISIBLE
            if (random == 1) {
                llAnsOne!!.visibility = View.VISIBLE
                llAnsTwo!!.visibility = View.INVISIBLE
                llAnsFour!!.visibility = View.INVISIBLE
            } else if (random == 2) {
                llAnsOne!!.visibility = View.INVISIBLE
                llAnsTwo!!.visibility = View.VISIBLE
                llAnsFour!!.visibility = View.INVISIBLE
            } else if (random == 4) {
                llAnsOne!!.visibility = View.INVISIBLE
                llAnsTwo!!.visibility = View.INVISIBLE
                llAnsFour!!.visibility = View.VISIBLE
            }
        } else if (correctAns == "4") {
            val random = getRandom(4)
            llAnsFour!!.visibility = View.VISIBLE
            if (random == 1) {
                llAnsOne!!.visibility = View.VISIBLE
                llAnsTwo!!.visibility = View.INVISIBLE
                llAnsThree!!.visibility = View.INVISIBLE
            } else if (random == 2) {
                llAnsOne!!.visibility = View.INVISIBLE
                llAnsTwo!!.visibility = View.VISIBLE
                llAnsThree!!.visibility = View.INVISIBLE
            } else if (random == 3) {
                llAnsOne!!.visibility = View.INVISIBLE
                llAnsTwo!!.visibility = View.INVISIBLE
                llAnsThree!!.visibility = View.VISIBLE
            }
        }
        resumeTimer()
    }

    /**
     * Returns one of the three option numbers other than num, each equally likely; for a num
     * outside 1 to 4 the array stays empty and nextInt(0) throws.
     */
    private fun getRandom(num: Int): Int {
        var arr = intArrayOf()
        if (num == 1) {
            arr = intArrayOf(2, 3, 4)
        } else if (num == 2) {
            arr = intArrayOf(1, 3, 4)
        } else if (num == 3) {
            arr = intArrayOf(2, 1, 4)
        } else if (num == 4) {
            arr = intArrayOf(2, 3, 1)
        }
        val rnd = Random()
        return arr[rnd.nextInt(arr.size)]
    }

    /**
     * Counts the adapter rows whose isRight is "1", then submits points and the correct count with
     * the user's profile fields. The response is observed on a new background thread, not the main
     * thread, by a subscriber built from this activity and the given dialog.
     */
    private fun calculateScore(dialog: Dialog) {
        listPointsForCalculation = ArrayList()
        // The new list is replaced at once by the adapter's own list object, which the loop then
        // reads.
        listPointsForCalculation = pointsAdapter!!.points

        for (i in listPointsForCalculation!!.indices) {
            if ((listPointsForCalculation!![i].isRight != null) && (listPointsForCalculation!![i].isRight.equals("1", ignoreCase = true))) {
                totalCorrectAns++
            }
        }
        Tools.log("totalCorrectAns : ", "" + totalCorrectAns)
        Tools.log("totalPoints : ", "" + totalPoints)

        tools!!.showLoading()
        call!!.submitResult("submitResult",
                preferenceManager!!.societyId,
                preferenceManager!!.registeredUserId,
                kbgGameId,
                totalPoints.toString() + "",
                totalCorrectAns.toString() + "",
                preferenceManager!!.getKeyValueString("fullName"),
                preferenceManager!!.getKeyValueString("userProfile"),
                preferenceManager!!.getKeyValueString(VariableBag.UNIT_NAME),
                preferenceManager!!.getKeyValueString("mobile"),
                preferenceManager!!.languageId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(`KBGNewActivity$21`(this, dialog))
    }

    /**
     * Fills the result card from the server response and the game's stored data; exit finishes the
     * activity, and share asks for storage permissions before taking a screenshot of the card.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun dialogResult(kbgSubmitResultResponse: KBGSubmitResultResponse) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.kbg_dialog_result)
        val btnKBGAnsNo = dialog.findViewById<Button>(R.id.btnKBGAnsNo)
        val btnShareInTimeline = dialog.findViewById<Button>(R.id.btnShareInTimeline)
        val tvGameCategoryTitle = dialog.findViewById<TextView>(R.id.tvGameCategoryTitle)
        val tvGamePlayerNameTitle = dialog.findViewById<TextView>(R.id.tvGamePlayerNameTitle)
        val tvGamePointsWin = dialog.findViewById<TextView>(R.id.tvGamePointsWin)
        val tvKBGPoints = dialog.findViewById<TextView>(R.id.tvKBGPoints)
        val tvGameCategory = dialog.findViewById<TextView>(R.id.tvGameCategory)
        val tvGameName = dialog.findViewById<TextView>(R.id.tvGameName)
        val tvUserName = dialog.findViewById<TextView>(R.id.tvUserName)
        val tvGameDate = dialog.findViewById<TextView>(R.id.tvGameDate)
        val linLayResult = dialog.findViewById<LinearLayout>(R.id.linLayResult)
        tvGameCategoryTitle!!.text = preferenceManager!!.getJSONKeyStringObject("category")
        tvGamePlayerNameTitle!!.text = preferenceManager!!.getJSONKeyStringObject("player_name")
        tvGamePointsWin!!.text = preferenceManager!!.getJSONKeyStringObject("points_won")
        btnKBGAnsNo!!.text = preferenceManager!!.getJSONKeyStringObject("exit")
        btnShareInTimeline!!.text = preferenceManager!!.getJSONKeyStringObject("share_on_timeline")
        tvGameDate!!.text = "(" + kbgSubmitResultResponse.gameDate + ")"
        tvUserName!!.text = preferenceManager!!.getKeyValueString("fullName") + " (" + preferenceManager!!.blockUnitName + ")"
        // The timeline share button is hidden when menuTimeline is true and shown otherwise.
        if (preferenceManager!!.menuTimeline) btnShareInTimeline.visibility = View.GONE else btnShareInTimeline.visibility = View.VISIBLE
        // Shows totalPoints, the win points of the last right answer.
        tvKBGPoints!!.text = totalPoints.toString() + ""
        tvGameName!!.text = game!!.kbgGameName
        tvGameCategory!!.text = game!!.categoryName
        btnKBGAnsNo.setOnClickListener { v: View? ->
            dialog.dismiss()
            finish()
        }
        resultSS = linLayResult
        btnShareInTimeline.setOnClickListener { v: View? ->
            dialog.dismiss()
            Permissions.check(this@KBGNewActivity, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE), null, null, object : PermissionHandler() {
                override fun onGranted() {
                    shareResult(linLayResult)
                }
            })
        }
        dialog.show()
    }

    /**
     * Replaces the VM policy with one built without any detection, so the file Uri that saveImage
     * passes on does not trip StrictMode; the screenshot is then written and shared.
     */
    private fun shareResult(data: LinearLayout?) {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(data)
        saveBitmap(resultBitmap!!)
        saveImage()
    }

    /**
     * Its submit button is hidden and inert; the score is submitted on its own after 2500 ms.
     */
    private fun dialogTimeOver() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.kbg_dialog_time_over)
        val btnKBGSubmit = dialog.findViewById<Button>(R.id.btnKBGSubmit)
        val tvTimeOver = dialog.findViewById<TextView>(R.id.tvTimeOver)
        val tvSubmitScore = dialog.findViewById<TextView>(R.id.tvSubmitScore)
        tvTimeOver!!.text = preferenceManager!!.getJSONKeyStringObject("time_over")
        tvSubmitScore!!.text = preferenceManager!!.getJSONKeyStringObject("submit_your_score_and_exit_game")
        btnKBGSubmit!!.text = preferenceManager!!.getJSONKeyStringObject("submit_amp_exit")
        btnKBGSubmit.setOnClickListener { v: View? -> }
        btnKBGSubmit.visibility = View.GONE
        Handler().postDelayed({
            calculateScore(dialog)
        }, (4500 - 2000).toLong())
        dialog.show()
    }

    /**
     * The score is submitted after one second; the submit button has a listener but stays hidden.
     */
    private fun dialogWinner() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.kbg_dialog_winner)
        val tvWinner = dialog.findViewById<Button>(R.id.tvWinner)
        val tvAnswerCorrectly = dialog.findViewById<Button>(R.id.tvAnswerCorrectly)
        val btnKBGSubmit = dialog.findViewById<Button>(R.id.btnKBGSubmit)
        tvWinner!!.text = preferenceManager!!.getJSONKeyStringObject("winner")
        tvAnswerCorrectly!!.text = preferenceManager!!.getJSONKeyStringObject("you_gave_all_answers_correctly")
        btnKBGSubmit!!.visibility = View.GONE
        Handler().postDelayed({
            calculateScore(dialog)
        }, 1000.toLong())
        btnKBGSubmit.setOnClickListener { v: View? -> calculateScore(dialog) }
        dialog.show()
    }

    /**
     * Shown after checkAns has already stopped the timer and sounds; the score is submitted after
     * one second.
     */
    private fun dialogWrongAnswer() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.kbg_dialog_wrong_ans)
        val btnKBGSubmit = dialog.findViewById<Button>(R.id.btnKBGSubmit)
        val tvAnswerWrongTitle = dialog.findViewById<TextView>(R.id.tvAnswerWrongTitle)
        val tvAnswerSubmitTitle = dialog.findViewById<TextView>(R.id.tvAnswerSubmitTitle)
        tvAnswerWrongTitle!!.text = preferenceManager!!.getJSONKeyStringObject("oops_your_answer_is_wrong")
        tvAnswerSubmitTitle!!.text = preferenceManager!!.getJSONKeyStringObject("submit_your_score_and_exit_game")
        btnKBGSubmit!!.text = preferenceManager!!.getJSONKeyStringObject("submit_amp_exit")
        btnKBGSubmit.visibility = View.GONE
        btnKBGSubmit.setOnClickListener { v: View? -> }
        Handler().postDelayed({
            calculateScore(dialog)
        }, 1000.toLong())
        dialog.show()
    }

    /**
     * No only closes the dialog, leaving the highlight and the running timer as they were. Yes
     * sets both flags and checks the chosen option's tag against the correct answer.
     */
    private fun openAnsConfirmDialog(selectedAns: Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.kbg_dialog_confirm_ans)
        val tvAreYouSure = dialog.findViewById<TextView>(R.id.tvAreYouSure)
        val btnKBGAnsYes = dialog.findViewById<Button>(R.id.btnKBGAnsYes)
        val btnKBGAnsNo = dialog.findViewById<Button>(R.id.btnKBGAnsNo)
        tvAreYouSure!!.text = preferenceManager!!.getJSONKeyStringObject("are_you_sure")
        btnKBGAnsNo!!.text = preferenceManager!!.getJSONKeyStringObject("no")
        btnKBGAnsYes!!.text = preferenceManager!!.getJSONKeyStringObject("yes")
        btnKBGAnsNo.setOnClickListener { v: View? -> dialog.dismiss() }
        btnKBGAnsYes.setOnClickListener { v: View? ->
            isAnsLock = true
            isAnsSelected = true
            if (selectedAns == 1) {
                checkAns(tvAnsOne!!.tag.toString().trim { it <= ' ' }, tvAnsOne!!.text.toString().trim { it <= ' ' }, 1)
            } else if (selectedAns == 2) {
                checkAns(tvAnsTwo!!.tag.toString().trim { it <= ' ' }, tvAnsTwo!!.text.toString().trim { it <= ' ' }, 2)
            } else if (selectedAns == 3) {
                checkAns(tvAnsThree!!.tag.toString().trim { it <= ' ' }, tvAnsThree!!.text.toString().trim { it <= ' ' }, 3)
            } else if (selectedAns == 4) {
                checkAns(tvAnsFour!!.tag.toString().trim { it <= ' ' }, tvAnsFour!!.text.toString().trim { it <= ' ' }, 4)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Resumes the countdown after 180000 ms, three minutes, and opens the contacts list.
     */
    private fun openDialer() {
        Handler().postDelayed({ resumeTimer() }, 180000)
        isOpenDialer = true
        startActivity(Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI))
    }

    /**
     * The last entry is held back for the swap life line, so the counter shows size minus one
     * questions.
     */
    @JvmField var questionList: MutableList<KBGQuestionResponse.Question>? = null
    /**
     * Compares the option's trimmed tag with the trimmed currectAnswer, ignoring case. A right
     * answer starts clapping, which stops the timer, colours the options, marks the adapter row
     * and records the win points. A wrong answer releases the sounds, cancels the timer, shows the
     * right option and opens the wrong-answer dialog.
     */
    private fun checkAns(ansTag: String, ans_text: String, selectedAns: Int) {
        if (ansTag.equals(checkQuestionAns!!.currectAnswer.trim { it <= ' ' }, ignoreCase = true)) {
            if (selectedAns == 1) {
                startClapping()
                setRightAnsColor(llAnsOne!!, llAnsTwo!!, llAnsThree!!, llAnsFour!!)
            } else if (selectedAns == 2) {
                startClapping()
                setRightAnsColor(llAnsTwo!!, llAnsOne!!, llAnsThree!!, llAnsFour!!)
            } else if (selectedAns == 3) {
                startClapping()
                setRightAnsColor(llAnsThree!!, llAnsOne!!, llAnsTwo!!, llAnsFour!!)
            } else if (selectedAns == 4) {
                startClapping()
                setRightAnsColor(llAnsFour!!, llAnsTwo!!, llAnsThree!!, llAnsOne!!)
            }
            pointsAdapter!!.setRight(questionPositionRightAns)
            // When the on-screen question has no winPoint, the list entry at questionPosition
            // supplies it; after a swap this is the swapped-out question.
            if (checkQuestionAns!!.winPoint != null && checkQuestionAns!!.winPoint.length > 0) {
                totalPoints = checkQuestionAns!!.winPoint.toInt()
            } else {
                totalPoints = questionList!![questionPosition].winPoint.toInt()
            }
            Log.e("***", "***")
        } else {
            if (tenSecondCountdown != null && tenSecondCountdown!!.isPlaying) {
                tenSecondCountdown!!.reset()
                tenSecondCountdown!!.release()
                tenSecondCountdown = null
            }
            if (backgroundMusic != null && backgroundMusic!!.isPlaying) {
                backgroundMusic!!.reset()
                backgroundMusic!!.release()
                backgroundMusic = null
            }
            // Cancelling here keeps onFinish from running later and advancing or showing the
            // time-over dialog.
            if (countDownTimer != null) countDownTimer!!.cancel()
            if (selectedAns == 1) {
                setWrongAnsColor(ansTag, llAnsOne!!, llAnsTwo!!, llAnsThree!!, llAnsFour!!)
            } else if (selectedAns == 2) {
                setWrongAnsColor(ansTag, llAnsTwo!!, llAnsOne!!, llAnsThree!!, llAnsFour!!)
            } else if (selectedAns == 3) {
                setWrongAnsColor(ansTag, llAnsThree!!, llAnsOne!!, llAnsTwo!!, llAnsFour!!)
            } else if (selectedAns == 4) {
                setWrongAnsColor(ansTag, llAnsFour!!, llAnsTwo!!, llAnsThree!!, llAnsOne!!)
            }
            dialogWrongAnswer()
        }
    }

    private fun setRightAnsColor(chosenAns: LinearLayout, otherAns1: LinearLayout, otherAns2: LinearLayout, otherAns3: LinearLayout) {
        chosenAns.background = getDrawable(R.drawable.bg_kbg_right_ans)
        otherAns1.background = getDrawable(R.drawable.bg_kbg_question)
        otherAns2.background = getDrawable(R.drawable.bg_kbg_question)
        otherAns3.background = getDrawable(R.drawable.bg_kbg_question)
    }

    /**
     * Paints the chosen option red and the rest neutral, then paints the correct option green, so
     * a wrong pick shows both colours.
     */
    private fun setWrongAnsColor(ansTag: String?, chosenAns: LinearLayout, otherAns1: LinearLayout, otherAns2: LinearLayout, otherAns3: LinearLayout) {
        chosenAns.background = getDrawable(R.drawable.bg_kbg_wrong_ans)
        otherAns1.background = getDrawable(R.drawable.bg_kbg_question)
        otherAns2.background = getDrawable(R.drawable.bg_kbg_question)
        otherAns3.background = getDrawable(R.drawable.bg_kbg_question)
        if (checkQuestionAns!!.currectAnswer.equals("1", ignoreCase = true)) {
            llAnsOne!!.background = getDrawable(R.drawable.bg_kbg_right_ans)
        } else if (checkQuestionAns!!.currectAnswer.equals("2", ignoreCase = true)) {
            llAnsTwo!!.background = getDrawable(R.drawable.bg_kbg_right_ans)
        } else if (checkQuestionAns!!.currectAnswer.equals("3", ignoreCase = true)) {
            llAnsThree!!.background = getDrawable(R.drawable.bg_kbg_right_ans)
        } else if (checkQuestionAns!!.currectAnswer.equals("4", ignoreCase = true)) {
            llAnsFour!!.background = getDrawable(R.drawable.bg_kbg_right_ans)
        }
    }

    /**
     * Shows all four options again and clears the colours, undoing the 50-50 and the result
     * colouring of the last question.
     */
    private fun resetAns() {
        llAnsOne!!.visibility = View.VISIBLE
        llAnsTwo!!.visibility = View.VISIBLE
        llAnsThree!!.visibility = View.VISIBLE
        llAnsFour!!.visibility = View.VISIBLE
        llAnsOne!!.background = getDrawable(R.drawable.bg_kbg_question)
        llAnsTwo!!.background = getDrawable(R.drawable.bg_kbg_question)
        llAnsThree!!.background = getDrawable(R.drawable.bg_kbg_question)
        llAnsFour!!.background = getDrawable(R.drawable.bg_kbg_question)
    }

    private fun selectAns(chosenAns: LinearLayout, otherAns1: LinearLayout, otherAns2: LinearLayout, otherAns3: LinearLayout) {
        chosenAns.background = getDrawable(R.drawable.bg_kbg_and_selected)
        otherAns1.background = getDrawable(R.drawable.bg_kbg_question)
        otherAns2.background = getDrawable(R.drawable.bg_kbg_question)
        otherAns3.background = getDrawable(R.drawable.bg_kbg_question)
    }

    /**
     * Resets the options, refreshes the icons, cancels any timer and plays the entrance
     * animations. When the flip ends, the first question waits for the five-step countdown while
     * later ones wait 500 ms; each then restarts the tick music and a 60-second timer.
     */
    fun startAnimationAns() {
        resetAns()
        setUsedLifeLine()
        if (countDownTimer != null) countDownTimer!!.cancel()
        tvQuestion!!.animation = flip
        llAnsOne!!.animation = slideInRight
        llAnsTwo!!.animation = slideInLeft
        llAnsThree!!.animation = slideInRight
        llAnsFour!!.animation = slideInLeft
        tvQuestion!!.startAnimation(flip)
        llAnsOne!!.startAnimation(slideInRight)
        llAnsTwo!!.startAnimation(slideInLeft)
        llAnsThree!!.startAnimation(slideInRight)
        llAnsFour!!.startAnimation(slideInLeft)
        timeSeekBar!!.setProgress(60)

        // The listener is set after startAnimation, which is safe because onAnimationStart is
        // delivered when the animation first draws, not during the call.
        flip.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                timeSeekBar!!.setProgress(60)
                if (isFirstQuestion) llStartTimer!!.visibility = View.VISIBLE else llStartTimer!!.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation) {
                Handler().postDelayed({
                    if (isFirstQuestion) {
                        // the first question waits for the start countdown before the timer runs
                        val anim = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                        countDownAnimation!!.setAnimation(anim)
                        countDownAnimation!!.start()
                        countDownAnimation!!.setCountDownListener(object : CountDownAnimation.CountDownListener {
                            override fun onCountDownEnd(animation: CountDownAnimation) {
                                llStartTimer!!.visibility = View.GONE
                                isFirstQuestion = false
                                timeSeekBar!!.setProgress(60)
                                backgroundMusic = MediaPlayer.create(this@KBGNewActivity, R.raw.tick_tok)
                                backgroundMusic!!.start()
                                backgroundMusic!!.isLooping = true
                                startTimer(60000)
                            }
                        })
                    } else {
                        llStartTimer!!.visibility = View.GONE
                        timeSeekBar!!.setProgress(60)
                        backgroundMusic = MediaPlayer.create(this@KBGNewActivity, R.raw.tick_tok)
                        backgroundMusic!!.start()
                        backgroundMusic!!.isLooping = true
                        startTimer(60000)
                    }
                }, 500)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Ticks every 1000 ms, and CountDownTimer delivers its first tick right away. Each tick
     * enables the answers, stores milliLeft, moves the dial and shows whole seconds; the text is
     * not minute-formatted, so 222000 ms shows as 222.
     */
    private fun startTimer(value: Long) {
        if (countDownTimer != null) countDownTimer!!.cancel()
        countDownTimer = object : CountDownTimer(value, 1000) {
            override fun onTick(millis: Long) {
                enableAns()
                milliLeft = millis
                // Both values wrap at 60, so the ten-second check below fires only in the final
                // minute; 9400 ms gives minutes 0 and seconds 9.
                val seconds = (TimeUnit.MILLISECONDS.toSeconds(millis) % 60).toInt()
                val minutes = (TimeUnit.MILLISECONDS.toMinutes(millis) % 60).toInt()

                timeSeekBar!!.setProgress((millis / 1000).toInt())
                if (minutes == 0) {
                    // The flag makes the sound start once per countdown rather than on every one
                    // of the last ten ticks; the tick music is released at the same moment.
                    if (seconds <= 10 && !isTenSecondCountdown) {
                        tenSecondCountdown = MediaPlayer.create(this@KBGNewActivity, if (isCount5) R.raw.kbc_timer else R.raw.kbc_timer)
                        if (backgroundMusic != null && backgroundMusic!!.isPlaying) {
                            backgroundMusic!!.reset()
                            backgroundMusic!!.release()
                            backgroundMusic = null
                        }
                        tenSecondCountdown!!.start()
                        isTenSecondCountdown = true
                        // When the sound ends, its player is released and the flag cleared, so a
                        // later countdown can start it again.
                        tenSecondCountdown!!.setOnCompletionListener { mediaPlayer: MediaPlayer? ->
                            tenSecondCountdown!!.reset()
                            tenSecondCountdown!!.release()
                            tenSecondCountdown = null
                            isTenSecondCountdown = false
                            if (backgroundMusic != null && backgroundMusic!!.isPlaying) {
                                backgroundMusic!!.reset()
                                backgroundMusic!!.release()
                                backgroundMusic = null
                            }
                        }
                    }
                }
                tvSeconds!!.text = "" + (millis / 1000).toInt()
            }

            // Runs when time expires and also directly from the clapping dialog. After a confirmed
            // answer it advances, or shows the winner dialog on the last question; otherwise time
            // is up.
            override fun onFinish() {
                disableAns()
                timeSeekBar!!.setMax(60)
                timeSeekBar!!.setProgress(60)
                if (tenSecondCountdown != null && tenSecondCountdown!!.isPlaying) {
                    tenSecondCountdown!!.reset()
                    tenSecondCountdown!!.release()
                    tenSecondCountdown = null
                }
                if (backgroundMusic != null && backgroundMusic!!.isPlaying) {
                    backgroundMusic!!.reset()
                    backgroundMusic!!.release()
                    backgroundMusic = null
                }
                if (isAnsSelected) {
                    isAnsSelected = false
                    tvSeconds!!.text = "60"
                    // The last index is the swap question, so with size 11, positions 0 to 8
                    // advance and position 9 leads to the winner dialog.
                    if (questionPosition < questionList!!.size - 2) {
                        val order_count = ++questionPosition
                        questionPositionRightAns--
                        setQuestion(order_count)
                    } else {
                        if (tenSecondCountdown != null && tenSecondCountdown!!.isPlaying) {
                            tenSecondCountdown!!.reset()
                            tenSecondCountdown!!.release()
                            tenSecondCountdown = null
                        }
                        if (backgroundMusic != null && backgroundMusic!!.isPlaying) {
                            backgroundMusic!!.reset()
                            backgroundMusic!!.release()
                            backgroundMusic = null
                        }
                        if (countDownTimer != null) countDownTimer!!.cancel()
                        dialogWinner()
                    }
                } else dialogTimeOver()
            }
        }.start()
    }

    /**
     * Sounds are paused rather than released so resumeTimer can restart the same players; the
     * ten-second sound is paused only while its flag is set.
     */
    private fun stopTimer() {
        if (countDownTimer != null) countDownTimer!!.cancel()
        if (backgroundMusic != null && backgroundMusic!!.isPlaying) backgroundMusic!!.pause()
        if (tenSecondCountdown != null && tenSecondCountdown!!.isPlaying && isTenSecondCountdown) tenSecondCountdown!!.pause()
    }

    /**
     * Shows the reserved last question in place of the current one without changing
     * questionPosition or the counter, and makes it the question that answers are checked against.
     */
    private fun swapQuestion() {
        // the last question of the list is kept for the swap life line
        val swappingQuestion = questionList!![questionList!!.size - 1]
        resetAns()
        tvQuestion!!.text = swappingQuestion.kbgQuestion
        tvAnsOne!!.text = swappingQuestion.kbgOption1
        tvAnsTwo!!.text = swappingQuestion.kbgOption2
        tvAnsThree!!.text = swappingQuestion.kbgOption3
        tvAnsFour!!.text = swappingQuestion.kbgOption4
        checkQuestionAns = swappingQuestion
        timeSeekBar!!.setProgress(60)
        // Music restarts only if the player still exists; if it was released in the last ten
        // seconds, none plays.
        if (backgroundMusic != null) backgroundMusic!!.start()
        startTimer(60000)
    }

    @SuppressLint("SetTextI18n")
    fun setQuestion(order_count: Int) {
        tvQCounter!!.text = (order_count + 1).toString() + " / " + (questionList!!.size - 1)
        tvQuestion!!.text = questionList!![order_count].kbgQuestion
        tvAnsOne!!.text = questionList!![order_count].kbgOption1
        tvAnsTwo!!.text = questionList!![order_count].kbgOption2
        tvAnsThree!!.text = questionList!![order_count].kbgOption3
        tvAnsFour!!.text = questionList!![order_count].kbgOption4
        checkQuestionAns = questionList!![order_count]
        // Failures from the adapter or list here are printed and swallowed, so the question still
        // animates.
        try {
            pointsAdapter!!.setCurrent(questionPositionRightAns)
            rvPoints!!.scrollToPosition(questionPositionRightAns)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startAnimationAns()
    }

    /**
     * Stops the countdown and the other sounds, plays clapping and shows the prize for the current
     * row. Its button releases the clapping player and calls the timer's onFinish, which advances
     * because isAnsSelected is true.
     */
    private fun startClapping() {
        if (countDownTimer != null) countDownTimer!!.cancel()
        if (tenSecondCountdown != null && tenSecondCountdown!!.isPlaying) {
            tenSecondCountdown!!.reset()
            tenSecondCountdown!!.release()
            tenSecondCountdown = null
            isTenSecondCountdown = false
        }
        if (backgroundMusic != null && backgroundMusic!!.isPlaying) {
            backgroundMusic!!.reset()
            backgroundMusic!!.release()
            backgroundMusic = null
        }
        clappingSound = MediaPlayer.create(this@KBGNewActivity, R.raw.clapping)
        if (clappingSound != null && clappingSound!!.isPlaying) {
            clappingSound!!.reset()
            clappingSound!!.release()
            clappingSound = null
            clappingSound = MediaPlayer.create(this@KBGNewActivity, R.raw.clapping)
        }
        clappingSound!!.start()
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.kbg_dialog_right_ans_price)
        val btnKBGSubmit = dialog.findViewById<Button>(R.id.btnKBGSubmit)
        val tvCongratulation = dialog.findViewById<TextView>(R.id.tvCongratulation)
        val tvPrice = dialog.findViewById<TextView>(R.id.tvPrice)
        btnKBGSubmit!!.text = preferenceManager!!.getJSONKeyStringObject("yes")
        tvCongratulation!!.text = preferenceManager!!.getJSONKeyStringObject("congratulations_nyour_answer_is_correct")
        tvPrice!!.text = preferenceManager!!.getJSONKeyStringObject("you_won") + " " + pointsAdapter!!.pointList[questionPositionRightAns].points
        btnKBGSubmit.setOnClickListener { v: View? ->
            dialog.dismiss()
            clappingSound!!.reset()
            clappingSound!!.release()
            clappingSound = null
            // Calls onFinish on the timer cancelled above; cancel does not clear the field, so the
            // !! holds.
            countDownTimer!!.onFinish()
        }
        dialog.show()
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a new cache-dir file and records its path in
     * imagePath.
     */
    fun saveBitmap(bitmap: Bitmap) {
        imagePath = Tools.getOutputMediaFileFromCacheDir(this)
        // Write failures are logged and leave no file behind, so the exists check in saveImage
        // skips sharing in that case.
        try {
            val fos = FileOutputStream(imagePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            Tools.log("GREC", e.message)
        } catch (e: IOException) {
            Tools.log("GREC", e.message)
            imagePath?.delete()
        }
    }

    /**
     * Once permission is granted and the file exists, opens the timeline screen with the image as
     * the stream extra and ShareSS set, then finishes. If the file is missing, nothing happens and
     * the game screen stays open.
     */
    fun saveImage() {
        Permissions.check(
                this,
                arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                null,
                null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        if (imagePath!!.exists()) {
                            val uri = Uri.fromFile(imagePath)
                            val intent = Intent(this@KBGNewActivity, NewsFeedActivity::class.java)
                            intent.type = "image/*"
                            intent.putExtra("ShareSS", true)
                            intent.putExtra(Intent.EXTRA_TEXT, "")
                            intent.putExtra(Intent.EXTRA_STREAM, uri)
                            startActivity(intent)
                            finish()
                        }

                    }
                })
    }

    /**
     * Inserts the bitmap into the shared image store with the title "Title" and returns the Uri
     * parsed from the path that the insert returns.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    /**
     * Requests the questions for kbgGameId with the user's society, unit, name, mobile and
     * language. The response is observed on a new background thread by a subscriber built from
     * this activity.
     */
    private fun getQuestions() {
        call!!.getKbgQuestion("getKbgQuestion",
                preferenceManager!!.societyId,
                preferenceManager!!.registeredUserId,
                kbgGameId, preferenceManager!!.blockUnitName,
                preferenceManager!!.getKeyValueString(VariableBag.FULL_NAME),
                preferenceManager!!.getKeyValueString("mobile"),
                preferenceManager!!.languageId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(`KBGNewActivity$20`(this))
    }
}
