/*
 * Shows one poll in a bottom sheet: an open poll has its voting options fetched so the user can
 * submit one choice, and any other poll has its result percentages fetched instead. onViewCreated
 * builds the preference manager and REST client, labels the views from preference strings, then
 * starts getOptions or getResult. vote() sends pollId through VoteSubmite, whose success reloads
 * the options with getOptions(false). Each request is subscribed on the io scheduler and observed
 * on a new thread, so every handler switches to the UI thread with runOnUiThread and does nothing
 * unless the sheet is visible. The network methods use restCall and preferenceManager, so they can
 * only run once onViewCreated has set them.
 */
package com.valderex.laspotech.newTheme.poll;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.TextViewAdapter;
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

import rx.Observer;
import rx.schedulers.Schedulers;

/**
 * Bottom sheet for one poll. Any status other than VariableBag.OPEN_POLL, null included, loads
 * results instead of voting options. Only the four-argument constructor sets id, desc, que and
 * status; it also keeps them in the arguments, from which onCreate reads them back when the
 * framework re-creates the sheet through the no-arg constructor.
 */
@SuppressLint({})
public class PollingDetails extends BottomSheetDialogFragment {

    TextViewAdapter textViewAdapter;

    @BindView(R.id.recy_option)
    public RecyclerView recy_option;
    @BindView(R.id.result)
    public RecyclerView ElectionResult;
    @BindView(R.id.total_votes)
    public TextView total_votes;
    @BindView(R.id.total_option_votes)
    public TextView total_option_votes;
    @BindView(R.id.tvPollThankYou)
    public TextView tvPollThankYou;
    @BindView(R.id.tvResultTitle)
    public TextView tvResultTitle;
    @BindView(R.id.tvPleaseWaitForResult)
    public TextView tvPleaseWaitForResult;
    @BindView(R.id.tv_text_total)
    public TextView tv_text_total;
    @BindView(R.id.text_vote_count)
    public TextView text_vote_count;
    @BindView(R.id.loading)
    public ProgressBar loading;
    @BindView(R.id.tvtitle)
    public TextView tvtitle;
    @BindView(R.id.tvDescription)
    public TextView tvDescription;
    @BindView(R.id.imgVoting)
    public ImageView imgVoting;
    @BindView(R.id.imgResult)
    public ImageView imgResult;

    @BindView(R.id.lyt_close)
    public LinearLayout lyt_close;
    @BindView(R.id.lyt_open)
    public RelativeLayout lyt_open;
    @BindView(R.id.lyt_desc)
    public LinearLayout lyt_desc;

    @BindView(R.id.votingDetails)
    public LinearLayout votingDetails;
    // Chosen option id that vote() submits. It starts at "0", which vote() treats as no option
    // picked and answers with a prompt instead of a request.
    String pollId = "0";
    Tools tools;
    PreferenceManager preferenceManager;
    // id is sent as the voting id when voting and as the election id when loading options or
    // results.
    private String id, desc, que, status;
    @BindView(R.id.BtnVote)
    public Button BtnVote;
    @BindView(R.id.lyt_thanku)
    public LinearLayout lyt_thanku;
    // Built in onViewCreated together with preferenceManager, and null before then.
    private RestCall restCall;

    public PollingDetails() {
    }

    // Shows the Tools loading overlay, then posts an addVote request with the poll id, the chosen
    // option, and the class, university, user and language ids from preferences.
    private void VoteSubmite(String votingId, String votingops) {
        tools.showLoading();
        restCall.AddVoting("addVote",
                votingId,
                preferenceManager.getClassId(),
                preferenceManager.getUniversityId(),
                votingops,
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the sheet is not visible, the reply is dropped without touching any
                        // view, and that includes the loading overlay.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                tools.hideLoading();
                                Tools.toast(getActivity(), e.getMessage(), 3);
                            });
                        }
                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        CommonResponse mainResponce = (CommonResponse) commonResponce;
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                tools.hideLoading();
                                // A message of "1", compared without case, counts as success. Both
                                // outcomes toast the server's text, but only success reloads the
                                // options with showOptions false, so a non-"1" options reply then
                                // shows the thank-you block rather than results.
                                if (mainResponce.getResponceMsg().equalsIgnoreCase("1")) {
                                    Tools.toast(getActivity(), mainResponce.getResponseText(), 3);
                                    getOptions(false);

                                } else {
                                    Tools.toast(getActivity(), mainResponce.getResponseText(), 3);
                                }
                            });
                        }
                    }
                });
    }

    // Hides the option list and vote button and shows the spinner before the request, so only the
    // reply decides which of them reappear. showOptions matters only when the options reply is not
    // "1": true, as on the first load of an open poll, switches to the results list, while false,
    // as after a vote, shows the thank-you block.
    final void getOptions(boolean showOptions) {
        recy_option.setVisibility(View.GONE);
        BtnVote.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        restCall.getVotingOptions("getVotingOptionList",
                        id,
                        preferenceManager.getClassId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUniversityId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                loading.setVisibility(View.GONE);
                                Tools.toast(requireActivity(), e.getMessage(), 3);
                            });
                        }
                    }

                    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
                    @Override
                    public void onNext(Object votingOptionResponse) {
                        VotingOptionResponse mainResponce = (VotingOptionResponse) votingOptionResponse;
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                loading.setVisibility(View.GONE);
                                if (mainResponce.getResponceMsg().equalsIgnoreCase("1")) {
                                    lyt_open.setVisibility(View.VISIBLE);
                                    lyt_thanku.setVisibility(View.GONE);
                                    // A "1" reply with an empty option list leaves the open block
                                    // visible, but the list and vote button stay hidden.
                                    if (mainResponce.getOptions().size() > 0) {
                                        // A single option is shown as a result rather than a
                                        // choice. For example, one option with a total count of
                                        // "12" hides the open block and lists that option in the
                                        // results view, with "100%" and "12" as the totals.
                                        if (mainResponce.getOptions().size() == 1) {
                                            lyt_open.setVisibility(View.GONE);
                                            tvResultTitle.setVisibility(View.VISIBLE);
                                            // The total percentage label is a fixed "100%"; only
                                            // the count comes from the reply.
                                            total_votes.setText("100%");
                                            total_option_votes.setText(mainResponce.getTotalCount());
                                            ElectionResult.setAdapter(new PollingOptionResultAdapter(requireActivity(), mainResponce.getOptions()));
                                        } else {
                                            recy_option.setVisibility(View.VISIBLE);
                                            BtnVote.setVisibility(View.VISIBLE);

                                            // The option adapter receives this fragment and the
                                            // reply's option id along with the options.
                                            recy_option.setAdapter(new PollingOptionAdapter(PollingDetails.this,mainResponce.getOptionId(), mainResponce.getOptions()));
                                            recy_option.getAdapter().notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    if (showOptions) {
                                        lyt_open.setVisibility(View.GONE);
                                        tvResultTitle.setVisibility(View.VISIBLE);
                                        total_votes.setText("100%");
                                        total_option_votes.setText(mainResponce.getTotalCount());
                                        ElectionResult.setAdapter(new PollingOptionResultAdapter(requireActivity(), mainResponce.getOptions()));
                                    } else {
                                        lyt_open.setVisibility(View.GONE);
                                        lyt_thanku.setVisibility(View.VISIBLE);
                                    }

                                }

                            });
                        }

                    }
                });
    }

    // Unlike the other requests, it sends only the election id, university id and language id. On
    // "1" it fills the totals and the results list; otherwise it toasts the server text. The
    // spinner is hidden in both cases.
    private void getResult(final String election_id) {
        loading.setVisibility(View.VISIBLE);
        restCall.GetPollRsult("getVotingResult",
                election_id,
                preferenceManager.getUniversityId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                loading.setVisibility(View.GONE);
                                Tools.toast(requireActivity(), e.getMessage(), 3);
                            });
                        }
                    }

                    @Override
                    public void onNext(Object electionResultResponse) {
                        ElectionResultResponse mainResponce = (ElectionResultResponse) electionResultResponse;
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                loading.setVisibility(View.GONE);
                                if (mainResponce.getResponceMsg().equalsIgnoreCase("1")) {
                                    total_votes.setText("100%");
                                    total_option_votes.setText(mainResponce.getTotalCount());
                                    ElectionResult.setAdapter(new PollingOptionResultAdapter(requireActivity(), mainResponce.getOptions()));
                                } else {
                                    Tools.toast(requireActivity(), mainResponce.getResponseText(), 3);
                                }
                            });
                        }
                    }
                });
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the dialog is built, so the sheet takes the custom theme.
        super.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Only id is tested. A sheet re-created through the no-arg constructor has a null id and
        // reloads all four values. One built with a null election_id also rereads them and gets
        // the same values back.
        if (id == null && getArguments() != null) {
            id = requireArguments().getString("id");
            desc = requireArguments().getString("desc");
            que = requireArguments().getString("que");
            status = requireArguments().getString("status");
        }
        // Tools needs the activity, so it is created here rather than in a constructor.
        tools = new Tools(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_voting_details_new, container, false);
        // Fills every @BindView field and wires the vote and cancel clicks through
        // PollingDetails_ViewBinding; the returned Unbinder is not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();

        View bottomSheet = null;
        if (dialog != null) {

            // The container id comes from the Material library's bottom sheet layout.
            bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);

//noinspection ConstantConditions
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;


        }
        View view = getView();
        View finalBottomSheet = bottomSheet;
        // post queues the work on the UI thread, so it runs after the view has been attached and
        // measured rather than reading a height of zero.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                // The fragment view's parent sits in a CoordinatorLayout, and its layout params
                // carry the BottomSheetBehavior; the casts rely on that.
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();

                behavior.setPeekHeight(view.getMeasuredHeight());

                ((View) finalBottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
            }
        });


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These two must exist before any request, which is why they are created before the status
        // branch below.
        preferenceManager = new PreferenceManager(requireActivity());
        // The client is built from the main URL and key, the registered user id, and a password
        // that Tools.getCurrentPassword derives from the university id, user id and stored mobile
        // value.
        restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        ElectionResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_option.setLayoutManager(new LinearLayoutManager(getActivity()));
        tvtitle.setText(que);
        tvDescription.setText(desc);
        // Labels come from JSON strings kept in preferences; text_vote_count and tv_text_total
        // share the "total_votes" key.
        tvResultTitle.setText(preferenceManager.getJSONKeyStringObject("result"));
        text_vote_count.setText(preferenceManager.getJSONKeyStringObject("total_votes"));
        tv_text_total.setText(preferenceManager.getJSONKeyStringObject("total_votes"));
        tvPollThankYou.setText(preferenceManager.getJSONKeyStringObject("thanks_for_your_vote"));
        BtnVote.setText(preferenceManager.getJSONKeyStringObject("vote"));
        tvPleaseWaitForResult.setText(preferenceManager.getJSONKeyStringObject("please_wait_for_result"));

        // An open poll loads options with showOptions true, so a non-"1" reply falls back to
        // showing results.
        if (status != null && status.equals(VariableBag.OPEN_POLL)) {
            loading.setVisibility(View.VISIBLE);
            votingDetails.setVisibility(View.VISIBLE);
            // The visibility changes after this call still take effect before the reply is drawn,
            // because the reply handler is queued onto the UI thread, which is busy running this
            // method.
            getOptions(true);
            lyt_close.setVisibility(View.GONE);
            imgVoting.setVisibility(View.VISIBLE);
            imgResult.setVisibility(View.GONE);
            tvResultTitle.setVisibility(View.GONE);

        } else {
            votingDetails.setVisibility(View.VISIBLE);
            lyt_open.setVisibility(View.GONE);
            imgVoting.setVisibility(View.GONE);
            imgResult.setVisibility(View.VISIBLE);
            tvResultTitle.setVisibility(View.VISIBLE);
            // The results layout is set up first, and the request follows.
            getResult(id);
        }

        // show the description block only when it has text
        if (desc.trim().length() > 0) {
            // Reached only when desc is non-null, since trim() on null throws; a description of
            // only spaces counts as empty.
            lyt_desc.setVisibility(View.VISIBLE);
        } else {
            lyt_desc.setVisibility(View.GONE);
        }


    }

    public PollingDetails(String election_id, String description, String question, String poll_status) {
        id = election_id;
        desc = description;
        que = question;
        status = poll_status;
        // The keys written here must match the ones onCreate reads back.
        Bundle args = new Bundle();
        args.putString("id", election_id);
        args.putString("desc", description);
        args.putString("que", question);
        args.putString("status", poll_status);
        setArguments(args);

    }

    // Bound to the vote button; it submits only when pollId has moved off "0".
    @OnClick(R.id.BtnVote)
    public void vote() {
        if (!pollId.equalsIgnoreCase("0")) {
            VoteSubmite(id, pollId);
        } else {
            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_select_any_option"), 1);
        }

    }
}
