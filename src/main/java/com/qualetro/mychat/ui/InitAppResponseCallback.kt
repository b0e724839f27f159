/*
 * Implements the network response callback with empty success, failure and exception handlers, so
 * any result is accepted and dropped.
 */
package com.qualetro.mychat.ui

import src.dcapputils.network.DCNetworkRequest

class InitAppResponseCallback : DCNetworkRequest.IOnResponse {
    override fun onSuccess(responseCode: Int?, errorCode: String?, response: Any?, message: String?) {
    }

    override fun onFailed(responseCode: Int?, errorCode: String?, response: Any?, message: String?) {
    }

    override fun onException(th: Throwable?) {
    }
}
