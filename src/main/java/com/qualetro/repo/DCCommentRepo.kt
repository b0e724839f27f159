/*
 * Sends a new comment to the server and turns comment JSON into DCCommentBModel objects.
 * postComment builds a request map, configures a DCNetworkBase and calls the service. Its success
 * path passes the raw response string to parseComment, so the parsed model reaches the caller's
 * IOnResponse. parseCommentList walks a comment array and each comment's reply array, attaching
 * user profiles and the repo's feedKind to every model, then hands the list to an
 * OnGlobalDataListener. When mProgressState is set, it gets one value before the request and
 * another on each completion path.
 */
package com.qualetro.repo

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONException
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * mProgressState is optional, so every post to it is guarded; feedKind is copied into productKind
 * of each model parsed here.
 */
class DCCommentRepo(var mProgressState: MutableLiveData<DCEnumAnnotation>? = null, var feedKind: String?) {

    val TAG: String = "DCCommentRepo"

    /**
     * action defaults to "add" and, with the other arguments, goes through
     * DCNetworkRequestBuilder.postComment to become the request map.
     */
    fun postComment(action: String? = "add", postId: Int?, parentId: Int?, content: String?, callback: DCNetworkRequest.IOnResponse?) {
        mProgressState?.let { CallbackHelper.postEnumValue(it, 1) }
        val map = DCNetworkRequestBuilder.postComment(content, parentId, postId, action)
        val nBase = DCNetworkBase(DCEnumAnnotation(27), ApplicationLifecycleManager.mActivity)
        // initializeService runs before updateServiceForMagistrate on the same base, and both run
        // before the base is handed to DCNetworkRequest.
        nBase.initializeService()
        nBase.updateServiceForMagistrate()
        val networkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity,
                nBase,
                RetrofitUrlPathUtil.POST_COMMENT,
                DCEnumAnnotation(14),
                map,
                false, object : MagistrateRetryCallback {
            // A retry calls postComment again with the same arguments and callback, so it builds a
            // fresh map, base and request and posts the start value to mProgressState again.
            override fun onRetry() {
                postComment(action, postId, parentId, content, callback);
            }
        })
        networkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onFailed(errorCode: Int?, errorMessage: String?, data: Any?, genericData: String?) {
                mProgressState?.let { CallbackHelper.postEnumValue(it, 3) }
                callback?.onFailed(errorCode, errorMessage, data, genericData)
            }

            override fun onSuccess(successCode: Int?, successMessage: String?, data: Any?, genericData: String?) {
                // The cast and parseComment both sit inside the try, so a non-String payload or
                // unparsable JSON reaches the caller through onFailed, carrying the success code
                // and message, instead of being thrown.
                try {
                    val response = data as String
                    mProgressState?.postValue(DCEnumAnnotation(3))
                    callback?.onSuccess(successCode, successMessage, parseComment(response), genericData)
                } catch (Ex: Throwable) {
                    mProgressState?.let { CallbackHelper.postEnumValue(it, 3) }
                    callback?.onFailed(successCode, successMessage, data, genericData)
                }
            }

            override fun onException(mThrowable: Throwable?) {
                // Here the caller is notified before the progress value is posted, the reverse of
                // the order in onFailed.
                callback?.onException(mThrowable)
                mProgressState?.let { CallbackHelper.postEnumValue(it, 3) }
            }
        })
    }

    /**
     * Gson fills the model from the "comment" object, then user_profile is wrapped separately in
     * DCAppUserBModel and feedKind is stamped on. Malformed text makes the JSONObject constructor
     * throw JSONException.
     */
    @Throws(JSONException::class)
    fun parseComment(commentData:String?):DCCommentBModel
    {
        val jsonObject = JSONObject(commentData)
        val comment = jsonObject.optJSONObject("comment")
        val commentBModel =  com.google.gson.Gson().fromJson(comment.toString(),DCCommentBModel::class.java)
        commentBModel.userProfile =  DCAppUserBModel(comment.optJSONObject("user_profile"))
        commentBModel.productKind = feedKind
        return commentBModel
    }

    @Throws(JSONException::class)
    fun parseCommentList(commentData:String?,onDataCallback: OnGlobalDataListener?)
    {

        val postList =  ArrayList<DCCommentBModel>()
        val jsonObject = JSONObject(commentData);
        val commentJSONArray = jsonObject.optJSONArray("comment")
        val offset = jsonObject.optInt("offset")

        // A missing or empty "comment" array leaves postList empty, and that empty list is still
        // delivered to the callback.
        if (commentJSONArray != null && commentJSONArray.length() > 0) {
            val size = commentJSONArray.length() - 1
            for (i in 0..size)  {

                // CallbackHelper.parseAt builds each model with a new Gson, while user_profile and
                // comment_reply are read straight from the same JSON element.
                val commentBModel = CallbackHelper.parseAt(commentJSONArray, i, Gson(), DCCommentBModel::class.java) as DCCommentBModel
                val commentReplyBModelJSONArray = commentJSONArray.optJSONObject(i).optJSONArray("comment_reply")
                val userProfile = commentJSONArray.optJSONObject(i).optJSONObject("user_profile")
                commentBModel.userProfile = DCAppUserBModel(userProfile)
                commentBModel.productKind= feedKind


                // Replies are parsed only when totalCommentReply is positive and the element
                // carries a non-empty comment_reply array; otherwise commentReply keeps whatever
                // Gson set.
                if (commentBModel.totalCommentReply!! >0 && commentReplyBModelJSONArray!=null && commentReplyBModelJSONArray.length() > 0)
                {
                    val list = ArrayList<DCCommentBModel>()
                    val lastLimit = commentReplyBModelJSONArray.length() - 1
                    for (commentRepLoopCounter in 0..lastLimit)
                    {
                        val commentReplyBModel = CallbackHelper.parseAt(commentReplyBModelJSONArray, commentRepLoopCounter, Gson(), DCCommentBModel::class.java) as DCCommentBModel
                        val userProfileComReply = commentReplyBModelJSONArray.optJSONObject(commentRepLoopCounter).optJSONObject("user_profile")
                        commentReplyBModel.userProfile = DCAppUserBModel(userProfileComReply)
                        commentReplyBModel.productKind= feedKind
                        list.add(commentReplyBModel)
                    }
                    commentBModel.commentReply=list

                    // more replies exist than were delivered with this comment
                    if (commentBModel.totalCommentReply!! > commentReplyBModelJSONArray.length() )
                    {
                        // Example: totalCommentReply 7 with 3 delivered replies gives a
                        // totalRemainingCount of 4 and turns on the view-more option with type 2.
                        val remainingCommentCount = commentBModel.totalCommentReply!!-commentReplyBModelJSONArray.length()
                        commentBModel.isToShowViewMoreOption = true
                        commentBModel.totalRemainingCount = remainingCommentCount
                        commentBModel.viewMoreOptionType = 2
                    }
                }

                postList.add(commentBModel)

            }

        }
        // The listener gets the list on the calling thread after every element is parsed; a
        // JSONException thrown earlier skips this call.
        onDataCallback?.onResponse(postList)

    }


}
