/*
 * Each invoke asks the repository to mark the notification ids given at construction as read.
 */
package app.documents.paging

import data.NotificationsRepository
import kz.talvalin.documentPreview.NotificationIdList

class MarkNotificationsReadLoader(
    private val repository: NotificationsRepository,
    private val notificationIds: NotificationIdList,
) {
    suspend operator fun invoke() =
        repository.markNotificationsRead(notificationIds)
}
