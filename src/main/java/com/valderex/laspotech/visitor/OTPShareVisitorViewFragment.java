/*
 * Shows a dialog with one visitor's name and OTP. A share button sends the visitor's OTP text
 * through the system chooser, and a cancel button closes the dialog; both buttons close it.
 */
package com.valderex.laspotech.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

/**
 * Shows an expected visitor's entry OTP and shares the invitation text (getOtp) through any app.
 * Opened from the share icon of an expected row when WhatsApp is not chosen.
 */
public class OTPShareVisitorViewFragment extends DialogFragment {
    /**
     * Set only by the one-argument constructor; onCreateView reads it without a null check.
     */
    private ExVisitorResponse.Visitor visitor;

    public OTPShareVisitorViewFragment() {
    }

    public OTPShareVisitorViewFragment(ExVisitorResponse.Visitor visitor) {
        this.visitor = visitor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp_share_visitor_view, container, false);
        // Used only to fetch localized labels by JSON key.
        PreferenceManager preferenceManager = new PreferenceManager(requireContext());
        TextView tvVisitorName = view.findViewById(R.id.tvVisitorName);
        TextView tvOtp = view.findViewById(R.id.tvOtp);
        Button btnShare = view.findViewById(R.id.btnShare);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        tvVisitorName.setText(visitor.getVisitorName());
        // The dialog displays getOnly_otp, while the share button sends getOtp, which is a
        // different field.
        tvOtp.setText(visitor.getOnly_otp());
        btnShare.setText(preferenceManager.getJSONKeyStringObject("share"));
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btnShare.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, visitor.getOtp());
            // The chooser is started before dismiss, so the dialog closes while the chooser is
            // showing.
            startActivity(Intent.createChooser(intent, preferenceManager.getJSONKeyStringObject("share")));
            dismiss();
        });
        btnCancel.setOnClickListener(v -> dismiss());
        return view;
    }
}
