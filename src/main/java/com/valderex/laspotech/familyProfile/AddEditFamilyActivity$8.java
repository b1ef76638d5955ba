/*
 * Subscriber for the profile-picture removal request. It hands both outcomes to runOnUiThread, so
 * the request may deliver on any thread. Because onNext casts each item to ProfilePicResponse, the
 * request must emit that type.
 */
package com.valderex.laspotech.familyProfile;

import com.valderex.laspotech.networkResponce.ProfilePicResponse;

import rx.Subscriber;

/**
 * Answer of the profile-picture removal: ProfilePicUpdateRunnable on the UI thread, or
 * StopLoadingRunnable on failure.
 */
public class AddEditFamilyActivity$8 extends Subscriber<Object> {
    public final AddEditFamilyActivity this$0;

    public AddEditFamilyActivity$8(AddEditFamilyActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this$0.runOnUiThread(new StopLoadingRunnable(this));
    }

    @Override
    public void onNext(Object o) {
        this$0.runOnUiThread(new ProfilePicUpdateRunnable(this, (ProfilePicResponse) o));
    }
}
