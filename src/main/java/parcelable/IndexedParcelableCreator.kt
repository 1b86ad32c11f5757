package parcelable

import android.os.Parcel
import android.os.Parcelable
import kz.talvalin.preview.data.dto.workflowZUP.Status

/**
 * One Parcelable.Creator for hand-written Parcelables, picked by kind; each kind reads the fields
 * in the order its class's writeToParcel writes them.
 */
class IndexedParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        11 -> Status(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        else -> throw IllegalArgumentException("No parcelable creator of kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        11 -> arrayOfNulls<Status>(size)
        else -> throw IllegalArgumentException("No parcelable creator of kind $kind")
    } as Array<T?>
}
