/*
 * Receives the parsed timeline feeds on the main thread when subscribed by TimelineFeedResponse
 * and sets the repo's progress state to 3. It then passes the feeds to the listener along with the
 * offset stored in ref and the raw response text.
 */
package com.qualetro.mychat.ui.profile

import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.CallbackHelper
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class TimelineFeedObserver(var repo: DCProfileRepo,val listener: OnGlobalCallWithOffsetListener, val ref: Ref.IntRef, val rawResponse: String?): SingleObserver<List<DCFeedBModel>>{

    override fun onSuccess(feeds: List<DCFeedBModel>) {
        repo.mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
        listener.onSuccess(feeds, ref.element, rawResponse)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
    }
}
