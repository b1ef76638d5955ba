/*
 * Shows a PIN entry dialog and reports success through LockInterface. Verify accepts an entry of
 * at least four characters that equals the PIN stored under "sosPinCode", or any such entry when
 * nothing is stored. On success the dialog closes and calls lockinter(true); a mismatch or a short
 * entry only shows a toast and leaves the dialog open. setUpInterface must be called before verify
 * is tapped.
 */
package com.valderex.laspotech.newTheme.pinLocker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mukesh.OtpView;

/**
 * Asks for the SOS PIN before the SOS screen opens. The PIN the settings screen set unlocks it.
 */
public class LockPinDialogFragment extends DialogFragment {
    private LockInterface lockInterface;

    public interface LockInterface {
        void lockinter(boolean success);
    }

    public void setUpInterface(LockInterface lockInterface) {
        this.lockInterface = lockInterface;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lock_pin, container, false);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        TextView tvLockPinTitle = view.findViewById(R.id.tvLockPinTitle);
        OtpView etLockPin = view.findViewById(R.id.etLockPin);
        Button btnLockPinCancel = view.findViewById(R.id.btnLockPinCancel);
        Button btnLockPinVerify = view.findViewById(R.id.btnLockPinVerify);
        // The title and button labels are looked up by key, so their text follows whatever strings
        // PreferenceManager holds.
        tvLockPinTitle.setText(preferenceManager.getJSONKeyStringObject("set_sos_pin"));
        btnLockPinCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btnLockPinVerify.setText(preferenceManager.getJSONKeyStringObject("verify"));
        // Cancel only dismisses and never calls lockinter, so the caller receives no result.
        btnLockPinCancel.setOnClickListener(v -> dismiss());
        btnLockPinVerify.setOnClickListener(v -> {
            // More than three characters means four or more, so "123" is rejected as too short
            // while "1234" goes on to the comparison.
            if (etLockPin.getText().length() > 3) {
                // A lock set before its PIN was kept has none to compare with.
                String pin = preferenceManager.getKeyValueString("sosPinCode");
                if (pin.isEmpty() || etLockPin.getText().toString().equals(pin)) {
                    // The dialog is dismissed before the callback runs. false is never passed; a
                    // failure is reported only by a toast.
                    dismiss();
                    lockInterface.lockinter(true);
                } else {
                    Tools.toast(getActivity(), "Pin not matched", 0);
                }
            } else {
                Tools.toast(getActivity(), "Pin too small", 0);
            }
        });
        return view;
    }
}
