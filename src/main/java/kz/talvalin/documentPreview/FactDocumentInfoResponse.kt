/*
 * Holds a document's details decoded by Moshi from JSON with capitalised keys, and lets the same
 * object travel through an Android Parcel. writeToParcel emits every property in constructor
 * order, and Creator.createFromParcel reads them back by position in that same order, so the two
 * must always be changed together. Strings rely on Parcel's own null handling. Nullable numbers,
 * booleans and the nested responsible object carry a leading presence int. Lists are written as a
 * count followed by each element's own writeToParcel output, and readList reads them back with the
 * element's CREATOR.
 */
package kz.talvalin.documentPreview

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kz.talvalin.previewDorument.FactDocumentResponsible
import kz.talvalin.previewDorument.FactDocumentShare
import kz.talvalin.previewDorument.Field
import kz.talvalin.previewDorument.FileInfo
import kz.talvalin.previewDorument.WorkflowStepEmployee

@JsonClass(generateAdapter = true)
data class FactDocumentInfoResponse(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "Name")
    val name: String?,
    @Json(name = "Date")
    val date: String?,
    @Json(name = "Number")
    val number: String?,
    @Json(name = "Sum")
    val sum: Double?,
    @Json(name = "DocumentTypeId")
    val documentTypeId: String?,
    @Json(name = "Category")
    val category: String?,
    @Json(name = "CreationType")
    val creationType: String?,
    @Json(name = "DocumentGroupId")
    val documentGroupId: String?,
    @Json(name = "File")
    val file: String?,
    @Json(name = "FileInfoList")
    val fileInfoList: List<FileInfo>,
    @Json(name = "HtmlDocument")
    val htmlDocument: String?,
    @Json(name = "Fields")
    val fields: List<Field>,
    @Json(name = "NDSType")
    val nDSType: String?,
    @Json(name = "NDSRate")
    val nDSRate: Int?,
    @Json(name = "SystemDocumentStatus")
    val systemDocumentStatus: String?,
    @Json(name = "IsArchived")
    val isArchived: Boolean?,
    @Json(name = "IsDeleted")
    val isDeleted: Boolean?,
    @Json(name = "IsFinished")
    val isFinished: Boolean?,
    @Json(name = "IsValid")
    val isValid: Boolean?,
    @Json(name = "IsPackage")
    val isPackage: Boolean?,
    @Json(name = "IsSharedForEditing")
    val isSharedForEditing: Boolean?,
    @Json(name = "Direction")
    val direction: String?,
    @Json(name = "NeedToValidateFields")
    val needToValidateFields: Boolean?,
    @Json(name = "FactDocumentStatusTitle")
    val factDocumentStatusTitle: String?,
    @Json(name = "CustomerTin")
    val customerTin: String?,
    @Json(name = "SharedTypeToCurrentUser")
    val sharedTypeToCurrentUser: String?,
    @Json(name = "Emails")
    val emails: List<String>,
    @Json(name = "IsImporting")
    val isImporting: Boolean?,
    @Json(name = "CanUpdatePrintForm")
    val canUpdatePrintForm: Boolean?,
    @Json(name = "FactDocumentShares")
    val factDocumentShares: List<FactDocumentShare>,
    @Json(name = "FactDocumentResponsible")
    val factDocumentResponsible: FactDocumentResponsible?,
    @Json(name = "WorkflowStepEmployees")
    val workflowStepEmployees: List<WorkflowStepEmployee>,
    @Json(name = "IsCounterparty")
    val isCounterparty: Boolean?,
    @Json(name = "ImportSourceType")
    val importSourceType: String?,
    @Json(name = "IsCancelationDocument")
    val isCancelationDocument: Boolean?,
    @Json(name = "IsCanceled")
    val isCanceled: Boolean?,
    @Json(name = "IssuerType")
    val issuerType: String?
) : Parcelable {

    // Nullable values are written with a leading presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so string properties need no
        // presence flag.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeString(number)
        // For example, sum = 12.5 writes the int 1 and then the double 12.5, while a null sum
        // writes only 0. The reader checks that int and skips readDouble when it is 0.
        parcel.writeInt(if (sum == null) 0 else 1)
        if (sum != null) {
            parcel.writeDouble(sum)
        }
        parcel.writeString(documentTypeId)
        parcel.writeString(category)
        parcel.writeString(creationType)
        parcel.writeString(documentGroupId)
        parcel.writeString(file)
        // The count goes first so readList knows how many elements follow. Elements are written
        // without a class name, so they must be read with the matching CREATOR and not with
        // readParcelable.
        parcel.writeInt(fileInfoList.size)
        for (info in fileInfoList) {
            info.writeToParcel(parcel, flags)
        }
        parcel.writeString(htmlDocument)
        parcel.writeInt(fields.size)
        for (field in fields) {
            field.writeToParcel(parcel, flags)
        }
        parcel.writeString(nDSType)
        parcel.writeInt(if (nDSRate == null) 0 else 1)
        if (nDSRate != null) {
            parcel.writeInt(nDSRate)
        }
        parcel.writeString(systemDocumentStatus)
        // Each nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
        // For example, false writes 1, 0 and null writes just 0. The reader turns the second int
        // back into a Boolean with != 0.
        parcel.writeInt(if (isArchived == null) 0 else 1)
        if (isArchived != null) {
            parcel.writeInt(if (isArchived) 1 else 0)
        }
        parcel.writeInt(if (isDeleted == null) 0 else 1)
        if (isDeleted != null) {
            parcel.writeInt(if (isDeleted) 1 else 0)
        }
        parcel.writeInt(if (isFinished == null) 0 else 1)
        if (isFinished != null) {
            parcel.writeInt(if (isFinished) 1 else 0)
        }
        parcel.writeInt(if (isValid == null) 0 else 1)
        if (isValid != null) {
            parcel.writeInt(if (isValid) 1 else 0)
        }
        parcel.writeInt(if (isPackage == null) 0 else 1)
        if (isPackage != null) {
            parcel.writeInt(if (isPackage) 1 else 0)
        }
        parcel.writeInt(if (isSharedForEditing == null) 0 else 1)
        if (isSharedForEditing != null) {
            parcel.writeInt(if (isSharedForEditing) 1 else 0)
        }
        // This writeString sits between the isSharedForEditing and needToValidateFields blocks,
        // and the reader places its readString in the same slot.
        parcel.writeString(direction)
        parcel.writeInt(if (needToValidateFields == null) 0 else 1)
        if (needToValidateFields != null) {
            parcel.writeInt(if (needToValidateFields) 1 else 0)
        }
        parcel.writeString(factDocumentStatusTitle)
        parcel.writeString(customerTin)
        parcel.writeString(sharedTypeToCurrentUser)
        // writeStringList stores a count and then each string, which createStringArrayList reads
        // back.
        parcel.writeStringList(emails)
        parcel.writeInt(if (isImporting == null) 0 else 1)
        if (isImporting != null) {
            parcel.writeInt(if (isImporting) 1 else 0)
        }
        parcel.writeInt(if (canUpdatePrintForm == null) 0 else 1)
        if (canUpdatePrintForm != null) {
            parcel.writeInt(if (canUpdatePrintForm) 1 else 0)
        }
        // These are written as a count followed by elements, the same layout as fileInfoList and
        // fields.
        parcel.writeInt(factDocumentShares.size)
        for (share in factDocumentShares) {
            share.writeToParcel(parcel, flags)
        }
        // The nested object follows the same presence-flag pattern. Its own writeToParcel output
        // appears only when the flag is 1.
        parcel.writeInt(if (factDocumentResponsible == null) 0 else 1)
        if (factDocumentResponsible != null) {
            factDocumentResponsible.writeToParcel(parcel, flags)
        }
        parcel.writeInt(workflowStepEmployees.size)
        for (employee in workflowStepEmployees) {
            employee.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCounterparty == null) 0 else 1)
        if (isCounterparty != null) {
            parcel.writeInt(if (isCounterparty) 1 else 0)
        }
        parcel.writeString(importSourceType)
        parcel.writeInt(if (isCancelationDocument == null) 0 else 1)
        if (isCancelationDocument != null) {
            parcel.writeInt(if (isCancelationDocument) 1 else 0)
        }
        parcel.writeInt(if (isCanceled == null) 0 else 1)
        if (isCanceled != null) {
            parcel.writeInt(if (isCanceled) 1 else 0)
        }
        // This is the last value written. A property added to the class must be written and read
        // at the same relative position in both methods.
        parcel.writeString(issuerType)
    }

    // Zero declares that the written contents hold no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Kotlin evaluates constructor arguments left to right, and each argument consumes the next
    // values from the parcel. The order of this argument list therefore has to mirror
    // writeToParcel exactly.
    class Creator : Parcelable.Creator<FactDocumentInfoResponse> {
        /**
         * For a flagged Boolean the first readInt is the presence flag, and only when it is
         * non-zero is a second int read for the value. Swapping two adjacent flagged reads would
         * shift every later value.
         */
        override fun createFromParcel(parcel: Parcel) = FactDocumentInfoResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            readList(parcel, FileInfo.CREATOR),
            parcel.readString(),
            readList(parcel, Field.CREATOR),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()!!,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            readList(parcel, FactDocumentShare.CREATOR),
            if (parcel.readInt() == 0) null else FactDocumentResponsible.CREATOR.createFromParcel(parcel),
            readList(parcel, WorkflowStepEmployee.CREATOR),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        /**
         * The framework calls this when it needs a typed array of these objects. The slots start
         * as null.
         */
        override fun newArray(size: Int): Array<FactDocumentInfoResponse?> {
            return arrayOfNulls(size)
        }

        // Reads a size followed by that many items written with writeToParcel.
        private fun <T> readList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
            // The count written before the elements gives both the initial capacity and the number
            // of elements to read. A count of 0 skips the loop and returns an empty list.
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            var index = 0
            while (index != size) {
                // Each call consumes exactly the bytes one element's writeToParcel produced, which
                // leaves the parcel positioned at the next element.
                list.add(creator.createFromParcel(parcel))
                index++
            }
            return list
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FactDocumentInfoResponse> = Creator()
    }
}
