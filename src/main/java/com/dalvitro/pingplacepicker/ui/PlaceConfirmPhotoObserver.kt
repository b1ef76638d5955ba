/*
 * Forwards each photo-load Resource update to the dialog fragment, along with the content view
 * captured when the observer was built.
 */
package com.dalvitro.pingplacepicker.ui

import android.view.View
import androidx.lifecycle.Observer
import com.dalvitro.pingplacepicker.viewmodel.Resource

/**
 * Observer that observes place photo loading.
 */
class PlaceConfirmPhotoObserver(
    private val fragment: PlaceConfirmDialogFragment,
    private val contentView: View
) : Observer<Resource> {

    override fun onChanged(resource: Resource) {
        fragment.handlePlacePhotoLoaded(contentView, resource)
    }
}
