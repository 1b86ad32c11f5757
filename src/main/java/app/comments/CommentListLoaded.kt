/*
 * Result holding the comments built from a successful load response.
 */
package app.comments

import app.model.Comment

class CommentListLoaded(val commentList: List<Comment>) : CommentsResult()
