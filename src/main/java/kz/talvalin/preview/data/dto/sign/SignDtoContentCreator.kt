/*
 * Rebuilds a SignDto.Content from a Parcel by reading three nullable strings in the order the
 * constructor takes them, so the writer must use the same order.
 */
package kz.talvalin.preview.data.dto.sign

import android.os.Parcel
import android.os.Parcelable

class SignDtoContentCreator : Parcelable.Creator<SignDto.Content> {
    override fun createFromParcel(parcel: Parcel): SignDto.Content {
        return SignDto.Content(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<SignDto.Content?> {
        return arrayOfNulls(size)
    }
}
