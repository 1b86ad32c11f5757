/*
 * The success case of DeleteCommentResult; it carries no data at all.
 */
package app.comments

class DeleteCommentSuccess : DeleteCommentResult()
