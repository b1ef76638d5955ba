/*
 * Describes one place read from JSON: geometry and place_id are required, while the other five
 * fields fall back to empty strings or lists when their keys are absent.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimplePlace(
    @Json(name = "geometry")
    val geometry: Geometry,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "photos")
    val photos: List<Photo> = listOf(),
    @Json(name = "place_id")
    val placeId: String,
    @Json(name = "types")
    val types: List<String> = listOf(),
    @Json(name = "vicinity")
    val vicinity: String = "",
    @Json(name = "formatted_address")
    val formattedAddress: String = ""
)
