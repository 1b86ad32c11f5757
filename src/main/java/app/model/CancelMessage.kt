package app.model

/** A rejection shown on the preview: the document status code, who rejected it and why. */
data class CancelMessage(
    val status: Int,
    val author: Author,
    val message: String,
    val cause: String = "",
    val date: String = "",
)
