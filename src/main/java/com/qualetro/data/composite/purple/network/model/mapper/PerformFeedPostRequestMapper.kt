/*
 * Converts a PerformFeedPostRequestParam into the PerformFeedPostRequestBody that performPost and
 * performPut send, copying each field one to one.
 */
package com.qualetro.data.composite.purple.network.model.mapper

import com.qualetro.data.composite.purple.network.model.request.PerformFeedPostRequestBody
import com.qualetro.data.composite.purple.network.model.request.PerformFeedPostRequestParam

fun PerformFeedPostRequestParam.toRequestBody(): PerformFeedPostRequestBody {

    // The arguments are positional, so their order must match the body's constructor, and a change
    // there could swap same-typed values without a compile error.
    return PerformFeedPostRequestBody(
        this.feedKind,
        this.media,
        this.pollOptions,
        this.specialityJsonArray,
        this.title,
        this.content,
        this.classification,
        this.commentFlag,
        this.uuid,
        this.isAnonymous,
        this.communityId,
        this.topic,
        this.repost,
        this.groupType,
        this.groupCodes,
        this.feedId,
        this.withThought,
        this.isContentRedacted
    )
}
