/*
 * Converts AddEmailResponse to and from JSON by hand, matching the keys Header, Description and
 * Payload to the data class fields. fromJson walks one JSON object, keeps the value each known key
 * last carried and skips any other key. toJson writes all three keys back in a fixed order. Both
 * directions share one String adapter taken from the Moshi instance.
 */
package kz.talvalin.preview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class AddEmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddEmailResponse>() {
    /**
     * Each name's position here is the branch number used in fromJson, so the list and the when
     * branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Header", "Description", "Payload")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "header")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AddEmailResponse {
        var header: String? = null
        var description: String? = null
        var payload: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value; a key never seen leaves its field null.
            when (reader.selectName(options)) {
                0 -> header = stringAdapter.fromJson(reader)

                1 -> description = stringAdapter.fromJson(reader)

                2 -> payload = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddEmailResponse(
                header = header,
                description = description,
                payload = payload
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AddEmailResponse?) {
        // Null input is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("Description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("Payload")
        stringAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddEmailResponse)"
}
