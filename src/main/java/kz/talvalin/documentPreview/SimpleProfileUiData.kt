/*
 * Plain holder of four non-null profile strings, without JSON mapping.
 */
package kz.talvalin.documentPreview

data class SimpleProfileUiData(
    val id: String,
    val fullName: String,
    val position: String,
    val avatarUrl: String
)
