/*
 * Pairs nullable step and document ids with ContentListZUP content entries.
 */
package kz.talvalin.documentPreview.workflowZUP

data class ApproveDocumentZUPBody(
    val stepId: String?,
    val documentId: String?,
    val contentList: List<ContentListZUP>
)
