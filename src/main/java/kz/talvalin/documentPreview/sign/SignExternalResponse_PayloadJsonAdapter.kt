/*
 * Reads and writes SignExternalResponse.Payload JSON with the same key-matching loop as the outer
 * adapter, over five keys: StepId, StepStatus, StageId, StageStatus and Status. The two string
 * fields share one adapter and the two boolean fields share another, while Status is delegated to
 * whatever adapter Moshi supplies for it.
 */
package kz.talvalin.documentPreview.sign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kz.talvalin.preview.data.dto.workflowZUP.Status

class SignExternalResponse_PayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignExternalResponse.Payload>() {

    /**
     * Positions 0 to 4 must stay aligned with the when branches in fromJson; reordering these
     * names would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "StepId",
        "StepStatus",
        "StageId",
        "StageStatus",
        "Status"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stepId")

    /**
     * javaObjectType requests the boxed java.lang.Boolean so a nullable Boolean can be held; this
     * adapter serves both StepStatus and StageStatus.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "stepStatus")

    private val nullableStatusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): SignExternalResponse.Payload? {
        reader.beginObject()
        var stepId: String? = null
        var stepStatus: Boolean? = null
        var stageId: String? = null
        var stageStatus: Boolean? = null
        var status: Status? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stepId = nullableStringAdapter.fromJson(reader)
                1 -> stepStatus = nullableBooleanAdapter.fromJson(reader)
                2 -> stageId = nullableStringAdapter.fromJson(reader)
                3 -> stageStatus = nullableBooleanAdapter.fromJson(reader)
                4 -> status = nullableStatusAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return SignExternalResponse.Payload(
            stepId,
            stepStatus,
            stageId,
            stageStatus,
            status
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignExternalResponse.Payload?) {
        // A null top-level value is rejected here, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys go out in the same fixed order as options, each followed by its value from the
        // matching adapter.
        writer.beginObject()
        writer.name("StepId")
        nullableStringAdapter.toJson(writer, value_.stepId)
        writer.name("StepStatus")
        nullableBooleanAdapter.toJson(writer, value_.stepStatus)
        writer.name("StageId")
        nullableStringAdapter.toJson(writer, value_.stageId)
        writer.name("StageStatus")
        nullableBooleanAdapter.toJson(writer, value_.stageStatus)
        writer.name("Status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SignExternalResponse.Payload)"
    }
}
