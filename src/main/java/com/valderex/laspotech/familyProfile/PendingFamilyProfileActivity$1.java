/*
 * Handles the reply to a pending member's approval and stops the loader first in every case. If
 * the status matches VariableBag.SUCCESS_CODE, ignoring case, it toasts the message, returns it to
 * the caller in a "message" extra with RESULT_OK, and finishes. Any other status only toasts the
 * message as an error. A failed request just stops the loader and shows nothing.
 */
package com.valderex.laspotech.familyProfile;

import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;

/**
 * Answer of the approve request: on success it returns the message as RESULT_OK and closes the
 * screen; otherwise it shows the message and stays.
 */
public class PendingFamilyProfileActivity$1 extends Subscriber<Object> {
    public final PendingFamilyProfileActivity activity;

    public PendingFamilyProfileActivity$1(PendingFamilyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.tools.stopLoading();
    }

    @Override
    public void onNext(Object value) {
        CommonResponse response = (CommonResponse) value;
        activity.tools.stopLoading();
        // getStatus must return non-null here; otherwise this line throws after the loader has
        // already stopped.
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            Tools.toast(activity, response.getMessage(), VariableBag.SUCCESS);
            Intent intent = new Intent();
            intent.putExtra("message", response.getMessage());
            activity.setResult(PendingFamilyProfileActivity.RESULT_OK, intent);
            activity.finish();
        } else {
            Tools.toast(activity, response.getMessage(), VariableBag.ERROR);
        }
    }
}
