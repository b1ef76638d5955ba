/*
 * Stops the pull-to-refresh spinner on the owner's all-facilities fragment by setting its swipe
 * layout's refreshing state to false.
 */
package com.valderex.laspotech.newTheme.facility;

public final class AllFacilityFragmentStopRefresh implements Runnable {
    public final AllFacilityFragment owner;

    @Override
    public final void run() {
        AllFacilityFragment fragment = this.owner;
        fragment.swipe.setRefreshing(false);
    }

    public AllFacilityFragmentStopRefresh(AllFacilityFragment owner) {
        this.owner = owner;
    }
}
