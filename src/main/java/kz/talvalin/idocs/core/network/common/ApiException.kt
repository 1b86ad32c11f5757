/*
 * Failure case of ApiResult that carries a thrown error instead of an HTTP reply.
 */
package kz.talvalin.idocs.core.network.common

class ApiException<T>(
    val exception: Throwable
) : ApiResult<T>
