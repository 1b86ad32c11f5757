package app.document

/** The outcome of savePdfFiles' copy into Downloads. */
sealed interface SaveResult

data object SaveSuccess : SaveResult

class SaveFailure : SaveResult
