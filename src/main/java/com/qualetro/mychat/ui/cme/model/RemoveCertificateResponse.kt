/*
 * Passes remove-certificate results through to the optional wrapped callback and sets status 3 on
 * the optional LiveData in every case.
 */
package com.qualetro.mychat.ui.cme.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class RemoveCertificateResponse(private val liveData: MutableLiveData<DCEnumAnnotation>?,private val response: DCNetworkRequest.IOnResponse?):DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        // An exception reaches the wrapped callback twice. It comes first as onException, then as
        // onFailed with code -1 and DCGlobalDataHolder's parsing-issue message, with no data or
        // raw response.
        response?.onException(t)
        response?.onFailed(-1,DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING,null,null)
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
        response?.onFailed(code, message, data, rawResponse)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        liveData?.let {
            CallbackHelper.setEnumValue(it, 3)
        }
        // Success data is forwarded unparsed, exactly as received.
        response?.onSuccess(code, message, data, rawResponse)
    }
}
