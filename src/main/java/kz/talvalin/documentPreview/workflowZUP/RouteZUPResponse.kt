/*
 * Holds one route step decoded from JSON by Moshi and passes it between Android components as a
 * Parcelable. The parcel carries the flagged actionType and isFinished first and the two nullable
 * strings after them, so reading must follow exactly that order.
 */
package kz.talvalin.documentPreview.workflowZUP

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteZUPResponse(
    @Json(name = "ActionType")
    val actionType: Int?,
    @Json(name = "IsFinished")
    val isFinished: Boolean?,
    @Json(name = "StepId")
    val stepId: String?,
    @Json(name = "EmployeeId")
    val employeeId: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (actionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // actionType is written as a raw int after its flag, so any Int value, including 0,
            // comes back unchanged.
            dest.writeInt(actionType)
        }
        if (isFinished == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFinished) 1 else 0)
        }
        dest.writeString(stepId)
        dest.writeString(employeeId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RouteZUPResponse> {
        override fun createFromParcel(parcel: Parcel) = RouteZUPResponse(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<RouteZUPResponse?> = arrayOfNulls(size)
    }
}
