/*
 * Converts SignDto to and from JSON with Moshi, mapping capitalized keys such as FactDocumentId to
 * the Kotlin properties. Reading collects each field into a local and uses a bitmask to record
 * whether PositionName appeared. It then calls either the primary constructor or a reflected
 * default-argument constructor, which is looked up once and cached. Writing emits all five keys
 * through the same string and list adapters.
 */
package kz.talvalin.preview.data.dto.sign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SignDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignDto>() {

    /**
     * Positions in this list are the indices that selectName returns, so the when branches below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FactDocumentId",
        "ContentList",
        "StepId",
        "StageId",
        "PositionName"
    )
    private val stringAdapter: JsonAdapter<String?> = 
        moshi.adapter(String::class.java, emptySet(), "factDocumentId")
    private val contentListAdapter: JsonAdapter<List<SignDto.Content>?> = 
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SignDto.Content::class.java),
            emptySet(),
            "contentList"
        )

    @Volatile
    private var cachedConstructor: Constructor<SignDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SignDto"})"

    override fun fromJson(reader: JsonReader): SignDto {
        var factDocumentId: String? = null
        var contentList: List<SignDto.Content>? = null
        var stepId: String? = null
        var stageId: String? = null
        var positionName: String? = null
        // With all bits set, every parameter is treated as absent; bit 4 belongs to positionName.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> factDocumentId = stringAdapter.fromJson(reader)
                1 -> {
                    contentList = contentListAdapter.fromJson(reader)
                }
                2 -> stepId = stringAdapter.fromJson(reader)
                3 -> {
                    stageId = stringAdapter.fromJson(reader)
                }
                4 -> {
                    positionName = stringAdapter.fromJson(reader)
                    // -17 is -1 with bit 4 (value 16) cleared. An explicit JSON null for
                    // PositionName still clears it, so the null is kept instead of the default.
                    mask0 = mask0 and -17
                }
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unless PositionName was read, the synthetic constructor applies its default value
        return if (mask0 == -17) {
            SignDto(
                factDocumentId = factDocumentId,
                contentList = contentList,
                stepId = stepId,
                stageId = stageId,
                positionName = positionName
            )
        } else {
            // The lookup adds the Int mask and the marker parameter. Concurrent callers may each
            // run the reflection before one result is stored in the volatile field.
            val localConstructor: Constructor<SignDto> = this.cachedConstructor ?: SignDto::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                factDocumentId,
                contentList,
                stepId,
                stageId,
                positionName,
                mask0,
                null
            )
        }
    }

    /**
     * Keys are written in the same casing that the options list reads, so the output round-trips
     * through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: SignDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FactDocumentId")
        stringAdapter.toJson(writer, value_.factDocumentId)
        writer.name("ContentList")
        contentListAdapter.toJson(writer, value_.contentList)
        writer.name("StepId")
        stringAdapter.toJson(writer, value_.stepId)
        writer.name("StageId")
        stringAdapter.toJson(writer, value_.stageId)
        writer.name("PositionName")
        stringAdapter.toJson(writer, value_.positionName)
        writer.endObject()
    }
}
