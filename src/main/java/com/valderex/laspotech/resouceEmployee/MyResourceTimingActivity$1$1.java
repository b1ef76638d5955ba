/*
 * Handles the result of one network request and switches to the UI thread of the activity held by
 * parent before touching any view. A 401 code, a null response or any error shows the error dialog
 * built from parent.call. A 200 response whose status contains "success" reloads the schedule
 * list.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import rx.Subscriber;

public class MyResourceTimingActivity$1$1 extends Subscriber {
    /**
     * parent and this$1 hold the same reference, both set in the constructor; every callback reads
     * only parent.
     */
    public final MyResourceTimingActivity$1 parent;
    public final MyResourceTimingActivity$1 this$1;

    public void onCompleted() {
        parent.activity.runOnUiThread(() -> {
        });
    }

    public void onError(Throwable e) {
        parent.activity.runOnUiThread(() -> {
            Tools.ShowDialogError(parent.activity, parent.call);
        });
    }

    /**
     * The object is cast to CommonResponse, so it must be of that type. Codes other than 401 and
     * 200, and a 200 whose status lacks "success", leave the screen unchanged. Example: code 200
     * with status "success" shows the refresh spinner, hides the list and calls getResourceTime
     * again.
     */
    public void onNext(Object commonResponce) {
        CommonResponse response = (CommonResponse) commonResponce;
        parent.activity.runOnUiThread(() -> {
            if (response != null) {
                if (response.getResponseCode() == 401) {
                    Tools.ShowDialogError(parent.activity, parent.call);
                } else if (response.getResponseCode() == 200) {
                    if (response.getStatus().contains("success")) {
                        parent.activity.pullToRefresh.setRefreshing(true);
                        parent.activity.recyclerViewTiming.setVisibility(View.GONE);
                        parent.activity.getResourceTime();
                    }
                }
            } else {
                Tools.ShowDialogError(parent.activity, parent.call);
            }
        });
    }

    public MyResourceTimingActivity$1$1(MyResourceTimingActivity$1 myResourceTimingActivity$1) {
        super();
        this.parent = myResourceTimingActivity$1;
        this.this$1 = myResourceTimingActivity$1;
    }
}
