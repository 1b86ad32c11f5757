/*
 * Sealed root of network results; callers branch on ApiSuccess, ApiError or ApiException.
 */
package kz.talvalin.idocs.core.network.common

sealed interface ApiResult<T>
