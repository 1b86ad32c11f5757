/*
 * Rebuilds a SignDto from a Parcel by reading the id, an optional Content list and three strings
 * in that exact order.
 */
package kz.talvalin.preview.data.dto.sign

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class SignDtoCreator : Parcelable.Creator<SignDto> {
    override fun createFromParcel(parcel: Parcel): SignDto {
        val factDocumentId = parcel.readString()
        var count = parcel.readInt()
        // A leading zero int stands for a null list; otherwise a second int gives the size, so
        // reading 1 and then 3 is followed by three Content records.
        val contentList: ArrayList<SignDto.Content>? = if (count == 0) {
            null
        } else {
            count = parcel.readInt()
            val list: ArrayList<SignDto.Content> = ArrayList(count)
            var index: Int = 0
            while (index != count) {
                list.add(
                    parcelableCreator<SignDto.Content>().createFromParcel(parcel)
                )
                index++
            }
            list
        }
        // Kotlin evaluates arguments in source order, so the three trailing strings are read after
        // the list.
        return SignDto(
            factDocumentId = factDocumentId,
            contentList = contentList,
            stepId = parcel.readString(),
            stageId = parcel.readString(),
            positionName = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<SignDto?> {
        return arrayOfNulls(size)
    }
}
