/*
 * Flattens a post response, whose data mostly sits under a nested feed object, into one domain
 * model. A missing feed, audience, poll or media list becomes empty strings, zero, false or empty
 * lists, while feedId and feedJsonResponse stay null. Each media entry goes through the private
 * helper below.
 */
package com.qualetro.domain.composite.purple.extensions

import com.google.gson.Gson
import com.qualetro.data.composite.purple.model.response.PerformFeedPostMediaItemResponse
import com.qualetro.data.composite.purple.model.response.PerformFeedPostResponse
import com.qualetro.domain.composite.purple.model.PerformFeedPostDataModel
import com.qualetro.domain.composite.purple.model.PerformFeedPostMediaDataModel

fun PerformFeedPostResponse.toPerformFeedPostDataModel(): PerformFeedPostDataModel {
    return PerformFeedPostDataModel(
        feedId = this.feed?.feedId,
        feedKind = this.feed?.feedKind ?: "",
        content = this.feed?.content ?: "",
        entityType = this.feed?.entityType ?: "",
        entityCode = this.feed?.entityCode ?: "",
        isAnonymous = this.feed?.isAnonymous ?: 0,
        groupType = this.feed?.audience?.type ?: "",
        groupCodes = this.feed?.audience?.values ?: emptyList(),
        pollOptions = this.feed?.poll?.map { p -> p.options ?: "" } ?: emptyList(),
        tabNames = this.tabName ?: emptyList(),
        media = this.feed?.mediaList?.map { m ->  m.toPerformFeedPostMediaDataModel() } ?: emptyList(),
        isContentRedacted = this.feed?.isContentRedacted?:false,
        withThought = this.feed?.withThought?:false,
        feedJsonResponse = this.feed?.run {
           // Inside run, this is the feed, so its whole object is serialized to JSON and kept
           // beside the mapped fields.
           Gson().toJson(this)
        }
    )
}



/**
 * Arguments after id are positional, so their order must match the media model's constructor; the
 * numeric media id becomes a string, or null when absent.
 */
private fun PerformFeedPostMediaItemResponse.toPerformFeedPostMediaDataModel() :  PerformFeedPostMediaDataModel{
    return PerformFeedPostMediaDataModel(
        id=this.mediaId?.toString(),
        fileType,
        fileName,
        fileUrl,
        fileTimeDuration,
        resumeDuration,
        previewUrl,
        caption,
        fileWidth,
        fileHeight,
        mediaOriginalUrl,
        mediaCode,
        thumbnailCode
    )

}
