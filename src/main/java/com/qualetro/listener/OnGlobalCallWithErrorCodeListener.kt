package com.qualetro.listener

/**
 * Result callbacks where an error also carries an Int error code.
 */
interface OnGlobalCallWithErrorCodeListener {
    fun onSuccess(value: Any)
    fun onError(value: Any, errorCode: Int)
}
