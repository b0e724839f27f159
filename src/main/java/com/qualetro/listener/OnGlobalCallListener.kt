package com.qualetro.listener

/**
 * Success and error result callbacks; onErrorWithCode has an empty default body, so overriding it
 * is optional.
 */
interface OnGlobalCallListener {
    fun onSuccess(value: Any)
    fun onError(value: Any)
    fun onErrorWithCode(value: Any, errorCode: String) {}
}
