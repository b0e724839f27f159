/*
 * Holds one page of comments together with its offset and limit, and exposes Gson type tokens for
 * parsing that page or a bare comment list.
 */
package com.qualetro.data.composite.webinar.network.model.response

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class DQLiveCommentResponse(
    @SerializedName("comment") val comment: List<DQLiveCommentItemResponse>,
    @SerializedName("offset") val offset: Int,
    @SerializedName("limit") val limit: Int
) {
    companion object {
        /**
         * Each read builds a new anonymous TypeToken, which keeps the full generic list type for
         * Gson.
         */
        val commentListTypeToken: TypeToken<List<DQLiveCommentItemResponse>>
            get() = object : TypeToken<List<DQLiveCommentItemResponse>>() {}
        val typeToken: TypeToken<DQLiveCommentResponse>
            get() = object : TypeToken<DQLiveCommentResponse>() {}
    }
}
