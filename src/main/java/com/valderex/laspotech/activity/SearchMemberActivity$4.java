package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.StudentChatListResponse;

import rx.Subscriber;

/**
 * A member list subscriber of SearchMemberActivity: the answer is applied on the UI thread by
 * SearchMemberResponseRunnable; a failure changes nothing.
 */
public class SearchMemberActivity$4 extends Subscriber {
    public final SearchMemberActivity activity;

    public SearchMemberActivity$4(SearchMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        this.activity.runOnUiThread(new SearchMemberResponseRunnable(this, (StudentChatListResponse) o));
    }
}
