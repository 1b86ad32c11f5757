/*
 * Maps the JSON keys FileId, Content and Ticket onto nullable Kotlin properties.
 */
package kz.talvalin.documentPreview.workflowZUP

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter reads these capitalized keys, and absent keys become null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ContentListZUP(
    @Json(name = "FileId")
    val fileId: String?,
    @Json(name = "Content")
    val content: String?,
    @Json(name = "Ticket")
    val ticket: String?,
) : Parcelable
