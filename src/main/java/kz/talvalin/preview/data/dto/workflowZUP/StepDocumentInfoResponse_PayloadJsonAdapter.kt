/*
 * Converts StepDocumentInfoResponse.Payload to and from JSON with Moshi. One adapter is fetched
 * per value type and shared among the fields of that type: idAdapter serves every String field and
 * booleanAdapter every Boolean field, while the other adapters each serve one field. fromJson
 * fills local variables by key index and builds the Payload at the end. toJson writes the
 * seventeen keys in a fixed order.
 */
package kz.talvalin.preview.data.dto.workflowZUP

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kz.talvalin.documentPreview.workflow.OwnerOrgUnit
import kz.talvalin.preview.data.dto.WorkflowExternal
import kz.talvalin.previewDorument.WorkflowInternal

class StepDocumentInfoResponse_PayloadJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<StepDocumentInfoResponse.Payload>() {
	/**
	 * Position in this list is the index selectName returns, so it must line up with the numbered
	 * cases in fromJson; for example, "Status" sits at 4 and is routed to statusAdapter.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("Id", "OwnerOrgUnit", "DocumentGroupId", "DocumentTypeId", "Status", "IsFinished", "IsCanceled", "DocumentName", "IsDeleted", "IsArchived", "IsImported", "DocumentLinkIsOpened", "DocumentGroupEnum", "WorkflowInternal", "WorkflowExternal", "WorkflowIsBlocked", "ErrorDate")

	/**
	 * Although named after id, this adapter is used for all five String fields: id,
	 * documentGroupId, documentTypeId, documentName and errorDate.
	 */
	private val idAdapter: JsonAdapter<String?> =
		moshi.adapter(
			String::class.java,
			emptySet(),
			"id",
		)

	private val ownerOrgUnitAdapter: JsonAdapter<OwnerOrgUnit?> =
		moshi.adapter(
			OwnerOrgUnit::class.java,
			emptySet(),
			"ownerOrgUnit",
		)

	private val statusAdapter: JsonAdapter<Status?> =
		moshi.adapter(
			Status::class.java,
			emptySet(),
			"status",
		)

	/**
	 * Uses the boxed Boolean (javaObjectType) so the type admits null; it is shared by all seven
	 * Boolean fields despite the isFinished name.
	 */
	private val booleanAdapter: JsonAdapter<Boolean?> =
		moshi.adapter(
			Boolean::class.javaObjectType,
			emptySet(),
			"isFinished",
		)

	/**
	 * Uses the boxed Int so the type admits null.
	 */
	private val integerAdapter: JsonAdapter<Int?> =
		moshi.adapter(
			Int::class.javaObjectType,
			emptySet(),
			"documentGroupEnum",
		)

	private val workflowInternalAdapter: JsonAdapter<WorkflowInternal?> =
		moshi.adapter(
			WorkflowInternal::class.java,
			emptySet(),
			"workflowInternal",
		)

	private val workflowExternalAdapter: JsonAdapter<WorkflowExternal?> =
		moshi.adapter(
			WorkflowExternal::class.java,
			emptySet(),
			"workflowExternal",
		)

	override fun fromJson(reader: JsonReader): StepDocumentInfoResponse.Payload {
		// Every local starts as null, so a key missing from the JSON produces a null property
		// rather than an error; no field is required.
		var id: String? = null
		var ownerOrgUnit: OwnerOrgUnit? = null
		var documentGroupId: String? = null
		var documentTypeId: String? = null
		var status: Status? = null
		var isFinished: Boolean? = null
		var isCanceled: Boolean? = null
		var documentName: String? = null
		var isDeleted: Boolean? = null
		var isArchived: Boolean? = null
		var isImported: Boolean? = null
		var documentLinkIsOpened: Boolean? = null
		var documentGroupEnum: Int? = null
		var workflowInternal: WorkflowInternal? = null
		var workflowExternal: WorkflowExternal? = null
		var workflowIsBlocked: Boolean? = null
		var errorDate: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// -1 means a key not in options; its name and value are skipped, so extra fields are
			// ignored. A repeated key overwrites its variable, so the last one wins.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> id = idAdapter.fromJson(reader)
				1 -> ownerOrgUnit = ownerOrgUnitAdapter.fromJson(reader)
				2 -> documentGroupId = idAdapter.fromJson(reader)
				3 -> documentTypeId = idAdapter.fromJson(reader)
				4 -> status = statusAdapter.fromJson(reader)
				5 -> isFinished = booleanAdapter.fromJson(reader)
				6 -> isCanceled = booleanAdapter.fromJson(reader)
				7 -> documentName = idAdapter.fromJson(reader)
				8 -> isDeleted = booleanAdapter.fromJson(reader)
				9 -> isArchived = booleanAdapter.fromJson(reader)
				10 -> isImported = booleanAdapter.fromJson(reader)
				11 -> documentLinkIsOpened = booleanAdapter.fromJson(reader)
				12 -> documentGroupEnum = integerAdapter.fromJson(reader)
				13 -> workflowInternal = workflowInternalAdapter.fromJson(reader)
				14 -> workflowExternal = workflowExternalAdapter.fromJson(reader)
				15 -> workflowIsBlocked = booleanAdapter.fromJson(reader)
				16 -> errorDate = idAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Values are passed by position, so this list must follow the order of Payload's
		// constructor parameters.
		return StepDocumentInfoResponse.Payload(
			id,
			ownerOrgUnit,
			documentGroupId,
			documentTypeId,
			status,
			isFinished,
			isCanceled,
			documentName,
			isDeleted,
			isArchived,
			isImported,
			documentLinkIsOpened,
			documentGroupEnum,
			workflowInternal,
			workflowExternal,
			workflowIsBlocked,
			errorDate,
		)
	}

	/**
	 * Throws only for a null Payload itself. Null properties are still passed to their adapters,
	 * and whether they appear as JSON null or are left out depends on the writer's serializeNulls
	 * setting.
	 */
	override fun toJson(
		writer: JsonWriter,
		value: StepDocumentInfoResponse.Payload?,
	) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// Keys are written in the same order as the options list, and fromJson reads them back
		// into the same properties.
		writer.beginObject()
		writer.name("Id")
		idAdapter.toJson(writer, value.id)
		writer.name("OwnerOrgUnit")
		ownerOrgUnitAdapter.toJson(writer, value.ownerOrgUnit)
		writer.name("DocumentGroupId")
		idAdapter.toJson(writer, value.documentGroupId)
		writer.name("DocumentTypeId")
		idAdapter.toJson(writer, value.documentTypeId)
		writer.name("Status")
		statusAdapter.toJson(writer, value.status)
		writer.name("IsFinished")
		booleanAdapter.toJson(writer, value.isFinished)
		writer.name("IsCanceled")
		booleanAdapter.toJson(writer, value.isCanceled)
		writer.name("DocumentName")
		idAdapter.toJson(writer, value.documentName)
		writer.name("IsDeleted")
		booleanAdapter.toJson(writer, value.isDeleted)
		writer.name("IsArchived")
		booleanAdapter.toJson(writer, value.isArchived)
		writer.name("IsImported")
		booleanAdapter.toJson(writer, value.isImported)
		writer.name("DocumentLinkIsOpened")
		booleanAdapter.toJson(writer, value.documentLinkIsOpened)
		writer.name("DocumentGroupEnum")
		integerAdapter.toJson(writer, value.documentGroupEnum)
		writer.name("WorkflowInternal")
		workflowInternalAdapter.toJson(writer, value.workflowInternal)
		writer.name("WorkflowExternal")
		workflowExternalAdapter.toJson(writer, value.workflowExternal)
		writer.name("WorkflowIsBlocked")
		booleanAdapter.toJson(writer, value.workflowIsBlocked)
		writer.name("ErrorDate")
		idAdapter.toJson(writer, value.errorDate)
		writer.endObject()
	}

	/**
	 * The StringBuilder capacity of 54 equals the length of the appended text.
	 */
	override fun toString(): String =
		buildString(54) { append("GeneratedJsonAdapter(StepDocumentInfoResponse.Payload)") }
}
