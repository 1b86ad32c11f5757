package pages

/**
 * The kind of a document page; callers select by ordinal: 0..2 filter by nobody, 3..5 by
 * counterparty users, 6..7 by employees and also load the whole list (ALL_DOCUMENTS, BASKET).
 * Only INBOX, COMPLETED_DOCUMENTS, ALL_DOCUMENTS and BASKET are named in the code; the other four
 * names are placeholders for values the code reaches only by ordinal.
 */
enum class PageType {
    INBOX,
    INBOX_NEW,
    INFORMATION,
    OUTBOX,
    SIGN,
    COMPLETED_DOCUMENTS,
    ALL_DOCUMENTS,
    BASKET,
}
