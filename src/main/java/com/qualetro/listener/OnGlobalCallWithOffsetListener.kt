package com.qualetro.listener

/**
 * Result callbacks carrying a paging offset; callers may omit it and get 0.
 */
interface OnGlobalCallWithOffsetListener {
    fun onSuccess(value: Any, offset: Int = 0, offSetResponse: String?)
    fun onError(value: Any, offset: Int = 0)
}
