/*
 * Runs the failure path of the my-facilities load on the owner's fragment. It shows the localized
 * no-internet message as a toast, hides the progress bar and list, shows the no-data layout with
 * the localized "no_data" text, and logs the throwable under the "retrofitCall" tag.
 */
package com.valderex.laspotech.newTheme.facility;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class MyFacilityFragmentErrorRunnable implements Runnable {
    public final MyFacilityFragment$1 owner;
    public final Throwable throwable;

    @Override
    public final void run() {
        MyFacilityFragment$1 subscriber = this.owner;
        Throwable throwable = this.throwable;
        Tools.toast(subscriber.this$0.getActivity(), GeneratedOutlineSupport.startBuilderWithText("").append(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), 1);
        // 8 is View.GONE and 0 is View.VISIBLE.
        subscriber.this$0.ps_barem.setVisibility(8);
        subscriber.this$0.linLayNoData.setVisibility(0);
        GeneratedOutlineSupport.logNetworkLocalizedMessage(throwable, new StringBuilder().append("onError: "), "retrofitCall");
        MyFacilityFragment fragment = subscriber.this$0;
        fragment.TvNoFacilitiesAvailable.setText(fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        // Unlike the all-facilities error path, this path also switches visibility, so the empty
        // state is actually shown after a failed load.
        subscriber.this$0.recy_Myfacility_list.setVisibility(8);
    }

    public MyFacilityFragmentErrorRunnable(MyFacilityFragment$1 owner, Throwable throwable) {
        this.owner = owner;
        this.throwable = throwable;
    }
}
