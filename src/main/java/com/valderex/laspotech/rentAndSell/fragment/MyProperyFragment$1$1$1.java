/*
 * Subscriber for the reply to a property delete, reaching the fragment through the
 * parent.outer.fragment chain. Both callbacks first stop the loading indicator. A success status
 * runs initCode again to refresh the list, another status shows the server message, and a failed
 * request shows the no-internet text.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;

/**
 * Result of deleting a property: the list is fetched again on success, otherwise the server's
 * message is shown.
 */
public class MyProperyFragment$1$1$1 extends Subscriber<CommonResponse> {
    /**
     * Each link of parent.outer.fragment is set once in its constructor and is the only route back
     * to the fragment.
     */
    public final MyProperyFragment$1$1 parent;

    public MyProperyFragment$1$1$1(MyProperyFragment$1$1 parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        parent.outer.fragment.tools.stopLoading();
        Tools.toast(parent.outer.fragment.getActivity(), parent.outer.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    @Override
    public void onNext(CommonResponse commonResponse) {
        parent.outer.fragment.tools.stopLoading();
        // The status is matched against VariableBag.SUCCESS_CODE ignoring case.
        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            parent.outer.fragment.initCode();
        } else {
            // Concatenating with "" turns a null message into the text "null" so the toast still
            // shows.
            Tools.toast(parent.outer.fragment.getActivity(), "" + commonResponse.getMessage(), VariableBag.ERROR);
        }
    }
}
