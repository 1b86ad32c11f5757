package app.documents.paging

import data.DocumentsRepository

class DocumentsSortedLoader(
    private val repository: DocumentsRepository,
) {
    /**
     * Fetches documents ordered by status ascending, then newest created first.
     */
    suspend operator fun invoke() =
        repository.documentsSorted(
            take = 100,
            skip = 0,
            orderBy = "Status asc, CreatedOn desc",
        )
}
