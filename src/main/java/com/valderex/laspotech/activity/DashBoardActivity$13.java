package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.CommonResponse;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * The subscriber of one logout in DashBoardActivity.logoutFromAllSociety(list): an answer goes to
 * LogoutSocietyRunnable, a failure to NoInternetToastRunnable, both on the UI thread.
 */
public class DashBoardActivity$13 extends Subscriber {
    public final DashBoardActivity this$0;
    public final ArrayList list;

    public DashBoardActivity$13(DashBoardActivity this$0, ArrayList list) {
        this.this$0 = this$0;
        this.list = list;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.this$0.runOnUiThread(new NoInternetToastRunnable(this));
    }

    @Override
    public void onNext(Object o) {
        this.this$0.runOnUiThread(new LogoutSocietyRunnable(this, (CommonResponse) o, this.list));
    }
}
