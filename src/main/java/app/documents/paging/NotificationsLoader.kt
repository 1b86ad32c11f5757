package app.documents.paging

import data.DocumentsRepository

class NotificationsLoader(
    private val repository: DocumentsRepository,
) {
    /**
     * Each call forwards to readAllNotification with no arguments.
     */
    suspend operator fun invoke() =
        repository.readAllNotification()
}
