/*
 * Converts SimplePlace to and from a JSON object keyed by the @Json names. fromJson reads keys in
 * any order, matches each against options by position, passes values to the adapters built from
 * moshi, and clears bits in mask0 for each defaulted property it sees. If all five defaulted keys
 * appear, it calls the primary constructor. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, cached in constructorRef, so absent fields take their declared
 * defaults.
 */
package com.dalvitro.pingplacepicker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimplePlaceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimplePlace>() {

    /**
     * selectName returns each name's index in this list, so reordering the list must be matched in
     * the when branches of fromJson.
     */
    private val options = JsonReader.Options.of("geometry", "name", "photos",
        "place_id", "types", "vicinity", "formatted_address")

    private val geometryAdapter = moshi.adapter<Geometry>(Geometry::class.java, emptySet(), "geometry")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val listOfPhotoAdapter = moshi.adapter<List<Photo>>(Types.newParameterizedType(List::class.java,
        Photo::class.java), emptySet(), "photos")

    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "types")

    @Volatile
    private var constructorRef: Constructor<SimplePlace>? = null

    override fun fromJson(reader: JsonReader): SimplePlace {
        var geometry: Geometry? = null
        var name: String? = null
        var photos: List<Photo>? = null
        var placeId: String? = null
        var types: List<String>? = null
        var vicinity: String? = null
        var formattedAddress: String? = null

        // Starts with every bit set. Each defaulted property clears its own bit (name 1, photos 2,
        // types 4, vicinity 5, formatted_address 6) after a non-null read. The bits for geometry
        // (0) and place_id (3) stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of leaving the field unset, and
                    // this holds for every key, including those with defaults.
                    geometry = geometryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geometry", "geometry", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    photos = listOfPhotoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos", "photos", reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    placeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId", "place_id", reader)
                }
                4 -> {
                    types = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types", reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    vicinity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vicinity", "vicinity", reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    formattedAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedAddress", "formatted_address", reader)
                    mask0 = mask0 and -65
                }
                -1 -> {
                    // Keys not in options are skipped along with their values, whatever shape
                    // those values have, so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties with default values were present
        if (mask0 == -119) {
            return SimplePlace(
                geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
                name = name as String,
                photos = photos as List<Photo>,
                placeId = placeId ?: throw Util.missingProperty("placeId", "place_id", reader),
                types = types as List<String>,
                vicinity = vicinity as String,
                formattedAddress = formattedAddress as String
            )
        }

        // Example: input lacking photos and vicinity leaves mask0 = -83, so bits 2 and 5 make this
        // constructor use the empty list and empty string for them. The trailing null fills the
        // marker parameter.
        val constructor = constructorRef ?: SimplePlace::class.java.getDeclaredConstructor(Geometry::class.java, String::class.java,
            List::class.java, String::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return constructor.newInstance(geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
            name, photos, placeId ?: throw Util.missingProperty("placeId", "place_id", reader), types, vicinity, formattedAddress, mask0, null)
    }

    /**
     * Writes every property, defaults included, in the fixed order below. A null value is rejected
     * instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SimplePlace?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("geometry")
        geometryAdapter.toJson(writer, value_.geometry)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("photos")
        listOfPhotoAdapter.toJson(writer, value_.photos)
        writer.name("place_id")
        stringAdapter.toJson(writer, value_.placeId)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types)
        writer.name("vicinity")
        stringAdapter.toJson(writer, value_.vicinity)
        writer.name("formatted_address")
        stringAdapter.toJson(writer, value_.formattedAddress)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SimplePlace)"
}
