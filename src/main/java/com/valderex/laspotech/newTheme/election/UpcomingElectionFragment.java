/*
 * Fetches the user's election list from the server and shows it in a RecyclerView through
 * ElectionAdapter, with a no-data panel, pull-to-refresh, and a search box that filters through
 * the adapter. initCode sends the request on every onResume and on each swipe refresh. Results
 * arrive off the main thread and are applied on it only while the fragment is visible. The search
 * box and its clear button work on the adapter made by the latest successful, non-empty response.
 */
package com.valderex.laspotech.newTheme.election;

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
import com.valderex.laspotech.networkResponce.ElectionResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UpcomingElectionFragment extends Fragment {
    @BindView(R.id.Re_Election)
    public RecyclerView ReVoting;
    ElectionAdapter electionAdapter;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    PreferenceManager preferenceManager;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.nodata)
    public TextView Nodata;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;

    private void initCode() {

        // A new client is built for each request. It authenticates with the registered user id and
        // a password that Tools.getCurrentPassword derives from the university id, the user id and
        // the stored mobile number.
        RestCall restCall = RestClient.createService(
                RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Tools.log("##", preferenceManager.getKeyValueString("userType"));

        // Filters by the user's university, class, college, branch and semester, plus the stored
        // memberSub value and the language. The results are observed on a thread from
        // Schedulers.newThread, not the main thread.
        restCall.GetElectionDetails("getElectionListNew",
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getClassId(), preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(), preferenceManager.getSemesterId(),
                preferenceManager.getKeyValueString("memberSub"),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onError(final Throwable e) {
                        // View changes go through runOnUiThread because callbacks run on a
                        // background thread. The isVisible check skips them once the fragment is
                        // hidden or detached, where requireActivity would throw.
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> {
                                swipeRefreshLayout.setRefreshing(false);
                            });
                    }

                    @Override
                    public void onNext(final Object votingListResponse) {
                        // The Subscriber is raw, so the cast assumes GetElectionDetails emits an
                        // ElectionResponse; anything else throws ClassCastException.
                        final ElectionResponse electionResponse = (ElectionResponse) votingListResponse;
                        if (isVisible())
                            requireActivity().runOnUiThread(() -> {
                                // Success with a non-empty list shows a fresh adapter. Success
                                // with an empty list, or any other status, shows the no-data
                                // panel, and a null list also puts the response message in it. In
                                // every case the refresh spinner stops afterwards.
                                if (electionResponse.getStatus().equalsIgnoreCase(VariableBag.VALUE_API_SUCCESS)) {
                                    if (electionResponse.getResult() != null) {
                                        if (electionResponse.getResult().size() > 0) {
                                            linLayNoData.setVisibility(View.GONE);
                                            ReVoting.setVisibility(View.VISIBLE);
                                            electionAdapter = new ElectionAdapter(getActivity(), electionResponse.getResult(), getFragmentManager());
                                            ReVoting.setAdapter(electionAdapter);
                                        } else {
                                            linLayNoData.setVisibility(View.VISIBLE);
                                            ReVoting.setVisibility(View.GONE);
                                        }
                                    } else {
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        ReVoting.setVisibility(View.GONE);
                                        Nodata.setText(electionResponse.getMessage());
                                    }
                                } else {
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    ReVoting.setVisibility(View.GONE);
                                }
                                swipeRefreshLayout.setRefreshing(false);
                            });
                    }
                });
    }

    /**
     * Clearing the text fires onTextChanged with empty input, so the adapter is searched with an
     * empty string and the clear button is hidden there as well.
     */
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_election, container, false);
        ButterKnife.bind(this, view);
        ReVoting.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created here because the onResume call to initCode and the search hint set in
        // onViewCreated both read from it.
        preferenceManager = new PreferenceManager(requireActivity());
        ReVoting.setLayoutManager(new LinearLayoutManager(getActivity()));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        return view;
    }

    /**
     * Runs on the first display and again every time the fragment resumes, so the list reloads on
     * each return.
     */
    @Override
    public void onResume() {
        super.onResume();
        initCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner stays on until onNext or onError turns it off on the UI thread.
            swipeRefreshLayout.setRefreshing(true);
            initCode();
        });
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_election"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing does nothing until an adapter exists. The clear button shows while text
                // is present and is hidden again once the text is empty.
                if (electionAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    electionAdapter.search(s, linLayNoData, ReVoting);
                }
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Any scroll state change hides the soft keyboard, so starting to drag the list dismisses
        // it.
        ReVoting.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
    }
}
