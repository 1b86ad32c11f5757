package kz.talrolor.impl.data.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kz.talvalin.documentPreview.workflow.OwnerOrgUnit
import kz.talvalin.preview.data.dto.WorkflowExternal
import kz.talvalin.preview.data.dto.workflowZUP.Status
import kz.talvalin.previewDorument.WorkflowInternal

/**
 * The document detail of GET api/v2/reference/workflows?documentId=. An internal or ZUP document
 * carries WorkflowInternal and an external one WorkflowExternal; every field is nullable.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class DetailDocResponse(
    @Json(name = "OwnerOrgUnit")
    val ownerOrgUnit: OwnerOrgUnit?,
    @Json(name = "Status")
    val status: Status?,
    @Json(name = "IsFinished")
    val isFinished: Boolean?,
    @Json(name = "WorkflowInternal")
    val workflowInternal: WorkflowInternal?,
    @Json(name = "WorkflowExternal")
    val workflowExternal: WorkflowExternal?,
    @Json(name = "DocumentGroupEnum")
    val documentGroupEnum: Int? = null,
) : Parcelable {

    /**
     * The ZUP route and the internal step lookup read the workflow under this name; it is the
     * WorkflowInternal the server sends.
     */
    val workflow: WorkflowInternal?
        get() = workflowInternal
}
