/*
 * Passes each nearby-places Resource update straight to the activity's handlePlacesLoaded for
 * processing.
 */
package com.dalvitro.pingplacepicker.ui

import androidx.lifecycle.Observer
import com.dalvitro.pingplacepicker.viewmodel.Resource

/**
 * Observer for nearby places load event.
 */
class PlacePickerPlacesObserver(private val activity: PlacePickerActivity) : Observer<Resource> {
    override fun onChanged(resource: Resource) {
        activity.handlePlacesLoaded(resource)
    }
}
