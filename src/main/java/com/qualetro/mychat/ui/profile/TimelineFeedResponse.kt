/*
 * Handles a timeline feed reply. It reads "offset" and the "list" array from the JSON and parses
 * the array on an io thread with repo.parseTimelineFeedList. The resulting feeds are delivered,
 * together with the offset and raw text, through TimelineFeedObserver on the main thread. Failures
 * and exceptions set state 3 and report a message together with requestCode to the listener.
 */
package com.qualetro.mychat.ui.profile

import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.CallbackHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class TimelineFeedResponse(var listener: OnGlobalCallWithOffsetListener, val requestCode: Int?, val repo:  DCProfileRepo): DCNetworkRequest.IOnResponse {
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            val ref = Ref.IntRef()
            // data must be a String holding a JSON object. A failed cast or parse lands in the
            // catch and reports TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE.
            val json = JSONObject(data as String)
            // optInt gives 0 when "offset" is absent. For example, {"offset":20,"list":[]} yields
            // 20, and a reply without the key yields 0.
            ref.element = json.optInt("offset")
            val refArray = Ref.ObjectRef<JSONArray?>()
            // If "list" is missing the element is null, and the cast in parseTimelineFeed then
            // throws inside the Single, which goes to the observer's onError rather than to this
            // catch.
            refArray.element = json.optJSONArray("list")
            val parseMagistrateLitObservable = Single.fromCallable(Callable { parseTimelineFeed(repo, refArray) })
            parseMagistrateLitObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TimelineFeedObserver(repo, listener, ref, rawResponse))
        } catch (e: Exception) {
            val TAG = DCProfileRepo.TAG
            listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE, requestCode!!)
        }
    }

    companion object{
        fun parseTimelineFeed(repo: DCProfileRepo, refArray: Ref.ObjectRef<*>) : List<DCFeedBModel> = repo.parseTimelineFeedList(refArray.element as JSONArray)
    }
    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        val TAG = DCProfileRepo.TAG
        repo.mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
        // Every error path here unwraps requestCode with !!, so it must be non-null; this path
        // also needs a non-null message.
        listener.onError(message!!, requestCode!!)
    }

    override fun onException(t: Throwable?) {
        val TAG = DCProfileRepo.TAG
        repo.mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
        listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, requestCode!!)
    }

}
