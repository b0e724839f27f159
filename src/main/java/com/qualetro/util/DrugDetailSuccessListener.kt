/*
 * Keeps a drug detail reply and passes it on unchanged to the original IOnResponse when onSuccess
 * fires. The value given to onSuccess is ignored, and errors are dropped.
 */
package com.qualetro.util

import src.dcapputils.listener.OnGlobalCallListener
import src.dcapputils.network.DCNetworkRequest

internal class DrugDetailSuccessListener(private val response: DCNetworkRequest.IOnResponse?, private val code: Int?, private val message: String?, private val data: Any?, private val rawResponse: String?) : OnGlobalCallListener {
    override fun onSuccess(mData: Any) {
        response?.onSuccess(code,message,data,rawResponse)
    }
    override fun onError(value: Any) {

    }
}
