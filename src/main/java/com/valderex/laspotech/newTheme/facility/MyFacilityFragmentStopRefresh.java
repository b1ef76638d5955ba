/*
 * Stops the pull-to-refresh spinner on the owner's my-facilities fragment by setting its swipe
 * layout's refreshing state to false.
 */
package com.valderex.laspotech.newTheme.facility;

public final class MyFacilityFragmentStopRefresh implements Runnable {
    public final MyFacilityFragment owner;

    @Override
    public final void run() {
        MyFacilityFragment fragment = this.owner;
        fragment.swipe.setRefreshing(false);
    }

    public MyFacilityFragmentStopRefresh(MyFacilityFragment owner) {
        this.owner = owner;
    }
}
