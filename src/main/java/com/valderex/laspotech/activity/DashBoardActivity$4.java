/*
 * Subscriber for the version response: it posts the result to VersionResponseRunnable on the
 * activity's UI thread and ignores errors and completion.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.VersionResponse;

import rx.Subscriber;

public class DashBoardActivity$4 extends Subscriber
{
    public final DashBoardActivity this$0;
    
    public DashBoardActivity$4(final DashBoardActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onCompleted() {
    }
    
    @Override
    public void onError(final Throwable t) {
    }
    
    @Override
    public void onNext(final Object o) {
        // Any other emitted type fails this cast.
        final VersionResponse versionResponse = (VersionResponse)o;
        this.this$0.runOnUiThread((Runnable)new VersionResponseRunnable(this, versionResponse));
    }
}
