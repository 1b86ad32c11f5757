/*
 * The success case of SendCommentResult; it carries no data at all.
 */
package app.comments

class SendCommentSuccess : SendCommentResult()
