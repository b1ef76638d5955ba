/*
 * Lists the user's requests, with search, pull-to-refresh and a button for adding a new one.
 * onCreateView binds the views and creates the helpers, and onViewCreated puts the screen in its
 * loading state and attaches listeners. Every onResume calls initCode, which fetches the list and
 * posts the UI updates only while the fragment is visible. A successful result goes to
 * RequestFragmentSuccessRunnable together with the RestCall, so row actions can reuse it. The
 * fields isNewIntent, preferenceManager and fincasysDialog are read and written by
 * RequestItemClickListener and RequestDeleteSubscriber.
 */
package com.valderex.laspotech.newTheme.requests;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.RequestResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"CheckResult"})
public class RequestFragment extends Fragment {

    @BindView(R.id.RequestFragment_rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.RequestFragment_pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.RequestFragment_Re_Complains)
    public RecyclerView ReComplains;
    @BindView(R.id.RequestFragment_relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.RequestFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.RequestFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.RequestFragment_tv_no_data)
    public TextView tv_no_data;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.RequestFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.RequestFragment_FabAdd)
    public FloatingActionButton fabAdd;

    PreferenceManager preferenceManager;
    // Null until a result arrives; the search watcher does nothing while it is null.
    RequestAdapter requestAdapter;
    Tools tools;
    // Created in RequestItemClickListener.onDelete; its Delete (RequestDeleteConfirmListener)
    // closes it and reloads the list once the request is deleted.
    FincasysDialog fincasysDialog;
    // Cleared by fab_add_chat and by RequestItemClickListener.onClick, and set again in onResume,
    // so double taps launch only one screen.
    boolean isNewIntent = true;
    // Sent to AddRequest as the "audioDuration" extra.
    int audioDuration = 0;
    private float ratingValue;
    private TextView tv_complaintId;
    private Dialog dialogBuilder;

    @OnClick(R.id.RequestFragment_FabAdd)
    public void fab_add_chat() {
        if (isNewIntent) {
            isNewIntent = false;
            // AddRequest gets Ctag "0" and isEdit false.
            Intent intent = new Intent(getActivity(), AddRequest.class);
            intent.putExtra("Ctag", "0");
            intent.putExtra("isEdit", false);
            intent.putExtra("audioDuration", audioDuration);
            startActivity(intent);
        }
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged with empty text, which re-runs the search when
        // rows exist.
        etSearch.getText().clear();
        // Hiding the icon here also covers the case where requestAdapter is still null.
        imgClose.setVisibility(View.GONE);
    }

    @SuppressLint({"SetTextI18n"})
    public void initCode() {
        // A new client is built on every call, and onResume makes a call each time the fragment
        // resumes.
        RestCall call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Runs on the io scheduler with callbacks on a new thread, so each result is posted to the
        // activity's UI thread.
        call.getRequest("getRequest",
                preferenceManager.getClassId(),
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // A hidden or detached fragment drops the result, which also keeps
                        // requireActivity from throwing.
                        if (RequestFragment.this.isVisible()) {
                            RequestFragment.this.requireActivity().runOnUiThread(() -> {
                                // The add button is shown even when the load fails.
                                fabAdd.show();
                                // A host-resolution failure keeps the loading layout showing and
                                // hides the no-data layout. Any other error does the opposite, and
                                // both branches set the same text.
                                if (e.toString().contains("Network address unknown") || e.toString().contains("Unable to resolve host")) {
                                    lin_ps_load.setVisibility(View.VISIBLE);
                                    linLayNoData.setVisibility(View.GONE);
                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("msg_something_went_wrong"));
                                } else {
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    lin_ps_load.setVisibility(View.GONE);
                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("msg_something_went_wrong"));
                                }
                                // The exception is also reported in a snackbar on the root layout.
                                tools.showSnackBar(requireActivity(), rel_root, e);
                            });
                        }
                    }

                    @Override
                    public void onNext(final Object requestResponce) {
                        // RequestFragmentSuccessRunnable: an empty list hides the rows shown before, and
                        // the rows' delete (RequestFragment$3$1) reloads the list.
                        if (RequestFragment.this.isVisible()) {
                            // The parsed RequestResponse and this same RestCall are handed to the
                            // runnable, so row actions reuse the client.
                            requireActivity().runOnUiThread(new RequestFragmentSuccessRunnable(new RequestFragment$3(RequestFragment.this), (RequestResponse) requestResponce, call));
                        }
                    }
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request, container, false);
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());
        dialogBuilder = new Dialog(getActivity());
        // Hidden until a load finishes; onError shows it again.
        fabAdd.hide();
        // The default empty-state text, which onError replaces with the something-went-wrong
        // message.
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so coming back from AddRequest or
        // RequestDetailsActivity refreshes it.
        isNewIntent = true;
        initCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // RequestFragmentRefreshListener receives this fragment.
        pullToRefresh.setOnRefreshListener(new RequestFragmentRefreshListener(this));
        ReComplains.setLayoutManager(new LinearLayoutManager(getContext()));
        // Until the first response, the list and the search bar stay hidden and only the loader
        // shows.
        ReComplains.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_request"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exceptions from the search are printed instead of crashing the text change.
                try {
                    if (requestAdapter != null) {
                        // Searching runs only when the list has rows; an empty adapter leaves the
                        // view unchanged.
                        if (requestAdapter.getItemCount() > 0) {
                            imgClose.setVisibility(View.VISIBLE);
                            requestAdapter.search(s, linLayNoData, ReComplains);
                        }
                        // The close icon hides only once the search text is empty.
                        if (s.length() < 1) imgClose.setVisibility(View.GONE);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ReComplains.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state, including the start of a drag, hides the soft
                // keyboard.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });

    }
}
