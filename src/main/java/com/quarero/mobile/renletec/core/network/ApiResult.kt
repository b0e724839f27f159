/*
 * Models an API outcome as either Success with data and a status code defaulting to 200, or Error
 * with a type, details and an optional status code.
 */
package com.quarero.mobile.renletec.core.network

/**
 * Result wrapper for API operations.
 */
sealed class ApiResult<out T> {
    data class Success<T>(
        val data: T,
        val statusCode: Int = 200,
    ) : ApiResult<T>()

    data class Error(
        val type: ApiErrorType,
        val error: ApiError,
        val statusCode: Int? = null,
    ) : ApiResult<Nothing>()
}
