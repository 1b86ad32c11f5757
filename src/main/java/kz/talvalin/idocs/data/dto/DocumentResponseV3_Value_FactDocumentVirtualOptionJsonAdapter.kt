/*
 * Reads and writes the JSON object behind DocumentResponseV3.Value.FactDocumentVirtualOption with
 * Moshi. All three fields go through a single nullable string adapter. fromJson fills local
 * variables as their keys appear and skips any key it does not know, then constructs the value.
 * toJson writes the keys back in the same order as the options list.
 */
package kz.talvalin.idocs.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentResponseV3_Value_FactDocumentVirtualOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentResponseV3.Value.FactDocumentVirtualOption>() {

    /**
     * selectName gives 0, 1 or 2 for these names in this order, or -1 for anything else. The when
     * below depends on that numbering.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("CompanyId", "WorkflowEmployeeIds", "WorkflowOwnerId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyId")

    override fun fromJson(reader: JsonReader): DocumentResponseV3.Value.FactDocumentVirtualOption {
        var companyId: String? = null
        var workflowEmployeeIds: String? = null
        var workflowOwnerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> companyId = nullableStringAdapter.fromJson(reader)
                // WorkflowEmployeeIds is read as one string. A JSON array or number here makes the
                // adapter throw instead of being skipped.
                1 -> workflowEmployeeIds = nullableStringAdapter.fromJson(reader)
                2 -> workflowOwnerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This consumes the whole value, nested objects included, so the loop resumes
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose keys were absent or held null are passed on as null.
        return DocumentResponseV3.Value.FactDocumentVirtualOption(
            companyId, workflowEmployeeIds, workflowOwnerId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentResponseV3.Value.FactDocumentVirtualOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CompanyId")
        // If a field is null, the default writer leaves out its key entirely; serializeNulls keeps
        // it as null.
        nullableStringAdapter.toJson(writer, value_.companyId)
        writer.name("WorkflowEmployeeIds")
        nullableStringAdapter.toJson(writer, value_.workflowEmployeeIds)
        writer.name("WorkflowOwnerId")
        nullableStringAdapter.toJson(writer, value_.workflowOwnerId)
        writer.endObject()
    }

    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("DocumentResponseV3.Value.FactDocumentVirtualOption").append(')')
    }
}
