/*
 * Holds the reply to an external signing call, made of a header, a description and a Payload with
 * step and stage ids, their boolean outcomes and a Status. Both classes are Parcelable, so they
 * can be passed through Android bundles.
 */
package kz.talvalin.documentPreview.sign

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import kz.talvalin.preview.data.dto.workflowZUP.Status

@JsonClass(generateAdapter = true)
@Parcelize
data class SignExternalResponse(
    @Json(name = "Header") val header: String?,
    @Json(name = "Description") val description: String?,
    @Json(name = "Payload") val payload: Payload?
) : Parcelable {

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Payload(
        @Json(name = "StepId") val stepId: String?,
        @Json(name = "StepStatus") val stepStatus: Boolean?,
        @Json(name = "StageId") val stageId: String?,
        @Json(name = "StageStatus") val stageStatus: Boolean?,
        @Json(name = "Status") val status: Status?
    ) : Parcelable
}
