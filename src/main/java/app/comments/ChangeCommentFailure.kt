/*
 * The failure case of ChangeCommentResult; it carries no details at all.
 */
package app.comments

class ChangeCommentFailure : ChangeCommentResult()
