package com.qualetro.util

import com.qualetro.listener.OnGlobalCallListener

/**
 * Callback that ignores the result of the certificate call.
 */
class CertificateCallbackListener : OnGlobalCallListener{
    override fun onSuccess(value: Any) {
    }

    override fun onError(value: Any) {
    }

    /**
     * Coded errors fall through to the interface's default handling, and nothing else happens.
     */
    override fun onErrorWithCode(value: Any, code: String) {
        super.onErrorWithCode(value, code)

    }

}
