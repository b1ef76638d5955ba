/*
 * Lets the user pick a place and returns it to the calling screen. onCreate binds the views and
 * asks for the map asynchronously, then getDeviceLocation requests the fused provider's last
 * location. The success and failure listeners, built with this activity, and setDefaultLocation
 * then fill lastKnownLocation and the nearby list. The map and the location can arrive in either
 * order, so the getMapAsync callback and setDefaultLocation each move the camera with whatever is
 * already present. Rows and the "select this location" button lead to showConfirmPlacePopup, and
 * onPlaceConfirmed sets RESULT_OK with the place and finishes.
 */
package com.dalvitro.pingplacepicker.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import com.dalvitro.pingplacepicker.PingPlacePicker
import com.dalvitro.pingplacepicker.viewmodel.Resource
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.appbar.AppBarLayout
import com.valderex.laspotech.R
import java.util.Locale

/**
 * Picks a place to share: finds the device location (retrying while it is not known yet), lists
 * the places loaded near it, and returns the confirmed place in PingPlacePicker.EXTRA_PLACE.
 */
class PlacePickerActivity : AppCompatActivity(), PlaceConfirmDialogFragment.OnPlaceConfirmedListener {

    lateinit var coordinator: View
    lateinit var toolbar: Toolbar
    lateinit var pbLoading: ContentLoadingProgressBar
    private lateinit var llNearbyPlaces: LinearLayout

    /**
     * Null until getMapAsync calls back; camera moves attempted before that are skipped by the
     * safe calls.
     */
    var googleMap: GoogleMap? = null
    /**
     * Filled by the location path; selectThisLocation does nothing while it is null.
     */
    var lastKnownLocation: LatLng? = null
    /**
     * Zoom used for every camera move in this activity.
     */
    var defaultZoom = 17f
    var maxLocationRetries = 3
    /**
     * Fallback position used when no device location is available: latitude 0, longitude 0.
     */
    private val defaultLocation = LatLng(0.0, 0.0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_picker)
        coordinator = findViewById(R.id.coordinator)
        toolbar = findViewById(R.id.toolbar)
        pbLoading = findViewById(R.id.pbLoading)
        llNearbyPlaces = findViewById(R.id.llNearbyPlaces)
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(ToolbarOffsetListener(this))
        findViewById<View>(R.id.btnMyLocation).setOnClickListener(RetryLocationClickListener(this, true))
        findViewById<View>(R.id.btnSelectThisLocation).setOnClickListener { selectThisLocation() }
        // The map, which the device location's camera moves go to (their factory comes with it).
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map ->
            googleMap = map
            // Covers the case where the location arrived before the map; in the other order the
            // location path moves the camera itself.
            lastKnownLocation?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, defaultZoom)) }
        }
        getDeviceLocation(false)
    }

    fun getDeviceLocation(animate: Boolean) {
        try {
            // lastLocation is asynchronous and its task can succeed with a null location; the
            // failure listener handles a failed task.
            LocationServices.getFusedLocationProviderClient(this).lastLocation
                .addOnSuccessListener(DeviceLocationSuccessListener(this, animate))
                .addOnFailureListener(DefaultLocationFailureListener(this))
        } catch (e: SecurityException) {
            // Thrown when location permission is missing; the activity then uses the default
            // location.
            setDefaultLocation()
        }
    }

    fun setDefaultLocation() {
        // Set before the camera move so that a map arriving later still centres here through the
        // getMapAsync callback.
        lastKnownLocation = defaultLocation
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, defaultZoom))
        loadNearbyPlaces()
    }

    /** The nearby search needs the Places web service; without it no places are listed. */
    fun loadNearbyPlaces() {
        // Always reports NO_DATA, so handlePlacesLoaded hides the spinner and leaves the list
        // empty.
        handlePlacesLoaded(Resource(ResourceState.NO_DATA))
    }

    fun handlePlacesLoaded(resource: Resource) {
        pbLoading.hide()
        // Cleared first so that each load replaces the rows instead of appending to them.
        llNearbyPlaces.removeAllViews()
        // Other states, or data that is not a List, leave the list empty; items in the list that
        // are not a Place are skipped.
        if (resource.status == ResourceState.SUCCESS && resource.data is List<*>) {
            for (place in resource.data as List<*>) {
                if (place is Place) {
                    val row = TextView(this)
                    row.text = place.name
                    // The row's listener gets showConfirmPlacePopup as a function reference
                    // together with this place.
                    row.setOnClickListener(PlaceClickListener(::showConfirmPlacePopup, place))
                    llNearbyPlaces.addView(row)
                }
            }
        }
    }

    private fun selectThisLocation() {
        val location = lastKnownLocation ?: return
        // Locale.US keeps the decimal point a dot: for example, 51.5 and -0.12 become "51.500000,
        // -0.120000", which serves as both name and address.
        val address = String.format(Locale.US, "%.6f, %.6f", location.latitude, location.longitude)
        // The Place is built locally from the coordinates and no ID is set on it.
        showConfirmPlacePopup(Place.builder().setName(address).setAddress(address).setLatLng(location).build())
    }

    fun showConfirmPlacePopup(place: Place) {
        // Passes this activity as the listener; after recreation the dialog finds it again by
        // casting its activity.
        PlaceConfirmDialogFragment.newInstance(place, this).show(supportFragmentManager, "PlaceConfirmDialogFragment")
    }

    override fun onPlaceConfirmed(place: Place) {
        // Place is Parcelable, and PingPlacePicker.getPlace reads it back with getParcelableExtra
        // under the same key.
        setResult(Activity.RESULT_OK, Intent().putExtra(PingPlacePicker.EXTRA_PLACE, place))
        finish()
    }
}
