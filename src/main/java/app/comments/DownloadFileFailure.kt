/*
 * The failure case of DownloadFileResult; it carries no details at all.
 */
package app.comments

class DownloadFileFailure : DownloadFileResult()
