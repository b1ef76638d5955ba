/*
 * Applies the server's answer to a parcel action on MyParcelActivity. Loading always stops first.
 * On success, the list reloads, a success toast appears, and the activity's dialog closes; on
 * failure, only an error toast with the server's message is shown.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class MyParcelActivityParcelActionRunnable implements Runnable {
    public final MyParcelActivity.ParcelActionObserver observer;
    public final CommonResponse response;

    public MyParcelActivityParcelActionRunnable(MyParcelActivity.ParcelActionObserver observer, CommonResponse response) {
        this.observer = observer;
        this.response = response;
    }

    @Override
    public final void run() {
        observer.outer.tools.stopLoading();
        new Gson().toJson(response);
        // This check compares with VariableBag.SUCCESS_CODE using case-sensitive equals, while the
        // other handlers here test the literal "200" ignoring case.
        if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
            // The reload starts before the dialog is dismissed. Any failure status leaves
            // fincasysDialog open so the user can retry.
            observer.outer.onRefresh();
            Tools.toast(observer.outer, response.getMessage(), 2);
            observer.outer.fincasysDialog.dismiss();
        } else {
            Tools.toast(observer.outer, response.getMessage(), 1);
        }
    }
}
