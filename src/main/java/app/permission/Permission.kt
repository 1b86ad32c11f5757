package app.permission

/**
 * The account permissions (Account.accountPermissions, sent by name) that OpenDocumentAction's
 * quick actions check.
 */
enum class Permission {
    EXTERNAL_OUTBOX_DOCUMENTS_SIGN,
    EXTERNAL_INBOX_DOCUMENTS_SIGN,
    EXTERNAL_OUTBOX_DOCUMENTS_EDIT,
    EXTERNAL_INBOX_DOCUMENTS_EDIT,
    EXTERNAL_ALL_DOCUMENTS_APPROVE,
    INTERNAL_ALL_DOCUMENTS_EDIT,
}
