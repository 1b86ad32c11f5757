/*
 * The success case of ChangeCommentResult; it carries no data at all.
 */
package app.comments

class ChangeCommentSuccess : ChangeCommentResult()
