/*
 * Each invoke delegates to the repository's readAllNotification call.
 */
package app.documents.paging

import data.NotificationsRepository

class NotificationsLoader(
    private val repository: NotificationsRepository,
) {
    suspend operator fun invoke() =
        repository.readAllNotification()
}
