/*
 * Runs the failure path of the all-facilities load on the owner's fragment. It shows the localized
 * no-internet message as a toast, logs the throwable under the "error" tag with an "onError: "
 * prefix, and puts the localized "no_data" text into the empty-state label.
 */
package com.valderex.laspotech.newTheme.facility;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class AllFacilityFragmentErrorRunnable implements Runnable {
    public final AllFacilityFragment$1 owner;
    public final Throwable throwable;

    @Override
    public final void run() {
        AllFacilityFragment$1 subscriber = this.owner;
        Throwable throwable = this.throwable;
        Tools.toast(subscriber.this$0.getActivity(), GeneratedOutlineSupport.startBuilderWithText("").append(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), 1);
        GeneratedOutlineSupport.toolsLogLocalizedMessage(throwable, new StringBuilder().append("onError: "), "error");
        AllFacilityFragment allFacilityFragment = subscriber.this$0;
        // Only the label text changes here: the progress bar, the list and the no-data layout keep
        // whatever visibility they already had.
        allFacilityFragment.TvAll_no_facilities_avaliable.setText(allFacilityFragment.preferenceManager.getJSONKeyStringObject("no_data"));
    }

    public AllFacilityFragmentErrorRunnable(AllFacilityFragment$1 owner, Throwable throwable) {
        this.owner = owner;
        this.throwable = throwable;
    }
}
