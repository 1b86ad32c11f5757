/*
 * Converts one available document action between a JSON object and
 * DocumentResponseV3.Value.AvailableDocumentAction with Moshi. fromJson reads the object key by
 * key, matches each key against the fixed options list, and sends its value to one of two shared
 * adapters: string for four fields, boolean for one. It then builds the value from whatever it
 * found. toJson writes the same five keys back in a fixed order. Both methods need an object at
 * the current position, not JSON null.
 */
package kz.talvalin.idocs.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentResponseV3_Value_AvailableDocumentActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentResponseV3.Value.AvailableDocumentAction>() {

    /**
     * selectName returns a position in this list, so the order here must match the branch numbers
     * in fromJson. Matching is exact, so "actionRoute" in lower case is treated as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ActionClientName", "ActionRoute", "ActionSystemName", "AvailableRoles", "CanUseBulk")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actionClientName")
    /**
     * The boxed Boolean type lets a JSON null for CanUseBulk read as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canUseBulk")

    override fun fromJson(reader: JsonReader): DocumentResponseV3.Value.AvailableDocumentAction {
        // A key absent from the JSON leaves its variable null, and a repeated key keeps its last
        // value.
        var actionClientName: String? = null
        var actionRoute: String? = null
        var actionSystemName: String? = null
        var availableRoles: String? = null
        var canUseBulk: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"ActionRoute":"r","Extra":1} this returns 1 and then -1, so the result has
            // actionRoute "r" and every other field null.
            when (reader.selectName(options)) {
                0 -> actionClientName = nullableStringAdapter.fromJson(reader)
                1 -> actionRoute = nullableStringAdapter.fromJson(reader)
                2 -> actionSystemName = nullableStringAdapter.fromJson(reader)
                // AvailableRoles must be a JSON string or null, because any other token makes the
                // string adapter throw.
                3 -> availableRoles = nullableStringAdapter.fromJson(reader)
                4 -> canUseBulk = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unread by selectName, so skipName has to run
                    // before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentResponseV3.Value.AvailableDocumentAction(
            actionClientName, actionRoute, actionSystemName, availableRoles, canUseBulk,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentResponseV3.Value.AvailableDocumentAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActionClientName")
        // Null fields still go through the adapters; Moshi's writer then drops the key unless
        // serializeNulls is on.
        nullableStringAdapter.toJson(writer, value_.actionClientName)
        writer.name("ActionRoute")
        nullableStringAdapter.toJson(writer, value_.actionRoute)
        writer.name("ActionSystemName")
        nullableStringAdapter.toJson(writer, value_.actionSystemName)
        writer.name("AvailableRoles")
        nullableStringAdapter.toJson(writer, value_.availableRoles)
        writer.name("CanUseBulk")
        nullableBooleanAdapter.toJson(writer, value_.canUseBulk)
        writer.endObject()
    }

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("DocumentResponseV3.Value.AvailableDocumentAction").append(')')
    }
}
