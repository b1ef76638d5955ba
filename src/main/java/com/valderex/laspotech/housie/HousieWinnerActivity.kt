/*
 * Shows the housie winner list for a room and lets the current user share a result card when they
 * are among the winners. The list arrives in one of two ways: fetched from the server through
 * RestCall when the extras say "from" is "ticketview", or taken directly from a serialized
 * "winnerUsers" extra otherwise. CheckShare scans that list and builds up RuleName and points, and
 * the share dialog later displays those totals. In that dialog, the timeline button captures the
 * dialog's layout as a bitmap, writes it as a JPEG, and opens NewsFeedActivity with the file. A
 * looping game-over sound and confetti mark a fetched result, and the activity lifecycle callbacks
 * stop and release that sound.
 */
package com.valderex.laspotech.housie

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.valderex.laspotech.R
import com.valderex.laspotech.network.RestCall
import com.valderex.laspotech.network.RestClient
import com.valderex.laspotech.networkResponce.HousieWinnerResponse
import com.valderex.laspotech.newTheme.NewProfile.businessCard.util.BusinessCardHelper
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler
import com.valderex.laspotech.newTheme.askPermission.Permissions
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity
import com.valderex.laspotech.newTheme.utils.PreferenceManager
import com.valderex.laspotech.newTheme.utils.Tools
import com.valderex.laspotech.newTheme.utils.VariableBag
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.emitters.RenderSystem
import nl.dionsegijn.konfetti.emitters.StreamEmitter
import nl.dionsegijn.konfetti.listeners.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.models.ConfettiConfig
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import nl.dionsegijn.konfetti.modules.LocationModule
import nl.dionsegijn.konfetti.modules.VelocityModule

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HousieWinnerActivity : AppCompatActivity() {
    @BindView(R.id.winnerConfetti)
    lateinit var winnerConfetti: KonfettiView

    @BindView(R.id.txt_nodata)
    lateinit var txt_nodata: TextView

    @BindView(R.id.share)
    lateinit var share: FloatingActionButton

    @BindView(R.id.winnerRecycler)
    lateinit var winnerReycler: RecyclerView

    @BindView(R.id.lyt_loading)
    lateinit var lyt_loading: LinearLayout

    @BindView(R.id.ivBack)
    lateinit var ivBack: ImageView

    @BindView(R.id.tvWinners)
    lateinit var tvWinners: TextView

    /**
     * Created in onCreate with looping on, so it keeps playing until onPause, onStop or onDestroy
     * stops it.
     */
    lateinit var gameOverSound: MediaPlayer
    lateinit var call: RestCall
    /**
     * Starts as an empty list so the clear() calls before each reassignment have something to act
     * on; it is later replaced by the server response or the intent extra, either of which can be
     * null.
     */
    var winnerUsers: MutableList<HousieWinnerResponse.winnerUsers>? = ArrayList()
    lateinit var preferenceManager: PreferenceManager
    /**
     * RuleName and points are only ever added to by CheckShare and never reset, and the share
     * dialog shows whatever they hold.
     */
    var RuleName = ""
    var points = 0
    /**
     * Read from the extras with !!, so the "from" extra is required whenever any extras are
     * passed.
     */
    lateinit var from: String
    var topic: String? = ""
    var gameDate: String? = ""
    /**
     * Sent to getWinner to choose which room's winners the server returns.
     */
    var room_id: String? = null

    // Collects the rules and points won by the current user; true if the user is among the winners
    private fun CheckShare(): Boolean {
        var ifFind = false
        if (winnerUsers != null && winnerUsers!!.size > 0) {
            for (i in 0 until winnerUsers!!.size) {
                // Matches winners against the registered user id, ignoring case; one user can
                // match several entries, one per rule won.
                if (winnerUsers!![i].user_id.equals(
                        preferenceManager.registeredUserId, ignoreCase = true
                    )
                ) {
                    ifFind = true
                    // The first match sets the totals and each later match appends to them. For
                    // example, a user with entries worth 10 and 20 points ends with both rule
                    // names joined by ", " and points = 30.
                    if (RuleName.equals("", ignoreCase = true)) {
                        RuleName = winnerUsers!![i].rule_name
                        points = winnerUsers!![i].winning_point.toInt()
                    } else {
                        RuleName += ", " + winnerUsers!![i].rule_name
                        points += winnerUsers!![i].winning_point.toInt()
                    }
                }
            }
        } else return false
        // A null or empty list returns false before the loop runs, so RuleName and points stay
        // unchanged.
        return ifFind
    }

    var bundle: Bundle? = null
    var resultSS: LinearLayout? = null
    /**
     * Allocates an ARGB_8888 bitmap at the view's current size, paints the view's background (or
     * white when there is none), then draws the view on top. A view with zero width or height
     * makes createBitmap throw, which is caught here, so the method returns null.
     */
    private fun getBitmapFromView(view: View): Bitmap? {
        var returnedBitmap: Bitmap? = null
        try {
            returnedBitmap = Bitmap.createBitmap(
                view.width, view.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(returnedBitmap)
            val bgDrawable = view.background
            if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
            view.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return returnedBitmap
    }

    var resultBitmap: Bitmap? = null
    /**
     * Reassigned by every call to getImageUri or saveBitmap, each of which asks
     * Tools.getOutputMediaFile for the target file.
     */
    lateinit var imagePath: File
    private fun getWinnerList(soundPlay: Boolean) {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which is why the callbacks can update views directly.
        call.getWinner(
            "getWinner", preferenceManager.societyId, preferenceManager.registeredUserId,
            room_id, preferenceManager.languageId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {}
                // Any failure, including a parse or cast error, hides the loader, shows the
                // no-data text and shows the "no_internet_connection" message.
                override fun onError(e: Throwable) {
                    lyt_loading.visibility = View.GONE
                    txt_nodata.visibility = View.VISIBLE
                    Tools.toast(
                        this@HousieWinnerActivity,
                        preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                        VariableBag.ERROR
                    )
                }

                override fun onNext(general: Any) {
                    val response = general as HousieWinnerResponse
                    // Only a status equal to the success code, ignoring case, and a non-empty
                    // winner list get past here; every other response shows the no-data text.
                    if (response.status.equals(VariableBag.SUCCESS_CODE, ignoreCase = true)) {
                        if (response.winnerUsers != null && response.winnerUsers.size > 0) {
                            lyt_loading.visibility = View.GONE
                            txt_nodata.visibility = View.GONE
                            if (soundPlay) {
                                // The sound starts only if the activity is at least RESUMED, but
                                // confetti runs whenever soundPlay is true.
                                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) gameOverSound.start()
                                setConfetti()
                            }

                            winnerUsers!!.clear()
                            winnerUsers = response.winnerUsers
                            // Called after winnerUsers is swapped, so the totals come from the new
                            // list; the share button appears only for a winning user.
                            if (CheckShare()) {
                                share.visibility = View.VISIBLE
                                Tools.log("##", RuleName)
                                Tools.log("##", "" + points)
                            } else share.visibility = View.GONE
                            // Each response installs a fresh adapter, which replaces whatever list
                            // was shown before.
                            val winnerAdapter = HousieWinnerAdapter(
                                this@HousieWinnerActivity,
                                winnerUsers
                            )
                            winnerReycler.adapter = winnerAdapter
                        } else {
                            lyt_loading.visibility = View.GONE
                            txt_nodata.visibility = View.VISIBLE
                        }
                    } else {
                        lyt_loading.visibility = View.GONE
                        txt_nodata.visibility = View.VISIBLE
                    }
                }
            })
    }

    private fun setConfetti() {
        winnerConfetti.visibility = View.VISIBLE
        // With 0 to 359 degrees, particles fly out in every direction. Each particle lives
        // 3000 ms and fades out; 5 particles per second stream for 10 seconds.
        winnerConfetti.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.WHITE, Color.CYAN, Color.RED)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(3000L)
            .addShapes(Shape.RECT, Shape.CIRCLE)
            .addSizes(Size(7, 1f))
            .setPosition(3000f, winnerConfetti.height.toFloat(), 0f, winnerConfetti.height.toFloat())
            .streamFor(5, 10000L)
    }

    /**
     * Same display steps as a successful fetch, but with no sound or confetti; it is used for a
     * list that arrives through the intent.
     */
    private fun setWinnerList() {
        if (winnerUsers != null && winnerUsers!!.size > 0) {
            lyt_loading.visibility = View.GONE
            txt_nodata.visibility = View.GONE
            val winnerAdapter = HousieWinnerAdapter(
                this@HousieWinnerActivity,
                winnerUsers
            )
            winnerReycler.adapter = winnerAdapter
        } else {
            lyt_loading.visibility = View.GONE
            txt_nodata.visibility = View.VISIBLE
        }
    }

    private fun shareResult(
        data: LinearLayout
    ) {
        val formatter = SimpleDateFormat("yyyyMMdd_HH_mm_ss")
        val shareDate = formatter.format(Date())
        // Takes the screenshot with BusinessCardHelper, not getBitmapFromView, and then passes it
        // straight to saveImage, which shares it and finishes the activity.
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(data)

        saveImage(resultBitmap!!, shareDate)
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and returns a Uri parsed from the bare absolute
     * path, which has no scheme. If writing fails, the error is only logged and the same Uri is
     * still returned.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        imagePath = Tools.getOutputMediaFile(this)
        try {
            val fos = FileOutputStream(imagePath)
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            Tools.log("GREC", e.message)
        } catch (e: IOException) {
            Tools.log("GREC", e.message)
        }
        return Uri.parse(imagePath.absolutePath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_housie_winner)
        // Must follow setContentView so the @BindView fields resolve before any of them is used
        // below.
        ButterKnife.bind(this)
        preferenceManager = PreferenceManager(this)
        gameOverSound = MediaPlayer.create(this, R.raw.gameover)
        gameOverSound.isLooping = true
        // The service is built with the user id and a password derived from the university id,
        // user id and stored mobile number; every getWinner call uses these credentials.
        call = RestClient.createService(
            RestCall::class.java, VariableBag.MAIN_URL,
            VariableBag.MAIN_KEY, preferenceManager.registeredUserId, Tools.getCurrentPassword(
                preferenceManager.universityId,
                preferenceManager.registeredUserId,
                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
            )
        )
        txt_nodata.text = preferenceManager.getJSONKeyStringObject("no_winner_found")

        // Clears the stored room id and ticket flag whenever this screen opens.
        preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0")
        preferenceManager.setKeyValueBoolean("TicketGenerate", false)
        tvWinners.text = preferenceManager.getJSONKeyStringObject("winners")
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        bundle = intent.extras
        // With no extras nothing is loaded, the loader is not shown, and the RecyclerView gets no
        // layout manager.
        if (bundle != null) {
            preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0")
            preferenceManager.setKeyValueBoolean("TicketGenerate", false)
            lyt_loading.visibility = View.VISIBLE
            winnerReycler.layoutManager = LinearLayoutManager(this)
            room_id = bundle!!.getString("room_id")
            topic = bundle!!.getString("topic")
            from = bundle!!.getString("from")!!
            gameDate = bundle!!.getString("gameDate")
            if (from.equals("ticketview", ignoreCase = true)) {
                // The "sound" extra decides whether a fetched result plays the sound and confetti;
                // if it is absent, getBoolean returns false.
                getWinnerList(bundle!!.getBoolean("sound"))
            } else {
                winnerUsers!!.clear()
                // If "winnerUsers" is missing, this yields null, so setWinnerList shows the
                // no-data text and CheckShare returns false, hiding the share button.
                winnerUsers =
                    bundle!!.getSerializable("winnerUsers") as MutableList<HousieWinnerResponse.winnerUsers>?
                setWinnerList()
                if (CheckShare()) {
                    share.visibility = View.VISIBLE
                    Tools.log("##", RuleName)
                    Tools.log("##", "" + points)
                } else share.visibility = View.GONE
            }
        }
        share.setOnClickListener(object : View.OnClickListener {
            @SuppressLint("SuspiciousIndentation")
            override fun onClick(v: View) {
                val dialog = Dialog(
                    this@HousieWinnerActivity,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen
                )
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // A transparent window background makes only the layout's own drawing visible,
                // over the full-screen theme.
                Objects.requireNonNull<Window?>(dialog.window)!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Back presses and outside taps do not close the dialog; only btnNo or the
                // timeline button dismisses it.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.housie_share_dialog)
                val btnNo = dialog.findViewById<Button>(R.id.btnKBGAnsNo)
                val btnShareInTimeline = dialog.findViewById<TextView>(R.id.btnShareInTimeline)
                val tvPointsWon = dialog.findViewById<TextView>(R.id.tvKBGPoints)
                val txtPointsWon = dialog.findViewById<TextView>(R.id.tvPointsWon)
                val tvTopicName = dialog.findViewById<TextView>(R.id.tvTopicName)
                val tvTopic = dialog.findViewById<TextView>(R.id.tvTopicNames)
                val tvBlock = dialog.findViewById<TextView>(R.id.tvBlock)
                val tvRulesClaim = dialog.findViewById<TextView>(R.id.tvRulesClaim)
                val tvRules = dialog.findViewById<TextView>(R.id.tvRulesClaims)
                val tvUserName = dialog.findViewById<TextView>(R.id.tvUserName)
                val tvGameDate = dialog.findViewById<TextView>(R.id.tvGameDate)
                val llRoot = dialog.findViewById<LinearLayout>(R.id.linLayResult)
                txtPointsWon.setText(preferenceManager.getJSONKeyStringObject("points_won"))
                btnShareInTimeline.setText(preferenceManager.getJSONKeyStringObject("share_time_line"))
                tvTopic.setText(preferenceManager.getJSONKeyStringObject("topic_name"))
                tvRules.setText(preferenceManager.getJSONKeyStringObject("rules_claim"))
                tvUserName.text = preferenceManager.getKeyValueString("fullName")
                tvBlock.text = preferenceManager.blockUnitName
                // String concatenation turns the Int into text, and a null topic or gameDate is
                // shown as the text "null".
                tvPointsWon.text = "" + points
                tvTopicName.text = "" + topic
                tvRulesClaim.text = "" + RuleName
                tvGameDate.text = "" + gameDate
                btnNo.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        dialog.dismiss()
                    }
                })
                // Keeps a reference to the dialog's result layout, the same view that is captured
                // on the permission callback below.
                resultSS = llRoot
                // The timeline button is hidden when getMenuTimeline() returns true and shown
                // otherwise.
                if (preferenceManager.getMenuTimeline()) btnShareInTimeline.visibility =
                    View.GONE else btnShareInTimeline.visibility = View.VISIBLE
                btnShareInTimeline.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        dialog.dismiss()
                        // The dialog is dismissed first; only after both storage permissions are
                        // granted is llRoot captured and saved.
                        Permissions.check(
                            this@HousieWinnerActivity,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            null,
                            null,
                            object : PermissionHandler() {
                                override fun onGranted() {
                                    val resultbitmap = getBitmapFromView(llRoot)
                                    // A null bitmap, for example from a view with zero size, skips
                                    // saving, and the activity stays open.
                                    if (resultbitmap != null) saveBitmap(resultbitmap)
                                }
                            })
                    }
                })
                dialog.show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback if needed before releasing the player, so the looping sound ends with the
        // activity.
        if (gameOverSound.isPlaying()) gameOverSound.stop()
        gameOverSound.release()
    }

    override fun onPause() {
        super.onPause()
        // onPause and onStop both stop the looping sound, so it does not keep playing after the
        // user leaves the screen.
        if (gameOverSound.isPlaying()) gameOverSound.stop()
    }

    override fun onStop() {
        super.onStop()
        if (gameOverSound.isPlaying()) gameOverSound.stop()
    }

    fun saveBitmap(bitmap: Bitmap) {
        // Writes a JPEG at quality 100 to a new output file, then hands that file to
        // NewsFeedActivity as the stream extra with ShareSS set to true.
        imagePath = Tools.getOutputMediaFile(this)
        try {
            val fos = FileOutputStream(imagePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val packageName = getPackageName()
            val intent = Intent(this@HousieWinnerActivity, NewsFeedActivity::class.java)
            intent.type = "image/*"
            intent.setPackage(packageName)
            intent.putExtra("ShareSS", true)
            intent.putExtra(Intent.EXTRA_TEXT, "")
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imagePath))
            startActivity(intent)
            // The activity finishes only after a successful write and launch; if anything throws,
            // it is logged and the activity stays open.
            finish()
        } catch (e: Exception) {
            Tools.log("GREC", e.message)
        }
    }

    fun saveImage(image: Bitmap, name: String) {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        val packageName = getPackageName()
        // setPackage limits ACTION_SEND to this app's own components; the chooser then lists only
        // those components, and the activity finishes straight after launching it.
        val intent = Intent(Intent.ACTION_SEND)
        intent.setPackage(packageName)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, getImageUri(this@HousieWinnerActivity, image))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(Intent.createChooser(intent, "Share with"))
        finish()
    }
}
