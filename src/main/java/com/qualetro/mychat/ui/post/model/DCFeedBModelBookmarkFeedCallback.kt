/*
 * Relays a bookmark request's outcome for one DCFeedBModel to an optional inner response and an
 * optional LiveData. On exception or failure it inverts model.isBookmarked. On success it
 * broadcasts the current flag with the feed id, then passes the model itself, not the raw data,
 * onward.
 */
package com.qualetro.mychat.ui.post.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCLocalBroadcastManager
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCFeedBModelBookmarkFeedCallback(
    val liveData: MutableLiveData<DCEnumAnnotation>?,
    val model: DCFeedBModel,
    val response: DCNetworkRequest.IOnResponse?
): DCNetworkRequest.IOnResponse{

    override fun onException(t: Throwable?) {
        // A null flag counts as 0, so only 1 becomes 0; 0, null or another value such as 2 becomes
        // 1.
        val isBookmarked = model.isBookmarked ?: 0
        val updatedValue = if (isBookmarked == 1) 0 else 1
        model.isBookmarked = updatedValue
        response?.onException(t)
        liveData?.let { CallbackHelper.postEnumValue(it, 3) }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        val isBookmarked = model.isBookmarked ?: 0
        model.isBookmarked = if (isBookmarked == 1) 0 else 1

        liveData?.let { CallbackHelper.postEnumValue(it, 3) }
        response?.onFailed(code,message,data,rawResponse)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            DCLocalBroadcastManager.sendBroadcast("broadcastFeedBModel",1,model.isBookmarked,model.feedId)
            // If the broadcast or this call throws, the catch posts 3 and reports onFailed with
            // the original data, but leaves the flag unchanged.
            response?.onSuccess(code,message,model,rawResponse)
        }catch (ex:Throwable){
            liveData?.let { CallbackHelper.postEnumValue(it, 3) }
            response?.onFailed(code,message,data,rawResponse)
        }
    }
}
