package com.qualetro.listener

/**
 * Result callbacks that keep error responses apart from exceptions, each passed as Any.
 */
interface OnGlobalCallWithExceptionListner {
    fun onSuccess(value: Any)
    fun onError(value: Any)
    fun onException(value: Any)
}
