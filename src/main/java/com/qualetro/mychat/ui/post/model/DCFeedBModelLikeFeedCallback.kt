/*
 * Settles a like request for a DCFeedBModel. Exception and failure both set isLiked to 0, notify
 * the optional inner response, post 3 to the optional LiveData and dispatch FeedLikeUpdate with
 * false. Success hands the model itself to the inner response and dispatches FeedLikeUpdate with
 * true, and it never writes isLiked.
 */
package com.qualetro.mychat.ui.post.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCFeedBModelLikeFeedCallback(
    val liveData: MutableLiveData<DCEnumAnnotation>?,
    val model: DCFeedBModel,
    val response: DCNetworkRequest.IOnResponse?
): DCNetworkRequest.IOnResponse {

    override fun onException(t: Throwable?) {
        // Reset the like state
        val updatedLikeValue = 0
        model.isLiked = updatedLikeValue

        response?.onException(t)
        liveData?.let { CallbackHelper.postEnumValue(it, 3) }

        // The event sits outside both null checks, so it is sent even when neither an inner
        // response nor a LiveData was given.
        EventDispatcher.dispatch {
            Event.FeedLikeUpdate("${model.feedId}", false)
        }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        // Reset the like state
        val updatedLikeValue = 0
        model.isLiked = updatedLikeValue

        liveData?.let { CallbackHelper.postEnumValue(it, 3) }
        response?.onFailed(code, message, data, rawResponse)

        EventDispatcher.dispatch {
            Event.FeedLikeUpdate("${model.feedId}", false)
        }
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            response?.onSuccess(code, message, model, rawResponse)

            // This comes after the inner onSuccess, so an exception there skips the true event,
            // and the catch reports onFailed without dispatching false.
            EventDispatcher.dispatch {
                Event.FeedLikeUpdate("${model.feedId}", true)
            }
        } catch (ex: Throwable) {
            liveData?.let { CallbackHelper.postEnumValue(it, 3) }
            response?.onFailed(code, message, data, rawResponse)
        }
    }
}
