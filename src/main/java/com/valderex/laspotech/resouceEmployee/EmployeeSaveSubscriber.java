package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * The subscriber of the save request in EditMyResourceEmployeeActivity. The answer and a failure go
 * to their runnables on the UI thread.
 */
public class EmployeeSaveSubscriber extends Subscriber<CommonResponse> {
    public final EditMyResourceEmployeeActivity activity;

    public EmployeeSaveSubscriber(EditMyResourceEmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.activity.runOnUiThread(new SaveErrorRunnable(this, e));
    }

    @Override
    public void onNext(CommonResponse response) {
        this.activity.runOnUiThread(new SaveResultRunnable(this, response));
    }
}
