/*
 * Sends new and edited feed posts to the server and reads saved drafts from the local Realm store.
 * postApi and editApi take the same path: they copy the global selected-community list into a JSON
 * array, pack it with the caller's fields into a DCPostFeedModel, serialize that with Gson into a
 * JSON request body and send it through a DCNetworkRequest tied to the activity held by
 * ApplicationLifecycleManager. Outcomes go back to the caller's listener, and if the listener is
 * null they are dropped. getDraftData refreshes the shared Realm instance before it queries
 * drafts.
 */
package com.qualetro.mychat.ui.post

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.Feed.DCFeedDb
import com.qualetro.mychat.ui.post.model.DCPostFeedMediaModel
import com.qualetro.mychat.ui.post.model.DCPostFeedModel
import com.qualetro.mychat.ui.post.model.DCRepost
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCNetworkRequestBuilder
import io.realm.RealmResults
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.network.DCNetworkRequest.IOnResponse
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCPostingRepo {
    companion object {
        val TAG: String = "DCPostingRepo"
    }

    /**
     * Creates a new post. The feed id slot of the model is passed as null, which is what separates
     * this request from editApi apart from the builder and URL path.
     */
    fun postApi(
        associations: String?,
        feedKind: String?,
        mediaJson: String?,
        mediaDetails: MutableList<DCPostFeedMediaModel>?,
        pollOptions: String?,
        content: String?,
        metaArray: String?,
        metaUrl: String?,
        customIds: JsonArray?,
        specialityJson: String?,
        isAnonymous: Int,
        title: String?,
        repost: DCRepost? = null,
        listener: IOnResponse?,
        topics: Array<String>?,
        isRedactedContent: Boolean? = false
    ) {
        // Filled from DCGlobalDataHolder.communitySelectedGlobalList, not from the associations
        // parameter, and both are sent. An empty global list gives the string "[]".
        val associationsJsonArray = JSONArray()
        var i = 0
        while (i < DCGlobalDataHolder.communitySelectedGlobalList.size) {
            associationsJsonArray.put(DCGlobalDataHolder.communitySelectedGlobalList[i])
            ++i
        }
        // Arguments are positional, so their order must match the DCPostFeedModel constructor
        // exactly. The fourth slot is always null here, and a null topics array stays null instead
        // of becoming an empty list.
        val data = DCPostFeedModel(
            null,
            associations,
            feedKind,
            null,
            mediaDetails,
            pollOptions,
            specialityJson,
            title,
            content,
            metaArray,
            metaUrl,
            customIds,
            isAnonymous,
            associationsJsonArray.toString(),
            repost,
            isRedactedContent,
            topics?.toList()
        )
        val json = Gson().toJson(data)
        // The whole Gson output becomes a UTF-8 JSON body. toMediaTypeOrNull returns null only for
        // an unparsable type string, which this constant is not.
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val networkRequestHashMap = DCNetworkRequestBuilder.postFeed(requestBody)
        val networkBase = DCNetworkBase(DCEnumAnnotation(35), ApplicationLifecycleManager.mActivity)
        // The API version header is set before initializeService is called, and both steps happen
        // before the request object is built around this base.
        networkBase.requestHeader.apiVersion = "5.1"
        networkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.FEED_POSTING,
            DCEnumAnnotation(12),
            networkRequestHashMap
        )
        // Exceptions and failures are forwarded to the caller unchanged.
        dcNetworkRequest.callService(object : IOnResponse {
            override fun onException(exception: Throwable?) {
                listener?.onException(exception)
            }

            override fun onFailed(code: Int?, messageToShow: String?, data: Any?, rawResponse: String?) {
                listener?.onFailed(code, messageToShow, data, rawResponse)
            }

            override fun onSuccess(code: Int?, messageToShow: String?, data: Any?, rawResponse: String?) {
                try {
                    // If data is null or not a String, the cast throws. The catch below only
                    // prints the stack trace, so the listener then gets no callback at all for
                    // this response.
                    val feedEntity = data as String
                    listener?.onSuccess(code, messageToShow, feedEntity, rawResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Same flow as postApi, except that feedId goes into the model's first slot and the request
     * uses editFeed with the FEED_EDIT path.
     */
    fun editApi(
        associations: String?,
        feedId: String?,
        feedKind: String?,
        mediaJson: String?,
        mediaDetails: MutableList<DCPostFeedMediaModel>?,
        pollOptions: String?,
        content: String?,
        metaArray: String?,
        metaUrl: String?,
        customIds: JsonArray?,
        specialityJson: String?,
        isAnonymous: Int,
        title: String?,
        repost: DCRepost? = null,
        listener: IOnResponse?,
        topics: Array<String>?,
        isRedactedContent: Boolean? = false
    ) {
        val associationsJsonArray = JSONArray()
        var i = 0
        while (i < DCGlobalDataHolder.communitySelectedGlobalList.size) {
            associationsJsonArray.put(DCGlobalDataHolder.communitySelectedGlobalList[i])
            ++i
        }
        val data = DCPostFeedModel(
            feedId,
            associations,
            feedKind,
            null,
            mediaDetails,
            pollOptions,
            specialityJson,
            title,
            content,
            metaArray,
            metaUrl,
            customIds,
            isAnonymous,
            associationsJsonArray.toString(),
            repost,
            isRedactedContent,
            topics?.toList()
        )
        val json = Gson().toJson(data)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Everything from here on mirrors postApi, including the fixed API version and the String
        // cast on success.
        val networkRequestHashMap = DCNetworkRequestBuilder.editFeed(requestBody)
        val networkBase = DCNetworkBase(DCEnumAnnotation(35), ApplicationLifecycleManager.mActivity)
        networkBase.requestHeader.apiVersion = "5.1"
        networkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.FEED_EDIT,
            DCEnumAnnotation(12),
            networkRequestHashMap
        )
        dcNetworkRequest.callService(object : IOnResponse {
            override fun onException(exception: Throwable?) {
                listener?.onException(exception)
            }

            override fun onFailed(code: Int?, messageToShow: String?, data: Any?, rawResponse: String?) {
                listener?.onFailed(code, messageToShow, data, rawResponse)
            }

            override fun onSuccess(code: Int?, messageToShow: String?, data: Any?, rawResponse: String?) {
                try {
                    val feedEntity = data as String
                    listener?.onSuccess(code, messageToShow, feedEntity, rawResponse)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Refreshes the shared Realm instance first so that the query runs on a current instance.
     * Throws a NullPointerException if getRealm returns null.
     */
    fun getDraftData(): RealmResults<DCFeedDb>? {
        SingleInstace.getInstace().refreshRealmInstance()
        val realm = SingleInstace.getInstace().getRealm()

        val mDraft = DCRealmController.getDrafts(realm!!)
        mDraft?.size

        // Runs a fresh drafts query and returns that result. A null result from DCRealmController
        // is passed through to the caller.
        return DCRealmController.getDrafts(realm!!)
    }
}
