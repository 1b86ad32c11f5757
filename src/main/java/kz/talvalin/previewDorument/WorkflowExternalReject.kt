/*
 * Holds an action code, a company, a date, an employee, a recall flag and a message, parsed from
 * JSON by a Moshi-generated adapter and written to a Parcel. Each nullable non-string value is
 * preceded by a presence int, and strings use the null handling of Parcel.writeString and
 * readString. The nested Company and Employee values use their own writeToParcel and CREATOR, and
 * Employee comes from the workflowZUP package.
 */
package kz.talvalin.previewDorument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import kz.talvalin.documentPreview.workflowZUP.Employee

@JsonClass(generateAdapter = true)
data class WorkflowExternalReject(
    @Json(name = "Action") val action: Int?,
    @Json(name = "Company") val company: Company?,
    @Json(name = "Date") val date: String?,
    @Json(name = "Employee") val employee: Employee?,
    @Json(name = "IsRecall") val isRecall: Boolean?,
    @Json(name = "Message") val message: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(action)
        }
        // The nested object is written only when it is present. On flag 0 the reader must skip
        // createFromParcel, or it would consume the fields that follow.
        if (company == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            company.writeToParcel(dest, flags)
        }
        dest.writeString(date)
        if (employee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            employee.writeToParcel(dest, flags)
        }
        // The nullable Boolean takes one or two ints: null writes [0], true writes [1, 1], and
        // false writes [1, 0]. The reader maps a nonzero second int to true.
        if (isRecall == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRecall) 1 else 0)
        }
        dest.writeString(message)
    }

    class Creator : Parcelable.Creator<WorkflowExternalReject> {
        /**
         * The reads follow the written order of the arguments, which matches writeToParcel field
         * by field.
         */
        override fun createFromParcel(parcel: Parcel) = WorkflowExternalReject(
            action = if (parcel.readInt() == 0) null else parcel.readInt(),
            company = if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel),
            date = parcel.readString(),
            employee = if (parcel.readInt() == 0) null else Employee.CREATOR.createFromParcel(parcel),
            isRecall = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            message = parcel.readString()
        )

        override fun newArray(size: Int): Array<WorkflowExternalReject?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkflowExternalReject> = Creator()
    }
}
