package app.documents.model

/**
 * A document's status. The order is the order of the status flags (1..8) and callers select by
 * ordinal: the first four are the sender's side, the last four the recipient's.
 */
enum class DocumentStatus {
    DRAFT,
    ON_PROCESSING_BY_SENDER,
    REJECTED_BY_EMPLOYEE,
    SENT,
    ON_PROCESSING_BY_RECIPIENT,
    REJECTED_BY_RECIPIENT,
    COMPLETED,
    RECALLED_BY_SENDER,
}
