package app.comments

/** What DownloadFileAction gives: DownloadFileSuccess or DownloadFileFailure. */
sealed class DownloadFileResult
