/*
 * Converts the workflow Status to and from JSON. It reads Id, Name, Icon, Color and
 * SystemWorkFlowStatusEnum into nullable locals and builds the object directly, because no field
 * needs a default. A boxed Int adapter serves both numeric fields, and one string adapter serves
 * the three text fields.
 */
package kz.talvalin.preview.data.dto.workflowZUP

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Status>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id",
        "Name",
        "Icon",
        "Color",
        "SystemWorkFlowStatusEnum"
    )
    /**
     * javaObjectType requests a boxed Integer, so a JSON null becomes a null Int instead of
     * failing as a primitive int would.
     */
    private val integerAdapter: JsonAdapter<Int?> = 
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = 
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(${"Status"})"

    override fun fromJson(reader: JsonReader): Status {
        var id: Int? = null
        var name: String? = null
        var icon: String? = null
        var color: String? = null
        var systemWorkFlowStatusEnum: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indices follow the options order; -1 marks a key outside that list, which is
            // skipped along with its value.
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> icon = stringAdapter.fromJson(reader)
                3 -> color = stringAdapter.fromJson(reader)
                4 -> systemWorkFlowStatusEnum = integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input leaves its field null.
        return Status(
            id = id,
            name = name,
            icon = icon,
            color = color,
            systemWorkFlowStatusEnum = systemWorkFlowStatusEnum
        )
    }

    /**
     * Writes all five keys in the options order, passing null fields to the adapters as well.
     */
    override fun toJson(writer: JsonWriter, value_: Status?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("Icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("Color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("SystemWorkFlowStatusEnum")
        integerAdapter.toJson(writer, value_.systemWorkFlowStatusEnum)
        writer.endObject()
    }
}
