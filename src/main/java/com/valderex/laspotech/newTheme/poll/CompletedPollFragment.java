/*
 * Loads a poll list for the university, user, class, semester, college, branch and language stored
 * in PreferenceManager, and shows its completed polls in a searchable pull-to-refresh list.
 * initCode sends "getVotingListNew" through RestClient and takes the answer off the main thread.
 * It posts the answer back with runOnUiThread to showResponse or showError, which switch between
 * the loading layout, the list with its search bar, and the no-data message. Each successful load
 * replaces votingAdapter, and the search watcher filters through whichever adapter is current at
 * the time. Loads start from onViewCreated, from a swipe refresh, and from setUserVisibleHint once
 * the view exists.
 */
package com.valderex.laspotech.newTheme.poll;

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
import com.valderex.laspotech.networkResponce.VotingListResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CompletedPollFragment extends Fragment {
    @BindView(R.id.Re_Voting)
    public RecyclerView ReVoting;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    /**
     * Created in onCreateView and again by each initCode. onViewCreated reads it for the search
     * hint, so it must exist before onViewCreated runs.
     */
    PreferenceManager preferenceManager;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.noData)
    public TextView textView;
    /**
     * Null until the first successful load. Until then, typing in the search field filters
     * nothing.
     */
    PollingAdapter votingAdapter;

    /**
     * Builds the service from the stored user id and the value Tools.getCurrentPassword returns
     * for the university id, user id and stored mobile number. The request runs on an io thread
     * and its callbacks on a new thread, so each callback posts its UI work back with
     * runOnUiThread. Every call makes a new request and keeps no handle to it, so when loads
     * overlap, whichever answer arrives last decides the screen.
     */
    private void initCode() {
        this.preferenceManager = new PreferenceManager(requireActivity());
        RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, this.preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(this.preferenceManager.getUniversityId(), this.preferenceManager.getRegisteredUserId(), this.preferenceManager.getKeyValueString(VariableBag.USER_Mobile))).getVotingList("getVotingListNew", this.preferenceManager.getUniversityId(), this.preferenceManager.getRegisteredUserId(), this.preferenceManager.getClassId(), this.preferenceManager.getSemesterId(), this.preferenceManager.getCollegeId(), this.preferenceManager.getBranchId(), this.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable error) {
                // Results that arrive while the fragment is not visible are dropped. The loading
                // layout and refresh indicator then keep their state until a later load lands.
                if (CompletedPollFragment.this.isVisible()) {
                    CompletedPollFragment.this.requireActivity().runOnUiThread(() -> showError(error));
                }
            }

            @Override
            public void onNext(final Object object) {
                // The cast expects the service to emit a VotingListResponse.
                final VotingListResponse votingListResponse = (VotingListResponse) object;
                if (CompletedPollFragment.this.isVisible()) {
                    CompletedPollFragment.this.requireActivity().runOnUiThread(() -> showResponse(votingListResponse));
                }
            }

            // Runs on the UI thread with the loaded poll list
            public void showResponse(VotingListResponse votingListResponse) {
                CompletedPollFragment.this.lin_ps_load.setVisibility(8);
                // A success of 1 shows the list. Any other value, such as 0, puts the server's
                // message in the no-data layout and leaves the list, search bar and previous
                // adapter as they were.
                if (votingListResponse.success == 1) {
                    CompletedPollFragment.this.linLayNoData.setVisibility(8);
                    CompletedPollFragment.this.ReVoting.setVisibility(0);
                    CompletedPollFragment.this.relativeSearchCart.setVisibility(0);
                    CompletedPollFragment completedPollFragment = CompletedPollFragment.this;
                    CompletedPollFragment completedPollFragment2 = CompletedPollFragment.this;
                    // A new adapter over getCompletedVoting replaces the old one, so any earlier
                    // filter is gone. The swipe-refresh and setUserVisibleHint paths clear the
                    // search text before loading, which keeps the field consistent with the
                    // unfiltered list.
                    completedPollFragment.votingAdapter = new PollingAdapter(completedPollFragment2.getContext(), votingListResponse.getCompletedVoting(), completedPollFragment2.getFragmentManager());
                    CompletedPollFragment.this.ReVoting.setAdapter(CompletedPollFragment.this.votingAdapter);
                    CompletedPollFragment.this.swipeRefreshLayout.setRefreshing(false);
                } else {
                    CompletedPollFragment.this.linLayNoData.setVisibility(0);
                    CompletedPollFragment.this.textView.setText(votingListResponse.message);
                    CompletedPollFragment.this.swipeRefreshLayout.setRefreshing(false);
                }
            }

            // Runs on the UI thread when loading the poll list failed
            public void showError(Throwable error) {
                // The exception's message goes straight into the no-data text. When getMessage is
                // null, TextView shows empty text.
                CompletedPollFragment.this.linLayNoData.setVisibility(0);
                CompletedPollFragment.this.textView.setText(error.getMessage());
                CompletedPollFragment.this.swipeRefreshLayout.setRefreshing(false);
                // Together with the first line of showResponse, this ends the initial loading
                // state whichever way the request turns out.
                CompletedPollFragment.this.lin_ps_load.setVisibility(8);
            }
        });
    }

    @OnClick({R.id.imgClose})
    public void imgClose() {
        // setText("") fires the TextWatcher, so the adapter's search also runs with the empty text
        // before the icon is hidden here.
        this.etSearch.setText("");
        this.imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // ButterKnife.bind fills the @BindView fields through CompletedPollFragment_ViewBinding
        // and wires imgClose to the close icon. No bound field may be used before this call.
        View inflate = layoutInflater.inflate(R.layout.fragment_completed_poll, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.preferenceManager = new PreferenceManager(requireActivity());
        // Shows the image named by getNoDataIcon in the no-data layout, which stays hidden until a
        // load fails or returns no success.
        Tools.displayImage(getContext(), this.imgIcon, this.preferenceManager.getNoDataIcon());
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The hint text comes from the stored key-string lookup for "search_poll".
        this.etSearch.setHint(this.preferenceManager.getJSONKeyStringObject("search_poll"));
        this.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change passes the current text, linLayNoData and ReVoting to
                // PollingAdapter.search. Nothing is filtered while no load has succeeded.
                if (CompletedPollFragment.this.votingAdapter != null) {
                    CompletedPollFragment.this.imgClose.setVisibility(View.VISIBLE);
                    CompletedPollFragment.this.votingAdapter.search(s, CompletedPollFragment.this.linLayNoData, CompletedPollFragment.this.ReVoting);
                }
                // The close icon hides only once the search text is empty.
                if (s.length() < 1) {
                    CompletedPollFragment.this.imgClose.setVisibility(View.GONE);
                }
            }
        });
        // The layout manager is set before the first load so the adapter set in showResponse can
        // lay out its rows.
        this.ReVoting.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull clears the search text, which reruns the watcher, then hides the keyboard and
            // close icon before reloading. setRefreshing(false) in showResponse or showError stops
            // the indicator, unless the fragment is not visible when the result arrives.
            this.swipeRefreshLayout.setRefreshing(true);
            this.etSearch.getText().clear();
            Tools.hideSoftKeyboard(requireActivity());
            this.imgClose.setVisibility(View.GONE);
            initCode();
        });
        // Only the loading layout is visible until the first result. On success, showResponse
        // reveals the list and search bar.
        this.lin_ps_load.setVisibility(View.VISIBLE);
        this.ReVoting.setVisibility(View.GONE);
        this.relativeSearchCart.setVisibility(View.GONE);
        this.linLayNoData.setVisibility(View.GONE);
        initCode();
        // Any scroll state change, including the start of a drag, hides the soft keyboard.
        this.ReVoting.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(CompletedPollFragment.this.getActivity(), CompletedPollFragment.this.rel_root);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists, and the getView check skips that case because
        // onViewCreated makes the first load itself. Each later time the fragment becomes visible,
        // it clears the search and reloads without showing the loading layout, so old content
        // stays until the answer arrives.
        if (isVisibleToUser && getView() != null) {
            this.etSearch.setText("");
            this.imgClose.setVisibility(View.GONE);
            initCode();
        }
    }
}
