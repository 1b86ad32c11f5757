/*
 * Data holder for a list of notification id strings.
 */
package kz.talvalin.documentPreview

data class NotificationIdList(
    val ids: List<String>
)
