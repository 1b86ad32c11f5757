/*
 * Carries the fields of a JSON signing response and passes them between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must touch the parcel in exactly the same
 * order: factDocumentId, then the list count and its items, then stepId, stageId and positionName.
 */
package kz.talvalin.documentPreview.workflowZUP

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class SignDataResponse(
    @Json(name = "FactDocumentId")
    val factDocumentId: String?,
    @Json(name = "ContentList")
    val contentList: List<ContentListZUP>,
    @Json(name = "StepId")
    val stepId: String?,
    @Json(name = "StageId")
    val stageId: String?,
    @Json(name = "PositionName")
    val positionName: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(factDocumentId)
        // Size first, then every element without a null marker
        parcel.writeInt(contentList.size)
        for (zup in contentList) {
            zup.writeToParcel(parcel, flags)
        }
        parcel.writeString(stepId)
        parcel.writeString(stageId)
        parcel.writeString(positionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SignDataResponse> {
        /**
         * Reads values back in writeToParcel's order, and a swapped or missing read shifts every
         * later value. For a list of two items, it reads the count 2 and then calls the
         * ContentListZUP creator twice, with no null check per item.
         */
        override fun createFromParcel(parcel: Parcel): SignDataResponse {
            val factDocumentId = parcel.readString()
            val size = parcel.readInt()
            val contentList = ArrayList<ContentListZUP>(size)
            repeat(size) {
                contentList.add(parcelableCreator<ContentListZUP>().createFromParcel(parcel))
            }
            val stepId = parcel.readString()
            val stageId = parcel.readString()
            val positionName = parcel.readString()
            return SignDataResponse(factDocumentId, contentList, stepId, stageId, positionName)
        }

        override fun newArray(size: Int): Array<SignDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignDataResponse> = Creator()
    }
}
