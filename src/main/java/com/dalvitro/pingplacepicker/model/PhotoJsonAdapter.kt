/*
 * Maps a Photo to and from a JSON object whose four keys are all required and use snake_case
 * names, while the Kotlin properties use camelCase. fromJson reads keys in any order into nullable
 * locals and skips unknown ones. It builds the Photo only after endObject, so an absent key
 * surfaces as a missing-property error. toJson writes height, html_attributions, photo_reference
 * and width in that fixed order.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PhotoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Photo>() {
    /**
     * Positions 0 to 3 must line up with the when branches in fromJson; reordering one without the
     * other would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "html_attributions",
            "photo_reference", "width")

    /**
     * Shared by height and width, which are both Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

    /**
     * Built for the parameterized type List<String>, so each array element is decoded as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "htmlAttributions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "photoReference")

    override fun fromJson(reader: JsonReader): Photo {
        var height: Int? = null
        var htmlAttributions: List<String>? = null
        var photoReference: String? = null
        var width: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> height = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("height", "height", reader)
                // The error names both the Kotlin property and the JSON key, here htmlAttributions
                // and html_attributions. An explicit null is rejected, though an empty array is
                // accepted as an empty list.
                1 -> htmlAttributions = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("htmlAttributions", "html_attributions", reader)
                2 -> photoReference = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("photoReference", "photo_reference", reader)
                3 -> width = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("width", "width", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so when several keys are absent, the
        // first one in this order is the one reported.
        return Photo(
                height = height ?: throw Util.missingProperty("height", "height", reader),
                htmlAttributions = htmlAttributions ?: throw Util.missingProperty("htmlAttributions",
                        "html_attributions", reader),
                photoReference = photoReference ?: throw Util.missingProperty("photoReference",
                        "photo_reference", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Photo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("html_attributions")
        listOfStringAdapter.toJson(writer, value_.htmlAttributions)
        writer.name("photo_reference")
        stringAdapter.toJson(writer, value_.photoReference)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Photo)"
}
