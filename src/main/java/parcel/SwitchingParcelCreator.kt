package parcel

import android.os.Parcel
import android.os.Parcelable
import kz.talvalin.feature.main.impl.screen.profile.notification.model.NotificationModel

/**
 * One Parcelable.Creator for hand-written Parcelables, picked by kind; each kind reads the fields
 * in the order its class's writeToParcel writes them.
 */
class SwitchingParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        8 -> NotificationModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        else -> throw IllegalArgumentException("No parcelable creator of kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        8 -> arrayOfNulls<NotificationModel>(size)
        else -> throw IllegalArgumentException("No parcelable creator of kind $kind")
    } as Array<T?>
}
