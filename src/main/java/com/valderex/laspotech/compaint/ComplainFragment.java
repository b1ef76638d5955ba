/*
 * Loads the signed-in user's complaints from the server and shows them in a searchable list, with
 * actions to add, open, delete and rate a complaint. initCode sends getComplain on an io thread
 * and receives results on a new thread, so every UI change is posted back with runOnUiThread, and
 * only while the fragment is visible. Helper classes reach back into this fragment's
 * package-private fields (isNewIntent, isBlocked, blockMsg, fincasysDialog, preferenceManager,
 * tools) and read and write them as shared state. The one rating Dialog is reused on every rating
 * and is dismissed in onDetach.
 */
package com.valderex.laspotech.compaint;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * onCreateView must run before everything else here, because it creates preferenceManager, tools
 * and dialogBuilder, which onViewCreated and the other methods read without null checks.
 */
@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
public class ComplainFragment extends Fragment {


    // Hidden in onViewCreated until loaded data shows it; also handed to the adapter's search so
    // filtering can toggle it.
    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @BindView(R.id.complainFragRe_Complains)
    public RecyclerView complainFragRe_Complains;

    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @BindView(R.id.complainFragFabAdd)
    public FloatingActionButton complainFragFabAdd;

    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @BindView(R.id.complainFragPullToRefresh)
    public SwipeRefreshLayout complainFragPullToRefresh;

    // Made visible in onViewCreated so a loader shows while the first getComplain request is in
    // flight.
    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @BindView(R.id.complainFragLin_ps_load)
    public LinearLayout complainFragLin_ps_load;

    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @BindView(R.id.complainFragTv_no_data)
    public TextView complainFragTv_no_data;

    // Hidden at start and passed to the adapter's search along with the list.
    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @BindView(R.id.complainFragLinLayNoData)
    public LinearLayout complainFragLinLayNoData;

    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @BindView(R.id.complainFragRelativeSearchCart)
    public RelativeLayout complainFragRelativeSearchCart;


    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @BindView(R.id.etSearch)
    public EditText etSearch;

    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @BindView(R.id.imgClose)
    public ImageView imgClose;

    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @BindView(R.id.complainFragImgIcon)
    public ImageView complainFragImgIcon;

    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @BindView(R.id.complainFragRel_root)
    public RelativeLayout complainFragRel_root;

    // Guards against opening two screens from quick repeated taps: it is cleared just before an
    // activity is started, and set back to true in onCreateView and onResume.
    boolean isNewIntent = true;
    // When true, the add button shows blockMsg in a dialog instead of opening AddComplain. Both
    // values are also forwarded as extras to the add and details screens.
    boolean isBlocked = false;
    String blockMsg = "";

    FincasysDialog fincasysDialog;
    PreferenceManager preferenceManager;
    Tools tools;
    // One Dialog, created in onCreateView, is reused for every rating; its content is replaced
    // each time it opens.
    private Dialog dialogBuilder;
    private Button doneBtn, cancelBt;
    // Set from the rating bar only in the Done handler, right before ratingFeedbackComplaint reads
    // it.
    private float ratingValue;
    private RatingBar ratingComplaint;
    private TextView mRatingScale;
    private TextView tv_complaintId;
    private TextView rateFincaComplaintTv1, rateFincaComplaintTv3;
    private EditText editReview;
    // The search watcher does nothing while this is null or empty.
    ComplainAdapter complainAdapter;

    // Fills the shared dialog with the complaint's number, its earlier star rating and its
    // feedback text, then waits for Done. Done with zero stars shows a toast and keeps the dialog
    // open. Any other rating closes it and sends the rating to the server. Nothing happens while
    // the fragment is not visible.
    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    final void RateNReviewComplaint(final int pos, final ComplainResponse.Complain complain) {
        if (isVisible()) {
            // setContentView replaces the previous dialog layout, so every view below is looked up
            // again. The fields then point at this dialog's new views.
            dialogBuilder.setContentView(R.layout.rate_finca_complaint);
            Objects.requireNonNull(dialogBuilder.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // for creating dialogueBox
            ratingComplaint = dialogBuilder.findViewById(R.id.rateFincaComplaintRatingComplaint);
            tv_complaintId = dialogBuilder.findViewById(R.id.rateFincaComplaintTv_complaintId);
            rateFincaComplaintTv1 = dialogBuilder.findViewById(R.id.rateFincaComplaintTv1);
            rateFincaComplaintTv3 = dialogBuilder.findViewById(R.id.rateFincaComplaintTv3);
            editReview = dialogBuilder.findViewById(R.id.rateFincaComplaintEditReview);
            mRatingScale = dialogBuilder.findViewById(R.id.rateFincaComplaintMRatingScale);
            doneBtn = dialogBuilder.findViewById(R.id.rateFincaComplaintDone_btn);
            cancelBt = dialogBuilder.findViewById(R.id.rateFincaComplaintCancel_bt);

            rateFincaComplaintTv1.setText(preferenceManager.getJSONKeyStringObject("rate_feedback_complain"));
            rateFincaComplaintTv3.setText(preferenceManager.getJSONKeyStringObject("complain_leave_comment"));
            editReview.setHint(preferenceManager.getJSONKeyStringObject("type_here"));
            doneBtn.setText(preferenceManager.getJSONKeyStringObject("submit"));
            cancelBt.setText(preferenceManager.getJSONKeyStringObject("cancel"));

            // An empty rating string leaves the bar at its layout default. A null or non-numeric
            // value throws, which is caught here. The complaint number has already been set by
            // then.
            try {
                tv_complaintId.setText(preferenceManager.getJSONKeyStringObject("complain_id") + " : " + complain.getComplainNo());
                if (!complain.getRating_star().equals(""))
                    ratingComplaint.setRating(Float.parseFloat(complain.getRating_star()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (complain.getFeedbackMsg() != null) {
                editReview.setText(complain.getFeedbackMsg());
            }
            // The dialog can't be closed by back or outside touch, only by Cancel or a valid Done.
            dialogBuilder.setCancelable(false);
            // The numeric rating is written first and then overwritten by a label chosen from the
            // truncated whole-star value. For example, 3.5 becomes 3 and shows "good", while 0.5
            // becomes 0 and clears the text.
            ratingComplaint.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                mRatingScale.setText(String.valueOf(rating));
                switch ((int) ratingBar.getRating()) {
                    case 1:
                        mRatingScale.setText(preferenceManager.getJSONKeyStringObject("very_bad"));
                        break;
                    case 2:
                        mRatingScale.setText(preferenceManager.getJSONKeyStringObject("need_some_improvement"));
                        break;
                    case 3:
                        mRatingScale.setText(preferenceManager.getJSONKeyStringObject("good"));
                        break;
                    case 4:
                        mRatingScale.setText(preferenceManager.getJSONKeyStringObject("great"));
                        break;
                    case 5:
                        mRatingScale.setText(preferenceManager.getJSONKeyStringObject("awesome"));
                        break;
                    default:
                        mRatingScale.setText("");
                }
            });
            // ratingFeedbackComplaint later reads editReview from this dismissed dialog, so its
            // typed text is still sent.
            doneBtn.setOnClickListener(view -> {
                if (ratingComplaint.getRating() == 0) {
                    Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_rate_complaint_with_star"), 1);
                } else {
                    dialogBuilder.dismiss();
                    ratingValue = ratingComplaint.getRating();
                    ratingFeedbackComplaint(pos, complain);
                }
            });
            cancelBt.setOnClickListener(view -> dialogBuilder.dismiss());
            dialogBuilder.show();
        }
    }

    // Sends the review text and the star value, as a float string such as "4.0", for one
    // complaint. Any response or error is handed to runnables on the UI thread.
    private void ratingFeedbackComplaint(int pos, ComplainResponse.Complain complain) {

        // Service credentials are built from stored user, university and mobile values, the same
        // way initCode builds them.
        RestCall restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        restCall.rateFeedbackComplaint("getFeedback",
                complain.getComplainId(),
                editReview.getText().toString(),
                String.valueOf(ratingValue),
                preferenceManager.getSocietyId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ComplainFragmentActionSubscriber(ComplainFragment.this) {
                    @Override
                    public void onCompleted() {
                        // tools.stopLoading runs here on the observer thread, not the UI thread.
                        tools.stopLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Results arrive on a background thread. UI work is posted to the activity
                        // only if the fragment is still visible, and is dropped otherwise.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(
                                    new ComplainFragmentActionNoInternetRunnable(this));
                        }
                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        // The result is cast without a check, so a non-CommonResponse value would
                        // throw here.
                        CommonResponse data = (CommonResponse) commonResponce;
                        if (isVisible()) {
                            requireActivity().runOnUiThread(
                                    new ComplainFragmentActionResultRunnable(this, data));
                        }

                    }
                });
    }


    // Handles taps on the add button. When blocked it only shows the admin message. Otherwise it
    // opens AddComplain once per isNewIntent cycle, passing Ctag "0" and isEdit false.
    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @OnClick(R.id.complainFragFabAdd)

    public void fab_add_chat() {
        // The confirm button uses its own listener class, and cancel just dismisses.
        if (isBlocked) {
            fincasysDialog = new FincasysDialog(requireContext(), 5);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("admin_message") + " : ");
            fincasysDialog.setContentText(blockMsg);
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.setCancelable(false);
            fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
            fincasysDialog.setConfirmClickListener(new ComplainFragmentDismissDialogListener());
            fincasysDialog.show();
        } else if (isNewIntent) {
            // Cleared before starting, so a second tap before onResume resets the flag opens
            // nothing.
            isNewIntent = false;
            Intent intent = new Intent(getActivity(), AddComplain.class);
            intent.putExtra("Ctag", "0");
            intent.putExtra("isEdit", false);
            intent.putExtra("isBlocked", isBlocked);
            intent.putExtra("blockMsg", blockMsg);
            startActivity(intent);
        }

    }

    // Clearing the text fires the TextWatcher with an empty string. That hides the icon again and,
    // when the adapter has items, runs search with an empty query.
    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @OnClick(R.id.imgClose)

    public void imgClose() {

        etSearch
                .getText()
                .clear();
        imgClose
                .setVisibility(View.GONE);
    }


    // Requests the complaint list for the stored society, user, unit and language. It runs on
    // every onCreateView and every visible onResume. The same RestCall goes to the loaded-list
    // runnable together with the data.
    public void initCode() {
        RestCall restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        restCall.getComplain("getComplain",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ComplainFragmentListSubscriber(ComplainFragment.this) {

                    @Override
                    public void onError(final Throwable e) {

                        if (isVisible()) {
                            requireActivity().runOnUiThread(
                                    new ComplainFragmentListErrorRunnable(this, e));
                        }
                    }

                    @Override
                    public void onNext(final Object complainResponse) {
                        ComplainResponse data = (ComplainResponse) complainResponse;
                        // A response that arrives after the fragment is hidden or detached is
                        // ignored.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(
                                    new ComplainFragmentListLoadedRunnable(this, data, restCall));
                        }

                    }

                    // Nothing is done on completion; the outcome is handled entirely in onNext and
                    // onError.
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    // Binds the views, creates the helpers the rest of the class depends on, shows the no-data
    // icon, and starts the first list request.
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complain, container, false);
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());
        dialogBuilder = new Dialog(getActivity());
        // Reset here as well as in onResume, so a recreated view accepts taps again.
        isNewIntent = true;
        Tools.displayImage(getContext(), complainFragImgIcon, preferenceManager.getNoDataIcon());
        initCode();
        return view;
    }

    // Closes the rating dialog if it is still open, so it does not outlive the activity window it
    // belongs to.
    @Override
    public void onDetach() {
        super.onDetach();
        if (dialogBuilder != null && dialogBuilder.isShowing()) {
            dialogBuilder.dismiss();
        }
    }

    // Reloads the list each time the fragment comes back visible, for example after returning from
    // AddComplain or details, and re-enables opening screens.
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()) {
            isNewIntent = true;
            initCode();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_complaint"));
        complainFragPullToRefresh.setOnRefreshListener(new ComplainFragmentRefreshListener(this));
        // Starting state: only the loader shows until the list request posts its result.
        complainFragRe_Complains.setVisibility(View.GONE);
        complainFragRelativeSearchCart.setVisibility(View.GONE);
        complainFragLin_ps_load.setVisibility(View.VISIBLE);
        complainFragLinLayNoData.setVisibility(View.GONE);

        //Search Initialization
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering and the close icon only come into play once the adapter has at least
                // one item. For example, typing "a" over three complaints shows the icon and
                // filters.
                if (complainAdapter != null && complainAdapter.getItemCount() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                    complainAdapter.search(s, complainFragLinLayNoData, complainFragRe_Complains);
                }
                // The close icon hides only once the search text is empty.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Any change of scroll state, including the start of a drag, hides the soft keyboard.
        complainFragRe_Complains.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(requireActivity(), complainFragRel_root);
            }
        });
        // The add button is hidden once the view is set up, so fab_add_chat only runs after
        // something shows it again.
        complainFragFabAdd.hide();
    }


}
