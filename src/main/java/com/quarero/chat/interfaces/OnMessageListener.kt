/*
 * Callback with no payload either way, signalling only success or error.
 */
package com.quarero.chat.interfaces

public interface OnMessageListener {
    fun onSuccess()
    fun onError()
}
