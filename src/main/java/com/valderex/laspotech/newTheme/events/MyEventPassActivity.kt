/*
 * Shows the signed-in user's passes for one event as a list loaded from the server. onCreate
 * builds the REST client from stored credentials, binds the views and reads the event ids from the
 * intent extras. It then registers this instance in Delegate and calls initCode, and each
 * pull-to-refresh calls initCode again. initCode runs the request on the io scheduler, and both
 * callbacks move back to the main thread before touching any view. The latest subscription is kept
 * so onDestroy can cancel it and clear the Delegate reference.
 */
package com.valderex.laspotech.newTheme.events

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valderex.laspotech.R
import com.valderex.laspotech.network.RestCall
import com.valderex.laspotech.network.RestClient
import com.valderex.laspotech.networkResponce.PassResponse
import com.valderex.laspotech.newTheme.utils.Delegate
import com.valderex.laspotech.newTheme.utils.PreferenceManager
import com.valderex.laspotech.newTheme.utils.Tools
import com.valderex.laspotech.newTheme.utils.VariableBag
import com.google.gson.Gson

import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class MyEventPassActivity : AppCompatActivity() {

    lateinit var ps_bar_pass: ProgressBar
    lateinit var recy_my_pass: RecyclerView
    lateinit var tv_no_data: TextView
    lateinit var swip_layout_pass: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    lateinit var preferenceManager: PreferenceManager
    lateinit var tools: Tools
    lateinit var restCall: RestCall
    /**
     * Starts as "0" but onCreate always overwrites it, with "" when the EventId extra is absent.
     */
    var eventId: String = "0"
    var eventAttendId: String = ""
    var eventLocation: String = ""
    var passStatus: Boolean? = null
    lateinit var adapterMyPass: MyPassesAdapter
    /**
     * Each call to initCode replaces this with the newest request's subscription, so onDestroy
     * cancels only that one.
     */
    private var passSubscription: Subscription? = null
    fun initCode() {
        runOnUiThread {
            // Results are observed on a new background thread rather than the main thread, which
            // is why both callbacks wrap their view updates in runOnUiThread.
            passSubscription = restCall.getEventPasses("getPassesDayWise",preferenceManager.getUniversityId(), preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), eventId, eventAttendId,preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(object : Subscriber<PassResponse>() {
                override fun onCompleted() {
                }

                // A failure stops both loading indicators and shows the no-data text only when no
                // list is on screen, so a failed refresh leaves earlier passes visible.
                override fun onError(e: Throwable?) {
                    runOnUiThread {
                        swip_layout_pass.isRefreshing = false
                        ps_bar_pass.visibility = View.GONE
                        if (recy_my_pass.visibility != View.VISIBLE) {
                            tv_no_data.visibility = View.VISIBLE
                        }
                        Tools.toast(this@MyEventPassActivity, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1)
                    }
                }

                override fun onNext(t: PassResponse?) {
                    runOnUiThread {
                        swip_layout_pass.isRefreshing = false
                        val gson = Gson()
                        gson.toJson(t)
                        // The list is shown only when status is the string "200" and at least one
                        // pass came back; a null response, an empty pass list or any other status
                        // falls to the no-data branch.
                        if (t != null && t.status.equals("200") && t.passes.size > 0) {
                            ps_bar_pass.visibility = View.GONE
                            tv_no_data.visibility = View.GONE
                            recy_my_pass.visibility = View.VISIBLE
                            // A new adapter is built on every successful load, so a refresh
                            // replaces the whole list.
                            adapterMyPass = MyPassesAdapter(this@MyEventPassActivity, t.passes,preferenceManager.getSocietyName(),eventLocation,passStatus)
                            recy_my_pass.adapter = adapterMyPass
                        } else {
                            ps_bar_pass.visibility = View.GONE
                            tv_no_data.visibility = View.VISIBLE
                            recy_my_pass.visibility = View.GONE
                        }

                    }
                }


            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen; super is still called for every item.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        passSubscription?.unsubscribe()
        // The identity check keeps a newer instance that has since registered in Delegate from
        // being cleared by this one.
        if (Delegate.myEventPassActivity === this) {
            Delegate.myEventPassActivity = null
        }
        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_event_pass)
        preferenceManager= PreferenceManager(this)
        tools=Tools(this)
        // Requests carry the user id and a password that Tools.getCurrentPassword derives from the
        // university id, the user id and the stored mobile number.
        restCall = RestClient.createService(
            RestCall::class.java,
            VariableBag.MAIN_URL,
            VariableBag.MAIN_KEY,
            preferenceManager.getRegisteredUserId(),
            Tools.getCurrentPassword(
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
            )
        )

        ps_bar_pass = findViewById(R.id.MyEventPassActivity_ps_bar_pass)
        recy_my_pass = findViewById(R.id.MyEventPassActivity_recy_my_pass)
        tv_no_data = findViewById(R.id.MyEventPassActivity_tv_no_data)
        swip_layout_pass = findViewById(R.id.MyEventPassActivity_swip_layout_pass)

        tv_no_data.text = preferenceManager.getJSONKeyStringObject("no_data")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(preferenceManager.getJSONKeyStringObject("event_passes"))
        recy_my_pass.layoutManager= LinearLayoutManager(this)
        // Until the first response arrives, only the progress bar is visible.
        ps_bar_pass.visibility = View.VISIBLE
        tv_no_data.visibility = View.GONE
        recy_my_pass.visibility = View.GONE
        Delegate.myEventPassActivity=this
        val intent = intent.extras
        // The double-bang operator throws if the activity was started with no extras at all; a
        // missing key yields "".
        eventId = intent!!.getString("EventId", "")
        eventAttendId = intent!!.getString("EventAttendID", "")
        eventLocation = intent!!.getString("EventLocation", "")

        // A refresh repeats the same request with the same ids.
        swip_layout_pass.setOnRefreshListener {
            swip_layout_pass.isRefreshing = true
            initCode()
        }
        initCode()
    }
}
