/*
 * Maps a single-place load Resource onto the activity's UI. The progress bar shows while loading,
 * a success carrying a place opens the confirmation popup, and an error shows a short toast.
 */
package com.dalvitro.pingplacepicker.ui

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import com.valderex.laspotech.R
import com.dalvitro.pingplacepicker.viewmodel.Resource
import com.google.android.libraries.places.api.model.Place

/**
 * Observer that update UI based on place load.
 */
class PlacePickerLoadStateObserver(private val activity: PlacePickerActivity) : Observer<Resource> {

    override fun onChanged(resource: Resource) {
        resource.let {
            when (it.status) {
                ResourceState.LOADING -> activity.pbLoading.show()
                ResourceState.SUCCESS -> {
                    // A success with null data only hides the progress bar and shows no popup.
                    val place = it.data as Place?
                    place?.let { activity.showConfirmPlacePopup(it) }
                    activity.pbLoading.hide()
                }
                ResourceState.ERROR -> {
                    Toast.makeText(
                        activity,
                        R.string.picker_load_this_place_error,
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.pbLoading.hide()
                }
                // NO_DATA only logs, so a progress bar shown by an earlier LOADING state stays
                // visible.
                ResourceState.NO_DATA -> Log.d("Ping#PlacePicker", "No places data found...")
            }
        }
    }
}
