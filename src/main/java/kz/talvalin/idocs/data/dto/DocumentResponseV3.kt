/*
 * Holds a document-list response read from JSON by Moshi and lets the whole tree be passed between
 * Android components through hand-written Parcelable code. DocumentResponseV3 carries the
 * "@odata.context" and "@odata.count" values and a list of Value records. Each Value nests lists
 * of Counterparty, WorkflowStepEmployee, FactDocumentVirtualOption and AvailableDocumentAction,
 * plus FactDocumentShare and FactDocumentResponsible from another package. Data comes in through
 * generated JSON adapters, goes down the tree through writeToParcel, and comes back up through the
 * CREATOR objects. Every property is nullable, so each number, boolean and list is preceded by a
 * presence int, and every reader must consume fields in exactly the order its writer emitted them.
 */
package kz.talvalin.idocs.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kz.talvalin.previewDorument.FactDocumentResponsible
import kz.talvalin.previewDorument.FactDocumentShare

@JsonClass(generateAdapter = true)
data class DocumentResponseV3(
    @Json(name = "@odata.context")
    val odataContext: String?,
    @Json(name = "@odata.count")
    val odataCount: Int?,
    @Json(name = "value")
    val value: List<Value>?
) : Parcelable {

    /**
     * One document record whose properties mirror its JSON keys one to one. Because all of them
     * are nullable, callers must null-check even id. In the Parcel layout strings go out as they
     * are, while Ints, the Double and Booleans each get a presence flag. Nested lists are written
     * as flag, size and items. The two types from the preview package travel through
     * writeParcelable.
     */
    @JsonClass(generateAdapter = true)
    data class Value(
        @Json(name = "Id")
        val id: String?,
        @Json(name = "Name")
        val name: String?,
        @Json(name = "Number")
        val number: String?,
        @Json(name = "ExternalId")
        val externalId: String?,
        @Json(name = "FactDocumentStatusId")
        val factDocumentStatusId: Int?,
        @Json(name = "FactDocumentStatusTitle")
        val factDocumentStatusTitle: String?,
        @Json(name = "FactDocumentStatusColor")
        val factDocumentStatusColor: String?,
        @Json(name = "FactDocumentStatusIcon")
        val factDocumentStatusIcon: String?,
        @Json(name = "FactDocumentStatusFlag")
        val factDocumentStatusFlag: Int?,
        @Json(name = "Employee")
        val employee: String?,
        @Json(name = "EmployeeId")
        val employeeId: String?,
        @Json(name = "CompanyId")
        val companyId: String?,
        @Json(name = "DocumentGroupId")
        val documentGroupId: String?,
        @Json(name = "DocumentGroupEnum")
        val documentGroupEnum: String?,
        @Json(name = "Direction")
        val direction: String?,
        @Json(name = "DocumentGroupTitle")
        val documentGroupTitle: String?,
        @Json(name = "DocumentTypeId")
        val documentTypeId: String?,
        @Json(name = "DocumentTypeTitle")
        val documentTypeTitle: String?,
        @Json(name = "CounterpartyIds")
        val counterpartyIds: String?,
        @Json(name = "Sum")
        val sum: Double?,
        @Json(name = "DocumentCreationTypeInt")
        val documentCreationTypeInt: Int?,
        @Json(name = "DocumentCreationTypeTitle")
        val documentCreationTypeTitle: String?,
        @Json(name = "Date")
        val date: String?,
        @Json(name = "LastUpdatedOn")
        val lastUpdatedOn: String?,
        @Json(name = "CreatedOn")
        val createdOn: String?,
        @Json(name = "SendDate")
        val sendDate: String?,
        @Json(name = "SignDate")
        val signDate: String?,
        @Json(name = "LastUpdatedBy")
        val lastUpdatedBy: String?,
        @Json(name = "FilesCount")
        val filesCount: Int?,
        @Json(name = "TotalFilesSizeByte")
        val totalFilesSizeByte: Int?,
        @Json(name = "IsPackage")
        val isPackage: Boolean?,
        @Json(name = "IsFinished")
        val isFinished: Boolean?,
        @Json(name = "IsValid")
        val isValid: Boolean?,
        @Json(name = "IsImported")
        val isImported: Boolean?,
        @Json(name = "IsNewRoute")
        val isNewRoute: Boolean?,
        @Json(name = "IsArchived")
        val isArchived: Boolean?,
        @Json(name = "IsDeleted")
        val isDeleted: Boolean?,
        @Json(name = "IsOwner")
        val isOwner: Boolean?,
        @Json(name = "IsCounterparty")
        val isCounterparty: Boolean?,
        @Json(name = "IsStarted")
        val isStarted: Boolean?,
        @Json(name = "IsClosed")
        val isClosed: Boolean?,
        @Json(name = "IsExternal")
        val isExternal: Boolean?,
        @Json(name = "CanSign")
        val canSign: Boolean?,
        @Json(name = "IsSharedForEditing")
        val isSharedForEditing: Boolean?,
        @Json(name = "CanApprove")
        val canApprove: Boolean?,
        @Json(name = "SharedTypeToCurrentUser")
        val sharedTypeToCurrentUser: String?,
        @Json(name = "StepId")
        val stepId: String?,
        @Json(name = "StageId")
        val stageId: String?,
        @Json(name = "CompanyRelatedStageId")
        val companyRelatedStageId: String?,
        @Json(name = "SignatureRequired")
        val signatureRequired: Boolean?,
        @Json(name = "ImportedDate")
        val importedDate: String?,
        @Json(name = "ImportSourceType")
        val importSourceType: String?,
        @Json(name = "IsImportedToExternalSystem")
        val isImportedToExternalSystem: Boolean?,
        @Json(name = "IsCanceled")
        val isCanceled: Boolean?,
        @Json(name = "IsCancelationDocument")
        val isCancelationDocument: Boolean?,
        @Json(name = "RelatedDocumentIsStarted")
        val relatedDocumentIsStarted: Boolean?,
        @Json(name = "Counterparties")
        val counterparties: List<Counterparty>?,
        @Json(name = "WorkflowStepEmployees")
        val workflowStepEmployees: List<WorkflowStepEmployee>?,
        @Json(name = "FactDocumentShares")
        val factDocumentShares: List<FactDocumentShare?>?,
        @Json(name = "FactDocumentVirtualOptions")
        val factDocumentVirtualOptions: List<FactDocumentVirtualOption>?,
        @Json(name = "FactDocumentResponsible")
        val factDocumentResponsible: FactDocumentResponsible?,
        @Json(name = "AvailableDocumentActions")
        val availableDocumentActions: List<AvailableDocumentAction>?,
    ): Parcelable {

        // A counterparty attached to a document. WorkflowStepEmployee has the same six fields,
        // JSON keys and Parcel layout, but it is a separate type with its own CREATOR.
        @JsonClass(generateAdapter = true)
        data class Counterparty(
            @Json(name = "Id")
            val id: String?,
            @Json(name = "Name")
            val name: String?,
            @Json(name = "AdditionalInfo")
            val additionalInfo: String?,
            @Json(name = "PictureLink")
            val pictureLink: String?,
            @Json(name = "IsPrimary")
            val isPrimary: Boolean?,
            @Json(name = "IsSign")
            val isSign: Boolean?
        ): Parcelable {

            /**
             * Returns 0, so no special contents flags are reported for this type.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes four strings, then two flagged booleans. For example, isPrimary = false and
             * isSign = null produce the ints 1, 0, 0 after the strings. The reader sees flag 1 and
             * reads 0 as false, then sees flag 0 and yields null, so it consumes exactly three
             * ints.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeString accepts null by itself and readString returns it as null, so string
                // fields need no presence flag.
                dest.writeString(id)
                dest.writeString(name)
                dest.writeString(additionalInfo)
                dest.writeString(pictureLink)
                // A null writes only the flag; a present value writes flag 1 and then 1 or 0. This
                // keeps null and false distinct after a round trip.
                if (isPrimary == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // isPrimary is smart-cast to Boolean here because it is a val that was already
                    // checked for null above.
                    dest.writeInt(if (isPrimary) 1 else 0)
                }
                if (isSign == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (isSign) 1 else 0)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Counterparty> = object : Parcelable.Creator<Counterparty> {
                    // Kotlin evaluates named arguments in the order they are written at the call
                    // site, not in constructor parameter order. The order of these lines is
                    // therefore the read order and must match writeToParcel field for field.
                    override fun createFromParcel(parcel: Parcel): Counterparty {
                        return Counterparty(
                            id = parcel.readString(),
                            name = parcel.readString(),
                            additionalInfo = parcel.readString(),
                            pictureLink = parcel.readString(),
                            isPrimary = if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0,
                            isSign = if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0
                        )
                    }

                    // Used when typed arrays are unparcelled; arrayOfNulls returns an array of the
                    // requested length for the framework to fill.
                    override fun newArray(size: Int): Array<Counterparty?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        // Person on a workflow step, with the same field set and Parcel layout as Counterparty.
        @JsonClass(generateAdapter = true)
        data class WorkflowStepEmployee(
            @Json(name = "Id")
            val id: String?,
            @Json(name = "Name")
            val name: String?,
            @Json(name = "AdditionalInfo")
            val additionalInfo: String?,
            @Json(name = "PictureLink")
            val pictureLink: String?,
            @Json(name = "IsPrimary")
            val isPrimary: Boolean?,
            @Json(name = "IsSign")
            val isSign: Boolean?
        ): Parcelable {

            /**
             * Returns 0, so no special contents flags are reported.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Matches Counterparty.writeToParcel: four strings first, then flag-and-value pairs
             * for isPrimary and isSign.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(name)
                dest.writeString(additionalInfo)
                dest.writeString(pictureLink)
                if (isPrimary == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (isPrimary) 1 else 0)
                }
                // For example, isSign = true writes 1 and then 1. On reading, flag 1 triggers a
                // second read, and 1 != 0 yields true.
                if (isSign == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (isSign) 1 else 0)
                }
            }

            companion object {
                /**
                 * Static CREATOR field that the framework uses to rebuild WorkflowStepEmployee
                 * items.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<WorkflowStepEmployee> = object : Parcelable.Creator<WorkflowStepEmployee> {
                    // Reads in the order the fields were written. Swapping two readString lines
                    // would put each value into the wrong field without any error, because the
                    // strings carry no field names.
                    override fun createFromParcel(parcel: Parcel): WorkflowStepEmployee {
                        return WorkflowStepEmployee(
                            id = parcel.readString(),
                            name = parcel.readString(),
                            additionalInfo = parcel.readString(),
                            pictureLink = parcel.readString(),
                            isPrimary = if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0,
                            isSign = if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0
                        )
                    }

                    // Returns a null-filled array of the requested size.
                    override fun newArray(size: Int): Array<WorkflowStepEmployee?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
        // Holds identifiers only. workflowEmployeeIds is a single string, not a list, just as the
        // JSON supplies it.
        @JsonClass(generateAdapter = true)
        data class FactDocumentVirtualOption(
            @Json(name = "CompanyId")
            val companyId: String?,
            @Json(name = "WorkflowEmployeeIds")
            val workflowEmployeeIds: String?,
            @Json(name = "WorkflowOwnerId")
            val workflowOwnerId: String?
        ): Parcelable {

            /**
             * Returns 0, so no special contents flags are reported.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * All three fields are strings, so the layout is three writeString calls with no
             * presence flags.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(companyId)
                dest.writeString(workflowEmployeeIds)
                dest.writeString(workflowOwnerId)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FactDocumentVirtualOption> = object : Parcelable.Creator<FactDocumentVirtualOption> {
                    // Three readString calls in the same order as writeToParcel; there are no
                    // flags to consume.
                    override fun createFromParcel(parcel: Parcel): FactDocumentVirtualOption {
                        return FactDocumentVirtualOption(
                            companyId = parcel.readString(),
                            workflowEmployeeIds = parcel.readString(),
                            workflowOwnerId = parcel.readString()
                        )
                    }

                    // Returns a null-filled array of the requested size.
                    override fun newArray(size: Int): Array<FactDocumentVirtualOption?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        // An action offered on the document. availableRoles is a single string, and canUseBulk is
        // the only flagged field.
        @JsonClass(generateAdapter = true)
        data class AvailableDocumentAction(
            @Json(name = "ActionClientName")
            val actionClientName: String?,
            @Json(name = "ActionRoute")
            val actionRoute: String?,
            @Json(name = "ActionSystemName")
            val actionSystemName: String?,
            @Json(name = "AvailableRoles")
            val availableRoles: String?,
            @Json(name = "CanUseBulk")
            val canUseBulk: Boolean?
        ): Parcelable {

            /**
             * Returns 0, so no special contents flags are reported.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes four strings, then canUseBulk as a flag plus a value, which adds one or two
             * trailing ints.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(actionClientName)
                dest.writeString(actionRoute)
                dest.writeString(actionSystemName)
                dest.writeString(availableRoles)
                if (canUseBulk == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (canUseBulk) 1 else 0)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AvailableDocumentAction> = object : Parcelable.Creator<AvailableDocumentAction> {
                    // Reading canUseBulk consumes one int when the flag is 0 and two otherwise,
                    // matching the write.
                    override fun createFromParcel(parcel: Parcel): AvailableDocumentAction {
                        return AvailableDocumentAction(
                            actionClientName = parcel.readString(),
                            actionRoute = parcel.readString(),
                            actionSystemName = parcel.readString(),
                            availableRoles = parcel.readString(),
                            canUseBulk = if (parcel.readInt() == 0) {
                                null
                            } else parcel.readInt() != 0
                        )
                    }

                    // Returns a null-filled array of the requested size.
                    override fun newArray(size: Int): Array<AvailableDocumentAction?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        // Returns 0, so no special contents flags are reported for the record.
        override fun describeContents(): Int {
            return 0
        }

        // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order of these writes is the format. The CREATOR below reads in the same
            // sequence, so adding, removing or moving a field needs the same change at the same
            // position there.
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(number)
            dest.writeString(externalId)
            if (factDocumentStatusId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The smart cast lets the checked Int? go to writeInt as a plain Int.
                dest.writeInt(factDocumentStatusId)
            }
            dest.writeString(factDocumentStatusTitle)
            dest.writeString(factDocumentStatusColor)
            dest.writeString(factDocumentStatusIcon)
            if (factDocumentStatusFlag == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(factDocumentStatusFlag)
            }
            // Ten strings in a row, with no flags between them.
            dest.writeString(employee)
            dest.writeString(employeeId)
            dest.writeString(companyId)
            dest.writeString(documentGroupId)
            dest.writeString(documentGroupEnum)
            dest.writeString(direction)
            dest.writeString(documentGroupTitle)
            dest.writeString(documentTypeId)
            dest.writeString(documentTypeTitle)
            dest.writeString(counterpartyIds)
            // sum is the only Double. After its flag it is written with writeDouble and must be
            // read with readDouble, because reading it as an int would shift every later field.
            if (sum == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(sum)
            }
            // documentCreationTypeInt is a flagged Int; its title follows as a plain string.
            if (documentCreationTypeInt == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(documentCreationTypeInt)
            }
            dest.writeString(documentCreationTypeTitle)
            dest.writeString(date)
            dest.writeString(lastUpdatedOn)
            dest.writeString(createdOn)
            dest.writeString(sendDate)
            dest.writeString(signDate)
            dest.writeString(lastUpdatedBy)
            // filesCount and totalFilesSizeByte are Int? values and go out as 32-bit ints after
            // their flags.
            if (filesCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(filesCount)
            }
            if (totalFilesSizeByte == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(totalFilesSizeByte)
            }
            // Starts the run of flagged booleans from isPackage to canApprove, each taking one or
            // two ints.
            if (isPackage == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isPackage) 1 else 0)
            }
            if (isFinished == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isFinished) 1 else 0)
            }
            if (isValid == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isValid) 1 else 0)
            }
            if (isImported == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isImported) 1 else 0)
            }
            if (isNewRoute == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isNewRoute) 1 else 0)
            }
            if (isArchived == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isArchived) 1 else 0)
            }
            if (isDeleted == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isDeleted) 1 else 0)
            }
            if (isOwner == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isOwner) 1 else 0)
            }
            if (isCounterparty == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isCounterparty) 1 else 0)
            }
            if (isStarted == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isStarted) 1 else 0)
            }
            if (isClosed == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isClosed) 1 else 0)
            }
            if (isExternal == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isExternal) 1 else 0)
            }
            if (canSign == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (canSign) 1 else 0)
            }
            if (isSharedForEditing == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isSharedForEditing) 1 else 0)
            }
            if (canApprove == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (canApprove) 1 else 0)
            }
            // Four strings interrupt the boolean run here. Their position relative to the flags
            // must be the same in the reader.
            dest.writeString(sharedTypeToCurrentUser)
            dest.writeString(stepId)
            dest.writeString(stageId)
            dest.writeString(companyRelatedStageId)
            // signatureRequired is flagged on its own and is followed by two more strings.
            if (signatureRequired == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (signatureRequired) 1 else 0)
            }
            dest.writeString(importedDate)
            dest.writeString(importSourceType)
            // The last four flagged booleans come before the nested lists.
            if (isImportedToExternalSystem == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isImportedToExternalSystem) 1 else 0)
            }
            if (isCanceled == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isCanceled) 1 else 0)
            }
            if (isCancelationDocument == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isCancelationDocument) 1 else 0)
            }
            if (relatedDocumentIsStarted == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (relatedDocumentIsStarted) 1 else 0)
            }
            // Nested lists are written as a flag, then a count, then each element's fields inline.
            // For example, two counterparties write 1, 2 and then both Counterparty layouts back
            // to back. An empty list writes 1, 0 and nothing more, so empty and null stay distinct
            // after a round trip.
            if (counterparties == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                val _size = counterparties.size
                dest.writeInt(_size)
                var _i = 0
                while (_i != _size) {
                    val _item = counterparties[_i]
                    // Calling writeToParcel directly writes no class name, so the reader must know
                    // the element type and call Counterparty.CREATOR itself.
                    _item.writeToParcel(dest, flags)
                    _i += 1
                }
            }
            // Same flag, count and inline layout as the counterparties list.
            if (workflowStepEmployees == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                val _size = workflowStepEmployees.size
                dest.writeInt(_size)
                var _i = 0
                while (_i != _size) {
                    val _item = workflowStepEmployees[_i]
                    _item.writeToParcel(dest, flags)
                    _i += 1
                }
            }
            // Unlike the other lists, shares may contain null items, and their type comes from
            // another package. Each item therefore goes through writeParcelable, which records the
            // class name ahead of the contents and accepts null.
            if (factDocumentShares == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                val _size = factDocumentShares.size
                dest.writeInt(_size)
                var _i = 0
                while (_i != _size) {
                    val _item = factDocumentShares[_i]
                    // A null item is written as a null marker only, and readParcelable turns it
                    // back into a null element.
                    dest.writeParcelable(_item, flags)
                    _i += 1
                }
            }
            // Inline list with the same layout as counterparties. Each element writes three
            // strings.
            if (factDocumentVirtualOptions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                val _size = factDocumentVirtualOptions.size
                dest.writeInt(_size)
                var _i = 0
                while (_i != _size) {
                    val _item = factDocumentVirtualOptions[_i]
                    _item.writeToParcel(dest, flags)
                    _i += 1
                }
            }
            // writeParcelable handles null by itself, so this field gets no separate presence
            // flag.
            dest.writeParcelable(factDocumentResponsible, flags)
            // The last field written: a flagged, counted list of actions, each written inline.
            if (availableDocumentActions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                val _size = availableDocumentActions.size
                dest.writeInt(_size)
                var _i = 0
                while (_i != _size) {
                    val _item = availableDocumentActions[_i]
                    _item.writeToParcel(dest, flags)
                    _i += 1
                }
            }
        }

        // Static CREATOR field for Value, used both by the framework and directly by the
        // envelope's reader.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Value> = object : Parcelable.Creator<Value> {
                // Reads one Value in exactly the order writeToParcel wrote it.
                override fun createFromParcel(parcel: Parcel): Value {
                    return Value(
                        id = parcel.readString(),
                        name = parcel.readString(),
                        number = parcel.readString(),
                        externalId = parcel.readString(),
                        factDocumentStatusId = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt(),
                        factDocumentStatusTitle = parcel.readString(),
                        factDocumentStatusColor = parcel.readString(),
                        factDocumentStatusIcon = parcel.readString(),
                        factDocumentStatusFlag = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt(),
                        employee = parcel.readString(),
                        employeeId = parcel.readString(),
                        companyId = parcel.readString(),
                        documentGroupId = parcel.readString(),
                        documentGroupEnum = parcel.readString(),
                        direction = parcel.readString(),
                        documentGroupTitle = parcel.readString(),
                        documentTypeId = parcel.readString(),
                        documentTypeTitle = parcel.readString(),
                        counterpartyIds = parcel.readString(),
                        sum = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readDouble(),
                        documentCreationTypeInt = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt(),
                        documentCreationTypeTitle = parcel.readString(),
                        date = parcel.readString(),
                        lastUpdatedOn = parcel.readString(),
                        createdOn = parcel.readString(),
                        sendDate = parcel.readString(),
                        signDate = parcel.readString(),
                        lastUpdatedBy = parcel.readString(),
                        filesCount = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt(),
                        totalFilesSizeByte = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt(),
                        isPackage = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isFinished = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isValid = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isImported = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isNewRoute = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isArchived = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isDeleted = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isOwner = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isCounterparty = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isStarted = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isClosed = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isExternal = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        canSign = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isSharedForEditing = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        canApprove = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        sharedTypeToCurrentUser = parcel.readString(),
                        stepId = parcel.readString(),
                        stageId = parcel.readString(),
                        companyRelatedStageId = parcel.readString(),
                        signatureRequired = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        importedDate = parcel.readString(),
                        importSourceType = parcel.readString(),
                        isImportedToExternalSystem = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isCanceled = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        isCancelationDocument = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        relatedDocumentIsStarted = if (parcel.readInt() == 0) {
                            null
                        } else parcel.readInt() != 0,
                        counterparties = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val _size = parcel.readInt()
                            val _this = ArrayList<Counterparty>(_size)
                            var _i = 0
                            // The loop ends when the index equals the count, so a count of 0
                            // leaves the list empty and reads nothing more.
                            while (_i != _size) {
                                _this.add(Counterparty.CREATOR.createFromParcel(parcel))
                                _i += 1
                            }
                            _this
                        },
                        workflowStepEmployees = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val _size = parcel.readInt()
                            val _this = ArrayList<WorkflowStepEmployee>(_size)
                            var _i = 0
                            while (_i != _size) {
                                _this.add(WorkflowStepEmployee.CREATOR.createFromParcel(parcel))
                                _i += 1
                            }
                            _this
                        },
                        factDocumentShares = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val _size = parcel.readInt()
                            val _this = ArrayList<FactDocumentShare?>(_size)
                            var _i = 0
                            while (_i != _size) {
                                // readParcelable reads the class name that writeParcelable stored
                                // and resolves it through Value's class loader. A null marker adds
                                // a null element.
                                _this += parcel.readParcelable<FactDocumentShare>(Value::class.java.classLoader)
                                _i += 1
                            }
                            _this
                        },
                        factDocumentVirtualOptions = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val _size = parcel.readInt()
                            val _this = ArrayList<FactDocumentVirtualOption>(_size)
                            var _i = 0
                            while (_i != _size) {
                                _this.add(FactDocumentVirtualOption.CREATOR.createFromParcel(parcel))
                                _i += 1
                            }
                            _this
                        },
                        factDocumentResponsible = parcel.readParcelable(Value::class.java.classLoader),
                        availableDocumentActions = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val _size = parcel.readInt()
                            val _this = ArrayList<AvailableDocumentAction>(_size)
                            var _i = 0
                            while (_i != _size) {
                                _this.add(AvailableDocumentAction.CREATOR.createFromParcel(parcel))
                                _i += 1
                            }
                            _this
                        }
                    )
                }

                // Returns a null-filled array of the requested size.
                override fun newArray(size: Int): Array<Value?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Returns 0, so no special contents flags are reported for the envelope.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the envelope: the context string, the flagged count, then the flagged list. Each item
     * appends its full Value layout inline.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(odataContext)
        // odataCount is flagged like every other Int?.
        if (odataCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(odataCount)
        }
        // For example, value = emptyList() writes 1, 0 after the count, while value = null writes
        // only 0. Both come back unchanged.
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val _size = value.size
            dest.writeInt(_size)
            var _i = 0
            while (_i != _size) {
                val _item = value[_i]
                _item.writeToParcel(dest, flags)
                _i += 1
            }
        }
    }

    /**
     * Static CREATOR field through which the framework rebuilds the whole response.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentResponseV3> = object : Parcelable.Creator<DocumentResponseV3> {
            // Reads the envelope in writing order and calls Value.CREATOR directly for each item,
            // since no class names were written for them.
            override fun createFromParcel(parcel: Parcel): DocumentResponseV3 {
                return DocumentResponseV3(
                    odataContext = parcel.readString(),
                    odataCount = if (parcel.readInt() == 0) {
                        null
                    } else parcel.readInt(),
                    value = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count read here sets the list's capacity and the number of Value
                        // records consumed.
                        val _size = parcel.readInt()
                        val _this = ArrayList<Value>(_size)
                        var _i = 0
                        while (_i != _size) {
                            _this.add(Value.CREATOR.createFromParcel(parcel))
                            _i += 1
                        }
                        _this
                    }
                )
            }

            // Returns a null-filled array of the requested size for typed-array unparcelling.
            override fun newArray(size: Int): Array<DocumentResponseV3?> {
                return arrayOfNulls(size)
            }
        }
    }
}
