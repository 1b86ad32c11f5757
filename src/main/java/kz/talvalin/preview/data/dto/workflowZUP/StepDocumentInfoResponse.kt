/*
 * Holds one workflow step's document info as read from JSON, and lets it move between Android
 * components as a Parcel. Moshi fills these objects through separate JSON adapters, while
 * parceling is written by hand: writeToParcel emits fields in a fixed order and the creators read
 * them back in that same order. Nullable Status, WorkflowExternal, Payload, Int and Boolean values
 * are framed by an Int presence flag, written by the private Parcel helpers at the bottom. The
 * reading side must consume the same flags in the same sequence.
 */
package kz.talvalin.preview.data.dto.workflowZUP

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import kz.talvalin.documentPreview.workflow.OwnerOrgUnit
import kz.talvalin.preview.data.dto.WorkflowExternal
import kz.talvalin.previewDorument.WorkflowInternal

/**
 * Every field is nullable, so a JSON body missing any key still yields an instance, and the
 * Parcelable members below follow the constructor's field order.
 */
@JsonClass(generateAdapter = true)
data class StepDocumentInfoResponse(
    @Json(name = "Header")      val header: String?,
    @Json(name = "Description") val description: String?,
    @Json(name = "Payload")     val payload: Payload?
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class Payload(
        @Json(name = "Id")                      val id: String?,
        @Json(name = "OwnerOrgUnit")            val ownerOrgUnit: OwnerOrgUnit?,
        @Json(name = "DocumentGroupId")         val documentGroupId: String?,
        @Json(name = "DocumentTypeId")          val documentTypeId: String?,
        @Json(name = "Status")                  val status: Status?,
        @Json(name = "IsFinished")              val isFinished: Boolean?,
        @Json(name = "IsCanceled")              val isCanceled: Boolean?,
        @Json(name = "DocumentName")            val documentName: String?,
        @Json(name = "IsDeleted")               val isDeleted: Boolean?,
        @Json(name = "IsArchived")              val isArchived: Boolean?,
        @Json(name = "IsImported")              val isImported: Boolean?,
        @Json(name = "DocumentLinkIsOpened")    val documentLinkIsOpened: Boolean?,
        @Json(name = "DocumentGroupEnum")       val documentGroupEnum: Int?,
        @Json(name = "WorkflowInternal")        val workflowInternal: WorkflowInternal?,
        @Json(name = "WorkflowExternal")        val workflowExternal: WorkflowExternal?,
        @Json(name = "WorkflowIsBlocked")       val workflowIsBlocked: Boolean?,
        @Json(name = "ErrorDate")               val errorDate: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Order here is a contract with CREATOR.createFromParcel: each write must match the read
         * at the same position, so adding or moving a field means changing both. For example,
         * status = null followed by isFinished = true emits the Ints 0, then 1, 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // writeParcelable records the class name, or a null marker, by itself, so no separate
            // presence flag is written here, unlike for status.
            parcel.writeParcelable(ownerOrgUnit, flags)
            parcel.writeString(documentGroupId)
            parcel.writeString(documentTypeId)
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Status writes its fields straight into this parcel after the flag, so the reader
                // must call Status.CREATOR directly at the same point.
                status.writeToParcel(parcel, flags)
            }
            parcel.writeNullableBoolean(isFinished)
            parcel.writeNullableBoolean(isCanceled)
            parcel.writeString(documentName)
            parcel.writeNullableBoolean(isDeleted)
            parcel.writeNullableBoolean(isArchived)
            parcel.writeNullableBoolean(isImported)
            parcel.writeNullableBoolean(documentLinkIsOpened)
            parcel.writeNullableInt(documentGroupEnum)
            parcel.writeParcelable(workflowInternal, flags)
            if (workflowExternal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The value is written without its class name, so the reader must know the
                // concrete type; it gets the creator for WorkflowExternal through
                // kotlinx.parcelize's parcelableCreator.
                workflowExternal.writeToParcel(parcel, flags)
            }
            parcel.writeNullableBoolean(workflowIsBlocked)
            parcel.writeString(errorDate)
        }

        companion object CREATOR : Parcelable.Creator<Payload> {
            /**
             * Each argument consumes the parcel in turn, so the argument order must stay identical
             * to writeToParcel. status and workflowExternal treat a flag of 0 as null, while
             * documentGroupEnum treats only a flag of 1 as present.
             */
            override fun createFromParcel(parcel: Parcel): Payload = Payload(
                parcel.readString(),
                parcel.readParcelable(OwnerOrgUnit::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
                parcel.readNullableBoolean(),
                parcel.readNullableBoolean(),
                parcel.readString(),
                parcel.readNullableBoolean(),
                parcel.readNullableBoolean(),
                parcel.readNullableBoolean(),
                parcel.readNullableBoolean(),
                if (parcel.readInt() == 1) parcel.readInt() else null,
                parcel.readParcelable(WorkflowInternal::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcelableCreator<WorkflowExternal>().createFromParcel(parcel),
                parcel.readNullableBoolean(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Payload?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Uses the same framing as Payload: a null payload becomes a single 0, otherwise a 1 followed
     * by Payload's own fields, which StepDocumentInfoResponseCreator reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(description)
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepDocumentInfoResponse> = StepDocumentInfoResponseCreator()
    }
}

// Nullable values are preceded by a presence flag: 0 for null, 1 for a value.
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The Boolean itself is stored as an Int, so true becomes the pair 1, 1 and false becomes
        // 1, 0.
        writeInt(if (value) 1 else 0)
    }
}

/**
 * This is the Int counterpart of the Boolean writer; the matching read is done inline in
 * Payload.CREATOR rather than in a helper.
 */
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * Reads the flag, then the value, and any non-zero value reads as true. The pair 1, 0 gives false,
 * and a lone 0 gives null without consuming a second Int.
 */
private fun Parcel.readNullableBoolean(): Boolean? =
    if (readInt() == 0) null else readInt() != 0
