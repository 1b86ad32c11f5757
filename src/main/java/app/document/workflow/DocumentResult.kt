package app.document.workflow

/** WorkflowMapper.loadDocumentState's result: RouteResult or ErrorResult. */
sealed interface DocumentResult
