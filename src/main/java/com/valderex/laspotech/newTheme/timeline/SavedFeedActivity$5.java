/*
 * Handles the server reply to a request tied to one row of the saved-feed list, identified by
 * `pos`. On success it reloads that list from the top; on error it only stops the loading
 * indicator.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

import rx.Subscriber;

public class SavedFeedActivity$5 extends Subscriber {
    public final SavedFeedActivity activity;
    public final int pos;

    public SavedFeedActivity$5(final SavedFeedActivity activity, final int pos) {
        super();
        this.activity = activity;
        this.pos = pos;
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.tools.stopLoading();

    }

    @Override
    public void onNext(Object o) {
        CommonResponse responce = (CommonResponse) o;
        // The status string returned by the helper is compared with the success code, ignoring
        // case. Any other status leaves the list as it is.
        if (GeneratedOutlineSupport.stopLoadingAndGetStatus(activity.tools, responce).equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            activity.initCode(pos, false);
        }
    }

}
