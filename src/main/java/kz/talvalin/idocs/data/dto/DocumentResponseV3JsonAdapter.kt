/*
 * Converts DocumentResponseV3 to and from a JSON object with the keys "@odata.context",
 * "@odata.count" and "value", handing each property to an adapter taken from the supplied Moshi
 * instance. Items in "value" go through whatever adapter Moshi resolves for
 * DocumentResponseV3.Value. Writing emits the three keys in a fixed order, and reading matches
 * keys against one option table.
 */
package kz.talvalin.idocs.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocumentResponseV3JsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentResponseV3>() {

    /**
     * The index of each name here is the branch number used in fromJson. Reordering or inserting a
     * key without renumbering those branches would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "@odata.context",
        "@odata.count",
        "value"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "odataContext")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "odataCount")

    private val nullableListOfValueAdapter: JsonAdapter<List<DocumentResponseV3.Value>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DocumentResponseV3.Value::class.java
            ),
            emptySet(),
            "value"
        )

    override fun toJson(writer: JsonWriter, value: DocumentResponseV3?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("@odata.context")
        nullableStringAdapter.toJson(writer, value.odataContext)
        writer.name("@odata.count")
        nullableIntAdapter.toJson(writer, value.odataCount)
        writer.name("value")
        nullableListOfValueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DocumentResponseV3 {
        reader.beginObject()

        var odataContext: String? = null
        var odataCount: Int? = null
        var value: List<DocumentResponseV3.Value>? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 without consuming the name, so
            // the -1 branch must skip both name and value. A repeated key overwrites the earlier
            // value, and an absent key leaves null.
            when (reader.selectName(options)) {
                0 -> odataContext = nullableStringAdapter.fromJson(reader)
                1 -> odataCount = nullableIntAdapter.fromJson(reader)
                2 -> value = nullableListOfValueAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return DocumentResponseV3(
            odataContext = odataContext,
            odataCount = odataCount,
            value = value
        )
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"DocumentResponseV3"})"
}
