package remote

import app.network.api.WorkflowCommentApi

/**
 * The comment actions' remote source (ServiceDefinition kind 12): the document comments endpoints
 * of WorkflowCommentApi, which the actions call through service.
 */
class CommentRemoteSource(
    api: WorkflowCommentApi,
) {
    val service: WorkflowCommentApi = api
}
