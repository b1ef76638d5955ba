/*
 * Shows a list of elections from the server in a RecyclerView, with pull-to-refresh and a search
 * box that filters the list. Views are bound through ButterKnife in onCreateView and released in
 * onDestroyView. onViewCreated wires the refresh, search and scroll listeners. Every onResume and
 * every swipe runs initCode, which builds a REST service from stored credentials, requests the
 * election list on an IO thread and passes the result back to the main thread. There a new
 * ElectionAdapter replaces the old one, and the search box can only filter once that adapter
 * exists.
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
import butterknife.Unbinder;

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

public class CompletedElectionFragment extends Fragment {

    @BindView(R.id.Re_Election)
    public  RecyclerView ReVoting;

    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;

    @BindView(R.id.nodata)
    public TextView Nodata;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;

    @BindView(R.id.etSearch)
    public EditText etSearch;

    @BindView(R.id.imgClose)
    public ImageView imgClose;

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    /**
     * Null until the first response with non-null data arrives, which is why the search listener
     * checks it first.
     */
    ElectionAdapter electionAdapter;
    PreferenceManager preferenceManager;
    /**
     * Handle returned by ButterKnife.bind. Calling unbind on it in onDestroyView sets every bound
     * view field back to null.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_completed_election, container,false);
        // Must run before anything touches the view fields below, since they stay null until
        // binding.
        unbinder = ButterKnife.bind(this,view);
        ReVoting.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created here rather than in onCreate, so onViewCreated and initCode (reached through
        // onResume) depend on onCreateView having run first.
        preferenceManager = new PreferenceManager(requireActivity());
        ReVoting.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Shows the empty-state icon, whose source is read from stored preferences.
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume, including the first time the fragment is shown.
        initCode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone. Responses that arrive
        // later are kept away from those fields by the isVisible checks in initCode.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh indicator is set here and cleared again in onNext or onError.
            swipeRefreshLayout.setRefreshing(true);
            initCode();
        });
        // The hint text is looked up by key among the strings held in preferences.
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_election"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                // Text typed before the first response arrives has no adapter to filter, so
                // nothing happens.
                if (electionAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    electionAdapter.search(text, linLayNoData, ReVoting);
                }
                // Runs after the block above, so for empty text the close icon ends up hidden even
                // though it was just made visible.
                if (text.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ReVoting.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state, such as starting to drag the list, hides the soft
                // keyboard.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
    }

    @OnClick(R.id.imgClose)
    public void imgClose(){
        // Clearing the text fires onTextChanged with an empty string, which restores the full list
        // through the adapter's search.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    private void initCode() {
        // A new service is built on each load, using the university id, the user id and a password
        // derived by Tools.getCurrentPassword from those two values and the stored mobile number.
        RestCall restAPIs = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Tools.log("##", preferenceManager.getKeyValueString("userType"));
        // The request carries the action name "getElectionListNew" plus the user's university,
        // class, college, branch, semester, membership and language values from preferences.
        rx.Observable<ElectionResponse> subscriberOne = restAPIs.GetElectionDetails("getElectionListNew", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getClassId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getKeyValueString("memberSub"), preferenceManager.getLanguageId()).toObservable();
        // The network call runs on an IO thread and results arrive on a new thread, so each
        // callback has to move to the UI thread before it touches any view.
        subscriberOne.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<ElectionResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                // isVisible is false once the fragment is hidden or its view is destroyed. That
                // keeps requireActivity from throwing and keeps the callback away from view fields
                // that are already null.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        Tools.log("Error", e.getMessage());
                        swipeRefreshLayout.setRefreshing(false);
                    });
                }
            }

            @Override
            public void onNext(final ElectionResponse votingListResponse) {
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                        // When the data list is null, only the spinner is stopped and the previous
                        // adapter stays in place.
                        if (votingListResponse.getData() != null) {
                            // A fresh adapter shows the full list again.
                            electionAdapter = new ElectionAdapter(getActivity(), votingListResponse.getData(), getParentFragmentManager());
                            ReVoting.setAdapter(electionAdapter);
                            Tools.emptyView(ReVoting, Nodata, votingListResponse.getMessage());
                        }
                    });
                }
            }
        });
    }
}
