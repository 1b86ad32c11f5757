package kz.talvalin.preview.data.dto.sign

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class DocumentSignHashDtoCreator : Parcelable.Creator<DocumentSignHashDto> {
    override fun createFromParcel(parcel: Parcel): DocumentSignHashDto {
        val factDocumentId = parcel.readString()
        // The first int is a presence flag. 0 means the list was null, and any other value means a
        // count follows.
        var contentList = parcel.readInt()
        val contentList_localList: ArrayList<DocumentSignHashDto.Content>? = if (contentList == 0) {
            null
        } else {
            // The variable is reused as the element count. For example, 1 then 3 reads three
            // Content records.
            contentList = parcel.readInt()
            val contentList_localList: ArrayList<DocumentSignHashDto.Content> = ArrayList(contentList)
            var contentList_index: Int = 0
            while (contentList_index != contentList) {
                contentList_localList.add(
                    parcelableCreator<DocumentSignHashDto.Content>().createFromParcel(parcel)
                )
                contentList_index++
            }
            contentList_localList
        }
        // Kotlin evaluates arguments in written order, so stepId, stageId and positionName are
        // read after the list, in that order.
        return DocumentSignHashDto(
            factDocumentId = factDocumentId,
            contentList = contentList_localList,
            stepId = parcel.readString(),
            stageId = parcel.readString(),
            positionName = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<DocumentSignHashDto?> {
        return arrayOfNulls(size)
    }
}
