/*
 * Converts socket JSON into app values: comments through DQLiveCommentItemResponse.fromSocket,
 * likes into an (S3, V1) integer pair.
 */
package com.qualetro.feature.composite.webinar.adapters.util

import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse
import org.json.JSONException
import org.json.JSONObject

object DQSocketParser {
    @Throws(JSONException::class)
    fun parseComment(jsonObject: JSONObject): DQLiveCommentItemResponse {
        return DQLiveCommentItemResponse.fromSocket(jsonObject)
    }

    fun parseLike(json: JSONObject): Pair<Int, Int> {
        // optInt yields 0 for missing or non-numeric keys.
        val productType = json.optInt("S3")
        val likeCount = json.optInt("V1")
        return Pair(productType, likeCount)
    }
}
