/*
 * Sends a consent action to the consent endpoint and passes the outcome to a listener supplied by
 * the caller. The request body is built from the action and consent strings, and a network base is
 * set up with API version 4.4 before the request is created. On an exception or failure, the
 * optional LiveData this repo holds is passed with 3 to CallbackHelper.setEnumValue before the
 * listener is told. Success goes to the listener with no other step.
 */
package com.qualetro.repo

import androidx.lifecycle.MutableLiveData
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DQConsentRepo {
    /**
     * May be null, and then the error paths only forward to the listener.
     */
    var enumAnnotation: MutableLiveData<DCEnumAnnotation>? = null
    constructor(enumAnnotation: MutableLiveData<DCEnumAnnotation>?) {
        this.enumAnnotation = enumAnnotation
    }
    fun getConsentDataFromAPI(action: String, consent: String, listener: DCNetworkRequest.IOnResponse) {
        val objectHashMap = DCNetworkRequestBuilder.getConsentDataFromAPI(action, consent)
        var dcNetworkRequest: DCNetworkRequest
        var dcNetworkBase: DCNetworkBase = DCNetworkBase(DCEnumAnnotation(26), ApplicationLifecycleManager.mActivity)
        // The version header is set before initializeService() and before the request is built
        // from this base.
        dcNetworkBase.requestHeader.apiVersion = "4.4"
        dcNetworkBase.initializeService()
        dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.dqConsent, DCEnumAnnotation(2), objectHashMap)
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                // The same marking runs in onFailed, so both error routes set the LiveData before
                // the listener is called.
                if (enumAnnotation != null) {
                    CallbackHelper.setEnumValue(enumAnnotation!!, 3)
                }
                listener.onException(throwable)
            }

            override fun onFailed(errorCode: Int?, errorMessage: String?, `object`: Any?, response: String?) {
                if (enumAnnotation != null) {
                    CallbackHelper.setEnumValue(enumAnnotation!!, 3)
                }
                listener.onFailed(errorCode, errorMessage, `object`, response)
            }

            override fun onSuccess(successCode: Int?, message: String?, `object`: Any?, response: String?) {
                // The success path leaves the LiveData as it is.
                listener.onSuccess(successCode, message, `object`, response)
            }

        })
    }
}
