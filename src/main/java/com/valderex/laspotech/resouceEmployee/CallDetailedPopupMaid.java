package com.valderex.laspotech.resouceEmployee;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Popup opened from the staff photo of ResourceProfileActivity; it receives only the employee id
 * (argument "emp_id").
 */
public class CallDetailedPopupMaid extends DialogFragment {

    public static CallDetailedPopupMaid newInstance(String empId) {
        CallDetailedPopupMaid fragment = new CallDetailedPopupMaid();
        Bundle bundle = new Bundle();
        bundle.putString("emp_id", empId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
