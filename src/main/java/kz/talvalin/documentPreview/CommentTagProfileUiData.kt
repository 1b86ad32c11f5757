/*
 * Plain, non-Parcelable holder of a profile's id, full name, position and avatar URL.
 */
package kz.talvalin.documentPreview

data class CommentTagProfileUiData(
    val id: String,
    val fullName: String,
    val position: String,
    val avatarUrl: String
)
