/*
 * Raw Subscriber tied to one ParcelClickListener, reaching the activity's tools, strings and
 * onRefresh through that listener's activity field. Its toasts use the parcel_deleted_* keys for
 * both success and failure.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.util.Log;
import android.widget.Toast;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * Handles the answer to a parcel operation. On "200" it reloads the list through onRefresh. The
 * loading indicator is stopped in onCompleted or onError.
 */
class ParcelResponseSubscriber extends Subscriber {
    private final ParcelClickListener listener;

    public ParcelResponseSubscriber(ParcelClickListener l) {
        listener = l;
    }

    @Override
    public void onCompleted() {
        // Called directly, not through runOnUiThread, so it runs on whatever thread the request
        // delivers on.
        listener.activity.tools.stopLoading();
    }

    @Override
    public void onError(Throwable e) {
        listener.activity.runOnUiThread(() -> {
            Log.e("onError: ", e.toString());
            listener.activity.tools.stopLoading();
            Toast.makeText(listener.activity, listener.activity.preferenceManager.getJSONKeyStringObject("parcel_deleted_failed"), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onNext(Object commonResponce) {
        CommonResponse commonResponse = (CommonResponse) commonResponce;
        listener.activity.runOnUiThread(() -> {
            // Both toasts are shown on the UI thread; only a "200" response triggers the reload.
            if (commonResponse.getResponse().equalsIgnoreCase("200")) {
                Toast.makeText(listener.activity, listener.activity.preferenceManager.getJSONKeyStringObject("parcel_deleted_successfully"), Toast.LENGTH_SHORT).show();
                listener.activity.onRefresh();
            } else {
                Toast.makeText(listener.activity, listener.activity.preferenceManager.getJSONKeyStringObject("parcel_deleted_failed"), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
