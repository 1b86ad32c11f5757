/*
 * Maps a counterparty JSON object to and from DocumentResponseV3.Value.Counterparty using Moshi.
 * The six known keys are listed once in options. fromJson uses their positions to pick between one
 * shared string adapter and one shared boolean adapter. Missing keys stay null, and unknown keys
 * are skipped. toJson emits the six keys in the order of that list, so a read followed by a write
 * keeps names and order stable.
 */
package kz.talvalin.idocs.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentResponseV3_Value_CounterpartyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentResponseV3.Value.Counterparty>() {

    /**
     * The positions 0 to 5 here drive the when branches in fromJson. Reordering this list without
     * updating those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "Name", "AdditionalInfo", "PictureLink", "IsPrimary", "IsSign")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The boxed Boolean class accepts JSON null for IsPrimary and IsSign. This adapter serves both
     * fields, whatever name it is given.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrimary")

    override fun fromJson(reader: JsonReader): DocumentResponseV3.Value.Counterparty {
        var id: String? = null
        var name: String? = null
        var additionalInfo: String? = null
        var pictureLink: String? = null
        var isPrimary: Boolean? = null
        var isSign: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"Name":"A","IsSign":true,"Foo":[1]} gives 1, then 5, then -1: name
            // "A", isSign true, the array skipped, and the rest null.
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
                    // skipName runs first because selectName does not consume a name it fails to
                    // match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument may be null, so an empty object {} gives a Counterparty whose fields are
        // all null.
        return DocumentResponseV3.Value.Counterparty(id, name, additionalInfo, pictureLink, isPrimary, isSign)
    }

    override fun toJson(writer: JsonWriter, value_: DocumentResponseV3.Value.Counterparty?) {
        if (value_ == null) {
            // Writing a null Counterparty throws; only a nullSafe wrapper turns it into JSON null.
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
        nullableBooleanAdapter.toJson(writer, value_.isPrimary)
        writer.name("IsSign")
        nullableBooleanAdapter.toJson(writer, value_.isSign)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("DocumentResponseV3.Value.Counterparty").append(')')
    }
}
