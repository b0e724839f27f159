/*
 * Builds a page of leaderboard rows from an upvote list response and hands it to an
 * OnApiIOResponse together with the next offset. Along the way it stores the comment-view and
 * upvote totals from "stats_count" in shared preferences and notifies DCGlobalDataHolder's update
 * listener. It then sets the repo's progress state according to whether any rows were produced.
 * Each parsing step has its own try, so a missing array or stats object drops only that piece.
 * Failures are forwarded unchanged, while exceptions also mark progress through
 * CallbackHelper.setEnumValue with 2.
 */
package com.qualetro.mychat.ui.profile

import com.google.gson.Gson
import com.qualetro.listener.OnApiIOResponse
import com.qualetro.mychat.ui.network.chatq.model.DCHeaderModel
import com.qualetro.obfuscated.CallbackHelper
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class UpvoteListResponseHandler(
    private val page: Int,
    private val repo: DCProfileRepo,
    private val response: OnApiIOResponse
) : DCNetworkRequest.IOnResponse {

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            val dataList: ArrayList<Any> = ArrayList()
            if (data is String && data.isNotBlank()) {
                val responseJsonObject = JSONObject(data)
                var offset = 1

                try {
                    // The first page starts with a DCHeaderModel, so page 1 always yields at least
                    // one row even when the leaderboard is missing.
                    if (page == 1) {
                        dataList.add(DCHeaderModel())
                    }
                    val leaderboardListStringJSONArray =
                        responseJsonObject.optJSONArray("leaderboard").toString()
                    val type = LeaderboardTypeToken().type
                    val leaderboardList: ArrayList<Any> =
                        Gson().fromJson(leaderboardListStringJSONArray, type)
                    dataList.addAll(leaderboardList)
                } catch (ex: Exception) {
                }

                try {
                    // optInt gives 0 when the key is absent, replacing the default of 1.
                    offset = responseJsonObject.optInt("offset")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // If stats_count is absent, statsObject is null, so the call below throws and
                    // neither the preferences nor the listener is touched.
                    val statsObject = responseJsonObject.optJSONObject("stats_count")
                    DCSharedPrefUtils.getInstance().savePreferencesLongval(
                        "pref_comment_views",
                        statsObject.optLong("total_comment_view")
                    )

                    DCSharedPrefUtils.getInstance().savePreferencesLongval(
                        "pref_user_upvote",
                        statsObject.optLong("total_upvote")
                    )
                    // The listener fires only after both totals are saved, so both preference
                    // values are already updated when it runs.
                    if (DCGlobalDataHolder.upvoteAndCommentViewsUpdatedListner != null) {
                        DCGlobalDataHolder.upvoteAndCommentViewsUpdatedListner!!.onDataUpdated(Any())
                    }
                } catch (ex: Exception) {
                }

                // Example: page 2 with an empty leaderboard gives size 0 and state 10, while page
                // 1 always has the header and gets state 3.
                if (dataList.size == 0) {
                    repo.mProgressState?.run {
                        this.value = DCEnumAnnotation(10)
                    }
                } else {
                    repo.mProgressState?.run {
                        this.value = DCEnumAnnotation(3)
                    }
                }
                response.onSuccess(code, message, dataList, rawResponse, offset)
            } else {
                // Non-String or blank data always produces an empty list, offset 1 and state 10,
                // with the caller notified first.
                response.onSuccess(code, message, dataList, rawResponse, 1)
                if (dataList.size == 0) {
                    repo.mProgressState?.run {
                        this.value = DCEnumAnnotation(10)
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

    /**
     * Failures bypass the progress state entirely and go straight to the caller.
     */
    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        response.onFailed(code, message, data, rawResponse)
    }
}
