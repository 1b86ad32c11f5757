/*
 * The failure case of SendCommentResult; it carries no details at all.
 */
package app.comments

class SendCommentFailure : SendCommentResult()
