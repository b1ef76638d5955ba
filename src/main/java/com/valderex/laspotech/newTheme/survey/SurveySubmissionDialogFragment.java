/*
 * Shows a title-less dialog with a localized thank-you message and an OK button that closes the
 * host activity. onCreateDialog removes the title, onCreateView inflates the layout and sets the
 * text, onActivityCreated applies the window animation, and onStart stretches the dialog to full
 * width, centres it and makes the window background transparent.
 */
package com.valderex.laspotech.newTheme.survey;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SurveySubmissionDialogFragment extends DialogFragment {

    @BindView(R.id.tvTitleThankYou)
    public TextView tvTitleThankYou;

    public PreferenceManager preferenceManager;

    /**
     * Finishes the host activity and then dismisses the dialog, so OK closes both.
     */
    @OnClick(R.id.btnOk)
    public void cancel() {
        requireActivity().finish();
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the dialog exists; requireNonNull throws if getDialog() returns null here.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before any content is set, so it is done here, before
        // onCreateView's layout is attached.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_submission_dialog, container, false);
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(getActivity());

        // The message is looked up by key in the strings stored by PreferenceManager.
        tvTitleThankYou.setText(preferenceManager.getJSONKeyStringObject("thank_you_nthe_result_will_be_declared_soon"));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is null when the fragment is shown as an embedded view instead of a dialog,
        // and then no window changes are made.
        Dialog dialog = getDialog();

        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        display.getHeight();
        display.getWidth();

        // Check if the Dialog is not null
        if (dialog != null) {
            //Setting the height and width of the Dialog
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setGravity(Gravity.CENTER);
            // The transparent window background keeps the default dialog frame from showing behind
            // the layout's own background.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

}
