/*
 * Builds a DQLiveCommentResponse from an object holding a comment array plus offset and limit
 * counters. The comment items are deserialized through Gson's context using a TypeToken, and
 * missing counters default to 0. Any exception is printed and null is returned.
 */
package com.qualetro.data.composite.webinar.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentResponse
import java.lang.reflect.Type

class DcLiveCommentResponseDeserializer : JsonDeserializer<DQLiveCommentResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DQLiveCommentResponse? {
        try {
            val jsonObject = json.asJsonObject

            // Parse `comment` array
            val commentArray = jsonObject.getAsJsonArray("comment")
            // A missing comment key gives a null array, so context returns null and the result is
            // an empty list.
            val commentList = context.deserialize<List<DQLiveCommentItemResponse>>(
                commentArray,
                object : TypeToken<List<DQLiveCommentItemResponse>>() {}.type
            ) ?: emptyList()

            // Extract `offset` and `limit`
            val offset = jsonObject.get("offset")?.asInt ?: 0
            // For example, {"comment":[a,b],"offset":20} gives two items, offset 20 and limit 0.
            val limit = jsonObject.get("limit")?.asInt ?: 0

            return DQLiveCommentResponse(commentList, offset, limit)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
