package app.model

/** The person shown as a document's author or a cancel message's author. */
data class Author(
    val image: String,
    val fullName: String,
    val position: String,
    val department: String,
)
