/*
 * Receives global call results and discards them; success and error both do nothing.
 */
package com.qualetro.deeplink

import com.qualetro.listener.OnGlobalCallListener

class DCNavigateToEmptyListener2 : OnGlobalCallListener {
    override fun onSuccess(value: Any) {
    }
    override fun onError(value: Any) {
    }
}
