/*
 * Turns a comment-post reply into a GRPostCommentResponse by reading data.comment and parsing it
 * as one GRCommentItemResponse; when the comment comes back as an empty JSON array, or the body is
 * not an object, the wrapped comment is null.
 */
package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.grandround.network.model.response.GRCommentItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRPostCommentResponse
import java.lang.reflect.Type

class GRPostCommentTypeDeserializer : JsonDeserializer<GRPostCommentResponse> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): GRPostCommentResponse {
        return if (json.isJsonObject && !json.isJsonNull) {
            val jsonObject = json.asJsonObject
            val jsonElementData = jsonObject.get("data")
            val jsonObjectNew = jsonElementData.asJsonObject
            val jsonElement = jsonObjectNew.get("comment")
            // The comment is matched by its serialized text, so only an array with no elements at
            // all counts as no comment.
            if(jsonElement.toString() == "[]") {
                return GRPostCommentResponse(null)
            }
            val type = object : TypeToken<GRCommentItemResponse>() {}.type
            // This parse uses a new Gson instance, so type adapters registered on the Gson that
            // invoked this deserializer are not applied to the comment.
            val comment = Gson().fromJson(jsonElement.toString(), type) as GRCommentItemResponse?
            GRPostCommentResponse(comment)
        } else {
            GRPostCommentResponse(null)
        }
    }
}
