/*
 * Reads and writes WorkflowExternal as a JSON object with capitalized keys. The constructor asks
 * Moshi for one delegate adapter per value type. fromJson matches each key by its index in
 * options, passes the value to the matching delegate, and collects the results in locals before
 * building the data class. toJson writes all eight keys in a fixed order through the same
 * delegates. Because WorkflowExternal carries @JsonClass(generateAdapter = true), Moshi finds this
 * class by name and calls its one-argument constructor.
 */
package kz.talvalin.preview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kz.talvalin.previewDorument.WorkflowExternalReject

class WorkflowExternalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkflowExternal>() {

    /**
     * The positions in this list are the indexes that fromJson switches on, so reordering or
     * inserting a name shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "IsSign", "IsParallel", "IsFinished", "IsCanceled", "HasCounterpartyBIN", "WorkflowExternalReject", "Stages")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for boxed Boolean so that a JSON null can be held, and this single
     * adapter serves all five flag fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSign")

    private val workflowExternalRejectAdapter: JsonAdapter<WorkflowExternalReject?> = moshi.adapter(WorkflowExternalReject::class.java, emptySet(), "workflowExternalReject")

    private val stagesAdapter: JsonAdapter<List<Stage>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Stage::class.java), emptySet(), "stages")

    /**
     * A key absent from the input leaves its local null, and a key that appears twice keeps the
     * last value read.
     */
    override fun fromJson(reader: JsonReader): WorkflowExternal {
        var id: String? = null
        var isSign: Boolean? = null
        var isParallel: Boolean? = null
        var isFinished: Boolean? = null
        var isCanceled: Boolean? = null
        var hasCounterpartyBIN: Boolean? = null
        var workflowExternalReject: WorkflowExternalReject? = null
        var stages: List<Stage>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> isSign = booleanAdapter.fromJson(reader)
                2 -> isParallel = booleanAdapter.fromJson(reader)
                3 -> isFinished = booleanAdapter.fromJson(reader)
                4 -> isCanceled = booleanAdapter.fromJson(reader)
                5 -> hasCounterpartyBIN = booleanAdapter.fromJson(reader)
                6 -> workflowExternalReject = workflowExternalRejectAdapter.fromJson(reader)
                7 -> stages = stagesAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the unknown name, so both the name
                    // and its value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WorkflowExternal(
            id = id,
            isSign = isSign,
            isParallel = isParallel,
            isFinished = isFinished,
            isCanceled = isCanceled,
            hasCounterpartyBIN = hasCounterpartyBIN,
            workflowExternalReject = workflowExternalReject,
            stages = stages
        )
    }

    override fun toJson( writer: JsonWriter, value: WorkflowExternal?
    ) {
        // A null object throws instead of being written as JSON null, so callers holding a
        // nullable value must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        stringAdapter.toJson(writer, value.id)
        writer.name("IsSign")
        booleanAdapter.toJson(writer, value.isSign)
        writer.name("IsParallel")
        booleanAdapter.toJson(writer, value.isParallel)
        writer.name("IsFinished")
        booleanAdapter.toJson(writer, value.isFinished)
        writer.name("IsCanceled")
        booleanAdapter.toJson(writer, value.isCanceled)
        writer.name("HasCounterpartyBIN")
        booleanAdapter.toJson(writer, value.hasCounterpartyBIN)
        writer.name("WorkflowExternalReject")
        workflowExternalRejectAdapter.toJson(writer, value.workflowExternalReject)
        writer.name("Stages")
        stagesAdapter.toJson(writer, value.stages)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 38 is the length of the fixed text: 21 for GeneratedJsonAdapter(, 16 for
        // WorkflowExternal and 1 for the closing parenthesis.
        return buildString(38) { append("GeneratedJsonAdapter(WorkflowExternal)") }
    }
}
