package com.valderex.laspotech.fireChat.fragment;

import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.android.tools.r8.GeneratedOutlineSupport;

import rx.Observer;

/**
 * Observer of the member-list request of StartChatWithGatekeeperFragment. Results arrive on a background
 * thread, so onNext hands the response to the UI thread, where the list is shown.
 */
public final class StartChatWithGatekeeperFragment$3 implements Observer<StudentChatListResponse> {
    public final StartChatWithGatekeeperFragment outer;

    public StartChatWithGatekeeperFragment$3(StartChatWithGatekeeperFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        GeneratedOutlineSupport.logNetworkLocalizedMessage(e, GeneratedOutlineSupport.startBuilderWithText("onError: "), "retrofitCall");
    }

    @Override
    public void onNext(StudentChatListResponse response) {
        outer.requireActivity().runOnUiThread(new _$$Lambda$StartChatWithGatekeeperFragment$3$sFEV6Sb4dAR9YmfpJyGcE2Kr2Fw(this, response));
    }
}
