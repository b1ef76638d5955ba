package com.dalvitro.pingplacepicker.ui

import android.view.View
import com.google.android.libraries.places.api.model.Place

/**
 * Listener for clicking on a place item.
 */
class PlaceClickListener(
    private val listener: (Place) -> Unit,
    private val place: Place
) : View.OnClickListener {

    /**
     * Binds one place per item so the click passes that place on.
     */
    override fun onClick(v: View?) {
        listener.invoke(place)
    }
}
