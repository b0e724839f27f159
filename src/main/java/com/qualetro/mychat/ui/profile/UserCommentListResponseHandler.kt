/*
 * Turns a comment-list response into DCCommentBModel rows via CommentListTypeToken and passes
 * them, with the paging offset, to an OnApiIOResponse. A parseable payload is reported without
 * touching the repo's progress state. An empty or non-String payload is reported as an empty list
 * with offset 1 and state 4. Exceptions mark progress through CallbackHelper.setEnumValue with 2
 * before being forwarded, while failures are forwarded as they are.
 */
package com.qualetro.mychat.ui.profile

import com.google.gson.Gson
import com.qualetro.listener.OnApiIOResponse
import com.qualetro.obfuscated.CallbackHelper
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class UserCommentListResponseHandler(
    private val response: OnApiIOResponse,
    private val repo: DCProfileRepo
) : DCNetworkRequest.IOnResponse {

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            var dataList: ArrayList<Any> = ArrayList()
            if (data is String && data.isNotBlank()) {
                val responseJsonObject = JSONObject(data)

                var offset = 1
                // The local below holds the "comment" array text; a missing array or a failed
                // parse is swallowed and leaves dataList empty.
                try {
                    val leaderboardListStringJSONArray =
                        responseJsonObject.optJSONArray("comment").toString()
                    val type = CommentListTypeToken().type
                    dataList = Gson().fromJson(leaderboardListStringJSONArray, type)
                } catch (ex: Exception) {
                }

                try {
                    // optInt yields 0 for a missing "offset", overriding the initial 1.
                    offset = responseJsonObject.optInt("offset")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                response.onSuccess(code, message, dataList, rawResponse, offset)
            } else {
                // The caller is told before the state changes; with nothing parsed in this branch
                // the list is always empty, which gives state 4.
                response.onSuccess(code, message, dataList, rawResponse, 1)
                if (dataList.size == 0) {
                    repo.mProgressState?.run {
                        this.value = DCEnumAnnotation(4)
                    }
                } else {
                    repo.mProgressState?.run {
                        this.value = DCEnumAnnotation(3)
                    }
                }
            }
        } catch (ex: Exception) {
            repo.mProgressState?.run {
                CallbackHelper.setEnumValue(this, 2)
            }
            response.onException(ex)
        }
    }

    override fun onException(t: Throwable?) {
        repo.mProgressState?.run {
            CallbackHelper.setEnumValue(this, 2)
        }
        response.onException(t)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        response.onFailed(code, message, data, rawResponse)
    }
}
