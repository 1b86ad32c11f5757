package app.renbetec.ui

import app.actions.ActionType
import app.model.Author
import app.model.Comment
import app.model.CounterpartyEmailStatus
import app.model.PdfContent
import app.model.Route
import kz.talvalin.documentPreview.FactDocumentInfoResponse
import kz.talvalin.documentPreview.SimpleProfileUiData
import kz.talvalin.preview.data.dto.Stage

/**
 * Full UI snapshot for the document preview screen. Every field has a default, so State() is a
 * valid empty screen with no action, error or loader.
 */
data class State(
    val author: Author? = null,
    val pdfContent: PdfContent? = null,

    val route: Route? = null,

    val cancelMessageList: List<*>? = null,

    val counterpartyEmailsStatus: CounterpartyEmailStatus? = null,

    val emailText: String = "",
    val isEmailCorrect: Boolean = false,

    val commentProfileAccessList: List<SimpleProfileUiData> = emptyList(),

    val isLoading: Boolean = false,

    val isLoaderShow: Boolean = false,
    val docName: String? = null,
    val isSignButtonVisible: Boolean = false,
    val commentList: List<Comment> = emptyList(),
    val action: ActionType = ActionType.EMPTY,
    val errorText: String? = null,
    val isExternal: Boolean? = null,
    val isCounterparty: Boolean? = null,
    /** The document's fact-document details and, for an external one, its stages (their e-mails). */
    val documentInfo: FactDocumentInfoResponse? = null,
    val partnerStages: List<Stage> = emptyList(),
    /** A ZUP document: any step of it is approved (route/approve) or cancelled (route/cancel). */
    val isZup: Boolean = false,
    /** A ZUP document in which the user has an unfinished step (loadDocumentDetails). */
    val hasStepIdZup: Boolean = false,
    /** Whether signing is offered (OpenDocumentAction, from the view model's documentSettings). */
    val isSignEnabled: Boolean = false,
    /** The status banner (ProfileScreenSlots' statusBannerContent): its kind and whether it shows. */
    val status: StatusBannerKind = StatusBannerKind.FIRST,
    val isStatusVisible: Boolean = false,
)
