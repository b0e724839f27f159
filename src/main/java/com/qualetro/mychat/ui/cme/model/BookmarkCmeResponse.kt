/*
 * Wraps a bookmark request callback around a DcCmeBModel whose isBookmarked flag the caller has
 * already toggled. On exception or failure it toggles the flag back and passes status 2 to
 * CallbackHelper for the optional LiveData. On success it broadcasts the course id and current
 * flag, then hands the model to the optional wrapped callback.
 */
package com.qualetro.mychat.ui.cme.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCLocalBroadcastManager
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class BookmarkCmeResponse(private  val liveData: MutableLiveData<DCEnumAnnotation>?,private val model: DcCmeBModel,private val response: DCNetworkRequest.IOnResponse?): DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        // revert the bookmark toggle
        model.isBookmarked=
            when (model.isBookmarked) {
                // The revert maps 1 to 0 and 0 to 1; any other value becomes 1.
                1 -> 0
                0 -> 1
                else -> 1
            }
        // Here the wrapped callback is told before the LiveData update, while onFailed does these
        // in the reverse order.
        response?.onException(t)
        liveData?.let {
            CallbackHelper.setEnumValue(it, 2)
        }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        // revert the bookmark toggle
        model.isBookmarked=
            when (model.isBookmarked) {
                1 -> 0
                0 -> 1
                else -> 1
            }
        liveData?.let {
            CallbackHelper.setEnumValue(it, 2)
        }
        response?.onFailed(code, message, data, rawResponse)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try{
            var courseId=model.courseId
            var isBookmarked=model.isBookmarked
            // The broadcast carries the flag as already toggled, which is the value the request
            // succeeded with.
            DCLocalBroadcastManager.sendBroadcast("broadcastCmeBModel",1,isBookmarked,courseId)
            // The success payload is the model, not the server data.
            response?.onSuccess(code, message, model, rawResponse)
        }catch (e:Throwable){
            liveData?.let {
                CallbackHelper.setEnumValue(it, 2)
            }
            // A throw from the broadcast or the wrapped onSuccess becomes onFailed with the
            // original data, and the flag is not reverted on this path.
            response?.onFailed(code, message, data, rawResponse);
        }
    }
}
