/*
 * Converts SignDto.Content to and from JSON, mapping the keys FileId, Content and Ticket to three
 * nullable strings through one shared string adapter. Reading tolerates missing and unknown keys
 * and leaves absent fields null, while writing emits all three keys.
 */
package kz.talvalin.preview.data.dto.sign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SignDto_ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignDto.Content>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "FileId",
        "Content",
        "Ticket"
    )
    private val stringAdapter: JsonAdapter<String?> = 
        moshi.adapter(String::class.java, emptySet(), "fileId")

    override fun toString(): String = "GeneratedJsonAdapter(${"SignDto.Content"})"

    override fun fromJson(reader: JsonReader): SignDto.Content {
        var fileId: String? = null
        var content: String? = null
        var ticket: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 to 2 for known keys and -1 for any other key; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> fileId = stringAdapter.fromJson(reader)
                1 -> content = stringAdapter.fromJson(reader)
                2 -> ticket = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This constructor has no defaults, so missing keys simply arrive as null.
        return SignDto.Content(
            fileId = fileId,
            content = content,
            ticket = ticket
        )
    }

    /**
     * A null value is rejected here; callers that need null output must use nullSafe() on this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SignDto.Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FileId")
        stringAdapter.toJson(writer, value_.fileId)
        writer.name("Content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("Ticket")
        stringAdapter.toJson(writer, value_.ticket)
        writer.endObject()
    }
}
