package com.dalvitro.pingplacepicker.ui

import com.google.android.material.appbar.AppBarLayout

// Listener that changes the alpha value of the toolbar.
class ToolbarOffsetListener(private val activity: PlacePickerActivity) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        activity.toolbar.let {
            // Offset runs from 0 to -totalScrollRange, so alpha goes from 0 to 1; an offset of
            // -150 with a range of 300 gives 0.5.
            it.alpha = Math.abs(offset / appBarLayout!!.totalScrollRange.toFloat())
        }
    }
}
