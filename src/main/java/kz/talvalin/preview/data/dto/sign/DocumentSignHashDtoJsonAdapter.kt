/*
 * Converts DocumentSignHashDto to and from a five-key JSON object. fromJson matches each key by
 * its index in options and reads four strings through one shared adapter and the content list
 * through a List<Content> adapter. It then builds the DTO positionally. toJson writes the keys
 * back in a fixed order.
 */
package kz.talvalin.preview.data.dto.sign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocumentSignHashDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentSignHashDto>() {

    /**
     * FactDocumentId through PositionName map to indexes 0 to 4, and these must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FactDocumentId",
        "ContentList", "StepId", "StageId", "PositionName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "factDocumentId")

    /**
     * The parameterized List type makes Moshi resolve an element adapter for Content, which it
     * finds as DocumentSignHashDto_ContentJsonAdapter.
     */
    private val contentListAdapter: JsonAdapter<List<DocumentSignHashDto.Content>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DocumentSignHashDto.Content::class.java),
            emptySet(), "contentList")

    override fun fromJson(
        reader: JsonReader
    ): DocumentSignHashDto {
        var factDocumentId: String? = null
        var contentList: List<DocumentSignHashDto.Content>? = null
        var stepId: String? = null
        var stageId: String? = null
        var positionName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    factDocumentId = stringAdapter.fromJson(reader)
                }

                1 -> {
                    contentList = contentListAdapter.fromJson(reader)
                }

                2 -> {
                    stepId = stringAdapter.fromJson(reader)
                }

                3 -> {
                    stageId = stringAdapter.fromJson(reader)
                }

                4 -> {
                    positionName = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returning -1 leaves the name unread, so the name is consumed
                    // before its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are positional, so they must follow the constructor's parameter order;
        // keys missing from the input arrive as null.
        return DocumentSignHashDto(
            factDocumentId,
            contentList,
            stepId,
            stageId,
            positionName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DocumentSignHashDto?
    ) {
        // A null DTO throws instead of being written as null, so it must be wrapped with
        // nullSafe() when the value is nullable.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("FactDocumentId")
        stringAdapter.toJson(writer, value.factDocumentId)

        writer.name("ContentList")
        contentListAdapter.toJson(writer, value.contentList)

        writer.name("StepId")
        stringAdapter.toJson(writer, value.stepId)

        writer.name("StageId")
        stringAdapter.toJson(writer, value.stageId)

        writer.name("PositionName")
        stringAdapter.toJson(writer, value.positionName)

        writer.endObject()
    }

    /**
     * The capacity of 41 is 21 for GeneratedJsonAdapter(, 19 for DocumentSignHashDto and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(DocumentSignHashDto)") }
}
