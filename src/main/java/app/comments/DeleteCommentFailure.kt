/*
 * The failure case of DeleteCommentResult; it carries no details at all.
 */
package app.comments

class DeleteCommentFailure : DeleteCommentResult()
