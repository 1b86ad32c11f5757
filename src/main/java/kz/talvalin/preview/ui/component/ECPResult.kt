package kz.talvalin.preview.ui.component

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import creators.ECPResultCreator

data class ECPResult(
    val rsaKeyUri: Uri,
    val password: String,
    val saveEcp: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * ECPResultCreator must read back the Uri, password and saveEcp (stored as 1 or 0) in this
     * order.
     */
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
