/*
 * Carries an id and an optional signing flag from JSON. It parcels them as a string, then a
 * presence flag, then (when present) the boolean as 0 or 1.
 */
package kz.talvalin.previewDorument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class WorkflowStepEmployee(
  @Json(name = "Id")
  val id: String?,
  @Json(name = "IsSign")
  val isSign: Boolean?
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    if(isSign == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(if(isSign) 1 else 0)
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<WorkflowStepEmployee> {
      /**
       * Reads the flag first, and only a nonzero flag triggers a second readInt, mirroring
       * writeToParcel.
       */
      override fun createFromParcel(source: Parcel) = WorkflowStepEmployee(
        id = source.readString(),
        isSign = if(source.readInt() == 0) null else source.readInt() != 0
      )

      override fun newArray(size: Int): Array<WorkflowStepEmployee?> =
          arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<WorkflowStepEmployee> = Creator()
  }
}
