// The names the dependency graph's module blocks (app.di.DiModuleBlock) give these classes and modules.
package comments

internal typealias CommentNotifier = app.comments.SendCommentAction
