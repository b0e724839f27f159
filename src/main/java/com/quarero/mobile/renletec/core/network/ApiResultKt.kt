/*
 * Adds helpers to ApiResult: onSuccess and onError run the callback only for the matching variant
 * and return the same result so calls can chain, while the rest test or unwrap it.
 */
@file:JvmName("ApiResultKt")

package com.quarero.mobile.renletec.core.network

// ─── Extension Functions ────────────────────────────────

inline fun <T> ApiResult<T>.onSuccess(block: (T, Int) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) {
        block(this.data, this.statusCode)
    }
    return this
}

inline fun <T> ApiResult<T>.onError(block: (ApiErrorType, ApiError) -> Unit): ApiResult<T> {
    if (this is ApiResult.Error) {
        block(this.type, this.error)
    }
    return this
}

/**
 * A Success whose data is null also yields null, so a null result does not prove an Error.
 */
fun <T> ApiResult<T>.getOrNull(): T? =
    when (this) {
        is ApiResult.Success -> this.data
        is ApiResult.Error -> null
    }

fun <T> ApiResult<T>.isSuccess(): Boolean = this is ApiResult.Success

fun <T> ApiResult<T>.isError(): Boolean = this is ApiResult.Error
