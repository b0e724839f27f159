/*
 * Bridges an OnGlobalDataListener result back to a network callback, pairing the value with the
 * code, message and raw response captured at construction.
 */
package com.qualetro.mychat.ui.cme.model

import com.qualetro.listener.OnGlobalDataListener
import src.dcapputils.network.DCNetworkRequest

class CmeDetailDataListener(private val response: DCNetworkRequest.IOnResponse, private val code: Int?,private val message: String?, private val rawResponse: String?):
    OnGlobalDataListener {
    override fun onResponse(value :Any) {
        response.onSuccess(code, message,value, rawResponse)
    }
}
