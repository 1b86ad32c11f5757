/*
 * Converts Stage to and from JSON using one Moshi sub-adapter per field type, each obtained once
 * from the Moshi instance at construction. fromJson reads a single object into local variables,
 * keyed by the position of each name in options, and skips unknown keys. It builds the Stage only
 * at the end, so key order in the input does not matter. Steps is the one required property, and
 * fromJson throws if it is missing or explicitly null. toJson writes every key in the fixed order
 * of the options list.
 */
package kz.talvalin.preview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import kz.talvalin.documentPreview.workflow.OrgUnit
import kz.talvalin.documentPreview.workflow.Step
import kz.talvalin.documentPreview.workflow.WorkflowTemplate
import kz.talvalin.documentPreview.workflowZUP.OwnerEmployee

class StageJsonAdapter(moshi: Moshi) : JsonAdapter<Stage>() {
    /**
     * selectName returns a key's index in this list, or -1 for an unknown key. The when branches
     * in fromJson rely on these exact positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "IsSign", "Order",
            "IsFinished", "IsCanceled", "IsParallel", "IsPrivate", "IsStarted", "Message", "Comment",
            "OrgUnit", "OwnerEmployee", "WorkflowTemplate", "Steps")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The boxed Boolean class is used so that a JSON null decodes to null rather than requiring a
     * primitive value.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isSign")

    /**
     * Boxed Int for the same reason. A fractional or out-of-range number makes Moshi throw.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "order")

    private val orgUnitAdapter: JsonAdapter<OrgUnit?> = moshi.adapter(OrgUnit::class.java,
            emptySet(), "orgUnit")

    private val ownerEmployeeAdapter: JsonAdapter<OwnerEmployee?> =
            moshi.adapter(OwnerEmployee::class.java, emptySet(), "ownerEmployee")

    private val workflowTemplateAdapter: JsonAdapter<WorkflowTemplate?> =
            moshi.adapter(WorkflowTemplate::class.java, emptySet(), "workflowTemplate")

    /**
     * Built for a parameterized list type, so Moshi's adapter for Step decodes each element.
     */
    private val listOfStepAdapter: JsonAdapter<List<Step>> = moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, Step::class.java), emptySet(), "steps")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Stage {
        // Every local starts as null, so a key absent from the JSON leaves its property null.
        var id: String? = null
        var isSign: Boolean? = null
        var order: Int? = null
        var isFinished: Boolean? = null
        var isCanceled: Boolean? = null
        var isParallel: Boolean? = null
        var isPrivate: Boolean? = null
        var isStarted: Boolean? = null
        var message: String? = null
        var comment: String? = null
        var orgUnit: OrgUnit? = null
        var ownerEmployee: OwnerEmployee? = null
        var workflowTemplate: WorkflowTemplate? = null
        var steps: List<Step>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)

                1 -> isSign = booleanAdapter.fromJson(reader)

                2 -> order = intAdapter.fromJson(reader)

                3 -> isFinished = booleanAdapter.fromJson(reader)

                4 -> isCanceled = booleanAdapter.fromJson(reader)

                5 -> isParallel = booleanAdapter.fromJson(reader)

                6 -> isPrivate = booleanAdapter.fromJson(reader)

                7 -> isStarted = booleanAdapter.fromJson(reader)

                8 -> message = stringAdapter.fromJson(reader)

                9 -> comment = stringAdapter.fromJson(reader)

                10 -> orgUnit = orgUnitAdapter.fromJson(reader)

                11 -> ownerEmployee = ownerEmployeeAdapter.fromJson(reader)

                12 -> workflowTemplate = workflowTemplateAdapter.fromJson(reader)

                // A literal "Steps": null reaches this branch and fails at once, with a message
                // naming both the Kotlin property and the JSON key.
                13 -> steps = listOfStepAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("steps", "Steps", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never had a Steps key, steps is still null here and missingProperty
        // throws. For example, {"Id":"a"} fails, while {"Id":"a","Steps":[]} yields a Stage with
        // an empty list.
        return Stage(
                id = id,
                isSign = isSign,
                order = order,
                isFinished = isFinished,
                isCanceled = isCanceled,
                isParallel = isParallel,
                isPrivate = isPrivate,
                isStarted = isStarted,
                message = message,
                comment = comment,
                orgUnit = orgUnit,
                ownerEmployee = ownerEmployee,
                workflowTemplate = workflowTemplate,
                steps = steps ?: throw Util.missingProperty("steps", "Steps", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Stage?) {
        // Unlike fromJson, this never produces JSON null for the whole object; null input throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to their adapters as null. Whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("IsSign")
        booleanAdapter.toJson(writer, value_.isSign)
        writer.name("Order")
        intAdapter.toJson(writer, value_.order)
        writer.name("IsFinished")
        booleanAdapter.toJson(writer, value_.isFinished)
        writer.name("IsCanceled")
        booleanAdapter.toJson(writer, value_.isCanceled)
        writer.name("IsParallel")
        booleanAdapter.toJson(writer, value_.isParallel)
        writer.name("IsPrivate")
        booleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("IsStarted")
        booleanAdapter.toJson(writer, value_.isStarted)
        writer.name("Message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("Comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("OrgUnit")
        orgUnitAdapter.toJson(writer, value_.orgUnit)
        writer.name("OwnerEmployee")
        ownerEmployeeAdapter.toJson(writer, value_.ownerEmployee)
        writer.name("WorkflowTemplate")
        workflowTemplateAdapter.toJson(writer, value_.workflowTemplate)
        writer.name("Steps")
        // Steps is non-nullable in Stage, so this always writes a JSON array, possibly empty.
        listOfStepAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Stage)"
}
