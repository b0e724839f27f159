/*
 * Builds a DCMetaBModel from a link-metadata response, stores it as the model's mMetaBModel and
 * hands it to the listener. On exception the throwable itself goes to onError; on failure a bare
 * Any() is sent instead of the message.
 */
package com.qualetro.mychat.ui.post.model

import com.qualetro.listener.OnGlobalCallListener
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest

class DCFeedBModelMetaCallback(
    val listener: OnGlobalCallListener,
    val model: DCFeedBModel
): DCNetworkRequest.IOnResponse{

    override fun onException(t: Throwable?) {
        listener.onError(t!!)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

        listener.onError(Any())
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        // The raw text must be JSON with a data object that holds a meta string and a rawmeta
        // object. getString and getJSONObject throw JSONException when a key is missing, and that
        // stops the parse before the model is updated.
        val jsonObject = JSONObject(rawResponse!!).getJSONObject("data")
        val item= DCMetaBModel()
        item.meta = jsonObject.getString("meta")
        val metaOptJson=jsonObject.getJSONObject("rawmeta")
        // Only images is read with optString, so if that key is missing the result is an empty
        // string rather than an exception.
        item.imageUrl = metaOptJson.optString("images")
        item.title = metaOptJson.getString("title")
        item.canonicalUrl = metaOptJson.getString("canonicalUrl")
        item.description = metaOptJson.getString("description")
        item.url = metaOptJson.getString("url")
        item.pageUrl = metaOptJson.getString("pageUrl")
        item.video = metaOptJson.getString("video")
        item.videoIframe = metaOptJson.getString("videoIframe")
        model.mMetaBModel = item
        listener?.onSuccess(item)
    }
}
