/*
 * Handles a post-deletion result for a DCFeedBModel. Exception and failure only forward to the
 * optional inner response and post 3 to the optional LiveData. Success runs three steps in order:
 * a local broadcast carrying the whole model, the inner onSuccess with the model as its payload,
 * and a FeedDelete event keyed by the feed id as text.
 */
package com.qualetro.mychat.ui.post.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCLocalBroadcastManager
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCFeedBModelDeletePostCallback(
    val liveData: MutableLiveData<DCEnumAnnotation>?,
    val model: DCFeedBModel,
    val response: DCNetworkRequest.IOnResponse?
): DCNetworkRequest.IOnResponse{

    override fun onException(t: Throwable?) {
        response?.onException(t)
        liveData?.let { CallbackHelper.postEnumValue(it, 3) }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        liveData?.let { CallbackHelper.postEnumValue(it, 3) }
        response?.onFailed(code,message,data,rawResponse)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            DCLocalBroadcastManager.sendBroadcast("broadcastFeedGRound",23,model,model.feedId)
            response?.onSuccess(code,message,model,rawResponse)
            // This runs last, so it is skipped if the broadcast or the inner callback throws; the
            // catch then reports onFailed instead.
            EventDispatcher.dispatch { Event.FeedDelete("${model.feedId}") }
        }catch (ex:Throwable){
            liveData?.let { CallbackHelper.postEnumValue(it, 3) }
            response?.onFailed(code,message,data,rawResponse)
        }
    }
}
