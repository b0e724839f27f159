/*
 * Runs a Ktor request and turns its failures into an ApiResult instead of letting exceptions
 * escape; coroutine cancellation is the exception that still propagates. A success status yields
 * Success with the decoded body and status code. A non-success status becomes a ResponseException,
 * which toApiResult maps onto an ApiErrorType. Transport failures are classified by exception
 * type, and any other exception by keywords in its message.
 */
package com.quarero.mobile.renletec.core.network

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfo
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

/**
 * Must be inline with a reified T because the body is decoded with typeInfo<T>().
 */
suspend inline fun <reified T> safeApiCall(
    block: suspend () -> HttpResponse,
): ApiResult<T> =
    try {
        val response = block()
        // Non-2xx responses are thrown so they reach the same HTTP-status mapping as exceptions
        // Ktor raises itself.
        if (!response.status.isSuccess()) throw ResponseException(response, "")
        ApiResult.Success(
            data = response.call.bodyNullable(typeInfo<T>()) as T,
            statusCode = response.status.value,
        )
    } catch (e: CancellationException) {
        // Rethrown so cancellation keeps propagating; without this branch the Exception catch
        // below would report it as an UNKNOWN error.
        throw e
    } catch (e: ResponseException) {
        e.toApiResult()
    } catch (e: UnresolvedAddressException) {
        // Needs its own branch because UnresolvedAddressException is an IllegalArgumentException,
        // not an IOException; a failed host lookup counts as NO_CONNECTION.
        ApiResult.Error(
            type = ApiErrorType.NO_CONNECTION,
            error = ApiError(null, message = e.message ?: "No network connection"),
        )
    } catch (e: IOException) {
        // Timeout and SSL exceptions are IOException subtypes, so they are sorted out here; any
        // other IOException counts as lost connectivity.
        ApiResult.Error(
            type = when (e) {
                is HttpRequestTimeoutException,
                is ConnectTimeoutException,
                is java.net.SocketTimeoutException -> ApiErrorType.TIMEOUT
                is SSLException -> ApiErrorType.SSL_ERROR
                else -> ApiErrorType.NO_CONNECTION
            },
            error = ApiError(null, message = e.message ?: "Network IO error"),
        )
    } catch (e: Exception) {
        val msg = e.message ?: "Unknown error"
        ApiResult.Error(
            type = when {
                // contains is case-sensitive, so only lowercase "timeout", "ssl" or "certificate"
                // pick a specific type.
                msg.contains("timeout") -> ApiErrorType.TIMEOUT
                msg.contains("ssl") || msg.contains("certificate") -> ApiErrorType.SSL_ERROR
                else -> ApiErrorType.UNKNOWN
            },
            error = ApiError(null, message = msg),
        )
    }

/**
 * Builds the Error result for an HTTP failure, keeping the numeric status code alongside the
 * mapped type.
 */
fun ResponseException.toApiResult(): ApiResult.Error {
    val code = response.status.value
    // Named statuses are matched before the range check, so 503 gives MAINTENANCE, 502 gives
    // SERVER_ERROR and 418 gives UNKNOWN.
    val type = when (response.status) {
        HttpStatusCode.Unauthorized         -> ApiErrorType.UNAUTHORIZED
        HttpStatusCode.Forbidden            -> ApiErrorType.FORBIDDEN
        HttpStatusCode.NotFound             -> ApiErrorType.NOT_FOUND
        HttpStatusCode.UnprocessableEntity  -> ApiErrorType.VALIDATION
        HttpStatusCode.TooManyRequests      -> ApiErrorType.RATE_LIMITED
        HttpStatusCode.BadRequest           -> ApiErrorType.BAD_REQUEST
        HttpStatusCode.ServiceUnavailable   -> ApiErrorType.MAINTENANCE
        else -> if (code in 500..599) ApiErrorType.SERVER_ERROR else ApiErrorType.UNKNOWN
    }
    return ApiResult.Error(
        type = type,
        error = ApiError(null, message = message ?: "HTTP $code"),
        statusCode = code,
    )
}
