/*
 * Shows the gatekeeper list for chats and calls. onViewCreated draws the copy saved under
 * "gatekeeperListResponse" first, and each onResume fetches a fresh list through restCall and
 * draws it again. Both paths feed one CallListAdapter: they create it on first use, pass later
 * rows to upDateData, and then attach the tap and call callbacks through setInterface. Network
 * callbacks arrive on a worker thread, so every screen change is posted with runOnUiThread and is
 * skipped while the fragment is not visible. Tapping a row opens ChatViewActivity for that
 * gatekeeper, the call buttons open the dialer, and etSearch filters the rows.
 */
package com.valderex.laspotech.chat.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.ChatViewActivity;
import com.valderex.laspotech.chat.adaptor.CallListAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.GatekeeperListResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class ChatGatekeeperFragment extends Fragment {

    @BindView(R.id.recy_call_list)
    public RecyclerView recy_chat_list;
    /**
     * Null from onCreateView until the first non-empty list, cached or fetched, is shown; every
     * path that draws rows checks it before choosing between creating and updating.
     */
    CallListAdapter callListAdapter;
    /**
     * Built in onCreateView, which runs before onResume, so initCode finds it set.
     */
    private RestCall restCall;
    PreferenceManager preferenceManager;
    @BindView(R.id.tv_no_chat)
    public TextView tv_no_chat;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    /**
     * Badge view handed in by the host through setTextView; it can still be null, so every write
     * to it is guarded.
     */
    TextView tvCount ;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;


    /**
     * Clearing the text also fires the search watcher with an empty query, which goes to the
     * adapter's search when it has rows.
     */
    @OnClick(R.id.imgClose)
    public void imgClose(){
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
    }
    /**
     * Installs the row-tap and call-button callbacks on callListAdapter, so an adapter must
     * already exist; it is called right after each create or update, so rows drawn from the cache
     * or from the network both respond.
     */
    final void setInterface() {
        callListAdapter.setUpInterface(new CallListAdapter.MyCallHistoryInterface() {

            @Override
            public void Click(String data, int pos,  GatekeeperListResponse.Gatekeeper gaurdData) {
                Tools.hideSoftKeyboard(getActivity(), etSearch);
                // The extras carry the gatekeeper's id, profile, name and mobile; the rest are
                // fixed strings that are the same for every gatekeeper row.
                Intent intent = new Intent(getActivity(), ChatViewActivity.class);
                intent.putExtra("userType", "gaurd");
                intent.putExtra("userId", gaurdData.getEmpId());
                intent.putExtra("userProfile",gaurdData.getEmpProfile());
                intent.putExtra("userName",gaurdData.getEmpName());
                intent.putExtra("block_name","Gatekeeper");
                intent.putExtra("sentTo","1");
                intent.putExtra("recidentMobile",gaurdData.getEmp_mobile());
                intent.putExtra("publicMobile","1");
                startActivity(intent);
            }

            @Override
            public void Call(boolean call, boolean vidcall,  GatekeeperListResponse.Gatekeeper gaurdData) {
                // call wins when both flags are true. The video-call branch builds the same
                // ACTION_DIAL intent for the same number, so both buttons end in the dialer.
                if (call) {

                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +  gaurdData.getEmp_mobile()));
                    // Verify it resolves
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        getActivity().startActivity(intent);
                    } else {
                        // resolveActivity returns null when no installed app handles the dial
                        // intent, so the user gets a toast instead of a crash.
                        Tools.toast(getActivity(), "Calling Not Supported.", VariableBag.ERROR);
                    }

                } else if (vidcall) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +  gaurdData.getEmp_mobile()));
                    // Verify it resolves
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        getActivity().startActivity(intent);
                    } else {
                        Tools.toast(getActivity(), "Calling Not Supported.", VariableBag.ERROR);
                    }
                }
            }

        });

    }


    /**
     * Requests the gatekeeper list with the society, user, unit and language ids from preferences.
     * subscribeOn(io) runs the request off the main thread and observeOn(newThread) delivers
     * callbacks on a new thread, which is why onError and onNext post their work with
     * runOnUiThread.
     */
    public void initCode() {
        restCall.GetSecurityList("getekeeperList", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),preferenceManager.getUnitId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<GatekeeperListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("retrofitCall", "onError: " + e.getMessage());
                        // requireActivity throws once the fragment is detached; isVisible is false
                        // then, so the toast and spinner update are skipped.
                        if(isVisible())requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ps_bar.setVisibility(View.GONE);
                                Tools.toast(getActivity(), "Something went wrong. Please try again.", VariableBag.ERROR);
                            }
                        });
                    }

                    @SuppressLint("all")
                    @Override
                    public void onNext(final GatekeeperListResponse gatekeeperListResponse) {
                        // A response that arrives while the fragment is hidden is dropped
                        // entirely, and the cache is not written either.
                        if(isVisible())requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {



                                // A non-success status or an empty list leaves the screen and the
                                // cache as they were.
                                if (gatekeeperListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {


                                    if (gatekeeperListResponse.getGatekeeper().size() > 0) {

                                        // Whether the cached copy is missing, equal or different,
                                        // both branches store the response and draw the list the
                                        // same way.
                                        if (preferenceManager.getObject("gatekeeperListResponse", GatekeeperListResponse.class) != null &&
                                                !preferenceManager.getObject("gatekeeperListResponse", GatekeeperListResponse.class)
                                                .equals(gatekeeperListResponse)) {
                                            // A failure while saving is ignored so the list is
                                            // still shown.
                                            try {
                                                preferenceManager.setObject("gatekeeperListResponse", gatekeeperListResponse);
                                            } catch (Exception e) {

                                            }
                                            Log.e("res", "" + gatekeeperListResponse.getGatekeeper().size());

                                            // The list and search bar are shown and the
                                            // empty-state text is hidden.
                                            ps_bar.setVisibility(View.GONE);
                                            recy_chat_list.setVisibility(View.VISIBLE);
                                            relativeSearchCart.setVisibility(View.VISIBLE);
                                            tv_no_chat.setVisibility(View.GONE);
                                            if (callListAdapter != null)
                                                callListAdapter.upDateData(gatekeeperListResponse.getGatekeeper());
                                            else {
                                                // The second argument 2 is passed as it stands. The
                                                // adapter is created once for each view and later responses go
                                                // through upDateData.
                                                callListAdapter = new CallListAdapter(getActivity(), 2, gatekeeperListResponse.getGatekeeper());
                                                recy_chat_list.setAdapter(callListAdapter);
                                            }
                                        } else{
                                            try {
                                                preferenceManager.setObject("gatekeeperListResponse", gatekeeperListResponse);
                                            } catch (Exception e) {}
                                            Log.e("res", "" + gatekeeperListResponse.getGatekeeper().size());

                                            ps_bar.setVisibility(View.GONE);
                                            recy_chat_list.setVisibility(View.VISIBLE);
                                            relativeSearchCart.setVisibility(View.VISIBLE);
                                            tv_no_chat.setVisibility(View.GONE);
                                            if (callListAdapter != null)
                                                callListAdapter.upDateData(gatekeeperListResponse.getGatekeeper());
                                            else {
                                                callListAdapter = new CallListAdapter(getActivity(), 2, gatekeeperListResponse.getGatekeeper());
                                                recy_chat_list.setAdapter(callListAdapter);
                                            }
                                        }
                                        // Rows tapped before any cached list was drawn need the interface too.
                                        setInterface();
                                    }
                                }
                            }
                        });
                    }
                });

    }

    /**
     * Binds the views, builds the PreferenceManager and REST client that initCode needs, and sets
     * a vertical list layout; setHasFixedSize tells RecyclerView that item changes do not resize
     * the list view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_chat_gatekeeper, container, false);
        ButterKnife.bind(this, rootView);

        preferenceManager = new PreferenceManager(requireActivity());
        restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        recy_chat_list.setHasFixedSize(true);
        recy_chat_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reset for each new view: an adapter left from an earlier view would be updated through
        // upDateData without ever being set on this RecyclerView.
        callListAdapter = null;

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches on every resume, so coming back from a chat brings the list up to date.
        initCode();
    }

    @SuppressLint("all")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hint text is read from preferences under "search_gatekeeper".
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_gatekeeper"));
        try
        {
            // The cached response is checked step by step: a null object, null status, non-success
            // status, or null or empty list each skip drawing. Any exception is only printed,
            // leaving the screen for onResume's fetch to fill.
            GatekeeperListResponse gatekeeperListResponse =  preferenceManager.getObject("gatekeeperListResponse", GatekeeperListResponse.class);
            if (gatekeeperListResponse != null) {
                if(gatekeeperListResponse.getStatus() != null) {
                    if (gatekeeperListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        if (gatekeeperListResponse.getGatekeeper() != null && gatekeeperListResponse.getGatekeeper().size() > 0) {
                            ps_bar.setVisibility(View.GONE);
                            recy_chat_list.setVisibility(View.VISIBLE);
                            relativeSearchCart.setVisibility(View.VISIBLE);
                            tv_no_chat.setVisibility(View.GONE);
                            if (callListAdapter != null) {
                                callListAdapter.upDateData(gatekeeperListResponse.getGatekeeper());
                            }
                            else{
                                callListAdapter = new CallListAdapter(getActivity(), 2, gatekeeperListResponse.getGatekeeper());
                                recy_chat_list.setAdapter(callListAdapter);
                            }

                            // The badge shows getChatGateCurrentCount only when it is positive: 3
                            // shows "3", and 0 sets empty text and hides the badge.
                            if(preferenceManager.getChatGateCurrentCount()>0){
                                if (tvCount != null) {
                                    tvCount.setText("" + preferenceManager.getChatGateCurrentCount());
                                    tvCount.setVisibility(View.VISIBLE);
                                }
                            }
                            else {
                                if (tvCount != null) {
                                    tvCount.setText("");
                                    tvCount.setVisibility(View.GONE);
                                }
                            }
                            setInterface();
                        }
                    }
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close icon appears and filtering runs only when the adapter has rows; search
                // receives the empty-state view and the list along with the query.
                if (callListAdapter.getItemCount() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                    callListAdapter.search(s, tv_no_chat, recy_chat_list);
                }
                // The close icon is hidden only when the field has no text left.
                if(s.length()<1)
                {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * Called by the host to hand in the badge view; until then, badge updates are skipped.
     */
    public  void  setTextView( TextView textView)
    {
        this.tvCount = textView;

    }
}
