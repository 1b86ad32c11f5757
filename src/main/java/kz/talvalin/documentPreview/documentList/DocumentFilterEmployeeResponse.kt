package kz.talvalin.documentPreview.documentList

/**
 * Body of get-employees; no caller reads its fields yet.
 */
class DocumentFilterEmployeeResponse
