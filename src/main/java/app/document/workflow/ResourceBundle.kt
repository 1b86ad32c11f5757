package app.document.workflow

import app.approval.state.ApprovalState
import app.document.AuthorResolver
import app.document.DocumentFlow
import app.document.EgovSigner
import app.document.PdfLoader
import document.workflow.WorkflowRepository

/** ServiceDefinition kind 14: the preview's parts in one holder; no member of it is called. */
class ResourceBundle(
    val state: ApprovalState,
    val repository: WorkflowRepository,
    val authorResolver: AuthorResolver,
    val pdfLoader: PdfLoader,
    val documentFlow: DocumentFlow,
    val signer: EgovSigner,
)
