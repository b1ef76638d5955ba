/*
 * Holds a latitude and longitude pair, read from "lat" and "lng" keys.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double
)
