/*
 * Converts a workflow step employee between JSON and DocumentResponseV3.Value.WorkflowStepEmployee
 * with Moshi. It uses the same six keys and field shape as the counterparty adapter. Strings share
 * one nullable adapter, and the two flags share one boxed boolean adapter. fromJson loops until
 * the object has no keys left and assigns by the index selectName returns. toJson writes all six
 * keys in list order.
 */
package kz.talvalin.idocs.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentResponseV3_Value_WorkflowStepEmployeeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentResponseV3.Value.WorkflowStepEmployee>() {

    /**
     * The list order sets the indices 0 to 5 matched in fromJson. Names must match exactly,
     * including case.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "Name", "AdditionalInfo", "PictureLink", "IsPrimary", "IsSign")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Boolean::class.javaObjectType is the boxed type, so JSON null becomes a null flag rather
     * than an error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrimary")

    override fun fromJson(reader: JsonReader): DocumentResponseV3.Value.WorkflowStepEmployee {
        // Each variable starts null and is overwritten on every occurrence of its key, so the last
        // duplicate wins.
        var id: String? = null
        var name: String? = null
        var additionalInfo: String? = null
        var pictureLink: String? = null
        var isPrimary: Boolean? = null
        var isSign: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A body such as {"Id":"7","IsPrimary":false} yields id "7" and isPrimary false, with
            // name, additionalInfo, pictureLink and isSign left null.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> additionalInfo = nullableStringAdapter.fromJson(reader)
                3 -> pictureLink = nullableStringAdapter.fromJson(reader)
                4 -> isPrimary = nullableBooleanAdapter.fromJson(reader)
                5 -> isSign = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Because an unknown name stays pending after selectName, it is consumed
                    // before its value is skipped.
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the loop has reached the closing brace, and then the value is
        // built.
        reader.endObject()
        return DocumentResponseV3.Value.WorkflowStepEmployee(
            id, name, additionalInfo, pictureLink, isPrimary, isSign,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentResponseV3.Value.WorkflowStepEmployee?) {
        if (value_ == null) {
            // A null WorkflowStepEmployee is rejected here, so callers that may pass null need the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("AdditionalInfo")
        nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("PictureLink")
        nullableStringAdapter.toJson(writer, value_.pictureLink)
        writer.name("IsPrimary")
        // Null flags are sent to the boolean adapter like any value, and the writer decides
        // whether the key appears.
        nullableBooleanAdapter.toJson(writer, value_.isPrimary)
        writer.name("IsSign")
        nullableBooleanAdapter.toJson(writer, value_.isSign)
        writer.endObject()
    }

    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("DocumentResponseV3.Value.WorkflowStepEmployee").append(')')
    }
}
