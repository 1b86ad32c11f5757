/*
 * Reads and writes a CachedKeyStore as a JSON object holding one "keys" array through Moshi. This
 * class does not convert the array's elements itself; the list adapter taken from Moshi does that.
 * Unknown members are skipped on read.
 */
package kz.talvalin.feature.ecpsign.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CachedKeyStoreJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CachedKeyStore>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keys")

    private val keysAdapter: JsonAdapter<List<CachedKey>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CachedKey::class.java),
            emptySet(),
            "keys",
        )

    override fun fromJson(reader: JsonReader): CachedKeyStore {
        var keys: List<CachedKey>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "keys" fails here, while an empty array is accepted and gives an empty
                // list.
                0 -> keys = keysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keys", "keys", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {} has no "keys" and fails, so this adapter never builds a store without a
        // list.
        return CachedKeyStore(keys = keys ?: throw Util.missingProperty("keys", "keys", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CachedKeyStore?,
    ) {
        // Null input throws instead of writing JSON null, and callers that want null written wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("keys")
        keysAdapter.toJson(writer, value_.keys)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(CachedKeyStore)") }
}
