/*
 * Carries the selected key file's Uri, its password and the saveEcp flag between Android
 * components as a Parcelable. writeToParcel and ECPResultCreator must read and write the same
 * fields in the same order.
 */
package kz.talvalin.preview.ui.component

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ECPResult(
    val rsaKeyUri: Uri,
    val password: String,
    val saveEcp: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(rsaKeyUri, flags)
        dest.writeString(password)
        dest.writeInt(if (saveEcp) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECPResult> = ECPResultCreator()
    }
}

/** Reads an ECPResult back in writeToParcel's order: the key's Uri, the password, saveEcp as 1 or 0. */
class ECPResultCreator : Parcelable.Creator<ECPResult> {
    override fun createFromParcel(source: Parcel): ECPResult =
        ECPResult(source.readParcelable(Uri::class.java.classLoader)!!, source.readString().orEmpty(), source.readInt() == 1)

    override fun newArray(size: Int): Array<ECPResult?> = arrayOfNulls(size)
}
