/*
 * Rebuilds a DocumentSignHashDto from a Parcel by reading a string id, an optional list of Content
 * records and then three strings, strictly in that order.
 */
package kz.talvalin.preview.data.dto.sign

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class DocumentSignHashDtoCreator : Parcelable.Creator<DocumentSignHashDto> {
    override fun createFromParcel(parcel: Parcel): DocumentSignHashDto {
        val factDocumentId = parcel.readString()
        var count = parcel.readInt()
        // The first int is a presence flag: zero means the list was null, and anything else is
        // followed by the real size, so a two-item list reads 1, then 2, then two Content records.
        val contentList: ArrayList<DocumentSignHashDto.Content>? = if (count == 0) {
            null
        } else {
            count = parcel.readInt()
            val list: ArrayList<DocumentSignHashDto.Content> = ArrayList(count)
            var index: Int = 0
            while (index != count) {
                list.add(
                    parcelableCreator<DocumentSignHashDto.Content>().createFromParcel(parcel)
                )
                index++
            }
            list
        }
        return DocumentSignHashDto(
            factDocumentId = factDocumentId,
            contentList = contentList,
            stepId = parcel.readString(),
            stageId = parcel.readString(),
            positionName = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<DocumentSignHashDto?> {
        return arrayOfNulls(size)
    }
}
