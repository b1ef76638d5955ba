/*
 * Holds one photo's pixel height and width, its attribution strings and its reference string,
 * mapped from snake_case JSON keys.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Photo(
    @Json(name = "height") val height: Int,
    @Json(name = "html_attributions") val htmlAttributions: List<String>,
    @Json(name = "photo_reference") val photoReference: String,
    @Json(name = "width") val width: Int
)
