package app.comments

/** No comments could be loaded: no document id, or the server gave an error. */
class LoadCommentsEmpty : CommentsResult()
