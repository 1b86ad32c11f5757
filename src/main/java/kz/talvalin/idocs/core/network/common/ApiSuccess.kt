/*
 * Success case of ApiResult, carrying the decoded response body.
 */
package kz.talvalin.idocs.core.network.common

class ApiSuccess<T>(
    val data: T
) : ApiResult<T>
