/*
 * Posts a terms-and-conditions update built from a caller's map and relays the network result to
 * an optional listener. Success is forwarded without the response object, and if the listener
 * throws while handling success, the same result is sent to its onFailed instead.
 */
package com.qualetro.repo

import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class TncRepo {
    val TAG: String = "TncRepo"

    /**
     * A null listener still sends the request, but every result is dropped.
     */
    fun updateTnc(map: HashMap<String, Any>, listener:DCNetworkRequest.IOnResponse?)
    {
        var dcNetworkRequest: DCNetworkRequest
        var dcNetworkBase: DCNetworkBase = DCNetworkBase(DCEnumAnnotation(41), ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        // The HashMap constructor copies the caller's map into the type with nullable values that
        // the request takes.
        dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.TNC_UPDATE, DCEnumAnnotation(2), HashMap<String, Any?>(map))
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                listener?.onException(throwable)
            }
            override fun onFailed(stringRunnableHashMap: Int?, message: String?, `object`: Any?, wholeResponse: String?) {
                listener?.onFailed(stringRunnableHashMap, message, `object`, wholeResponse)
            }
            override fun onSuccess(stringRunnableHashMap: Int?, message: String?, `object`: Any?, wholeResponse: String?) {
                try {
                    // The object is replaced with null, so a listener that needs it must use
                    // wholeResponse.
                    listener?.onSuccess(stringRunnableHashMap, message, null, wholeResponse)

                }catch (ae:Throwable){
                    // Here the original object is passed, and a listener whose onSuccess threw
                    // part way may see both calls.
                    listener?.onFailed(stringRunnableHashMap, message, `object`, wholeResponse)
                }
            }
        })
    }

}
