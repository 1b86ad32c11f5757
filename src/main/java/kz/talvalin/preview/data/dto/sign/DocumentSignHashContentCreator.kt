/*
 * Rebuilds a DocumentSignHashDto.Content from a Parcel by reading three nullable strings and
 * passing them positionally, so the writer must emit them in constructor order.
 */
package kz.talvalin.preview.data.dto.sign

import android.os.Parcel
import android.os.Parcelable

class DocumentSignHashContentCreator : Parcelable.Creator<DocumentSignHashDto.Content> {
    override fun createFromParcel(parcel: Parcel): DocumentSignHashDto.Content {
        return DocumentSignHashDto.Content(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<DocumentSignHashDto.Content?> {
        return arrayOfNulls(size)
    }
}
