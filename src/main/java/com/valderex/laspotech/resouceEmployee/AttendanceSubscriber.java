package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.EmployeeAttendanceResponse;

import rx.Subscriber;

/**
 * The subscriber of the attendance request in MyResourceAttendanceActivity. The answer goes to
 * AttendanceLoadRunnable on the UI thread.
 */
public class AttendanceSubscriber extends Subscriber<EmployeeAttendanceResponse> {
    public final MyResourceAttendanceActivity activity;

    public AttendanceSubscriber(MyResourceAttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.activity.runOnUiThread(() -> this.activity.onFailureError(e));
    }

    @Override
    public void onNext(EmployeeAttendanceResponse response) {
        this.activity.runOnUiThread(new AttendanceLoadRunnable(this, response));
    }
}
