package com.dalvitro.pingplacepicker.ui

import androidx.lifecycle.Observer
import com.dalvitro.pingplacepicker.viewmodel.Resource

/**
 * Observer that handles places that are nearby a given location.
 */
class PlacePickerPlacesLoadedObserver(private val activity: PlacePickerActivity)
    : Observer<Resource> {
    /**
     * Passes each update unchanged to the activity, the same handling PlacePickerPlacesObserver
     * uses.
     */
    override fun onChanged(resource: Resource) {
        activity.handlePlacesLoaded(resource)
    }

}
