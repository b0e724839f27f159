package com.qualetro.mychat.ui.docktalk.model

import com.qualetro.mychat.ui.post.model.DCCommentBModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import src.dcapputils.network.DCNetworkRequest

/**
 * Receives the parsed live comment page on the main thread and hands it to the caller's listener with
 * the response's code, message and raw text; a parse failure reaches the listener as a failure.
 */
class LiveCommentSubscriber(
    private val model: DcDocTalkBModel,
    private val response: DCNetworkRequest.IOnResponse?,
    private val code: Int?,
    private val message: String?,
    private val rawResponse: String?
) : SingleObserver<List<DCCommentBModel>> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(t: List<DCCommentBModel>) {
        response?.onSuccess(code, message, t.toMutableList(), rawResponse)
    }

    override fun onError(e: Throwable) {
        response?.onFailed(code, message, null, rawResponse)
    }
}
