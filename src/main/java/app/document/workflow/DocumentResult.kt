package app.document.workflow

/** WorkflowMapper.mapRoute's result: RouteResult or ErrorResult. */
sealed interface DocumentResult
