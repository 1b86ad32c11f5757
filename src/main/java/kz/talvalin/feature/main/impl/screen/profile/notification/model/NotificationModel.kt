/*
 * NotificationModel carries one notification between Android components as a Parcelable, writing
 * its seven fields into a Parcel and leaving reconstruction to the shared creator.
 */
package kz.talvalin.feature.main.impl.screen.profile.notification.model

import android.os.Parcel
import android.os.Parcelable

import parcel.SwitchingParcelCreator

data class NotificationModel(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val date: String,
    val linkText: String,
    val isNew: Boolean
) : Parcelable {

    /**
     * Fields are written in declaration order, six strings and then one int, and any reader must
     * consume them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(date)
        dest.writeString(linkText)
        // isNew is stored as an int, where true becomes 1 and false becomes 0.
        dest.writeInt(if (isNew) 1 else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; 8 selects this model
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationModel> = SwitchingParcelCreator(8)
    }
}
