/*
 * Shows the picked place's name and address in an alert dialog and passes the place on when the
 * user confirms. newInstance sets place and confirmListener directly on the fragment.
 * onSaveInstanceState writes the place into the bundle and onCreateDialog reads it back, so a
 * recreated dialog still has it. The listener is not saved, so after recreation onCreateDialog
 * takes the host activity as listener when it implements OnPlaceConfirmedListener. Both buttons
 * get listener objects built with this fragment.
 */
package com.dalvitro.pingplacepicker.ui

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.dalvitro.pingplacepicker.viewmodel.Resource
import com.google.android.libraries.places.api.model.Place
import com.valderex.laspotech.R

/**
 * Asks the user to confirm the picked place (name and address); OK hands it to confirmListener.
 */
class PlaceConfirmDialogFragment : AppCompatDialogFragment() {

    interface OnPlaceConfirmedListener {
        fun onPlaceConfirmed(place: Place)
    }

    /**
     * Must be set by newInstance, or restored from the bundle in onCreateDialog, before the dialog
     * is built; reading it unset throws.
     */
    lateinit var place: Place
    /**
     * Not kept in the bundle, so after recreation it is null until onCreateDialog falls back to
     * the activity.
     */
    var confirmListener: OnPlaceConfirmedListener? = null

    companion object {
        private const val KEY_PLACE = "place"

        fun newInstance(place: Place, listener: OnPlaceConfirmedListener): PlaceConfirmDialogFragment {
            val fragment = PlaceConfirmDialogFragment()
            fragment.place = place
            fragment.confirmListener = listener
            return fragment
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check lets a fragment whose place was never set save its state without
        // throwing.
        if (::place.isInitialized) outState.putParcelable(KEY_PLACE, place)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Restores the place after recreation; with no saved state the value set by newInstance
        // stays.
        savedInstanceState?.getParcelable<Place>(KEY_PLACE)?.let { place = it }
        // as? gives null instead of throwing when the activity does not implement the interface,
        // so confirmListener can stay null.
        if (confirmListener == null) confirmListener = activity as? OnPlaceConfirmedListener
        // Inflated with a null parent because AlertDialog.setView attaches the view itself.
        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_dialog_place_confirm, null)
        contentView.findViewById<TextView>(R.id.tvPlaceName).text = place.name
        contentView.findViewById<TextView>(R.id.tvPlaceAddress).text = place.address
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.picker_title_confirm)
            .setView(contentView)
            .setPositiveButton(android.R.string.ok, PlaceConfirmDialogFragmentOkListener(this))
            .setNegativeButton(R.string.picker_place_confirm_cancel, PlaceConfirmDismissListener(this))
            .create()
    }

    /** Shows the place's photo once loaded; without one the photo view stays hidden. */
    fun handlePlacePhotoLoaded(contentView: View, resource: Resource) {
        val ivPlacePhoto = contentView.findViewById<ImageView>(R.id.ivPlacePhoto)
        // Both checks must hold: LOADING, ERROR, NO_DATA, or a SUCCESS whose data is not a Bitmap,
        // all hide the view.
        if (resource.status == ResourceState.SUCCESS && resource.data is Bitmap) {
            ivPlacePhoto.setImageBitmap(resource.data as Bitmap)
            ivPlacePhoto.visibility = View.VISIBLE
        } else {
            ivPlacePhoto.visibility = View.GONE
        }
    }
}
