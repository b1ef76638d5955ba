/*
 * Shows one election in a bottom sheet and, depending on the status string it was built with,
 * loads voting options, loads the result, shows a closed notice, or checks the user's nomination
 * status. onViewCreated creates the PreferenceManager, RestCall and Tools that every request
 * method uses, then switches on status to pick the visible views and the request to start. Each
 * request subscribes on the io scheduler, observes on a new thread, and returns to the UI thread
 * through runOnUiThread only while the sheet is visible. Evote turns the adapter's selected row
 * into an option id through votingOptionResponse2, so getOptions must have succeeded first. The
 * constructor values survive recreation through onSaveInstanceState and onCreate.
 */
package com.valderex.laspotech.newTheme.election;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ElectionResultResponse;
import com.valderex.laspotech.networkResponce.VotingOptionResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class ApplyElectionForm extends BottomSheetDialogFragment {
    @BindView(R.id.lyt_option)
    public RelativeLayout lyt_option;


    /**
     * Created in onViewCreated; supplies the user, class, university and language ids sent with
     * every request, and the localized texts looked up by key through getJSONKeyStringObject.
     */
    PreferenceManager preferenceManager;


    @BindView(R.id.result)
    public RecyclerView ElectionResult;

    /**
     * Created only when getOptions succeeds; Evote reads its selected position.
     */
    public ElectionAnsAdapter electionAnsAdapter;
    Tools tools;
    /**
     * Built in onViewCreated with credentials from preferences, so no request method may run
     * before onViewCreated.
     */
    private RestCall restCall;
    @BindView(R.id.lyt_thanku)
    public LinearLayout lyt_thanku;


    @BindView(R.id.tvtitle)
    public TextView tvtitle;
    @BindView(R.id.tvDescription)
    public TextView tvDescription;
    @BindView(R.id.BtnVote)
    public Button BtnVote;
    @BindView(R.id.BtnElectionVote)
    public Button BtnElectionVote;
    @BindView(R.id.lyt_open)
    public LinearLayout lyt_open;
    @BindView(R.id.lyt_close)
    public LinearLayout lyt_close;
    @BindView(R.id.lyt_result_wait)
    public LinearLayout lyt_result_wait;
    @BindView(R.id.votingDetails)
    public LinearLayout votingDetails;
    @BindView(R.id.loading)
    public ProgressBar loading;
    @BindView(R.id.tv_no_status)
    public TextView tv_no_status;
    @BindView(R.id.total_votes)
    public TextView total_votes;
    @BindView(R.id.tv_text_total)
    public TextView tv_text_total;

    @BindView(R.id.tvPleaseWaitForResult)
    public TextView tvPleaseWaitForResult;
    @BindView(R.id.lyt_nom_text)
    public LinearLayout lyt_nom_text;
    @BindView(R.id.rvElection)
    public RecyclerView rvElection;
    @BindView(R.id.tv_result)
    public TextView tv_result;

    @BindView(R.id.tvResultTitle)
    public TextView tvResultTitle;

    @BindView(R.id.tvElectionThankyou)
    public TextView tvElectionThankyou;

    @BindView(R.id.imgResult)
    public ImageView imgResult;
    @BindView(R.id.imgVoting)
    public ImageView imgVoting;


    /**
     * Constructor values: id is the election id sent in every request, que is shown as the title
     * and desc as the description.
     */
    private String id, desc, que;
    /**
     * Picks the branch in onViewCreated: "1" voting, "2" result, "3" closed; "0" and any other
     * value check nomination status.
     */
    String status;
    /**
     * Last successful option response; Evote maps the adapter's row index into its option list, so
     * the adapter must keep the same order.
     */
    VotingOptionResponse votingOptionResponse2;

    /**
     * Sends a vote for one option. On success it shows the server message and dismisses the sheet.
     * On any other code it shows the message and stays open.
     */
    private void AddVote(String election_id, String user_id, String society_id, String election_user_id) {
        tools.showLoading();
        // The arguments go out as election id, user id, class id, society id, chosen option id and
        // language id, under the action name "addElectionVote".
        restCall.AddElectionvote("addElectionVote", election_id, user_id, preferenceManager.getClassId(), society_id, election_user_id, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the Tools loading indicator is hidden, not the inline ProgressBar.
                connectionLost(() -> tools.hideLoading());
            }

            @Override
            public void onNext(final Object s) {
                final CommonResponse response = (CommonResponse) s;
                // Skips UI work when the sheet was dismissed before the response arrived;
                // requireActivity would throw once the fragment is detached.
                if (isVisible()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tools.hideLoading();
                            if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(getActivity(), response.getMessage(), 1);
                                dismiss();
                            } else {
                                Tools.toast(getActivity(), response.getMessage(), 1);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Applies the user for nomination in this election, also sending the stored user name; as in
     * AddVote, success shows the message and dismisses, any other code shows the message and keeps
     * the sheet open.
     */
    private void VoteSubmite(String election_id, String user_id, String Society_id, String unit_id) {

        tools.showLoading();
        // Through vote(), Society_id receives the university id and unit_id the class id.
        restCall.SubmitNomination("ApplyForNomination", election_id, user_id, Society_id, unit_id, preferenceManager.getUserName(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                connectionLost(() -> tools.hideLoading());
            }

            @Override
            public void onNext(final Object s) {
                final CommonResponse response = (CommonResponse) s;
                if (isVisible()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tools.hideLoading();
                            if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(getActivity(), response.getMessage(), 1);
                                dismiss();

                            } else {
                                Tools.toast(getActivity(), response.getMessage(), 1);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the voting options for the election in id; it drives the inline ProgressBar that
     * onViewCreated shows in case "1", not the Tools loading indicator.
     */
    final void getOptions() {
        restCall.getElectionOptions("getElectionOptionList", id, preferenceManager.getRegisteredUserId(),
                preferenceManager.getClassId(), preferenceManager.getUniversityId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Hides the inline spinner before the lost-connection message.
                connectionLost(() -> loading.setVisibility(View.GONE));
            }

            @SuppressLint("all")
            @Override
            public void onNext(final Object s) {
                final VotingOptionResponse votingOptionResponse = (VotingOptionResponse) s;
                if (isVisible()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loading.setVisibility(View.GONE);
                            if (votingOptionResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                // Kept so Evote can turn the selected row position into a voting
                                // option id.
                                votingOptionResponse2 = votingOptionResponse;
                                tvElectionThankyou.setText(preferenceManager.getJSONKeyStringObject("for_your_vote_nplease_wait_for_result"));
                                votingDetails.setVisibility(View.VISIBLE);
                                // The nomination button is hidden; in this panel voting goes
                                // through BtnElectionVote.
                                BtnVote.setVisibility(View.GONE);
                                // Each successful load replaces the adapter with one built from
                                // the returned option list.
                                electionAnsAdapter = new ElectionAnsAdapter(getContext(), votingOptionResponse.getOption());
                                rvElection.setLayoutManager(new LinearLayoutManager(getContext()));
                                rvElection.setAdapter(electionAnsAdapter);
                                electionAnsAdapter.notifyDataSetChanged();
                            } else {
                                // On a failure code only the message shows; no adapter is set and
                                // votingOptionResponse2 keeps its earlier value.
                                Tools.toast(getContext(), votingOptionResponse.getMessage(), 1);
                            }
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.BtnElectionVote)
    public void Evote() {

        int getSelectedItemPosition = electionAnsAdapter.getSelectedItemPosition();
        if (getSelectedItemPosition != -1) {
            AddVote(id, preferenceManager.getRegisteredUserId(), preferenceManager.getUniversityId(), votingOptionResponse2.getOption().get(getSelectedItemPosition).getVotingOptionId());
        } else {
            Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("please_select_any_option"), 1);
        }
    }


    /**
     * Loads the winner and total votes for the given election. Unlike the other requests, its
     * error path shows the toast and writes the log outside the visibility check, and only the
     * spinner reset is guarded.
     */
    private void getResult(final String election_id) {

        restCall.getElectionResult("getElectionResult", election_id, preferenceManager.getUniversityId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<Object>() {
            @Override
            public void onError(Throwable e) {
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> loading.setVisibility(View.GONE));
                }
                Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                // Objects.toString falls back to String.valueOf(e) when the exception has no
                // message.
                Tools.log("##", Objects.toString(e.getMessage(), String.valueOf(e)));

            }
            @SuppressLint("all")
            @Override
            public void onNext(final Object result) {
                final ElectionResultResponse response = (ElectionResultResponse) result;
                if (isVisible()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loading.setVisibility(View.GONE);

                            // On success the winner name and total count show; otherwise only the
                            // winner text is hidden, and the total views keep whatever visibility
                            // the layout gave them.
                            if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                tv_result.setVisibility(View.VISIBLE);
                                total_votes.setVisibility(View.VISIBLE);
                                tv_text_total.setVisibility(View.VISIBLE);
                                tv_result.setText(response.getWinnerName());
                                total_votes.setText(response.getTotalVote());
                            } else {
                                tv_result.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    @OnClick(R.id.BtnVote)
    public void vote() {
        VoteSubmite(id, preferenceManager.getRegisteredUserId(), preferenceManager.getUniversityId(), preferenceManager.getClassId());
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        this.dismiss();
    }

    /**
     * Asks whether this user already applied for nomination. A success code hides the voting panel
     * and shows the applied text; any other code leaves the views as onViewCreated set them, so in
     * case "0" the nomination button stays usable.
     */
    public void getStatus(String election_id, String user_id) {
        restCall.GetElectionStatus("ApplyStatus", election_id, user_id, preferenceManager.getClassId(), preferenceManager.getUniversityId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Hides the inline spinner before the lost-connection message.
                connectionLost(() -> loading.setVisibility(View.GONE));
            }

            @SuppressLint("all")
            @Override
            public void onNext(final Object s) {
                final CommonResponse response = (CommonResponse) s;
                if (isVisible()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loading.setVisibility(View.GONE);
                            if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                votingDetails.setVisibility(View.GONE);
                                lyt_nom_text.setVisibility(View.VISIBLE);
                                tv_no_status.setText(preferenceManager.getJSONKeyStringObject("applied_for_new_nomination"));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment; the fields are
     * then refilled from saved state in onCreate.
     */
    public ApplyElectionForm() {

    }

    /**
     * These values live only in fields, so onSaveInstanceState must save them for recreation.
     */
    public ApplyElectionForm(String id, String desc, String que, String status) {
        this.id = id;
        this.desc = desc;
        this.que = que;
        this.status = status;

    }

    private RadioGroup.LayoutParams layoutParams;



    /**
     * A request failed: while the sheet shows, stopLoading hides its spinner and the lost-connection
     * message shows.
     */
    private void connectionLost(Runnable stopLoading) {
        if (isVisible()) {
            requireActivity().runOnUiThread(() -> {
                stopLoading.run();
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle is present only on recreation; on first creation the constructor values stay.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
            desc = savedInstanceState.getString("desc");
            que = savedInstanceState.getString("que");
            status = savedInstanceState.getString("status");
        }
        // setStyle has to run before the dialog is created, which onCreate precedes.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read back in onCreate.
        outState.putString("id", id);
        outState.putString("desc", desc);
        outState.putString("que", que);
        outState.putString("status", status);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_apply_election_form_new, container, false);
        // Fills every @BindView field and click handler from the inflated view; onViewCreated,
        // which runs after this, relies on them.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the hosting activity rather than only dismissing the sheet.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View bottomSheet = null;
        if (dialog != null) {
            // The Material bottom sheet container is stretched to full height.
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        final View finalBottomSheet = bottomSheet;
        final View view = getView();
        // Posting waits until layout has run, so getMeasuredHeight holds the real content height.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parentView = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parentView.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // A peek height equal to the whole content height makes the sheet open fully
                // rather than part way.
                bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());

                // Remove the background of the wrapping view
                View parent = (View) finalBottomSheet.getParent();
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    @SuppressLint("all")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireActivity());
        // The REST client's credentials are derived from the university id, user id and stored
        // mobile number; every request method uses this instance.
        restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        ElectionResult.setLayoutManager(new LinearLayoutManager(getContext()));
        tools = new Tools(getContext());
        tvtitle.setText(que);
        tvDescription.setText(desc);
        tvResultTitle.setText(preferenceManager.getJSONKeyStringObject("result"));
        tv_text_total.setText(preferenceManager.getJSONKeyStringObject("total_votes"));
        // The same text is set again in getOptions after a successful load.
        tvElectionThankyou.setText(preferenceManager.getJSONKeyStringObject("for_your_vote_nplease_wait_for_result"));
        BtnElectionVote.setText(preferenceManager.getJSONKeyStringObject("vote"));
        BtnVote.setText(preferenceManager.getJSONKeyStringObject("apply_for_nomination"));
        tvPleaseWaitForResult.setText(preferenceManager.getJSONKeyStringObject("please_wait_for_result"));

        switch (status) {

            // Voting is open: show the spinner and voting image, then load the options.
            case "1": {
                lyt_result_wait.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                imgVoting.setVisibility(View.VISIBLE);
                getOptions();
                break;
            }

            // Result phase: colour the title, show the result header and image, then fetch the
            // winner.
            case "2": {
                imgResult.setVisibility(View.VISIBLE);
                tvResultTitle.setVisibility(View.VISIBLE);
                lyt_result_wait.setVisibility(View.GONE);
                tvtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                loading.setVisibility(View.VISIBLE);
                getResult(id);
                break;
            }

            // Election closed: no request, only the closed message in the nomination text area.
            case "3": {
                lyt_result_wait.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                lyt_nom_text.setVisibility(View.VISIBLE);
                imgVoting.setVisibility(View.VISIBLE);
                tv_no_status.setText(preferenceManager.getJSONKeyStringObject("election_close"));
                break;
            }
            // Nomination phase: the voting panel shows with only the nomination button, then
            // getStatus checks whether the user already applied.
            case "0": {
                lyt_result_wait.setVisibility(View.GONE);
                imgVoting.setVisibility(View.VISIBLE);
                votingDetails.setVisibility(View.VISIBLE);
                BtnElectionVote.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                getStatus(id, preferenceManager.getRegisteredUserId());
                break;
            }
            // Any other status runs the same status check, but the nomination text stays hidden
            // until getStatus reports an application.
            default: {
                lyt_result_wait.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                imgVoting.setVisibility(View.VISIBLE);
                getStatus(id, preferenceManager.getRegisteredUserId());
                lyt_nom_text.setVisibility(View.GONE);
                break;
            }
        }
    }

}
