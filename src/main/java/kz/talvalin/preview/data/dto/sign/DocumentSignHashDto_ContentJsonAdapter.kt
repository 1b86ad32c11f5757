/*
 * Reads and writes a DocumentSignHashDto.Content as a three-key JSON object, with all values going
 * through one string adapter. Moshi finds this class by joining the outer and nested class names
 * with an underscore and appending JsonAdapter, then passes itself to the constructor.
 */
package kz.talvalin.preview.data.dto.sign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentSignHashDto_ContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentSignHashDto.Content>() {

    /**
     * FileId, Content and Ticket map to indexes 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FileId",
        "Content", "Ticket"
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fileId")

    override fun fromJson(
        reader: JsonReader
    ): DocumentSignHashDto.Content {
        // Each local stays null when its key is absent, and a repeated key keeps the last value
        // read.
        var fileId: String? = null
        var content: String? = null
        var ticket: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fileId = stringAdapter.fromJson(reader)
                }

                1 -> {
                    content = stringAdapter.fromJson(reader)
                }

                2 -> {
                    ticket = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // The name is skipped first because selectName returns -1 without consuming
                    // it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DocumentSignHashDto.Content(
            fileId,
            content,
            ticket
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DocumentSignHashDto.Content?
    ) {
        // Null input throws, so nullable callers need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("FileId")
        stringAdapter.toJson(writer, value.fileId)

        writer.name("Content")
        stringAdapter.toJson(writer, value.content)

        writer.name("Ticket")
        stringAdapter.toJson(writer, value.ticket)

        writer.endObject()
    }

    /**
     * The capacity of 49 is 21 for GeneratedJsonAdapter(, 27 for DocumentSignHashDto.Content and 1
     * for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(DocumentSignHashDto.Content)") }
}
