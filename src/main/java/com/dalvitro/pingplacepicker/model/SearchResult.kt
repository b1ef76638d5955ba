/*
 * Holds a decoded search response: its list of places and status string.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResult(
    val results: List<SimplePlace>,
    val status: String
)
