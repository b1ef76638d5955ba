/*
 * Shows a full-screen, title-less dialog for editing three social-profile links, pre-filled from
 * values saved in preferences. On update, the three texts are sent with the user's stored ids to a
 * REST call. The callbacks hop back to the UI thread. A success status saves the texts back under
 * the same preference keys and notifies a registered listener, which also closes the dialog. A
 * failed request hides the loader and shows a no-internet dialog, and a non-success status shows
 * the server message. In both cases the dialog stays open. Views are bound in onViewCreated, and
 * the services are built there before the click handler that uses them is installed.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class SocialLinksFragment extends DialogFragment {

    /**
     * Null until setOnUpdateListeners is called; the success path only notifies and dismisses when
     * it is set.
     */
    onUpdateClick onUpdateClick;
    /**
     * preferenceManager, call and tools are all created in onViewCreated and are null before that
     * point.
     */
    public PreferenceManager preferenceManager;
    public RestCall call;
    public Tools tools;

    @BindView(R.id.socialLinksFragmentEtFacebookLink)
    public EditText socialLinksFragmentEtFacebookLink;
    @BindView(R.id.socialLinksFragmentEtInstagramLink)
    public EditText socialLinksFragmentEtInstagramLink;
    @BindView(R.id.socialLinksFragmentEtLinkedInLink)
    public EditText socialLinksFragmentEtLinkedInLink;
    @BindView(R.id.socialLinksFragmentTvCancel)
    public TextView socialLinksFragmentTvCancel;
    @BindView(R.id.socialLinksFragmentTvUpdate)
    public TextView socialLinksFragmentTvUpdate;
    @BindView(R.id.socialLinksFragmentLlBtnUpdate)
    public LinearLayout socialLinksFragmentLlBtnUpdate;

    /**
     * The no-title feature has to be requested before the dialog gets content, which is why it is
     * done right after creation and before onCreateView's layout is attached.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_links, container, false);
        return view;
    }

    /**
     * Sizing happens once the dialog's window exists: both dimensions fill the screen, and the
     * window background becomes transparent so only the inflated layout's own drawing is visible.
     * getDialog() is null when the fragment is not shown as a dialog, so the block is skipped
     * then.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws a NullPointerException if the fragment is used without a dialog, unlike onStart,
        // which tolerates that case.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Binding must come before setData and initData, which both write to the bound fields.
        ButterKnife.bind(this, view);
        // Must exist before setData, which reads its localized strings, and before the service is
        // built from its stored ids.
        preferenceManager = new PreferenceManager(requireActivity());
        setData();
        tools = new Tools(getActivity());
        // The service is authenticated with the registered user id and a password computed from
        // the university id, user id and stored mobile number. It has to be built before initData
        // installs the handler that uses it.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        initData();
    }

    @SuppressLint("all")
    private void initData() {
        // Only stored values longer than two characters are copied in. For example "" or "ab"
        // leaves the field empty with its hint showing, while "abc" is shown as text.
        if (preferenceManager.getKeyValueString("fbLink").length() > 2) {
            socialLinksFragmentEtFacebookLink.setText(preferenceManager.getKeyValueString("fbLink"));
        }
        if (preferenceManager.getKeyValueString("instaLink").length() > 2) {
            socialLinksFragmentEtInstagramLink.setText(preferenceManager.getKeyValueString("instaLink"));
        }
        if (preferenceManager.getKeyValueString("linkdin").length() > 2) {
            socialLinksFragmentEtLinkedInLink.setText(preferenceManager.getKeyValueString("linkdin"));
        }
        socialLinksFragmentLlBtnUpdate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                tools.showLoading();
                // Sends the literal action "updateSocialLinks", the user's stored ids, the three
                // link texts as they stand at click time, the stored student name and language id.
                call.getupdateSocialLinks("updateSocialLinks", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(),
                                socialLinksFragmentEtFacebookLink.getText().toString(), socialLinksFragmentEtInstagramLink.getText().toString(), socialLinksFragmentEtLinkedInLink.getText().toString(),
                                preferenceManager.getKeyValueString("studentName"), preferenceManager.getLanguageId()).
                        subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Callbacks do nothing once the fragment is no longer visible; this also
                        // avoids calling requireActivity, which throws when the fragment is
                        // detached.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    tools.hideLoading();
                                    preferenceManager.setSingleClick(false);
                                    Tools.showNoInternetDialog(requireActivity(), preferenceManager.getJSONKeyStringObject("ohh"), preferenceManager.getJSONKeyStringObject("no_internet_please_check_your_internet_connection"), "ListMyQuestionsListMyQuestionsListMyQuestions");
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Assumes the call emits a ProfileDataResponse; any other type throws a
                        // ClassCastException here.
                        ProfileDataResponse profileDataResponse = (ProfileDataResponse) o;
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tools.hideLoading();
                                    // Status is compared case-insensitively with the success code.
                                    // On a mismatch, the server message is toasted and the method
                                    // returns without saving anything, leaving the dialog open.
                                    if (!profileDataResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        Tools.toast(getActivity(), profileDataResponse.getMessage(), VariableBag.ERROR);
                                        return;
                                    }
                                    // The about screen shows the links from these keys (as SocialLinksSuccessRunnable stores them).
                                    preferenceManager.setKeyValueString("fbLink", socialLinksFragmentEtFacebookLink.getText().toString());
                                    // The texts are read again at response time, so they match
                                    // what was sent only if the fields were not edited while the
                                    // request was running.
                                    preferenceManager.setKeyValueString("instaLink", socialLinksFragmentEtInstagramLink.getText().toString());
                                    preferenceManager.setKeyValueString("linkdin", socialLinksFragmentEtLinkedInLink.getText().toString());
                                    // Without a registered listener the new values are still
                                    // saved, but the dialog is not dismissed here.
                                    if (onUpdateClick != null) {
                                        onUpdateClick.onUpdate(true);
                                        dismiss();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Must be set before a successful update arrives for the caller to be told and the dialog to
     * close.
     */
    public void setOnUpdateListeners(onUpdateClick onUpdateClick) {
        this.onUpdateClick = onUpdateClick;
    }

    /**
     * Fills hints and button labels from localized strings looked up by key in preferences; all
     * three link fields share the same hint.
     */
    private void setData() {
        socialLinksFragmentEtFacebookLink.setHint(preferenceManager.getJSONKeyStringObject("enter_link_here"));
        socialLinksFragmentEtInstagramLink.setHint(preferenceManager.getJSONKeyStringObject("enter_link_here"));
        socialLinksFragmentEtLinkedInLink.setHint(preferenceManager.getJSONKeyStringObject("enter_link_here"));
        socialLinksFragmentTvCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        socialLinksFragmentTvUpdate.setText(preferenceManager.getJSONKeyStringObject("update"));
    }

    /**
     * Closes the dialog without saving anything; any request already sent still completes, but its
     * callbacks are skipped once the fragment is no longer visible.
     */
    @OnClick(R.id.socialLinksFragmentLlBtnCancel)
    public void socialLinksFragmentLlBtnCancel() {
        dismiss();
    }

    /**
     * Callback for a finished update; the only call shown passes true, after the links have been
     * saved to preferences.
     */
    public interface onUpdateClick {
        void onUpdate(boolean result);
    }

    public static class UpdateCall {
        public final SocialLinksFragment fragment;

        public UpdateCall(SocialLinksFragment fragment) {
            this.fragment = fragment;
        }

        public static class UpdateSubscriber {
            public final UpdateCall outer;

            public UpdateSubscriber(UpdateCall outer) {
                this.outer = outer;
            }
        }
    }
}
