/*
 * Handles a live-comments response. On success, the String payload is parsed into comment models
 * on an IO thread and delivered on the main thread through LiveCommentSubscriber. Failures and
 * exceptions go straight to the optional caller callback. Each outcome also posts state 3 to the
 * optional LiveData.
 */
package com.qualetro.mychat.ui.docktalk.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.CallbackHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class LiveCommentsResponse(private val liveData: MutableLiveData<in DCEnumAnnotation>?, private val model: DcDocTalkBModel, private val response: DCNetworkRequest.IOnResponse?) : DCNetworkRequest.IOnResponse {
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            // A non-String payload fails this cast and takes the catch path, which reports a
            // failure with the original data.
            val comments = data as String
            // Parsing runs later on the IO scheduler, so its errors go to the subscriber and not
            // to this catch block.
            Single.fromCallable { parseComments(model, comments) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LiveCommentSubscriber(model,response,code,message,rawResponse))
            // Posted right after subscribing, so observers can see state 3 before the parsed
            // comments arrive.
            liveData?.postValue(DCEnumAnnotation(3))
        } catch (e: Exception) {
            if (liveData != null) CallbackHelper.postEnumValue(liveData, 3)
            response?.onFailed(code, message, data, rawResponse)
        }
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        if (liveData != null) CallbackHelper.postEnumValue(liveData, 3)
        response?.onFailed(code, message, data, rawResponse)
    }

    override fun onException(t: Throwable?) {
        response?.onException(t)
        if (liveData != null) CallbackHelper.postEnumValue(liveData, 3)
    }

    /**
     * Delegates to the model with a null second argument. When called from onSuccess, it runs on
     * the IO scheduler.
     */
    fun parseComments(model: DcDocTalkBModel, data: String): List<DCCommentBModel>{
        return model.parseCommentList(data, null)
    }
}
