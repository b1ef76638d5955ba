/*
 * Lists the user's penalties, fetching them from the server each time the fragment resumes and on
 * pull-to-refresh. onCreateView builds the REST service from stored user data and looks up the
 * views. onViewCreated sets up the loading state and the refresh gesture. initCode posts a
 * multipart request, then on the UI thread either fills or updates the PenaltyAdapter or shows the
 * no-data panel. The adapter's tap and pay callbacks open PenaltyDetailsActivity, a payment notice
 * dialog or an invoice dialog. Responses that arrive while the fragment is not visible are
 * dropped.
 */
package com.valderex.laspotech.newTheme.penalty

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.valderex.laspotech.R
import com.valderex.laspotech.fragment.InvoiceFragment
import com.valderex.laspotech.network.RestCall
import com.valderex.laspotech.network.RestClient
import com.valderex.laspotech.networkResponce.PenaltyResponse
import com.valderex.laspotech.newTheme.utils.FincasysDialog
import com.valderex.laspotech.newTheme.utils.PreferenceManager
import com.valderex.laspotech.newTheme.utils.Tools
import com.valderex.laspotech.newTheme.utils.VariableBag
import com.google.gson.Gson

import java.io.Serializable

import okhttp3.MediaType
import okhttp3.RequestBody

import rx.Subscriber
import rx.schedulers.Schedulers

class PenaltyFragment : Fragment() {

    /**
     * These lateinit views are assigned in onCreateView, and reading one before that throws.
     */
    lateinit var rel_nodata: RelativeLayout
    lateinit var recy_list: RecyclerView
    lateinit var ps_bar: LinearLayout
    lateinit var swipe_data: SwipeRefreshLayout
    lateinit var imgIcon: ImageView
    lateinit var tv_no_data: TextView
    var preferenceManager: PreferenceManager? = null
    /**
     * Created on the first successful response and reused on later loads, so the RecyclerView
     * keeps the same adapter.
     */
    var penaltyAdapter:PenaltyAdapter?=null
    var tools: Tools? = null
    lateinit var fincasysDialog: FincasysDialog
    var call: RestCall? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        var view:View=inflater.inflate(R.layout.fragment_penalty,container,false)
        preferenceManager = PreferenceManager(activity)
        tools = Tools(activity)
        // The service is authenticated with the registered user id and a password that
        // Tools.getCurrentPassword derives from the university id, the user id and the stored
        // mobile value. This needs preferenceManager, which is assigned on the line above.
        call = RestClient.createService(RestCall::class.java, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager!!.registeredUserId, Tools.getCurrentPassword(preferenceManager!!.universityId, preferenceManager!!.registeredUserId, preferenceManager!!.getKeyValueString(VariableBag.USER_Mobile)))
        rel_nodata=view.findViewById(R.id.rel_nodata)
        recy_list=view.findViewById(R.id.recy_list_penalti)
        ps_bar=view.findViewById(R.id.lin_ps_load)
        swipe_data=view.findViewById(R.id.swipe_data)
        imgIcon=view.findViewById(R.id.imgIcon)
        tv_no_data=view.findViewById(R.id.tv_no_data)
        return view
    }

    /**
     * Does nothing while no adapter exists, and is called again after every successful load.
     */
    private fun setInterface() {
        if (penaltyAdapter!=null){
            penaltyAdapter!!.setUpInterface(object : PenaltyAdapter.PenaltyInterface{
                override fun Click(penalty: PenaltyResponse.Penalty?) {
                    // Passes the tapped penalty as a Serializable extra under the key "Penalty".
                    startActivity(Intent(context,PenaltyDetailsActivity::class.java).putExtra("Penalty",penalty as Serializable))
                }

                override fun pay(penalty: PenaltyResponse.Penalty?, applicable: Boolean) {
                    // When applicable is true, a penalty with isPay set opens its details and any
                    // other penalty gets a notice dialog. When applicable is false, the invoice is
                    // opened instead.
                    if (applicable){
                        if (penalty!!.isPay){
                            startActivity(Intent(context,PenaltyDetailsActivity::class.java).putExtra("Penalty",penalty))
                        }else{
                            // Built with type 3 and its texts taken from the stored JSON strings;
                            // confirming only dismisses it.
                            fincasysDialog =context?.let { FincasysDialog(it, 3) }!!
                            fincasysDialog?.setTitleText(preferenceManager!!.getJSONKeyStringObject("online_payment_off"))
                            fincasysDialog?.setConfirmText(preferenceManager!!.getJSONKeyStringObject("ok"))
                            fincasysDialog?.hideConfirmButton(false)
                            fincasysDialog?.setConfirmClickListener { sDialog -> sDialog.dismiss() }
                            fincasysDialog?.show()
                        }
                    }else{
                        // Appends the language to the invoice URL, so a URL ending in "id=5" with
                        // language 2 becomes "id=5&language_id=2".
                        val invoiceLink=penalty?.invoiceUrl+"&language_id=${preferenceManager!!.languageId}"
                        // Shown through childFragmentManager, which ties the dialog to this
                        // fragment's lifecycle.
                        InvoiceFragment(invoiceLink).show(childFragmentManager, "invoiceDialog")

                    }
                }

            })
        }
    }

    /**
     * Sends five text parts: the action "getList", then the university, user, class and language
     * ids. Their order must match the parameter order of RestCall.getPenalty.
     */
    fun initCode(){
        call!!.getPenalty(MediaType.parse("multipart/form-data").let {
            RequestBody.create(it, "getList")
        },MediaType.parse("multipart/form-data").let {
            RequestBody.create(it, preferenceManager!!.universityId)
        },MediaType.parse("multipart/form-data").let {
            RequestBody.create(it, preferenceManager!!.registeredUserId)
        },MediaType.parse("multipart/form-data").let {
            RequestBody.create(it, preferenceManager!!.classId)
        },MediaType.parse("multipart/form-data").let {
            RequestBody.create(it, preferenceManager!!.languageId)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(object : Subscriber<PenaltyResponse>() {
                    @SuppressLint
                    override fun onError(e: Throwable?) {
                        // The isVisible check stops a late result from touching views or the
                        // activity once the fragment is hidden or detached.
                        if (isVisible) {
                            activity!!.runOnUiThread {
                                // On error the progress bar and list are hidden and the no-data
                                // panel is shown with a toast.
                                tv_no_data.text = "" + preferenceManager!!.getJSONKeyStringObject("no_data")
                                ps_bar.visibility = View.GONE
                                rel_nodata.visibility = View.VISIBLE
                                recy_list.visibility = View.GONE
                                Tools.toast(activity, preferenceManager!!.getJSONKeyStringObject("no_internet_connection"),1)
                            }
                        }
                    }

                    override fun onCompleted() {}

                    @SuppressLint
                    override fun onNext(response: PenaltyResponse?) {
                        if (isVisible) {
                            activity!!.runOnUiThread {
                                val gson = Gson()
                                gson.toJson(response)

                                // The status is compared as the string "200". Any other status
                                // shows the no-data panel without the toast that onError adds.
                                if (response!!.status.equals("200")) {
                                    ps_bar.visibility = View.GONE
                                    rel_nodata.visibility = View.GONE
                                    recy_list.visibility = View.VISIBLE
                                    if (penaltyAdapter != null) {
                                        penaltyAdapter!!.update(response.penalty)
                                    } else {
                                        penaltyAdapter = PenaltyAdapter(activity, response.penalty)
                                        recy_list.adapter = penaltyAdapter
                                    }
                                    // The listener is set only after the adapter exists, because
                                    // setInterface needs the adapter.
                                    setInterface()
                                } else {
                                    tv_no_data.text ="" + preferenceManager!!.getJSONKeyStringObject("no_data")
                                    ps_bar.visibility =View.GONE
                                    rel_nodata.visibility = View.VISIBLE
                                    recy_list.visibility = View.GONE
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Reloads each time the fragment resumes, for example on returning from
     * PenaltyDetailsActivity.
     */
    override fun onResume() {
        super.onResume()
        initCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tools.displayImage(context, imgIcon, preferenceManager!!.noDataIcon)
        recy_list.layoutManager = LinearLayoutManager(activity)
        // Starts with only the progress bar shown until the first response decides between the
        // list and the no-data panel.
        ps_bar.visibility = View.VISIBLE
        rel_nodata.visibility = View.GONE
        recy_list.visibility = View.GONE
        swipe_data.setOnRefreshListener {
            swipe_data.isRefreshing = true
            initCode()
            // The refresh spinner is cleared after a fixed 2500 ms, whether or not the request has
            // finished.
            Handler().postDelayed({
                swipe_data.isRefreshing = false
            }, 2500)
        }
    }
}
