/*
 * Carries no data: callers learn only success or failure.
 */
package com.quarero.chat.interfaces

public interface OnGroupCallBackListener {
    fun onSuccess()
    fun onError()

}
