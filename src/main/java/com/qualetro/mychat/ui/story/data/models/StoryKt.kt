/*
 * Converts a Story into the StoryDetail the UI uses, replacing nulls with defaults: empty strings
 * and lists, and -1 for publish time, views and reactions.
 */
package com.qualetro.mychat.ui.story.data.models

import com.qualetro.mychat.ui.story.ui.models.StoryDetail
import com.qualetro.mychat.ui.story.utils.StoryContentType
import com.qualetro.mychat.ui.story.utils.StoryMediaType

internal fun Story.toStoryDetail(): StoryDetail {

    // isViewed is true only when viewed equals 1, and fileType must match GIF, IMAGE or VIDEO
    // exactly, otherwise NotDefined. The result of StoryContentType.from is cast with as, which
    // throws if it is not a StoryContentType. extra and pharmaRepostStoryCode pass through
    // unchanged, null included.
    return StoryDetail (
        storyCode = this.storyCode ?: "",
        fileCode = this.fileCode ?: "",
        fileUrl = this.fileUrl ?: "",
        isViewed = this.viewed == 1,
        mediaType = when (this.fileType) {
            "GIF" -> StoryMediaType.Gif
            "IMAGE" -> StoryMediaType.Image
            "VIDEO" -> StoryMediaType.Video
            else -> StoryMediaType.NotDefined
        },
        publishOn = this.publishOn ?: -1L,
        views = this.impressionCount ?: -1,
        reactionCount = this.reactionCount ?: -1,
        background = this.backgroundCode ?: "",
        storyText = this.text ?: "",
        cta = this.cta ?: listOf(),
        storyContentType = StoryContentType.from(this.storyType ?: "") as StoryContentType,
        tagUser = this.tagUser ?: listOf(),
        deeplink = this.deeplink ?: "",
        extra = this.extra ,
        pharmaRepostStoryCode = this.pharmaRepostStoryCode,
        templateCode = this.templateValue ?: "",
        cloudFrontSignature = this.signature ?: "",
        cloudFrontKeyPairId = this.keyPairId ?: "",
        cloudFrontPolicy = this.policy ?: "",
        thumbNail = this.thumbnail ?: "",
    )
}
