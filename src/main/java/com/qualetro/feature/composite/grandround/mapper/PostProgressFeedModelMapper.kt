/*
 * Turns a post-progress feed JSON string into a GRFeedDataModel typed as FEED with a localized
 * header. It takes either the root object or a nested "feed" object, depending on which keys the
 * root has. Gson maps that object to the response type, and an extension converts the result to
 * the domain model. When no media list is present, the media list is rebuilt from the mdl entries.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.qualetro.data.composite.di.qualifier.GRGson
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.GRFeedProductsItemResponse
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.extensions.toGRFeedDataModel
import com.qualetro.domain.composite.grandround.extensions.toGrMediaDataModelFromMdl
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRHeaders
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class PostProgressFeedModelMapper @Inject constructor(
    @GRGson private val gson: Gson,
    private val localizationManager: LocalizationManager,
) : Mapper<String, GRFeedDataModel> {

    override fun convert(from: String): GRFeedDataModel {
        val rootElement = JsonParser.parseString(from)
        // Input that parses to an array or a primitive fails here with IllegalArgumentException.
        require(rootElement.isJsonObject) { "Post progress feed JSON must be an object" }

        val rootObject = rootElement.asJsonObject
        // A root holding any of the four feed keys is used as it is, even if it also has "feed".
        // Only a root lacking all four is unwrapped, so {"feed":{...}} yields the inner object.
        val payloadObject = when {
            rootObject.has("feed_id") ||
                rootObject.has("media_list") ||
                rootObject.has("mdl") ||
                rootObject.has("feed_kind") -> rootObject

            rootObject.has("feed") -> rootObject.getAsJsonObject("feed")
            else -> rootObject
        }

        val postProgressFeed = gson.fromJson(
            payloadObject,
            GRFeedProductsItemResponse::class.java
        ).toGRFeedDataModel().apply {
            grType = GRProductType.FEED
            headers = GRHeaders(localizationManager.getString("K849"))
        }

        // A non-empty mediaList wins, and a null one counts as empty. Otherwise, non-empty mdl is
        // converted, dropping null entries and entries with blank codes. If every entry is
        // dropped, mediaList ends up as an empty list.
        return if (postProgressFeed.mediaList.orEmpty().isNotEmpty()) {
            postProgressFeed
        } else if (postProgressFeed.mdl?.isNotEmpty() == true) {
            // Media objects without a code are skipped
            val normalizedMediaList = postProgressFeed.mdl!!.mapNotNull { item ->
                item?.takeIf { !it.code.isNullOrBlank() }?.toGrMediaDataModelFromMdl()
            }
            postProgressFeed.copy(mediaList = normalizedMediaList)
        } else {
            postProgressFeed
        }
    }
}
