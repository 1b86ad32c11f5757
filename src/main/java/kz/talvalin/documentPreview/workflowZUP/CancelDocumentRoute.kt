/*
 * Carries a document id, message and step id, all non-nullable strings.
 */
package kz.talvalin.documentPreview.workflowZUP

data class CancelDocumentRoute(
    val documentId: String,
    val message: String,
    val stepId: String
)
