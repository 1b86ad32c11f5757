/*
 * The success case of DownloadFileResult; it carries no data at all.
 */
package app.comments

class DownloadFileSuccess : DownloadFileResult()
