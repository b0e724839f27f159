/*
 * Global call listener whose success and error callbacks do nothing.
 */
package com.qualetro.deeplink

import com.qualetro.listener.OnGlobalCallListener

class NoOpGlobalCallListener : OnGlobalCallListener {
    override fun onSuccess(value: Any) {}

    override fun onError(value: Any) {}
}
