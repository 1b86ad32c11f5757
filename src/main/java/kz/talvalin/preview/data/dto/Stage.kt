/*
 * Models one workflow stage: its flags, order, message and comment, its org unit, owner employee
 * and template, and its list of steps. Moshi fills it from capitalized JSON keys, and it
 * implements Parcelable by hand. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Every nullable Boolean or Int carries a presence flag, so null
 * survives the round trip.
 */
package kz.talvalin.preview.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kz.talvalin.documentPreview.workflow.OrgUnit
import kz.talvalin.documentPreview.workflow.Step
import kz.talvalin.documentPreview.workflow.WorkflowTemplate
import kz.talvalin.documentPreview.workflowZUP.OwnerEmployee

/**
 * Steps is the only non-nullable field; StageJsonAdapter throws when it is absent or null in the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class Stage(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "IsSign")
    val isSign: Boolean?,
    @Json(name = "Order")
    val order: Int?,
    @Json(name = "IsFinished")
    val isFinished: Boolean?,
    @Json(name = "IsCanceled")
    val isCanceled: Boolean?,
    @Json(name = "IsParallel")
    val isParallel: Boolean?,
    @Json(name = "IsPrivate")
    val isPrivate: Boolean?,
    @Json(name = "IsStarted")
    val isStarted: Boolean?,
    @Json(name = "Message")
    val message: String?,
    @Json(name = "Comment")
    val comment: String?,
    @Json(name = "OrgUnit")
    val orgUnit: OrgUnit?,
    @Json(name = "OwnerEmployee")
    val ownerEmployee: OwnerEmployee?,
    @Json(name = "WorkflowTemplate")
    val workflowTemplate: WorkflowTemplate?,
    @Json(name = "Steps")
    val steps: List<Step>
): Parcelable {
    // Nullable values are read as a presence flag followed by the value itself.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(OrgUnit::class.java.classLoader),
        parcel.readParcelable(OwnerEmployee::class.java.classLoader),
        parcel.readParcelable(WorkflowTemplate::class.java.classLoader),
        List(parcel.readInt()) { parcel.readParcelable<Step>(Step::class.java.classLoader)!! }
    ) {

    }

    /**
     * Writes id first. Each nullable flag and the order follow as a marker int, 0 for null or 1
     * followed by the value. Then come the strings, the nested parcelables and the steps.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (isSign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, isSign = true writes 1 then 1, and false writes 1 then 0. Null writes
            // only 0, which the constructor turns back into null.
            parcel.writeInt(if (isSign) 1 else 0)
        }
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, order = 7 writes 1 then 7. No value is reserved as a sentinel, so any
            // Int, including 0, round-trips.
            parcel.writeInt(order)
        }
        if (isFinished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFinished) 1 else 0)
        }
        if (isCanceled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCanceled) 1 else 0)
        }
        if (isParallel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isParallel) 1 else 0)
        }
        if (isPrivate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrivate) 1 else 0)
        }
        if (isStarted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isStarted) 1 else 0)
        }
        parcel.writeString(message)
        parcel.writeString(comment)
        // writeParcelable records each nested object's class name before its data, which is why
        // the constructor passes each class's loader when reading.
        parcel.writeParcelable(orgUnit, flags)
        parcel.writeParcelable(ownerEmployee, flags)
        parcel.writeParcelable(workflowTemplate, flags)
        // The count comes first so the constructor knows how many Step entries to read. An empty
        // list writes 0 and nothing more.
        parcel.writeInt(steps.size)
        for (step in steps) {
            parcel.writeParcelable(step, flags)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stage> {
        override fun createFromParcel(parcel: Parcel): Stage {
            return Stage(parcel)
        }

        override fun newArray(size: Int): Array<Stage?> {
            return arrayOfNulls(size)
        }
    }
}
