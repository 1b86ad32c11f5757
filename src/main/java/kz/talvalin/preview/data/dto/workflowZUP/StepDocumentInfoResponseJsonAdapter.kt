/*
 * Converts StepDocumentInfoResponse to and from JSON with Moshi, mapping the keys Header,
 * Description and Payload onto the three properties. Nested Payload objects are handed to the
 * adapter Moshi supplies for that type.
 */
package kz.talvalin.preview.data.dto.workflowZUP

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepDocumentInfoResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<StepDocumentInfoResponse>() {
	/**
	 * selectName returns the index of the matched key in this list, so the order here defines the
	 * numbered cases in fromJson.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("Header", "Description", "Payload")

	private val headerAdapter: JsonAdapter<String?> =
		moshi.adapter(
			String::class.java,
			emptySet(),
			"header",
		)

	private val payloadAdapter: JsonAdapter<StepDocumentInfoResponse.Payload?> =
		moshi.adapter(
			StepDocumentInfoResponse.Payload::class.java,
			emptySet(),
			"payload",
		)

	override fun fromJson(reader: JsonReader): StepDocumentInfoResponse {
		var header: String? = null
		var description: String? = null
		var payload: StepDocumentInfoResponse.Payload? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// Unknown keys (-1) are skipped along with their values. Keys absent from the JSON
			// leave their property null, and a repeated key keeps its last value.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> header = headerAdapter.fromJson(reader)
				// description is also a nullable String, so it reuses headerAdapter.
				1 -> description = headerAdapter.fromJson(reader)
				2 -> payload = payloadAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		return StepDocumentInfoResponse(
			header,
			description,
			payload,
		)
	}

	override fun toJson(
		writer: JsonWriter,
		value: StepDocumentInfoResponse?,
	) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("Header")
		headerAdapter.toJson(writer, value.header)
		writer.name("Description")
		headerAdapter.toJson(writer, value.description)
		writer.name("Payload")
		payloadAdapter.toJson(writer, value.payload)
		writer.endObject()
	}

	override fun toString(): String =
		buildString(46) { append("GeneratedJsonAdapter(StepDocumentInfoResponse)") }
}
