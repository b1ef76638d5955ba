/*
 * Shows the user's discussion list, loaded from the server using the class and user ids held in
 * PreferenceManager. The user can search the list, filter it by a start and end date, mute all
 * discussions or single ones, delete one, or start a new one. onViewCreated must run first, since
 * it builds the RestCall, Tools and PreferenceManager that every network method uses; onResume
 * then loads the list. filterDate and filterDateTo are shared by the date pickers, the reload
 * paths and tvClearFilter, so every reload sends the current date range. Item taps come back
 * through DiscussionItemListener, which calls callStatus and deleteDiscussion here, and each
 * request runs on the io scheduler with its reply handled on the main thread.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.annotation.SuppressLint;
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
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Print;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscussionFragment extends Fragment {

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.recyDiscussion)
    public RecyclerView recyDiscussion;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.rel_nodata)
    public RelativeLayout rel_nodata;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.relativeAddDiscussion)
    public RelativeLayout relativeAddDiscussion;
    @BindView(R.id.tvAddDiscussion)
    public TextView tvAddDiscussion;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.imgMuteAll)
    public ImageView imgMuteAll;
    @BindView(R.id.imgFilter)
    public ImageView imgFilter;
    @BindView(R.id.llFilter)
    public LinearLayout llFilter;
    @BindView(R.id.tvClearFilter)
    public TextView tvClearFilter;
    @BindView(R.id.tvSelectedDate)
    public TextView tvSelectedDate;
    @BindView(R.id.tvSelectedDateTo)
    public TextView tvSelectedDateTo;
    @BindView(R.id.lin_view_filter_date)
    public LinearLayout lin_view_filter_date;
    @BindView(R.id.lin_view_filter_date_to)
    public LinearLayout lin_view_filter_date_to;
    /**
     * Replaced by a new adapter on each successful load and null until the first one; the
     * empty-list checks in initCode and the search listeners test for that null.
     */
    DiscussionAdapter discussionAdapter;
    PreferenceManager preferenceManager;
    /**
     * Status sent by the next mute-all request; each success flips it, so "1" is followed by "0"
     * and then "1" again.
     */
    public String mute = "1";
    private RestCall call;
    private Tools tools;
    /**
     * An empty string means no bound; both dates are sent unchanged to getDiscussion on every
     * reload.
     */
    private String filterDate = "";
    private String filterDateTo = "";

    /**
     * Sends the mute-all status for the user's class and, on success, flips mute and swaps the
     * icon. Example: with mute "1" the request sends "1", then mute becomes "0" and ic_mute is
     * shown, so the next tap sends "0". Replies are applied only while the fragment is visible.
     */
    private void callMuteAll(String status) {
        tools.showLoading();
        call.muteAllDiscussion("muteAllDiscussion", preferenceManager.getUniversityId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString("mobile"), status
                , preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (isVisible())
                    tools.stopLoading();
            }

            @SuppressLint({"RestrictedApi", "SetTextI18n"})
            @Override
            public void onNext(CommonResponse commonResponce) {
                if (isVisible()) {
                    Print.e(new Gson().toJson(commonResponce));
                    tools.stopLoading();
                    if (commonResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        if (status.equalsIgnoreCase("1")) {
                            mute = "0";
                            imgMuteAll.setImageResource(R.drawable.ic_mute);
                        } else {
                            mute = "1";
                            imgMuteAll.setImageResource(R.drawable.ic_unmute);
                        }
                        Tools.toast(getActivity(), commonResponce.getMessage(), 2);
                    } else Tools.toast(getActivity(), commonResponce.getMessage(), 1);
                }
            }
        });
    }

    /**
     * Sends one discussion's mute status. DiscussionItemListener has already changed the flag in
     * the list, so the reply only shows a toast with the server message.
     */
    final void callStatus(String status, DiscussionResponse.Discussion discussion) {
        tools.showLoading();
        call.addMute("addMute", preferenceManager.getUniversityId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId()
                , preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), discussion.getDiscussionForumId(), status
                , preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (isVisible()) tools.stopLoading();
            }

            @SuppressLint({"RestrictedApi", "SetTextI18n"})
            @Override
            public void onNext(CommonResponse commonResponce) {
                if (isVisible()) {
                    Print.e(new Gson().toJson(commonResponce));
                    tools.stopLoading();
                    if (commonResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        Tools.toast(getActivity(), commonResponce.getMessage(), 2);
                    } else Tools.toast(getActivity(), commonResponce.getMessage(), 1);
                }
            }
        });
    }

    /**
     * Deletes one discussion on the server and, on success, reloads the list with the current date
     * range so the removed item drops out.
     */
    final void deleteDiscussion(DiscussionResponse.Discussion discussion) {
        tools.showLoading();
        call.deleteDiscussion("deleteDiscussion", preferenceManager.getUniversityId(), preferenceManager.getCollegeId()
                , preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId()
                , preferenceManager.getRegisteredUserId(), discussion.getDiscussionForumId()
                , preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (isVisible()) {
                    tools.stopLoading();
                }
            }

            @SuppressLint({"RestrictedApi", "SetTextI18n"})
            @Override
            public void onNext(CommonResponse commonResponce) {
                if (isVisible()) {
                    Print.e(new Gson().toJson(commonResponce));
                    tools.stopLoading();
                    if (commonResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        initCode(filterDate, filterDateTo, false);
                        Tools.toast(getActivity(), commonResponce.getMessage(), 2);
                    } else Tools.toast(getActivity(), commonResponce.getMessage(), 1);
                }
            }
        });
    }

    @OnClick(R.id.imgFilter)
    public void imgFilter() {
        // Toggles the date filter panel; opening it hides Clear until a date is picked.
        if (llFilter.getVisibility() == View.VISIBLE) {
            llFilter.setVisibility(View.GONE);
        } else {
            llFilter.setVisibility(View.VISIBLE);
            tvClearFilter.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.imgMuteAll)
    public void imgMuteAll() {
        callMuteAll(mute);
    }

    @OnClick(R.id.lin_view_filter_date)
    public void lin_view_filter_date() {
        // Picks the start date. A pick shows Clear and reloads only if an end date is already set;
        // otherwise the date is stored until lin_view_filter_date_to completes the range.
        if (filterDate != null && filterDate.length() > 0) {
            new DateSelectDialogFragment("", false, false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                @Override
                public void onDateSelect(String strDate) {
                    filterDate = strDate;
                    tvSelectedDate.setText(Tools.getFormattedDate(strDate));
                    tvClearFilter.setVisibility(View.VISIBLE);
                    lin_view_filter_date.setVisibility(View.VISIBLE);
                    if (filterDateTo != null && filterDateTo.length() > 0) {
                        initCode(filterDate, filterDateTo, false);
                    }
                }
            }).show(getChildFragmentManager(), "Select Date");
        } else {
            new DateSelectDialogFragment("", false, false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                @Override
                public void onDateSelect(String strDate) {
                    filterDate = strDate;
                    tvSelectedDate.setText(Tools.getFormattedDate(strDate));
                    tvClearFilter.setVisibility(View.VISIBLE);
                    lin_view_filter_date.setVisibility(View.VISIBLE);
                    if (filterDateTo != null && filterDateTo.length() > 0) {
                        initCode(filterDate, filterDateTo, false);
                    }
                }
            }).show(getChildFragmentManager(), "Select Date");
        }
    }

    @OnClick(R.id.lin_view_filter_date_to)
    public void lin_view_filter_date_to() {
        // An end date needs a start date first. The start date is handed to the picker, and every
        // end-date pick reloads at once with the full range.
        if (filterDate.trim().length() > 0) {
            new DateSelectDialogFragment(filterDate, false, false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                @Override
                public void onDateSelect(String strDate) {
                    filterDateTo = strDate;
                    tvSelectedDateTo.setText(Tools.getFormattedDate(strDate));
                    tvClearFilter.setVisibility(View.VISIBLE);
                    // The spinner stays on until initCode's reply or error turns it off.
                    swipe.setRefreshing(true);
                    initCode(filterDate, filterDateTo, false);
                }
            }).show(getChildFragmentManager(), "Select Date");
        } else {
            Tools.toast(getContext(), "Please select start date", VariableBag.ERROR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_discussion, container, false);
        // Binds the @BindView fields and @OnClick methods to this view; none of them may be used
        // before this runs.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from AddDiscussionActivity or the details screen
        // shows the current list; call is already set, because onViewCreated runs before onResume.
        initCode(filterDate, filterDateTo, true);

    }

    /**
     * Fetches the discussion list for the given range and decides which of the list, the search
     * bar and the no-data panel are shown. A reply with a non-success status keeps the previous
     * adapter, so an earlier list stays on screen; if no list was loaded yet, the no-data panel
     * shows.
     */
    private void initCode(String fromDate, String toDate, boolean loader) {
        call.getDiscussion("getDiscussion", preferenceManager.getUniversityId(), preferenceManager.getCollegeId()
                , preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId()
                , preferenceManager.getRegisteredUserId(), fromDate, toDate, preferenceManager.getKeyValueString("userType")
                , preferenceManager.getKeyValueString(VariableBag.Country_Code), preferenceManager.getKeyValueString("mobile"), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DiscussionResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A reply that comes after the user left the screen has no views to update.
                if (!isAdded()) return;
                requireActivity().runOnUiThread(() -> {
                    lin_ps_load.setVisibility(View.GONE);
                    swipe.setRefreshing(false);
                    // An error replaces the screen only when there is nothing to show. It then
                    // shows the internet icon and the exception message, and hides the list,
                    // search and add button; a list already loaded is left as it is.
                    if (discussionAdapter == null || discussionAdapter.getItemCount() == 0) {
                        rel_nodata.setVisibility(View.VISIBLE);
                        tools.setImageAsBackground(imgIcon, preferenceManager.getInternetIcon());
                        tvNoData.setText(e.getMessage());
                        recyDiscussion.setVisibility(View.GONE);
                        rlSearch.setVisibility(View.GONE);
                        relativeAddDiscussion.setVisibility(View.GONE);
                    }
                });
            }

            @SuppressLint({"RestrictedApi", "SetTextI18n"})
            @Override
            public void onNext(DiscussionResponse commonResponce) {
                if (!isAdded()) return;
                requireActivity().runOnUiThread(() -> {
                    Print.e(new Gson().toJson(commonResponce));
                    lin_ps_load.setVisibility(View.GONE);
                    swipe.setRefreshing(false);
                    // The add button shows on any reply, even an empty or failed one; only onError
                    // hides it, and only when no list exists.
                    relativeAddDiscussion.setVisibility(View.VISIBLE);
                    if (commonResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        // A new adapter for each successful reply, wired to DiscussionItemListener
                        // so its taps call back into this fragment.
                        discussionAdapter = new DiscussionAdapter(getActivity(), commonResponce.getDiscussion());
                        discussionAdapter.setUInterface(new DiscussionItemListener(DiscussionFragment.this));
                        recyDiscussion.setAdapter(discussionAdapter);
                    }
                    // Example: a success with zero items gives getItemCount 0, so the no-data
                    // panel shows and the search bar is hidden.
                    if (discussionAdapter == null || discussionAdapter.getItemCount() == 0) {
                        rel_nodata.setVisibility(View.VISIBLE);
                        recyDiscussion.setVisibility(View.GONE);
                        rlSearch.setVisibility(View.GONE);
                    } else {
                        rel_nodata.setVisibility(View.GONE);
                        recyDiscussion.setVisibility(View.VISIBLE);
                        rlSearch.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These three objects back every request. The service is built once, with the user id and
        // a password from Tools.getCurrentPassword based on the university id, user id and stored
        // mobile.
        preferenceManager = new PreferenceManager(requireActivity());
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId()
                , Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        tools = new Tools(getActivity());
        // Start state: only the loader shows until the first reply chooses between the list and
        // the no-data panel.
        lin_ps_load.setVisibility(View.VISIBLE);
        recyDiscussion.setVisibility(View.GONE);
        rel_nodata.setVisibility(View.GONE);
        rlSearch.setVisibility(View.GONE);
        relativeAddDiscussion.setVisibility(View.GONE);
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        recyDiscussion.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyDiscussion.setHasFixedSize(true);
        tvAddDiscussion.setText(preferenceManager.getJSONKeyStringObject("start_discussion"));

        // Pull-to-refresh goes through tvClearFilter, so it also clears both dates and reloads the
        // unfiltered list.
        swipe.setOnRefreshListener(this::tvClearFilter);
        imgClose.setOnClickListener(v -> {
            if (etSearch.getText().toString().trim().length() > 0) {
                // Setting empty text also runs the TextWatcher below, which searches and hides the
                // icon; the search then runs once more here on the empty query.
                etSearch.setText("");
                if (discussionAdapter != null && discussionAdapter.getItemCount() > 0) {
                    imgClose.setVisibility(View.GONE);
                    discussionAdapter.search(etSearch.getText(), rel_nodata, recyDiscussion);
                }
            }
        });
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Search runs only once a list with items exists; before that, typing changes
                // nothing in the list.
                if (discussionAdapter != null && discussionAdapter.getItemCount() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                    discussionAdapter.search(s, rel_nodata, recyDiscussion);
                }
                // The close icon hides only once the search text is empty.
                if (s.length() < 1) imgClose.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        recyDiscussion.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state hides the keyboard so it does not cover the list.
                Tools.hideSoftKeyboard(getActivity(), rel_root);
            }
        });
    }

    @OnClick(R.id.tvAddDiscussion)
    public void tvAddDiscussion() {
        startActivity(new Intent(getActivity(), AddDiscussionActivity.class));
    }

    @SuppressLint("RestrictedApi")
    @OnClick(R.id.tvClearFilter)
    public void tvClearFilter() {
        // Resets both dates to empty, restores the placeholder labels, reloads without a range and
        // closes the filter panel.
        tvClearFilter.setVisibility(View.GONE);
        filterDate = "";
        filterDateTo = "";
        tvSelectedDate.setText("Start Date");
        tvSelectedDateTo.setText("End Date");
        swipe.setRefreshing(true);
        initCode(filterDate, filterDateTo, true);
        llFilter.setVisibility(View.GONE);
    }

    // Clearing the search is handled by the click listener set in onViewCreated.
    @OnClick(R.id.imgClose)
    public void imgClose() {
    }

}
