/*
 * Callbacks reporting an API call's success, its failure, or a thrown exception.
 */
package com.qualetro.listener

interface OnApiIOResponse {
    /**
     * Every parameter except data and offset has a default, so callers must always pass those two.
     */
    fun onSuccess(
        code: Int? = 0,
        message: String? = "",
        data: Any?,
        rawResponse: String?= "",
        offset: Int
    )

    fun onFailed(code: Int? = -1, message: String? = "", data: Any?, rawResponse: String?= "")

    fun onException(t: Throwable?)
}
