/*
 * Holds one external workflow as read from JSON, with every field nullable so that absent or null
 * keys decode to null. The class is Parcelable, and Moshi converts it through the hand-written
 * WorkflowExternalJsonAdapter beside it.
 */
package kz.talvalin.preview.data.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kz.talvalin.previewDorument.WorkflowExternalReject

@JsonClass(generateAdapter = true)
@Parcelize
data class WorkflowExternal(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "IsSign")
    val isSign: Boolean?,
    @Json(name = "IsParallel")
    val isParallel: Boolean?,
    @Json(name = "IsFinished")
    val isFinished: Boolean?,
    @Json(name = "IsCanceled")
    val isCanceled: Boolean?,
    @Json(name = "HasCounterpartyBIN")
    val hasCounterpartyBIN: Boolean?,
    @Json(name = "WorkflowExternalReject")
    val workflowExternalReject: WorkflowExternalReject?,
    @Json(name = "Stages")
    val stages: List<Stage>?,
) : Parcelable
