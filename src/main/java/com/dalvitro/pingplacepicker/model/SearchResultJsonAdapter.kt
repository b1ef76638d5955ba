/*
 * Turns a JSON object with "results" and "status" keys into a SearchResult and back. The results
 * array goes to a List<SimplePlace> adapter from the given Moshi, so decoding each element is left
 * to whatever adapter Moshi supplies for SimplePlace. fromJson accepts extra keys and any key
 * order. It throws if either key is missing or null.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class SearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results", "status")

    /**
     * Resolved once when the adapter is constructed, not on each call.
     */
    private val listOfSimplePlaceAdapter: JsonAdapter<List<SimplePlace>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SimplePlace::class.java),
            emptySet(), "results")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    override fun fromJson(reader: JsonReader): SearchResult {
        var results: List<SimplePlace>? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list and passes; only a JSON null throws. For
                // {"status":"OK","results":[]} the loop fills status first, then results, giving
                // SearchResult([], "OK").
                0 -> results = listOfSimplePlaceAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("results", "results", reader)
                1 -> status = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResult(
                results = results ?: throw Util.missingProperty("results", "results", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Writes results before status, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfSimplePlaceAdapter.toJson(writer, value_.results)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult)"
}
