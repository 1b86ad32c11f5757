package pages

/**
 * The kind of a document page. [value] is the list's name in the required-actions path
 * (/api/v1/document-list/required-actions/{value}) for the first six.
 *
 * Callers select by ordinal: 0..2 filter by nobody, 3..5 by counterparty users, 6..7 by employees
 * and also load the whole list (ALL_DOCUMENTS, BASKET). Only INBOX, COMPLETED_DOCUMENTS,
 * ALL_DOCUMENTS and BASKET are named in the code; the other names follow their list names.
 */
enum class PageType(val value: String) {
    INBOX("inbox"),
    INBOX_NEW("inbox-new"),
    INFORMATION("information"),
    OUTBOX("outbox"),
    SIGN("sign"),
    COMPLETED_DOCUMENTS("approved"),
    ALL_DOCUMENTS("internal"),
    BASKET("folders"),
}
