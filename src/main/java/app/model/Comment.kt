package app.model

/**
 * A document comment as the preview shows it: its text without markup, the author's name and
 * position, when it was sent and its files.
 */
data class Comment(
    val id: String,
    val comment: String,
    val peopleName: String,
    val sendDate: String,
    val sendTime: String,
    val positionName: String,
    val files: List<MessageFileUiData>,
)
