/*
 * Dispatches document-preview screen actions to a DocumentPreviewViewModel, the bound receiver of
 * this function reference, with index choosing the action. Most branches check ids held by the
 * view model, then start a coroutine in the view model's scope with the view model, the argument
 * and those ids. The last branch instead rewrites the screen state directly. The argument must be
 * a PartnerEmailRequest, a DocumentStage or a String depending on index, and a wrong type fails
 * with a ClassCastException.
 */
package app.document2

import android.util.Patterns
import app.coroutine.launch
import app.renbetec.ui.DeletePartnerEmailAction
import app.renbetec.ui.EditPartnerEmailCoroutine
import app.renbetec.ui.CancelDocumentAction
import app.renbetec.ui.DocumentPreviewViewModel
import app.renbetec.ui.NotifyPartnerEmail
import app.renbetec.ui.RejectStepAction
import app.renbetec.ui.State
import app.renbetec.ui.StageTransitionAction
import app.renbetec.ui.DocumentStage
import document.workflow.PartnerEmailRequest
import kotlin.jvm.internal.FunctionReferenceImpl
import app.log.LogHolder
import kz.talrolor.impl.domain.DocUiData
import kz.talrolor.impl.domain.PreviewDocumentType

/**
 * Every constructor argument except index goes to FunctionReferenceImpl, which exposes
 * boundReceiver as receiver inside invoke.
 */
class ScreenActionAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (index) {
            0 -> {
                val request: PartnerEmailRequest = argument as PartnerEmailRequest
                val viewModel: DocumentPreviewViewModel = receiver as DocumentPreviewViewModel
                val documentId: String? = viewModel.documentId
                val stageId: String? = request.stage.id
                // The edit needs both the stage's id and the loaded document's id. If either is
                // missing, nothing is launched and only an error is logged.
                if (null != stageId && null != documentId) {
                    launch(
                        viewModelScope = viewModel.coroutineScope,
                        block = EditPartnerEmailCoroutine(viewModel, request, documentId, null),
                    )
                } else LogHolder
                    .error("Edit partner email error. Stage id or doc id is null")
            }

            1 -> {
                val stage: DocumentStage = argument as DocumentStage
                val viewModel: DocumentPreviewViewModel = receiver as DocumentPreviewViewModel
                val documentId: String? = viewModel.documentId
                val stageId: String? = stage.stage.id
                // Same guard as the edit branch, here applied to the stage inside the
                // DocumentStage argument.
                if (null != stageId && null != documentId) {
                    launch(
                        viewModelScope = viewModel.coroutineScope,
                        block = DeletePartnerEmailAction(viewModel, stage, documentId, null),
                    )
                } else LogHolder
                    .error("Delete partner email error. Stage id or doc id is null")
            }

            // Launches with no validation of the e-mail.
            2 -> {
                val email: String = argument as String
                val viewModel: DocumentPreviewViewModel = receiver as DocumentPreviewViewModel
                launch(
                    viewModelScope = viewModel.coroutineScope,
                    block = NotifyPartnerEmail(null, viewModel, email),
                )
            }

            3 -> {
                val documentId: String = argument as String
                val viewModel: DocumentPreviewViewModel = receiver as DocumentPreviewViewModel
                // Delegates directly without launching a coroutine here, leaving any asynchronous
                // work to loadDocument.
                viewModel.loadDocument(documentId)
            }

            4 -> {
                val reason: String = argument as String
                val viewModel: DocumentPreviewViewModel = receiver as DocumentPreviewViewModel
                val docUiData: DocUiData? = viewModel.docUiData
                // Rejection goes ahead only when the document's UI data, its type and a document
                // id are all present. Otherwise the call does nothing, without logging.
                if (null != docUiData) {
                    val documentType: PreviewDocumentType? =
                        docUiData.documentType
                    if (null != documentType) {
                        val stepId: String? = viewModel.stepId
                        val documentId: String? = viewModel.documentId
                        // The document type picks the coroutine, each given the same reason:
                        // InternalType rejects the step, ExternalType runs a stage transition and
                        // ZUPType cancels the document. A missing step id is passed as an empty
                        // string.
                        when (documentType) {
                            is PreviewDocumentType.InternalType ->
                                if (null != documentId) {
                                    launch(
                                        viewModelScope = viewModel.coroutineScope,
                                        block = RejectStepAction(viewModel, stepId ?: "", reason, documentId, null),
                                    )
                                }

                            is PreviewDocumentType.ExternalType ->
                                if (null != documentId) {
                                    launch(
                                        viewModelScope = viewModel.coroutineScope,
                                        block = StageTransitionAction(viewModel, stepId ?: "", reason, documentId, null),
                                    )
                                }

                            is PreviewDocumentType.ZUPType ->
                                if (null != documentId) {
                                    // Argument order differs here: documentId comes before reason.
                                    launch(
                                        viewModelScope = viewModel.coroutineScope,
                                        block = CancelDocumentAction(viewModel, documentId, reason, stepId ?: "", null),
                                    )
                                }
                        }
                    }
                }
            }

            else -> {
                val email: String = argument as String
                val viewModel: DocumentPreviewViewModel = receiver as DocumentPreviewViewModel
                // Atomically update the screen state with the typed email and its validity
                do {
                    val stateFlow = viewModel.uiStateFlow
                    val current: State = stateFlow.value
                    val matches: Boolean =
                        Patterns.EMAIL_ADDRESS.matcher(email)
                            .matches()
                } while (false == stateFlow.compareAndSet(
                        current,
                        current.copy(
                            emailText = email,
                            isEmailCorrect = matches,
                        ),
                    )
                )
            }
        }
        // Every branch returns Unit, including the ones that only log or do nothing.
        return Unit
    }
}
