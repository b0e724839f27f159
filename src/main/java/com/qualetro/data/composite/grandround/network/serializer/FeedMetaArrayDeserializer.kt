/*
 * Reads a flat JSON object into a GRMetaResponse, taking each known key as a string and leaving
 * absent keys null. Input that is not an object returns null, so the field that holds this type is
 * left null.
 */
package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.qualetro.data.composite.grandround.network.model.response.GRMetaResponse
import com.qualetro.util.core.json.safeAsString

class FeedMetaArrayDeserializer : JsonDeserializer<GRMetaResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: java.lang.reflect.Type?,
        context: JsonDeserializationContext?
    ): GRMetaResponse? {
        return if (json.isJsonObject && !json.isJsonNull) {
            val jsonObject = json.asJsonObject
            // Every field is read with get(...)?., so a missing key gives null and throws no
            // exception.
            val meta = jsonObject.get("meta")?.safeAsString()
            val title = jsonObject.get("title")?.safeAsString()
            val url = jsonObject.get("url")?.safeAsString()
            val canonicalUrl = jsonObject.get("canonicalUrl")?.safeAsString()
            val description =
                jsonObject.get("description")?.safeAsString()
            val videoIframe = jsonObject.get("videoIframe")?.safeAsString()
            val video = jsonObject.get("video")?.safeAsString()
            val pageUrl = jsonObject.get("pageUrl")?.safeAsString()
            // The "images" key is stored as imageUrl, while the other fields keep their JSON
            // names.
            val images = jsonObject.get("images")?.safeAsString()
            GRMetaResponse(
                meta = meta,
                title = title,
                url = url,
                description = description,
                imageUrl = images,
                canonicalUrl = canonicalUrl,
                pageUrl = pageUrl,
                video = video,
                videoIframe = videoIframe
            )
        } else {
            null
        }
    }
}
