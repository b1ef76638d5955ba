/*
 * Reads and writes a Geometry as a JSON object with one required "location" key, passing the
 * nested value to the Location adapter that the given Moshi supplies. fromJson keeps the value in
 * a local while scanning keys. It builds the Geometry only after the closing brace, so a missing
 * key is reported there. toJson writes that same single key.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class GeometryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Geometry>() {
    /**
     * Index 0 is what selectName returns for "location"; the when branches below depend on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(), "location")

    override fun toString(): String = "GeneratedJsonAdapter(Geometry)"

    override fun fromJson(reader: JsonReader): Geometry {
        var location: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "location" key overwrites the earlier value, and an explicit JSON
                // null throws instead of being stored.
                0 -> location = locationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("location", "location", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Geometry(
                location = location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Geometry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
