package app.documents.paging

import data.NotificationsRepository

class DocumentsSortedLoader(
    private val repository: NotificationsRepository,
) {
    /**
     * Fetches the notifications ordered by status ascending, then newest created first.
     */
    suspend operator fun invoke() =
        repository.notificationsSorted(
            take = 100,
            skip = 0,
            orderBy = "Status asc, CreatedOn desc",
        )
}
