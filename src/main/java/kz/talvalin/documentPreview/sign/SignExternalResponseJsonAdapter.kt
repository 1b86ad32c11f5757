/*
 * Converts SignExternalResponse to and from JSON by mapping the capitalised keys Header,
 * Description and Payload by hand. fromJson walks the object key by key, matches each name against
 * options and hands the value to an adapter fetched once from the Moshi instance. toJson writes
 * the same three keys in a fixed order.
 */
package kz.talvalin.documentPreview.sign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignExternalResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignExternalResponse>() {

    /**
     * The index order here is the contract for the when branches in fromJson: Header is 0,
     * Description is 1 and Payload is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Header",
        "Description",
        "Payload"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")

    private val nullablePayloadAdapter: JsonAdapter<SignExternalResponse.Payload?> =
        moshi.adapter(
            SignExternalResponse.Payload::class.java,
            emptySet(),
            "payload"
        )

    override fun fromJson(reader: JsonReader): SignExternalResponse? {
        reader.beginObject()
        var header: String? = null
        var description: String? = null
        var payload: SignExternalResponse.Payload? = null

        while (reader.hasNext()) {
            // Unknown keys select -1 and are skipped whole, so {"Header":"A","Extra":1} yields
            // header A with description and payload left null. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> payload = nullablePayloadAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, so the reader sits after this object when control returns to
        // the caller.
        reader.endObject()
        return SignExternalResponse(
            header,
            description,
            payload
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignExternalResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("Header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("Payload")
        nullablePayloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SignExternalResponse)"
    }
}
