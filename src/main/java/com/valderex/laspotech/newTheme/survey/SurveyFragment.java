/*
 * Shows a searchable list of surveys fetched from a REST call, with a loading panel, a no-data
 * panel and pull-to-refresh. onCreateView binds the views and sets localized texts, onViewCreated
 * wires the search box, refresh and scroll listeners, and onResume puts the screen back into its
 * loading state and starts the fetch through initCode. The response arrives on a worker thread, so
 * each screen update is posted back with runOnUiThread and applied only while the fragment is
 * visible. The votingAdapter field is shared between the fetch and the search box: filtering works
 * only after a successful load has created it.
 */
package com.valderex.laspotech.newTheme.survey;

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
import com.valderex.laspotech.networkResponce.SurveyListResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SurveyFragment extends Fragment {

    /**
     * Created in onCreateView and again on every initCode call; supplies the ids, credentials and
     * localized strings used across the fragment.
     */
    PreferenceManager preferenceManager;
    /**
     * Null until the first response with success code 1; the search watcher checks it before
     * filtering, and each later successful load replaces it.
     */
    SurveyAdapterList votingAdapter;
    @BindView(R.id.Re_Voting)
    public RecyclerView ReVoting;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.fragmentSurvey_noData)
    public TextView fragmentSurvey_noData;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;

    public SurveyFragment() {

    }

    /**
     * Called from onResume and from the refresh listener, so every resume or pull fetches the list
     * again and rebuilds the adapter.
     */
    private void initCode() {

        preferenceManager = new PreferenceManager(requireActivity());

        // The service is built per call from the main URL and key, the registered user id, and a
        // password that Tools.getCurrentPassword derives from the university id, user id and
        // stored mobile value.
        RestCall api = RestClient.createService(RestCall.class, VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The request runs on the io scheduler but results are delivered on a new thread rather
        // than the main thread, which is why every callback below posts its view changes through
        // runOnUiThread.
        api.getSurveyList("getSurveyNew",
                preferenceManager.getUniversityId(), preferenceManager.getCollegeId(),
                preferenceManager.getSemesterId(), preferenceManager.getBranchId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getClassId(),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            // Nothing to do here; the refresh spinner is stopped in onNext or onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // When the fragment is not visible the failure is ignored and the views are left
                // as they are.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                        Tools.showToastFail(getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"));
                        lin_ps_load.setVisibility(View.GONE);
                        ReVoting.setVisibility(View.GONE);
                        relativeSearchCart.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                    });
                }
            }

            @Override
            public void onNext(Object o) {
                // The subscriber is untyped, so the emitted item is cast; the stream must emit
                // SurveyListResponse objects.
                SurveyListResponse model = (SurveyListResponse) o;

                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                        // A null model only stops the refresh spinner and leaves the other panels
                        // as they were.
                        if (model != null) {
                            // Code 1 shows the list and the search bar, code 2 shows the no-data
                            // panel with no toast, and any other code shows a failure toast plus
                            // the no-data panel.
                            if (model.getSuccess() == 1) {
                                votingAdapter = new SurveyAdapterList(requireActivity(), model);
                                ReVoting.setAdapter(votingAdapter);

                                lin_ps_load.setVisibility(View.GONE);
                                ReVoting.setVisibility(View.VISIBLE);
                                relativeSearchCart.setVisibility(View.VISIBLE);
                                linLayNoData.setVisibility(View.GONE);
                            } else if (model.getSuccess() == 2) {
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                ReVoting.setVisibility(View.GONE);
                                relativeSearchCart.setVisibility(View.GONE);
                            } else {
                                Tools.showToastFail(getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"));
                                lin_ps_load.setVisibility(View.GONE);
                                ReVoting.setVisibility(View.GONE);
                                relativeSearchCart.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    });
            }
        });

    }

    /**
     * Clearing the text fires onTextChanged with empty text, which resets the adapter's filter and
     * hides the icon; the explicit hide also covers the case where no adapter exists yet.
     */
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey, container, false);
        // Fills every @BindView field, so it must run before any of those views is touched below.
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());

        fragmentSurvey_noData.setText(preferenceManager.getJSONKeyStringObject("no_survey_available"));

        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the loader is shown until initCode's response picks the list, no-data or failure
        // state.
        lin_ps_load.setVisibility(View.VISIBLE);
        ReVoting.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);

        initCode();

        // Resets the search so the newly fetched list is not left filtered by old text.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // preferenceManager is already set because onCreateView runs before onViewCreated.
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_survey"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter gets the no-data panel and the list so it can toggle them itself;
                // for example, typing "a" shows the close icon and filters by "a", and deleting
                // back to "" filters by "" and then hides the icon.
                if (votingAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    votingAdapter.search(s, linLayNoData, ReVoting);
                }
                // The close icon hides only once the search text is empty.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The layout manager is set once here; the adapter is attached later, when a fetch
        // succeeds.
        ReVoting.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The search is cleared before refetching so the rebuilt list appears unfiltered; the
        // spinner is switched off again in onNext or onError.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            etSearch.getText().clear();
            Tools.hideSoftKeyboard(requireActivity());
            imgClose.setVisibility(View.GONE);
            initCode();
        });

        // Same loading state as onResume, so the first frame shows only the loader.
        lin_ps_load.setVisibility(View.VISIBLE);
        ReVoting.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);

        ReVoting.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the soft keyboard, using rel_root.
                Tools.hideSoftKeyboard(requireActivity(), rel_root);
            }
        });
    }
}
