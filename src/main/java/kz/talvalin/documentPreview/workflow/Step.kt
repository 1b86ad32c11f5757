/*
 * Models a workflow step that Moshi builds from JSON with capitalized keys and that Android can
 * pass between components as a Parcelable. writeToParcel writes the fields in declaration order
 * and puts a 0/1 presence flag before each nullable field that is not a string.
 * Creator.createFromParcel reads them back in exactly that order, so the two methods must change
 * together. Nested Employee and DocumentTypeStepDescription values are written by their own
 * writeToParcel and read by their CREATOR, which ties this layout to theirs.
 */
package kz.talvalin.documentPreview.workflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

import kz.talvalin.documentPreview.workflowZUP.Employee

@JsonClass(generateAdapter = true)
data class Step(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "Employee")
    val employee: Employee?,
    @Json(name = "Action")
    val action: Int?,
    @Json(name = "DocumentTypeStepDescription")
    val documentTypeStepDescription: DocumentTypeStepDescription?,
    @Json(name = "Order")
    val order: Int?,
    @Json(name = "IsAccepted")
    val isAccepted: Boolean,
    @Json(name = "IsCanceled")
    val isCanceled: Boolean,
    @Json(name = "CancelMessage")
    val cancelMessage: String?,
    @Json(name = "LastUpdatedOn")
    val lastUpdatedOn: String?,
    @Json(name = "IsDeleted")
    val isDeleted: Boolean?,
    @Json(name = "ChangeMessage")
    val changeMessage: String?
) : Parcelable {

    /**
     * Strings go straight to writeString, which records null itself, so only the other nullable
     * fields need a presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A null employee writes a single 0. A present one writes 1 and then Employee's own
        // fields, which the reader parses only after seeing the 1.
        if (employee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            employee.writeToParcel(dest, flags)
        }
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(action)
        }
        if (documentTypeStepDescription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            documentTypeStepDescription.writeToParcel(dest, flags)
        }
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        // isAccepted and isCanceled cannot be null, so each takes one int with no flag.
        dest.writeInt(if (isAccepted) {
            1
        } else {
            0
        })
        dest.writeInt(if (isCanceled) {
            1
        } else {
            0
        })
        dest.writeString(cancelMessage)
        dest.writeString(lastUpdatedOn)
        // A nullable Boolean takes a flag and then a value: null writes 0, true writes 1,1 and
        // false writes 1,0.
        if (isDeleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDeleted) 1 else 0)
        }
        dest.writeString(changeMessage)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    class Creator : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the same
            // order as the writes. Each let reads a flag and reads the value only when the flag is
            // nonzero.
            return Step(parcel.readString(), parcel.readInt().let {
                if (it == 0) null else
                    Employee.CREATOR.createFromParcel(parcel)
            }, parcel.readInt().let {
                if (it == 0) null else
                    parcel.readInt()
            }, parcel.readInt().let {
                if (it == 0) null else
                    DocumentTypeStepDescription.CREATOR.createFromParcel(parcel)
            }, parcel.readInt().let {
                if (it == 0) null else
                    parcel.readInt()
            }, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt().let {
                if (it == 0) null else
                    parcel.readInt() != 0
            }, parcel.readString())
        }

        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Step> = Creator()
    }
}
