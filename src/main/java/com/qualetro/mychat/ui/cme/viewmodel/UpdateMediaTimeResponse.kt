/*
 * A network response handler whose success, failure and exception callbacks are all empty, so the
 * request's outcome has no effect here.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import src.dcapputils.network.DCNetworkRequest

class UpdateMediaTimeResponse: DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {

    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

    }
}
