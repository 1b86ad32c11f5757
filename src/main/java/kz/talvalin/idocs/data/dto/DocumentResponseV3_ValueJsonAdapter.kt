/*
 * Maps one DocumentResponseV3.Value to and from a flat JSON object of 62 PascalCase keys, such as
 * "Id", "Sum" and "IsPackage". Scalar properties share four boxed adapters (String, Int, Double,
 * Boolean), one per type. Each nested list, and the FactDocumentResponsible object, gets its own
 * adapter resolved from the same Moshi instance when this adapter is built, so their shape is
 * decided by whatever Moshi holds for those types. fromJson collects values into local nullable
 * variables keyed by option index and builds the Value once the object closes. toJson writes every
 * property back under the same key names, in option-table order.
 */
package kz.talvalin.idocs.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kz.talvalin.previewDorument.FactDocumentResponsible
import kz.talvalin.previewDorument.FactDocumentShare

/**
 * Resolves every delegate adapter in its constructor, so building it needs a Moshi instance that
 * can already supply adapters for the nested element types. After that, it keeps no state between
 * calls.
 */
class DocumentResponseV3_ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentResponseV3.Value>() {

    /**
     * The position of each name is the integer matched in fromJson's when, from "Id" at 0 through
     * "AvailableDocumentActions" at 61. Matching is exact and case-sensitive, so a key such as
     * "id" or "sum" gets index -1 and is skipped. Adding a key means appending it here and adding
     * a branch with the same index. Renaming one changes only which JSON key feeds that branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id",
        "Name",
        "Number",
        "ExternalId",
        "FactDocumentStatusId",
        "FactDocumentStatusTitle",
        "FactDocumentStatusColor",
        "FactDocumentStatusIcon",
        "FactDocumentStatusFlag",
        "Employee",
        "EmployeeId",
        "CompanyId",
        "DocumentGroupId",
        "DocumentGroupEnum",
        "Direction",
        "DocumentGroupTitle",
        "DocumentTypeId",
        "DocumentTypeTitle",
        "CounterpartyIds",
        "Sum",
        "DocumentCreationTypeInt",
        "DocumentCreationTypeTitle",
        "Date",
        "LastUpdatedOn",
        "CreatedOn",
        "SendDate",
        "SignDate",
        "LastUpdatedBy",
        "FilesCount",
        "TotalFilesSizeByte",
        "IsPackage",
        "IsFinished",
        "IsValid",
        "IsImported",
        "IsNewRoute",
        "IsArchived",
        "IsDeleted",
        "IsOwner",
        "IsCounterparty",
        "IsStarted",
        "IsClosed",
        "IsExternal",
        "CanSign",
        "IsSharedForEditing",
        "CanApprove",
        "SharedTypeToCurrentUser",
        "StepId",
        "StageId",
        "CompanyRelatedStageId",
        "SignatureRequired",
        "ImportedDate",
        "ImportSourceType",
        "IsImportedToExternalSystem",
        "IsCanceled",
        "IsCancelationDocument",
        "RelatedDocumentIsStarted",
        "Counterparties",
        "WorkflowStepEmployees",
        "FactDocumentShares",
        "FactDocumentVirtualOptions",
        "FactDocumentResponsible",
        "AvailableDocumentActions"
    )

    /**
     * A single String adapter serves all string properties, not only id. The third argument is
     * only a label passed to Moshi and does not limit which fields use the adapter. Because
     * properties are typed String?, a JSON null becomes a null property.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    /**
     * Reads through JsonReader.nextInt, which throws when a number has a fraction or lies outside
     * Int range. For example, 3000000000 for TotalFilesSizeByte fails the whole read.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "factDocumentStatusId")
    /**
     * Used only for "Sum". A whole number like 150 in the JSON is read as 150.0.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "sum")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPackage")

    /**
     * Built with a List<Counterparty> type so that Moshi's collection adapter decodes each element
     * with the Counterparty adapter.
     */
    private val nullableListOfCounterpartyAdapter =
        moshi.adapter<List<DocumentResponseV3.Value.Counterparty>?>(
            Types.newParameterizedType(
                List::class.java,
                DocumentResponseV3.Value.Counterparty::class.java
            ),
            emptySet(),
            "counterparties"
        )

    private val nullableListOfWorkflowStepEmployeeAdapter =
        moshi.adapter<List<DocumentResponseV3.Value.WorkflowStepEmployee>?>(
            Types.newParameterizedType(
                List::class.java,
                DocumentResponseV3.Value.WorkflowStepEmployee::class.java
            ),
            emptySet(),
            "workflowStepEmployees"
        )

    /**
     * Unlike the other list fields, this one is declared as List<FactDocumentShare?>. Kotlin lets
     * its elements be null, so code reading factDocumentShares must handle null entries. The
     * reflective element type passed to Moshi is the same FactDocumentShare class either way,
     * because that type carries no nullability.
     */
    private val nullableListOfFactDocumentShareAdapter =
        moshi.adapter<List<FactDocumentShare?>?>(
            Types.newParameterizedType(
                List::class.java,
                FactDocumentShare::class.java
            ),
            emptySet(),
            "factDocumentShares"
        )

    private val nullableListOfFactDocumentVirtualOptionAdapter =
        moshi.adapter<List<DocumentResponseV3.Value.FactDocumentVirtualOption>?>(
            Types.newParameterizedType(
                List::class.java,
                DocumentResponseV3.Value.FactDocumentVirtualOption::class.java
            ),
            emptySet(),
            "factDocumentVirtualOptions"
        )

    /**
     * The only nested single object rather than a list. Its class comes from the previewDorument
     * package, not from this dto package.
     */
    private val nullableFactDocumentResponsibleAdapter =
        moshi.adapter<FactDocumentResponsible?>(FactDocumentResponsible::class.java, emptySet(), "factDocumentResponsible")

    /**
     * Decodes the "AvailableDocumentActions" array element by element with the adapter Moshi holds
     * for AvailableDocumentAction.
     */
    private val nullableListOfAvailableDocumentActionAdapter =
        moshi.adapter<List<DocumentResponseV3.Value.AvailableDocumentAction>?>(
            Types.newParameterizedType(
                List::class.java,
                DocumentResponseV3.Value.AvailableDocumentAction::class.java
            ),
            emptySet(),
            "availableDocumentActions"
        )

    /**
     * Rejects a null argument outright. A caller that may hold a null Value has to use nullSafe()
     * on this adapter instead. Every property is written even when it is null; whether a name with
     * a null value appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DocumentResponseV3.Value?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Each line pairs the JSON key with the adapter of the matching type. Using the wrong
        // adapter here, such as the Int adapter for a String property, would not compile because
        // the adapters are typed, which keeps writes consistent with fromJson.
        writer.name("Id"); nullableStringAdapter.toJson(writer, value.id)
        writer.name("Name"); nullableStringAdapter.toJson(writer, value.name)
        writer.name("Number"); nullableStringAdapter.toJson(writer, value.number)
        writer.name("ExternalId"); nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("FactDocumentStatusId"); nullableIntAdapter.toJson(writer, value.factDocumentStatusId)
        writer.name("FactDocumentStatusTitle"); nullableStringAdapter.toJson(writer, value.factDocumentStatusTitle)
        writer.name("FactDocumentStatusColor"); nullableStringAdapter.toJson(writer, value.factDocumentStatusColor)
        writer.name("FactDocumentStatusIcon"); nullableStringAdapter.toJson(writer, value.factDocumentStatusIcon)
        writer.name("FactDocumentStatusFlag"); nullableIntAdapter.toJson(writer, value.factDocumentStatusFlag)
        writer.name("Employee"); nullableStringAdapter.toJson(writer, value.employee)
        writer.name("EmployeeId"); nullableStringAdapter.toJson(writer, value.employeeId)
        writer.name("CompanyId"); nullableStringAdapter.toJson(writer, value.companyId)
        writer.name("DocumentGroupId"); nullableStringAdapter.toJson(writer, value.documentGroupId)
        writer.name("DocumentGroupEnum"); nullableStringAdapter.toJson(writer, value.documentGroupEnum)
        writer.name("Direction"); nullableStringAdapter.toJson(writer, value.direction)
        writer.name("DocumentGroupTitle"); nullableStringAdapter.toJson(writer, value.documentGroupTitle)
        writer.name("DocumentTypeId"); nullableStringAdapter.toJson(writer, value.documentTypeId)
        writer.name("DocumentTypeTitle"); nullableStringAdapter.toJson(writer, value.documentTypeTitle)
        writer.name("CounterpartyIds"); nullableStringAdapter.toJson(writer, value.counterpartyIds)
        // Sum is written through the Double adapter, so an integral amount is output in
        // floating-point form, for example 150.0.
        writer.name("Sum"); nullableDoubleAdapter.toJson(writer, value.sum)
        writer.name("DocumentCreationTypeInt"); nullableIntAdapter.toJson(writer, value.documentCreationTypeInt)
        writer.name("DocumentCreationTypeTitle"); nullableStringAdapter.toJson(writer, value.documentCreationTypeTitle)
        writer.name("Date"); nullableStringAdapter.toJson(writer, value.date)
        writer.name("LastUpdatedOn"); nullableStringAdapter.toJson(writer, value.lastUpdatedOn)
        writer.name("CreatedOn"); nullableStringAdapter.toJson(writer, value.createdOn)
        writer.name("SendDate"); nullableStringAdapter.toJson(writer, value.sendDate)
        writer.name("SignDate"); nullableStringAdapter.toJson(writer, value.signDate)
        writer.name("LastUpdatedBy"); nullableStringAdapter.toJson(writer, value.lastUpdatedBy)
        writer.name("FilesCount"); nullableIntAdapter.toJson(writer, value.filesCount)
        // Written as an Int, matching how it is read, so round-tripping keeps the same range limit
        // as fromJson.
        writer.name("TotalFilesSizeByte"); nullableIntAdapter.toJson(writer, value.totalFilesSizeByte)
        writer.name("IsPackage"); nullableBooleanAdapter.toJson(writer, value.isPackage)
        writer.name("IsFinished"); nullableBooleanAdapter.toJson(writer, value.isFinished)
        writer.name("IsValid"); nullableBooleanAdapter.toJson(writer, value.isValid)
        writer.name("IsImported"); nullableBooleanAdapter.toJson(writer, value.isImported)
        writer.name("IsNewRoute"); nullableBooleanAdapter.toJson(writer, value.isNewRoute)
        writer.name("IsArchived"); nullableBooleanAdapter.toJson(writer, value.isArchived)
        writer.name("IsDeleted"); nullableBooleanAdapter.toJson(writer, value.isDeleted)
        writer.name("IsOwner"); nullableBooleanAdapter.toJson(writer, value.isOwner)
        writer.name("IsCounterparty"); nullableBooleanAdapter.toJson(writer, value.isCounterparty)
        writer.name("IsStarted"); nullableBooleanAdapter.toJson(writer, value.isStarted)
        writer.name("IsClosed"); nullableBooleanAdapter.toJson(writer, value.isClosed)
        writer.name("IsExternal"); nullableBooleanAdapter.toJson(writer, value.isExternal)
        writer.name("CanSign"); nullableBooleanAdapter.toJson(writer, value.canSign)
        writer.name("IsSharedForEditing"); nullableBooleanAdapter.toJson(writer, value.isSharedForEditing)
        writer.name("CanApprove"); nullableBooleanAdapter.toJson(writer, value.canApprove)
        writer.name("SharedTypeToCurrentUser"); nullableStringAdapter.toJson(writer, value.sharedTypeToCurrentUser)
        writer.name("StepId"); nullableStringAdapter.toJson(writer, value.stepId)
        writer.name("StageId"); nullableStringAdapter.toJson(writer, value.stageId)
        writer.name("CompanyRelatedStageId"); nullableStringAdapter.toJson(writer, value.companyRelatedStageId)
        writer.name("SignatureRequired"); nullableBooleanAdapter.toJson(writer, value.signatureRequired)
        writer.name("ImportedDate"); nullableStringAdapter.toJson(writer, value.importedDate)
        writer.name("ImportSourceType"); nullableStringAdapter.toJson(writer, value.importSourceType)
        writer.name("IsImportedToExternalSystem"); nullableBooleanAdapter.toJson(writer, value.isImportedToExternalSystem)
        writer.name("IsCanceled"); nullableBooleanAdapter.toJson(writer, value.isCanceled)
        writer.name("IsCancelationDocument"); nullableBooleanAdapter.toJson(writer, value.isCancelationDocument)
        writer.name("RelatedDocumentIsStarted"); nullableBooleanAdapter.toJson(writer, value.relatedDocumentIsStarted)
        writer.name("Counterparties"); nullableListOfCounterpartyAdapter.toJson(writer, value.counterparties)
        writer.name("WorkflowStepEmployees"); nullableListOfWorkflowStepEmployeeAdapter.toJson(writer, value.workflowStepEmployees)
        // The list is passed as-is, so any null elements it holds are handed to the list adapter
        // as nulls.
        writer.name("FactDocumentShares"); nullableListOfFactDocumentShareAdapter.toJson(writer, value.factDocumentShares)
        writer.name("FactDocumentVirtualOptions"); nullableListOfFactDocumentVirtualOptionAdapter.toJson(writer, value.factDocumentVirtualOptions)
        writer.name("FactDocumentResponsible"); nullableFactDocumentResponsibleAdapter.toJson(writer, value.factDocumentResponsible)
        writer.name("AvailableDocumentActions"); nullableListOfAvailableDocumentActionAdapter.toJson(writer, value.availableDocumentActions)

        // Closes the object opened by beginObject; every name call above must be followed by a
        // value for the writer to accept this.
        writer.endObject()
    }

    /**
     * Requires the next token to be an object. A JSON null or an array at this position makes
     * beginObject throw, because the return type is non-null. Keys may arrive in any order, since
     * each is dispatched by name rather than by position in the stream.
     */
    override fun fromJson(reader: JsonReader): DocumentResponseV3.Value {
        reader.beginObject()

        // Every local starts as null, so a key absent from the JSON yields a null property rather
        // than an error. For example, an object containing only {"Name":"A"} produces a Value
        // whose name is "A" and whose other 61 properties are null.
        var id: String? = null
        var name: String? = null
        var number: String? = null
        var externalId: String? = null
        var factDocumentStatusId: Int? = null
        var factDocumentStatusTitle: String? = null
        var factDocumentStatusColor: String? = null
        var factDocumentStatusIcon: String? = null
        var factDocumentStatusFlag: Int? = null
        var employee: String? = null
        var employeeId: String? = null
        var companyId: String? = null
        var documentGroupId: String? = null
        var documentGroupEnum: String? = null
        var direction: String? = null
        var documentGroupTitle: String? = null
        var documentTypeId: String? = null
        var documentTypeTitle: String? = null
        var counterpartyIds: String? = null
        var sum: Double? = null
        var documentCreationTypeInt: Int? = null
        var documentCreationTypeTitle: String? = null
        var date: String? = null
        var lastUpdatedOn: String? = null
        var createdOn: String? = null
        var sendDate: String? = null
        var signDate: String? = null
        var lastUpdatedBy: String? = null
        var filesCount: Int? = null
        var totalFilesSizeByte: Int? = null
        var isPackage: Boolean? = null
        var isFinished: Boolean? = null
        var isValid: Boolean? = null
        var isImported: Boolean? = null
        var isNewRoute: Boolean? = null
        var isArchived: Boolean? = null
        var isDeleted: Boolean? = null
        var isOwner: Boolean? = null
        var isCounterparty: Boolean? = null
        var isStarted: Boolean? = null
        var isClosed: Boolean? = null
        var isExternal: Boolean? = null
        var canSign: Boolean? = null
        var isSharedForEditing: Boolean? = null
        var canApprove: Boolean? = null
        var sharedTypeToCurrentUser: String? = null
        var stepId: String? = null
        var stageId: String? = null
        var companyRelatedStageId: String? = null
        var signatureRequired: Boolean? = null
        var importedDate: String? = null
        var importSourceType: String? = null
        var isImportedToExternalSystem: Boolean? = null
        var isCanceled: Boolean? = null
        var isCancelationDocument: Boolean? = null
        var relatedDocumentIsStarted: Boolean? = null
        var counterparties: List<DocumentResponseV3.Value.Counterparty>? = null
        var workflowStepEmployees: List<DocumentResponseV3.Value.WorkflowStepEmployee>? = null
        var factDocumentShares: List<FactDocumentShare?>? = null
        var factDocumentVirtualOptions: List<DocumentResponseV3.Value.FactDocumentVirtualOption>? = null
        var factDocumentResponsible: FactDocumentResponsible? = null
        var availableDocumentActions: List<DocumentResponseV3.Value.AvailableDocumentAction>? = null

        // Loops once per key in the object. Each branch must consume exactly one value so that the
        // next hasNext and selectName calls land on the following name.
        while (reader.hasNext()) {
            // Example: for the key "FilesCount", selectName returns 28, so the Int adapter reads
            // the value into filesCount. For "Foo" it returns -1. If "Sum" appears twice, the
            // second occurrence replaces the first.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> number = nullableStringAdapter.fromJson(reader)
                3 -> externalId = nullableStringAdapter.fromJson(reader)
                4 -> factDocumentStatusId = nullableIntAdapter.fromJson(reader)
                5 -> factDocumentStatusTitle = nullableStringAdapter.fromJson(reader)
                6 -> factDocumentStatusColor = nullableStringAdapter.fromJson(reader)
                7 -> factDocumentStatusIcon = nullableStringAdapter.fromJson(reader)
                8 -> factDocumentStatusFlag = nullableIntAdapter.fromJson(reader)
                9 -> employee = nullableStringAdapter.fromJson(reader)
                10 -> employeeId = nullableStringAdapter.fromJson(reader)
                11 -> companyId = nullableStringAdapter.fromJson(reader)
                12 -> documentGroupId = nullableStringAdapter.fromJson(reader)
                13 -> documentGroupEnum = nullableStringAdapter.fromJson(reader)
                14 -> direction = nullableStringAdapter.fromJson(reader)
                15 -> documentGroupTitle = nullableStringAdapter.fromJson(reader)
                16 -> documentTypeId = nullableStringAdapter.fromJson(reader)
                17 -> documentTypeTitle = nullableStringAdapter.fromJson(reader)
                18 -> counterpartyIds = nullableStringAdapter.fromJson(reader)
                // The only Double property. Moshi's nextDouble also parses a quoted numeric string
                // here, but it rejects non-numeric text.
                19 -> sum = nullableDoubleAdapter.fromJson(reader)
                20 -> documentCreationTypeInt = nullableIntAdapter.fromJson(reader)
                21 -> documentCreationTypeTitle = nullableStringAdapter.fromJson(reader)
                22 -> date = nullableStringAdapter.fromJson(reader)
                23 -> lastUpdatedOn = nullableStringAdapter.fromJson(reader)
                24 -> createdOn = nullableStringAdapter.fromJson(reader)
                25 -> sendDate = nullableStringAdapter.fromJson(reader)
                26 -> signDate = nullableStringAdapter.fromJson(reader)
                27 -> lastUpdatedBy = nullableStringAdapter.fromJson(reader)
                28 -> filesCount = nullableIntAdapter.fromJson(reader)
                // An out-of-range or fractional byte count throws here, and because the exception
                // leaves this method, no Value is returned for the object.
                29 -> totalFilesSizeByte = nullableIntAdapter.fromJson(reader)
                // A JSON null for any flag leaves it null, which a caller must tell apart from
                // false.
                30 -> isPackage = nullableBooleanAdapter.fromJson(reader)
                31 -> isFinished = nullableBooleanAdapter.fromJson(reader)
                32 -> isValid = nullableBooleanAdapter.fromJson(reader)
                33 -> isImported = nullableBooleanAdapter.fromJson(reader)
                34 -> isNewRoute = nullableBooleanAdapter.fromJson(reader)
                35 -> isArchived = nullableBooleanAdapter.fromJson(reader)
                36 -> isDeleted = nullableBooleanAdapter.fromJson(reader)
                37 -> isOwner = nullableBooleanAdapter.fromJson(reader)
                38 -> isCounterparty = nullableBooleanAdapter.fromJson(reader)
                39 -> isStarted = nullableBooleanAdapter.fromJson(reader)
                40 -> isClosed = nullableBooleanAdapter.fromJson(reader)
                41 -> isExternal = nullableBooleanAdapter.fromJson(reader)
                42 -> canSign = nullableBooleanAdapter.fromJson(reader)
                43 -> isSharedForEditing = nullableBooleanAdapter.fromJson(reader)
                44 -> canApprove = nullableBooleanAdapter.fromJson(reader)
                45 -> sharedTypeToCurrentUser = nullableStringAdapter.fromJson(reader)
                46 -> stepId = nullableStringAdapter.fromJson(reader)
                47 -> stageId = nullableStringAdapter.fromJson(reader)
                48 -> companyRelatedStageId = nullableStringAdapter.fromJson(reader)
                49 -> signatureRequired = nullableBooleanAdapter.fromJson(reader)
                50 -> importedDate = nullableStringAdapter.fromJson(reader)
                51 -> importSourceType = nullableStringAdapter.fromJson(reader)
                52 -> isImportedToExternalSystem = nullableBooleanAdapter.fromJson(reader)
                53 -> isCanceled = nullableBooleanAdapter.fromJson(reader)
                54 -> isCancelationDocument = nullableBooleanAdapter.fromJson(reader)
                55 -> relatedDocumentIsStarted = nullableBooleanAdapter.fromJson(reader)
                56 -> counterparties = nullableListOfCounterpartyAdapter.fromJson(reader)
                57 -> workflowStepEmployees = nullableListOfWorkflowStepEmployeeAdapter.fromJson(reader)
                // A JSON array holding null entries is kept with those nulls in place, as the
                // element type here allows.
                58 -> factDocumentShares = nullableListOfFactDocumentShareAdapter.fromJson(reader)
                59 -> factDocumentVirtualOptions = nullableListOfFactDocumentVirtualOptionAdapter.fromJson(reader)
                60 -> factDocumentResponsible = nullableFactDocumentResponsibleAdapter.fromJson(reader)
                61 -> availableDocumentActions = nullableListOfAvailableDocumentActionAdapter.fromJson(reader)
                -1 -> {
                    // selectName did not consume the unmatched name, so skipName is needed first.
                    // skipValue then discards the value whatever its shape, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so that the reader is positioned after this object. An
        // enclosing list adapter relies on that to read the next element.
        reader.endObject()

        // Passes every local by name, so the order of arguments does not matter. Any property with
        // no matching key in the object stays null here.
        return DocumentResponseV3.Value(
            id = id,
            name = name,
            number = number,
            externalId = externalId,
            factDocumentStatusId = factDocumentStatusId,
            factDocumentStatusTitle = factDocumentStatusTitle,
            factDocumentStatusColor = factDocumentStatusColor,
            factDocumentStatusIcon = factDocumentStatusIcon,
            factDocumentStatusFlag = factDocumentStatusFlag,
            employee = employee,
            employeeId = employeeId,
            companyId = companyId,
            documentGroupId = documentGroupId,
            documentGroupEnum = documentGroupEnum,
            direction = direction,
            documentGroupTitle = documentGroupTitle,
            documentTypeId = documentTypeId,
            documentTypeTitle = documentTypeTitle,
            counterpartyIds = counterpartyIds,
            sum = sum,
            documentCreationTypeInt = documentCreationTypeInt,
            documentCreationTypeTitle = documentCreationTypeTitle,
            date = date,
            lastUpdatedOn = lastUpdatedOn,
            createdOn = createdOn,
            sendDate = sendDate,
            signDate = signDate,
            lastUpdatedBy = lastUpdatedBy,
            filesCount = filesCount,
            totalFilesSizeByte = totalFilesSizeByte,
            isPackage = isPackage,
            isFinished = isFinished,
            isValid = isValid,
            isImported = isImported,
            isNewRoute = isNewRoute,
            isArchived = isArchived,
            isDeleted = isDeleted,
            isOwner = isOwner,
            isCounterparty = isCounterparty,
            isStarted = isStarted,
            isClosed = isClosed,
            isExternal = isExternal,
            canSign = canSign,
            isSharedForEditing = isSharedForEditing,
            canApprove = canApprove,
            sharedTypeToCurrentUser = sharedTypeToCurrentUser,
            stepId = stepId,
            stageId = stageId,
            companyRelatedStageId = companyRelatedStageId,
            signatureRequired = signatureRequired,
            importedDate = importedDate,
            importSourceType = importSourceType,
            isImportedToExternalSystem = isImportedToExternalSystem,
            isCanceled = isCanceled,
            isCancelationDocument = isCancelationDocument,
            relatedDocumentIsStarted = relatedDocumentIsStarted,
            counterparties = counterparties,
            workflowStepEmployees = workflowStepEmployees,
            factDocumentShares = factDocumentShares,
            factDocumentVirtualOptions = factDocumentVirtualOptions,
            factDocumentResponsible = factDocumentResponsible,
            availableDocumentActions = availableDocumentActions
        )
    }

    /**
     * Returns a fixed label naming DocumentResponseV3.Value, which shows which adapter is in use
     * when it is printed or logged.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(DocumentResponseV3.Value)"
}
