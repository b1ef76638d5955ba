package com.valderex.laspotech.fireChat.fragment;

import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.android.tools.r8.GeneratedOutlineSupport;

import rx.Observer;

/**
 * Observer of the member-list request of StartChatWithResidentFragment. Results arrive on a background
 * thread, so onNext hands the response to the UI thread, where the list is shown.
 */
public final class StartChatWithResidentFragment$3 implements Observer<StudentChatListResponse> {
    public final StartChatWithResidentFragment outer;

    public StartChatWithResidentFragment$3(StartChatWithResidentFragment outer) {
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
        outer.requireActivity().runOnUiThread(new _$$Lambda$StartChatWithResidentFragment$3$Q_xz13CrGvpxJxR7YSUEK968d70(this, response));
    }
}
