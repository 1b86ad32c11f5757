/*
 * Holds a document's id, title and preview type, Parcelable for Bundle transfer.
 */
package kz.talrolor.impl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocUiData(
    val id: String,
    val title: String,
    val documentType: PreviewDocumentType
): Parcelable
