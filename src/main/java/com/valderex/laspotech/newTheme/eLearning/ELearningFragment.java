/*
 * Shows the e-learning list with a search box. onViewCreated builds the REST client and sets up
 * the search watcher. It then draws any response cached in preferences under "ElearningResponse"
 * and calls initCode to fetch fresh data. Each fetched response is cached again and, when its
 * status is "200", passed to initView, which creates the adapter once and refreshes it through
 * upDate after that. Search text goes straight to the adapter, which switches between the list and
 * the no-data panel.
 */
package com.valderex.laspotech.newTheme.eLearning;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.ElearningResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class ELearningFragment extends Fragment {

    @BindView(R.id.e_learning_fragment_recy_authority)
    public RecyclerView rvElearning;
    @BindView(R.id.e_learning_fragment_progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.e_learning_fragment_main_container)
    public NestedScrollView main_container;
    @BindView(R.id.rel_nodata)
    public RelativeLayout rel_nodata;
    public RestCall call;
    public PreferenceManager preferenceManager;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tv_no_data)
    public FincasysTextView tv_no_data;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    // This stays null until the first non-empty list reaches initView. Both the search watcher and
    // initView check for null before using it.
    private ELearningAdapter eLearningAdapter;

    //---------------------------------------------------------   API called   ----------------------------------------//
    private void initCode() {
        // The request runs on an io thread and its results arrive on a new thread. Each callback
        // therefore switches back with runOnUiThread before it touches any views.
        call.getElearningData("geteLearning", preferenceManager.getUniversityId(), preferenceManager.getCollegeId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Results are dropped while the fragment is not visible. Because isVisible
                        // also requires the fragment to be added, requireActivity can be called at
                        // this point.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                progressBar.setVisibility(View.GONE);
                                // On failure only the spinner and the no-data panel change, along
                                // with a localized no-connection toast. A cached list drawn
                                // earlier is not hidden.
                                rel_nodata.setVisibility(View.VISIBLE);
                                Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                                Log.e("retrofitCall", "onError: " + e);
                            });
                        }
                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(final Object elearningResponse) {
                        final ElearningResponse response = (ElearningResponse) elearningResponse;
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                new Gson().toJson(response);
                                // Every response is cached, including ones whose status is not
                                // "200". The next onViewCreated draws it before fetching again.
                                preferenceManager.setObject("ElearningResponse", response);
                                progressBar.setVisibility(View.GONE);
                                // Any status other than "200" hides the list and shows the no-data
                                // panel with its localized text.
                                if (response.getStatus().equalsIgnoreCase("200")) {
                                    initView(response);
                                } else {
                                    rel_nodata.setVisibility(View.VISIBLE);
                                    rvElearning.setVisibility(View.GONE);
                                    tv_no_data.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));
                                }
                            });
                        }
                    }
                });
    }

    @SuppressLint({})
    final void initView(ElearningResponse elearningResponse) {
        // The spinner is hidden and the container shown in every case, whether the data came from
        // the cache or from the network.
        progressBar.setVisibility(View.GONE);
        main_container.setVisibility(View.VISIBLE);

        // A null response, a null list and an empty list all count as no data.
        if (elearningResponse != null && elearningResponse.geteLearning() != null && elearningResponse.geteLearning().size() > 0) {
            rel_nodata.setVisibility(View.GONE);
            rvElearning.setVisibility(View.VISIBLE);
            // The layout manager and adapter are set only on the first non-empty response. Later
            // responses just replace the adapter's lists.
            if (eLearningAdapter != null) {
                eLearningAdapter.upDate(elearningResponse.geteLearning());
            } else {
                rvElearning.setLayoutManager(new LinearLayoutManager(getActivity()));
                eLearningAdapter = new ELearningAdapter(getActivity(), elearningResponse.geteLearning());
                rvElearning.setAdapter(eLearningAdapter);
            }
        } else {
            rel_nodata.setVisibility(View.VISIBLE);
            rvElearning.setVisibility(View.GONE);
            tv_no_data.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }

    @OnClick({R.id.imgClose})
    public void imgClose() {
        // Clearing the text triggers onTextChanged with an empty string, which makes the adapter
        // bring back the full list.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_elearning, container, false);
        ButterKnife.bind(this, v);
        // The preference manager is created here because onViewCreated and the API call both read
        // from it.
        preferenceManager = new PreferenceManager(requireActivity());
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner stays visible and the container hidden until initView runs or an error hides
        // the spinner.
        progressBar.setVisibility(View.VISIBLE);
        main_container.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.VISIBLE);
        // The client gets the registered user id and a password that Tools.getCurrentPassword
        // builds from the university id, the user id and the stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Tools.displayImage(getActivity(), imgIcon, preferenceManager.getNoDataIcon());
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keystrokes typed before the first list arrives have no effect on the list,
                // because there is nothing to filter yet.
                if (eLearningAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    eLearningAdapter.search(s, rel_nodata, rvElearning);
                }
                // The close icon is hidden once the search box is empty.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ElearningResponse response = null;
        try {
            // If reading the cache fails, the error is printed and the cache is treated as empty.
            response = preferenceManager.getObject("ElearningResponse", ElearningResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null && response.geteLearning() != null) {
            initView(response);
        }
        // The fetch runs even when a cached list was just drawn, so the list is refreshed once the
        // server answers.
        initCode();
    }
}
