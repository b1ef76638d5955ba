/*
 * Stops the loading indicator of the activity reached through listener.this$0 when run, and does
 * nothing else.
 */
package com.valderex.laspotech.familyProfile;

public final class StopLoadingRunnable implements Runnable
{
    public final AddEditFamilyActivity$8 listener;
    
    public StopLoadingRunnable(final AddEditFamilyActivity$8 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.this$0.tools.stopLoading();
    }
}
