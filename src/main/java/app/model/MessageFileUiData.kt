package app.model

/** A comment's file: its storage id (what GetFileBodies takes) and its file name. */
data class MessageFileUiData(
    val id: String,
    val name: String,
)
