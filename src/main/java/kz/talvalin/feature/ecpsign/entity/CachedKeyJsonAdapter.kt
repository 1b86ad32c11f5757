/*
 * Reads and writes a CachedKey as a JSON object with three string members through Moshi. fromJson
 * walks the object's names and keeps each matched value in a nullable local. It builds the
 * CachedKey only after endObject, so the order of members in the input does not matter. toJson
 * writes profileId, uri and password in that fixed order through one shared String adapter.
 */
package kz.talvalin.feature.ecpsign.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CachedKeyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CachedKey>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0, 1 and 2 depend on
     * this order; for any other name it returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileId", "uri", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profileId")

    override fun fromJson(reader: JsonReader): CachedKey {
        var profileId: String? = null
        var uri: String? = null
        var password: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here instead of leaving the field unset, and if a
                // name repeats, the later value wins.
                0 ->
                    profileId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId", "profileId", reader)
                1 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
                2 ->
                    password =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // A member such as "x": 1 is consumed by name and value and then ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member that never appeared fails here; for example {"profileId":"a","uri":"b"} fails
        // for password.
        return CachedKey(
            profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CachedKey?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(CachedKey)") }
}
