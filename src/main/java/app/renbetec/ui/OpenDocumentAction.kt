/*
 * Loads one document's workflow by id and turns it into the preview screen's state. The screen is
 * put into loading first. On success it records the internal or external document type, decides a
 * counterparty e-mail status, and starts routing and comment-access loads in the background. It
 * then loads comments, turns the current user's workflow step into sign-button visibility and an
 * action, picks an author and clears loading. Half a second later it may turn on a quick action,
 * based on the external workflow's stages and the account's permissions. Every result is written
 * to view-model fields and uiStateFlow, and later steps read fields such as actionType and
 * factDocumentInfo.
 */
package app.renbetec.ui

import app.actions.ActionType
import app.approval.state.ApprovalDefaults
import app.approval.state.CancelState
import app.approval.state.ErrorState
import app.approval.state.CancelledState
import app.approval.state.StepAction
import app.approval.state.NoAction
import app.approval.state.RejectedState
import app.approval.state.SkipState
import app.approval.state.resolveStep
import app.approval.state.StepSuccess
import app.approval.state.SuccessState
import app.comments.CommentListLoaded
import app.comments.LoadCommentsEmpty
import app.document.workflow.CounterpartyEmailSkip
import app.document.workflow.CounterpartyEmailSuccess
import app.log.LogHolder
import app.model.CounterpartyEmailStatus
import app.permission.Permission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kz.talrolor.impl.domain.PreviewDocumentType
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import kz.talvalin.idocs.R

/**
 * Holds only the target view model and document id; each call to invoke re-runs the whole load for
 * that id.
 */
class OpenDocumentAction(
    private val viewModel: DocumentPreviewViewModel,
    private val documentId: String,
) {
    /**
     * Suspends through the workflow request, the comment load and the 500 ms delay, so it returns
     * only after the quick-action evaluation. Background work is launched on the view model's
     * coroutineScope, not on the scope argument.
     */
    suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            currentDocumentId = documentId
            // Replaces the whole state instead of copying it, so comments, cancel messages and the
            // e-mail status left over from a previous document are cleared before loading starts.
            uiStateFlow.update { State(isLoading = true) }

            val result = documentRepository.getWorkflow(documentId)

            if (result is ApiSuccess) {
                val document = result.data
                val isExternal = document.workflowExternal != null
                // The document type is only applied to an existing docUiData; if docUiData is null
                // it stays null.
                docUiData = if (isExternal) {
                    docUiData?.copy(documentType = PreviewDocumentType.ExternalType(document))
                } else {
                    docUiData?.copy(documentType = PreviewDocumentType.InternalType(document))
                }
                loadFactDocumentInfo(documentId)
                onDocumentLoaded()

                // Decide whether the counterparty has to change its e-mail
                val isFinished = document.isFinished
                LogHolder.debug("CounterpartyChangeEmail: isFinished - $isFinished")
                // Each early return@run yields CounterpartyEmailSkip. The checks run in order:
                // finished document, external workflow present, known status code, account
                // present, ownership. Only a document that passes all of them gets
                // CounterpartyEmailSuccess.
                val emailCheck = run {
                    if (isFinished == true) {
                        LogHolder.debug("CounterpartyChangeEmail: Skip")
                        return@run CounterpartyEmailSkip
                    }
                    LogHolder.debug("CounterpartyChangeEmail: check is external")
                    if (document.workflowExternal == null) {
                        LogHolder.debug("CounterpartyChangeEmail: is external false")
                        return@run CounterpartyEmailSkip
                    }
                    val statusCode = document.status?.id
                    // Map the document status code to the e-mail change state
                    val emailStatus = when (statusCode) {
                        // Worked cases: status id 4 or 5 gives CounterpartyEmailStatus(true), 2
                        // gives CounterpartyEmailStatus(false), and any other id or a missing
                        // status skips.
                        4, 5 -> CounterpartyEmailStatus(true)
                        2 -> CounterpartyEmailStatus(false)
                        else -> null
                    }
                    LogHolder.debug("CounterpartyChangeEmail: checkDocumentStatus result - $emailStatus")
                    if (emailStatus == null) {
                        LogHolder.debug("CounterpartyChangeEmail: Skip")
                        return@run CounterpartyEmailSkip
                    }
                    // A missing account skips without writing a log line, unlike the other skip
                    // branches.
                    val account = stepLookup.profile.account ?: return@run CounterpartyEmailSkip
                    val owner = document.ownerOrgUnit
                    // The account's company counts as owner if it matches either the owner org
                    // unit's counterpartyId or its id.
                    val isOwner = owner?.counterpartyId == account.companyId || owner?.id == account.companyId
                    LogHolder.debug("CounterpartyChangeEmail: profile check employee - $account")
                    if (isOwner) {
                        LogHolder.debug("CounterpartyChangeEmail: Success")
                        CounterpartyEmailSuccess(emailStatus)
                    } else {
                        LogHolder.debug("CounterpartyChangeEmail: Skip")
                        CounterpartyEmailSkip
                    }
                }
                // Any outcome other than success writes null, so the e-mail status never survives
                // from an earlier state.
                if (emailCheck is CounterpartyEmailSuccess) {
                    uiStateFlow.update { it.copy(counterpartyEmailsStatus = emailCheck.counterpartyEmailStatus) }
                } else {
                    uiStateFlow.update { it.copy(counterpartyEmailsStatus = null) }
                }

                val type = PreviewDocumentType.InternalType(null)
                // Both launches are fire-and-forget and run alongside the rest of this method, so
                // they may finish after loading has already been cleared.
                coroutineScope.launch { routeDocument(document, type) }
                coroutineScope.launch { loadCommentAccess(documentId) }

                // Comments are loaded inline. An empty result emits an error message side effect
                // and leaves the list empty, and that empty list is still written into the state
                // below.
                val comments = buildList {
                    when (val commentsResult = commentActions.loadComments.loadComments(documentId)) {
                        is LoadCommentsEmpty -> sideEffects.emit(ErrorResMessage(R.string.comment_load_error))
                        is CommentListLoaded -> addAll(commentsResult.commentList)
                    }
                }

                // Find the workflow step of the current user
                val findStepUseCase = stepUseCases.findStepIdDefaultDoc
                val workflowInternal = document.workflowInternal
                LogHolder.debug("Execute: find stepId UseCase")
                // The try covers both step finders, so any exception they throw becomes an
                // ErrorState carrying its message or "Unknown error". A missing account becomes an
                // ErrorState with a fixed message, without calling either finder.
                val stepResult = try {
                    val account = findStepUseCase.profile.account
                    if (account == null) {
                        ErrorState("\u0410\u043a\u043a\u0430\u0443\u043d\u0442 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d")
                    } else if (workflowInternal != null) {
                        // Documents with an internal workflow are resolved by resolveStep. All
                        // others go to the external finder, which can also report a stage. An
                        // internal success therefore always carries a null stage.
                        when (val internalStep = resolveStep(account, document)) {
                            is RejectedState -> {
                                LogHolder.debug(
                                    "FIS: \u041d\u0430\u0448\u043b\u0438 \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u043d\u044b\u0439 step: " +
                                        internalStep.messageList
                                )
                                CancelState(internalStep.messageList)
                            }
                            is StepSuccess -> {
                                LogHolder.debug("FIS: \u041d\u0430\u0448\u043b\u0438 step: " + internalStep.step)
                                SuccessState(internalStep.step, null)
                            }
                            ApprovalDefaults -> SkipState
                        }
                    } else {
                        when (val externalStep = findStepUseCase.externalStepFinder.resolveStatus(account, document)) {
                            is CancelledState -> CancelState(externalStep.messageList)
                            NoAction -> SkipState
                            is StepAction -> {
                                LogHolder.debug("FES: \u041d\u0430\u0448\u043b\u0438 step: " + externalStep.step)
                                SuccessState(externalStep.step, externalStep.stage)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ErrorState("FindStepIdDefaultDocUseCase error: " + (e.message ?: "Unknown error"))
                }

                // Skip and error both hide the sign button and clear stepId. Skip also writes the
                // view model's current actionType into the state, while error leaves the action as
                // it was.
                when (stepResult) {
                    SkipState -> {
                        LogHolder.error("FIS or FES: skip - $stepResult")
                        stepId = null
                        uiStateFlow.update { it.copy(isSignButtonVisible = false, action = actionType) }
                    }
                    is ErrorState -> {
                        LogHolder.error("FIS or FES: error - " + stepResult.message)
                        stepId = null
                        uiStateFlow.update { it.copy(isSignButtonVisible = false) }
                    }
                    is SuccessState -> {
                        val step = stepResult.step
                        val id = step.id
                        stepId = id
                        // A success without a stage, as on the internal path, sets stageId to
                        // null.
                        stageId = stepResult.stage?.id
                        LogHolder.debug("Egov sign $id")
                        LogHolder.debug("Egov sign $stageId")
                        val action = step.action
                        // Worked mapping: step action 0 gives SIGN, 1 gives APPROVE, and any other
                        // value, such as 2, gives INFORM. The chosen actionType is kept on the
                        // view model as well as in the state.
                        actionType = if (action == 0) {
                            ActionType.SIGN
                        } else if (action == 1) {
                            ActionType.APPROVE
                        } else {
                            ActionType.INFORM
                        }
                        uiStateFlow.update { it.copy(isSignButtonVisible = true, action = actionType) }
                    }
                    is CancelState -> {
                        LogHolder.error("FIS or FES: Cancel")
                        val account = profile.account
                        // The stage is null when no stage belongs to the account's company.
                        val stage = document.workflowExternal?.stages?.firstOrNull {
                            it.orgUnit?.id == account?.companyId
                        }
                        // The button can only be shown when factDocumentInfo reports the shared
                        // type "EDIT". Otherwise canEdit is false, and the action is forced to
                        // REJECT_BY_EMPLOYEE whatever canEdit turns out to be.
                        val canEdit = if (factDocumentInfo?.sharedTypeToCurrentUser == "EDIT") {
                            stage?.ownerEmployee?.id == (account?.companyId ?: false)
                        } else {
                            false
                        }
                        uiStateFlow.update {
                            it.copy(
                                cancelMessageList = stepResult.messageList,
                                isSignButtonVisible = canEdit,
                                action = ActionType.REJECT_BY_EMPLOYEE,
                            )
                        }
                    }
                }

                // The author from the fact document is tried first. When none is found and the
                // import source type is not "ONE_C", the author is taken from the document detail.
                // In every other case, a document with an internal workflow also takes its author
                // from the detail, replacing any fact-document author.
                var author = findAuthorFromFactDocument()
                if (author == null && factDocumentInfo?.importSourceType != "ONE_C") {
                    author = findAuthorFromDetail(document)
                } else if (workflowInternal != null) {
                    author = findAuthorFromDetail(document)
                }

                // This single copy ends loading. The button and action fields written by the step
                // branches above are kept because copy only changes the listed fields.
                uiStateFlow.update {
                    it.copy(
                        author = author,
                        isLoading = false,
                        commentList = comments,
                        isExternal = isExternal,
                        isSignEnabled = documentSettings.isSignEnabled,
                    )
                }
                // Quick-action results arrive 500 ms after the screen leaves the loading state.
                // They can override the isSignButtonVisible and actionType set from the step result,
                // but they only ever turn the action on.
                delay(500L)

                // Load quick action
                LogHolder.debug("Load quick action - start")
                // Quick actions are only evaluated for documents with an external workflow. For
                // internal documents the state from the step result stays final.
                val workflow = document.workflowExternal
                if (workflow == null) {
                    LogHolder.debug("Load quick action - workflow is null")
                } else {
                    val account = profile.account
                    val owner = document.ownerOrgUnit
                    // Ownership here compares the company id with the owner's orgUnitId, which is
                    // a different field from the one the e-mail check uses.
                    val isOwner = account?.companyId == owner?.orgUnitId
                    val permissions = account?.accountPermissions
                    // A null or empty permission list stops the quick-action evaluation.
                    if (!permissions.isNullOrEmpty()) {
                        val companyId = account?.companyId
                        if (companyId == null) {
                            LogHolder.debug("Load quick action - target company id is null")
                        } else {
                            // The own stage is null when no stage belongs to the company.
                            val ownStage = workflow.stages?.firstOrNull { it.orgUnit?.id == companyId }
                            // ownCompanyStage is stored before the finished check, so a finished
                            // own stage is still kept on the view model. It is null when no stage
                            // belongs to the company.
                            ownCompanyStage = ownStage
                            if (ownStage?.isFinished == true) {
                                LogHolder.debug("Load quick action - own stage is finished")
                            } else {
                                val statusCode = document.status?.id
                                // Status ids 3, 6 and 8 stop the quick-action evaluation and leave
                                // the earlier state unchanged.
                                if (statusCode == 3 || statusCode == 6 || statusCode == 8) {
                                    LogHolder.debug("Load quick action - document status is cancel")
                                } else {
                                    val stages = workflow.stages
                                    val otherStages = stages?.filter { it.id != ownStage?.id }
                                    // A company that does not own the document needs at least one
                                    // stage other than its own to continue. The owner continues
                                    // even with no other stages.
                                    if (!isOwner && otherStages.orEmpty().isEmpty()) {
                                        LogHolder.debug("Load quick action - stage empty or not owner")
                                    } else {
                                        val approveStages = stages?.filter { stage ->
                                            stage.steps.any { it.action == 1 }
                                        } ?: emptyList()
                                        val signStages = stages?.filter { stage ->
                                            stage.steps.any { it.action == 0 }
                                        } ?: emptyList()
                                        // Example: a workflow with one stage holding an action-0
                                        // step and another holding an action-1 step stops here. A
                                        // workflow whose stages only hold action-0 steps goes on
                                        // to the permission checks.
                                        if (approveStages.isNotEmpty() && signStages.isNotEmpty()) {
                                            LogHolder.debug("Load quick action - steps is not empty")
                                        } else {
                                            val isOwnCompany = companyId == owner?.id
                                            LogHolder.debug("Load quick action - base check end")
                                            LogHolder.debug("Load quick action - ownCompanyStage: $ownStage")
                                            // Every listed permission name must be present in the
                                            // account's permissions; holding only
                                            // EXTERNAL_INBOX_DOCUMENTS_SIGN, for example, gives
                                            // false.
                                            val hasSignPermission = setOf(
                                                Permission.EXTERNAL_OUTBOX_DOCUMENTS_SIGN,
                                                Permission.EXTERNAL_INBOX_DOCUMENTS_SIGN,
                                                Permission.INTERNAL_ALL_DOCUMENTS_EDIT,
                                            ).map { permissions.contains(it.name) }.all { it }
                                            LogHolder.debug("Load quick action - hasSignPermission: $hasSignPermission")
                                            // A missing own stage or a null isSign counts as not
                                            // signable.
                                            val canSign = ownStage?.isSign ?: false
                                            if (canSign && hasSignPermission) {
                                                LogHolder.debug("Load quick action - IsSign success")
                                                // When the workflow has an external reject record,
                                                // the button opens REJECT_BY_EMPLOYEE instead of
                                                // SIGN.
                                                val isRejected = workflow.workflowExternalReject != null
                                                uiStateFlow.update {
                                                    it.copy(
                                                        isSignButtonVisible = true,
                                                        action = if (isRejected) ActionType.REJECT_BY_EMPLOYEE else ActionType.SIGN,
                                                    )
                                                }
                                                // Only this branch overwrites stageId with the own
                                                // stage's id; the edit and approve branches keep the
                                                // stageId set from the step result.
                                                stageId = ownStage?.id
                                            } else {
                                                val hasEditPermission = setOf(
                                                    Permission.EXTERNAL_OUTBOX_DOCUMENTS_EDIT,
                                                    Permission.EXTERNAL_INBOX_DOCUMENTS_EDIT,
                                                    Permission.INTERNAL_ALL_DOCUMENTS_EDIT,
                                                ).map { permissions.contains(it.name) }.all { it }
                                                LogHolder.debug("Load quick action - hasEditPermission: $hasEditPermission")
                                                // This path needs a signable own stage, a company id
                                                // different from the owner's id, and every edit
                                                // permission.
                                                if (canSign && !isOwnCompany && hasEditPermission) {
                                                    LogHolder.debug("Load quick action - IsEditSign success")
                                                    uiStateFlow.update {
                                                        it.copy(isSignButtonVisible = true, action = ActionType.SIGN)
                                                    }
                                                } else {
                                                    // The approve fallback does not look at the own
                                                    // stage at all; holding both approve-related
                                                    // permissions is enough.
                                                    val hasApprovePermission = setOf(
                                                        Permission.EXTERNAL_ALL_DOCUMENTS_APPROVE,
                                                        Permission.INTERNAL_ALL_DOCUMENTS_EDIT,
                                                    ).map { permissions.contains(it.name) }.all { it }
                                                    LogHolder.debug("Load quick action - hasApprovePermission: $hasApprovePermission")
                                                    if (hasApprovePermission) {
                                                        LogHolder.debug("Load quick action - IsApprove success")
                                                        uiStateFlow.update {
                                                            it.copy(
                                                                isSignButtonVisible = true,
                                                                action = ActionType.APPROVE_QUICK_ACTION,
                                                            )
                                                        }
                                                    } else {
                                                        // When no quick-action rule matches, nothing is
                                                        // written and the state from the step result stands.
                                                        LogHolder.debug("Load quick action - something go wrong...")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        LogHolder.debug("Load quick action - permission list is null")
                    }
                }
            }

            // An exception only clears loading, so the screen is left with the fresh empty state
            // written at the start.
            if (result is ApiException) {
                val error = result.exception
                LogHolder.error("Get detail doc by id Exception. Message: $error")
                uiStateFlow.update { it.copy(isLoading = false) }
            }
            // An API error is handled like an exception: its code and message are logged and only
            // the loading flag is cleared.
            if (result is ApiError) {
                val code = result.code
                val message = result.message
                LogHolder.error("Get detail doc by id Exception. Code: $code Message: $message ")
                uiStateFlow.update { it.copy(isLoading = false) }
            }
        }
    }
}
