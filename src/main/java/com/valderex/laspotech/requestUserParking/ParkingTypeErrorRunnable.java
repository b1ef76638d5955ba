/*
 * Shows a failed parking type load. It toasts the error's message, hides the progress bar and the
 * type area, and shows the no-data layout with the text stored under the key no_data.
 */
package com.valderex.laspotech.requestUserParking;

import android.view.View;
import android.widget.Toast;

public final class ParkingTypeErrorRunnable implements Runnable {
    public final ParkingFragment$1 subscriber;
    /**
     * Failure passed in from the subscriber; only its localized message is used.
     */
    public final Throwable error;

    @Override
    public final void run() {
        ParkingFragment$1 subscriber = this.subscriber;
        Throwable e = this.error;
        // StringBuilder turns a null localized message into the text "null", so the toast always
        // has text.
        Toast.makeText(subscriber.parkingFragment.getActivity(),
                new StringBuilder()
                        .append(e.getLocalizedMessage()).toString()
                , Toast.LENGTH_SHORT).show();
        // The progress bar is hidden here, as it is in the success path.
        subscriber.parkingFragment.progressBar.setVisibility(View.GONE);
        subscriber.parkingFragment.relParkingType.setVisibility(View.GONE);
        subscriber.parkingFragment.linLayNoData.setVisibility(View.VISIBLE);
        // The no-data text is looked up from the preference manager, not fixed in code.
        subscriber.parkingFragment.ParkingFragment_tvNodataAvailable.setText(new StringBuilder()
                .append(subscriber.parkingFragment.preferenceManager.getJSONKeyStringObject("no_data")).toString());
    }

    public ParkingTypeErrorRunnable(ParkingFragment$1 parkingSubscriber, Throwable throwable) {
        subscriber = parkingSubscriber;
        error = throwable;
    }
}
