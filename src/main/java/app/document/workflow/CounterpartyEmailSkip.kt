package app.document.workflow

import app.common.ResultState

/** OpenDocumentAction's counterparty e-mail check: the document's e-mails are not the user's to change. */
object CounterpartyEmailSkip : ResultState() {
    override fun toString(): String = "Skip"
}
