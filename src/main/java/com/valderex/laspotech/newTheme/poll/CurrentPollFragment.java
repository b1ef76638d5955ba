/*
 * Loads a poll list for the university, user, class, semester, college, branch and language stored
 * in PreferenceManager, and shows its current polls in a searchable pull-to-refresh list. initCode
 * sends "getVotingListNew" through RestClient and receives the result on a background thread. It
 * hands the result to the main thread, where showResponse or showError switch between the loading
 * layout, the list with its search bar, and the no-data message. Every successful load puts a new
 * PollingAdapter in votingAdapter, which the search watcher then uses. Loads start only from
 * onViewCreated and from a swipe refresh.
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

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CurrentPollFragment extends Fragment {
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
     * Set in onCreateView before onViewCreated reads it for the search hint, and recreated by
     * every initCode.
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
     * Stays null until a load succeeds, and is replaced by each later successful load.
     */
    PollingAdapter votingAdapter;

    /**
     * The service is built from the stored user id and the value Tools.getCurrentPassword gives
     * for the university id, user id and stored mobile number. Work runs on an io thread and
     * results arrive on a new thread, not the main thread, hence the runOnUiThread calls below.
     * Each call starts an independent request, so overlapping loads apply their results in arrival
     * order.
     */
    private void initCode() {
        this.preferenceManager = new PreferenceManager(requireActivity());
        RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, this.preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(this.preferenceManager.getUniversityId(), this.preferenceManager.getRegisteredUserId(), this.preferenceManager.getKeyValueString(VariableBag.USER_Mobile))).getVotingList("getVotingListNew", this.preferenceManager.getUniversityId(), this.preferenceManager.getRegisteredUserId(), this.preferenceManager.getClassId(), this.preferenceManager.getSemesterId(), this.preferenceManager.getCollegeId(), this.preferenceManager.getBranchId(), this.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable error) {
                // When the fragment is not visible, the result is discarded and the loading and
                // refresh indicators stay as they are.
                if (CurrentPollFragment.this.isVisible()) {
                    CurrentPollFragment.this.requireActivity().runOnUiThread(() -> showError(error));
                }
            }

            @Override
            public void onNext(final Object object) {
                // The cast expects the service to emit a VotingListResponse.
                final VotingListResponse votingListResponse = (VotingListResponse) object;
                if (CurrentPollFragment.this.isVisible()) {
                    CurrentPollFragment.this.requireActivity().runOnUiThread(() -> showResponse(votingListResponse));
                }
            }

            // Runs on the UI thread with the loaded poll list
            public void showResponse(VotingListResponse votingListResponse) {
                CurrentPollFragment.this.lin_ps_load.setVisibility(8);
                // Only a success of exactly 1 fills the list. Otherwise the server's message is
                // shown, and the list, search bar and any older adapter keep their previous state.
                if (votingListResponse.success == 1) {
                    CurrentPollFragment.this.linLayNoData.setVisibility(8);
                    CurrentPollFragment.this.ReVoting.setVisibility(0);
                    CurrentPollFragment.this.relativeSearchCart.setVisibility(0);
                    CurrentPollFragment currentPollFragment = CurrentPollFragment.this;
                    CurrentPollFragment currentPollFragment2 = CurrentPollFragment.this;
                    // A fresh adapter over getCurrentVoting replaces the old one, dropping any
                    // filter it held. The refresh path clears the search text beforehand.
                    currentPollFragment.votingAdapter = new PollingAdapter(currentPollFragment2.getContext(), votingListResponse.getCurrentVoting(), currentPollFragment2.getFragmentManager());
                    CurrentPollFragment.this.ReVoting.setAdapter(CurrentPollFragment.this.votingAdapter);
                    CurrentPollFragment.this.swipeRefreshLayout.setRefreshing(false);
                } else {
                    CurrentPollFragment.this.linLayNoData.setVisibility(0);
                    CurrentPollFragment.this.textView.setText(votingListResponse.message);
                    CurrentPollFragment.this.swipeRefreshLayout.setRefreshing(false);
                }
            }

            // Runs on the UI thread when loading the poll list failed
            public void showError(Throwable error) {
                // The exception message is shown as is. A null message leaves the text empty.
                CurrentPollFragment.this.linLayNoData.setVisibility(0);
                CurrentPollFragment.this.textView.setText(error.getMessage());
                CurrentPollFragment.this.swipeRefreshLayout.setRefreshing(false);
                // The loading layout is hidden whichever way the load ends. showResponse does the
                // same at its start.
                CurrentPollFragment.this.lin_ps_load.setVisibility(8);
            }
        });
    }

    @OnClick({R.id.imgClose})
    public void imgClose() {
        // Clearing the text fires the TextWatcher, which runs the adapter's search with the empty
        // text if an adapter exists.
        this.etSearch.setText("");
        this.imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // ButterKnife.bind fills every @BindView field and wires the imgClose click. The fields
        // must not be read before it returns.
        View inflate = layoutInflater.inflate(R.layout.fragment_current_poll, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.preferenceManager = new PreferenceManager(requireActivity());
        // Puts the image named by getNoDataIcon into the no-data layout ahead of any load result.
        Tools.displayImage(getContext(), this.imgIcon, this.preferenceManager.getNoDataIcon());
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The hint comes from the stored key-string lookup for "search_poll".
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
                // The icon is shown only once an adapter exists. The check below hides it again
                // once the search text is empty.
                if (CurrentPollFragment.this.votingAdapter != null) {
                    CurrentPollFragment.this.imgClose.setVisibility(View.VISIBLE);
                    // PollingAdapter.search receives the current text together with linLayNoData
                    // and ReVoting.
                    CurrentPollFragment.this.votingAdapter.search(s, CurrentPollFragment.this.linLayNoData, CurrentPollFragment.this.ReVoting);
                }
                if (s.length() < 1) {
                    CurrentPollFragment.this.imgClose.setVisibility(View.GONE);
                }
            }
        });
        // Set once here, before initCode, so each adapter assigned in showResponse has a layout
        // manager.
        this.ReVoting.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.swipeRefreshLayout.setOnRefreshListener(() -> {
            // On a pull, the search is cleared first, which reruns the watcher, and the keyboard
            // and close icon are hidden before the reload. The refresh indicator stops in
            // showResponse or showError, or stays on if the fragment is not visible when the
            // answer comes.
            this.swipeRefreshLayout.setRefreshing(true);
            this.etSearch.getText().clear();
            Tools.hideSoftKeyboard(requireActivity());
            this.imgClose.setVisibility(View.GONE);
            initCode();
        });
        // Start state: only the loading layout is visible. The list and search bar appear once a
        // load succeeds.
        this.lin_ps_load.setVisibility(View.VISIBLE);
        this.ReVoting.setVisibility(View.GONE);
        this.relativeSearchCart.setVisibility(View.GONE);
        this.linLayNoData.setVisibility(View.GONE);
        // Along with the swipe refresh, this is the only place a load starts, so returning to the
        // fragment does not reload by itself.
        initCode();
        // Each scroll state change hides the soft keyboard.
        this.ReVoting.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(CurrentPollFragment.this.getActivity(), CurrentPollFragment.this.rel_root);
            }
        });
    }
}
