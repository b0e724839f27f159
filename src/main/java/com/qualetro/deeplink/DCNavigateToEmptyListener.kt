/*
 * Receives global call results and ignores them, since both callbacks have empty bodies.
 */
package com.qualetro.deeplink

import com.qualetro.listener.OnGlobalCallListener

class DCNavigateToEmptyListener : OnGlobalCallListener {
    override fun onSuccess(value: Any) {
    }

    override fun onError(value: Any) {
    }
}
