/*
 * Shows one reminder in a centred, titleless dialog with a transparent background. It offers
 * cancel, remind-me-later and complete actions. Setup runs across the lifecycle: onCreate restores
 * the reminder and position from the arguments, onCreateView builds PreferenceManager, RestCall
 * and Tools, and onViewCreated binds the views and fills their texts. Cancel and remind-me-later
 * report the position to the listener passed to setOnClickListener and then dismiss. Complete
 * first asks for confirmation, then sends a request with the user's stored ids. The listener is
 * not kept in the arguments, so a re-created dialog has none until it is set again.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ReminderDialog extends DialogFragment {
    /**
     * The caller's index for this reminder, passed back unchanged in each listener callback; it is
     * 0 when never set.
     */
    public int currentReminderDialogPosition = 0;
    @BindView(R.id.cancel)
    public ImageView cancel;
    @BindView(R.id.tvDate)
    public FincasysTextView tvDate;
    @BindView(R.id.tvTitle)
    public FincasysTextView tvTitle;
    @BindView(R.id.btnRemindMeLater)
    public FincasysButton btnRemindMeLater;
    @BindView(R.id.btnCompleteReminder)
    public FincasysButton btnCompleteReminder;
    @BindView(R.id.votingDetails)
    public LinearLayout votingDetails;
    @BindView(R.id.imgVoting)
    public ImageView imgVoting;
    @BindView(R.id.imgTop)
    public RelativeLayout imgTop;
    public Tools tools;
    public ReminderResponse.Reminder reminder;
    /**
     * Optional; while it is null, the button handlers skip the callback and only dismiss.
     */
    ReminderDialogInterface reminderDialogInterface;
    public RestCall call;
    public PreferenceManager preferenceManager;

    /**
     * The framework needs this constructor to re-create the dialog; the reminder and position then
     * come from the arguments in onCreate.
     */
    public ReminderDialog() {
    }

    /**
     * The values go both into fields and into the arguments Bundle. The fields serve this
     * instance, and the Bundle outlives re-creation.
     */
    public ReminderDialog(int currentReminderDialogPosition, ReminderResponse.Reminder reminder) {
        this.reminder = reminder;
        this.currentReminderDialogPosition = currentReminderDialogPosition;
        Bundle args = new Bundle();
        args.putInt("position", currentReminderDialogPosition);
        args.putSerializable("reminder", reminder);
        setArguments(args);
    }

    /**
     * The request runs on the io scheduler and results arrive on a new thread, so every UI change
     * is posted through runOnUiThread. The reply or a failure closes the loading; only status 200
     * cancels the reminder's alarm, reports onCompleteClick and dismisses the dialog. Any other
     * status shows the server message and leaves the dialog open.
     */
    private void completeReminder(String remainderId) {
        // The loading indicator is stopped only in onError or inside the onNext handler;
        // onCompleted leaves it as is.
        tools.showLoading();
        // The first argument names the action. The rest are the stored university, user, branch,
        // college, semester, class and language ids, then the reminder id. call must already
        // exist, so this can only run after onCreateView.
        call.completeReminder("completeReminder",
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getBranchId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),
                preferenceManager.getLanguageId(),
                remainderId
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new ReminderDialog$1(ReminderDialog.this) {
            // Nothing to do on completion; the single reply is handled in onNext.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A result that arrives after the dialog was closed (no longer attached) is
                // dropped.
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    tools.stopLoading();
                    // e.getMessage() is logged, while the user sees e.getLocalizedMessage().
                    Log.e("#################", "onError: " + e.getMessage());
                    tools.setUpBottomErrorMessage(e.getLocalizedMessage());
                });
            }

            @Override
            public void onNext(Object o) {
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                // The result is cast to CommonResponse before it is handed to the UI-thread
                // handler; a reply of another type would throw ClassCastException here.
                activity.runOnUiThread(new _$$Lambda$ReminderDialog$1$zIS7WPi21Pd3iE_aOErJOrS6K2Q(this, (CommonResponse) o));
            }
        });
    }

    @OnClick(R.id.btnCompleteReminder)
    public void btnCompleteReminder() {
        final FincasysDialog dialog = new FincasysDialog(getActivity(), 0);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_complete"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        GeneratedOutlineSupport.setDialogConfirmTextAndCancelable(preferenceManager, "yes", dialog, false);
        // The confirmation closes before the request starts, so the loading indicator is not
        // hidden behind it.
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            completeReminder(reminder.getReminderId());
        });
        // Declining closes only the confirmation; the reminder dialog stays open.
        dialog.setCancelClickListener(AppCompatDialog::dismiss);
        dialog.show();

    }

    @OnClick(R.id.btnRemindMeLater)
    public void btnRemindMeLater() {
        // The listener runs before dismiss, while the fragment is still attached.
        if (reminderDialogInterface != null) {
            reminderDialogInterface.onRemindMeLaterClick(currentReminderDialogPosition);
        }
        dismiss();
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        if (reminderDialogInterface != null) {
            reminderDialogInterface.onCancelClick(currentReminderDialogPosition);
        }
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By onActivityCreated the dialog window exists, so the animation style can be set.
        // requireNonNull throws if the fragment has no dialog.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the framework through the no-arg constructor, the dialog takes its reminder
        // and position back from the arguments.
        if (reminder == null && getArguments() != null) {
            // requireArguments cannot fail here, since getArguments was just checked for null.
            reminder = (ReminderResponse.Reminder) requireArguments().getSerializable("reminder");
            currentReminderDialogPosition = requireArguments().getInt("position");
        }
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature must be requested before content is added to the window, so this
        // happens right after the dialog is built.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_popup_reminder, container, false);
        // requireActivity throws if the fragment is not attached. The manager supplies the ids for
        // the service credentials and later for the request.
        preferenceManager = new PreferenceManager(requireActivity());
        // The service is set up with the base URL, key and user id, and with a password from
        // Tools.getCurrentPassword fed the university id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class,
                VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(
                        preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(getActivity());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detached as the activity goes (a rotation), its state is already saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog d = getDialog();
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        int width = display.getWidth();
        if (d != null) {
            // Full screen width and content height; the transparent background lets the layout's
            // own shape show instead of the default dialog frame.
            Objects.requireNonNull(d.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Objects.requireNonNull(getDialog().getWindow()).setGravity(Gravity.CENTER);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // reminder must be non-null here. It comes from the second constructor or from the
        // arguments in onCreate. A dialog built with the no-arg constructor and no arguments fails
        // on this line.
        tvDate.setText(reminder.getReminderDateView());
        tvTitle.setText(reminder.getReminderText());
        btnCompleteReminder.setText(reminder.getReminderText());
        // Button labels come from the same JSON key lookup the adapter uses, under
        // "remind_me_later" and "complete".
        btnRemindMeLater.setText(preferenceManager.getJSONKeyStringObject("remind_me_later"));
        btnCompleteReminder.setText(preferenceManager.getJSONKeyStringObject("complete"));
    }

    /**
     * Replaces any earlier listener. Pass null to stop the callbacks; the buttons still dismiss.
     */
    public void setOnClickListener(ReminderDialogInterface reminderDialogInterface) {
        this.reminderDialogInterface = reminderDialogInterface;
    }

    /**
     * Each callback receives currentReminderDialogPosition as given to the constructor or restored
     * from the arguments.
     */
    public interface ReminderDialogInterface {
        void onCancelClick(int currentReminderDialogPosition);

        void onRemindMeLaterClick(int currentReminderDialogPosition);

        void onCompleteClick(int currentReminderDialogPosition);
    }
}
