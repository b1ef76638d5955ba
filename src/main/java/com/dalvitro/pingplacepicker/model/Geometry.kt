package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A place's "geometry" object: its location. Moshi finds GeometryJsonAdapter by this class name.
 */
@JsonClass(generateAdapter = true)
data class Geometry(
    @Json(name = "location") val location: Location
)
