package app.documentview

/** Receives a list's total count after each page load; failures report 0. */
fun interface TotalCountCallback {
    operator fun invoke(totalCount: Int)
}
