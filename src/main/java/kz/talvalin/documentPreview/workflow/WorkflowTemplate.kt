/*
 * Describes a workflow template that Moshi decodes from the JSON keys Id, IsBlocked and Name and
 * that can be sent through Android Parcels. writeToParcel and Creator.createFromParcel share one
 * layout: the id string, a presence flag for isBlocked followed by its value, then the name.
 */
package kz.talvalin.documentPreview.workflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class WorkflowTemplate(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "IsBlocked")
    val isBlocked: Boolean?,
    @Json(name = "Name")
    val name: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A null isBlocked writes a single 0, true writes 1,1 and false writes 1,0.
        if (isBlocked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBlocked) 1 else 0)
        }
        dest.writeString(name)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    class Creator : Parcelable.Creator<WorkflowTemplate> {
        override fun createFromParcel(parcel: Parcel): WorkflowTemplate {
            return WorkflowTemplate(
                parcel.readString(),
                parcel.readInt().let {
                    // The value is read only when the flag is nonzero, so a null isBlocked uses
                    // one int and name is still read from the right position.
                    if (it == 0) null else
                        parcel.readInt() != 0
                },
                parcel.readString())
        }

        override fun newArray(size: Int): Array<WorkflowTemplate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WorkflowTemplate> = Creator()
    }
}
