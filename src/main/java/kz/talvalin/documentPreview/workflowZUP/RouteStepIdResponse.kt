/*
 * Holds a JSON-decoded route step: its action code, employee and step identifiers, and a finished
 * flag, all nullable.
 */
package kz.talvalin.documentPreview.workflowZUP

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteStepIdResponse(
    @Json(name = "ActionType")
    val actionType: Int?,
    @Json(name = "EmployeeId")
    val employeeId: String?,
    @Json(name = "IsFinished")
    val isFinished: Boolean?,
    @Json(name = "StepId")
    val stepId: String?
)
