/*
 * Holds the data for one story as a single immutable-by-default value: media and file references,
 * view and reaction counts, text and background, call-to-action and tagged-user lists, and a
 * content type. Only `extra` and `pharmaRepostStoryCode` may be null.
 */
package com.qualetro.mychat.ui.story.ui.models

import com.qualetro.mychat.ui.story.data.models.CtaStoryDetail
import com.qualetro.mychat.ui.story.data.models.Extra
import com.qualetro.mychat.ui.story.data.models.TagUser
import com.qualetro.mychat.ui.story.utils.StoryContentType
import com.qualetro.mychat.ui.story.utils.StoryMediaType

/**
 * The generated equals, hashCode and copy include every constructor property, even the `var` ones.
 * Reassigning `templateCode` or the four fields that default to an empty string therefore changes
 * equality and hash, so instances stored in hash-based collections can no longer be found.
 */
data class StoryDetail(val storyCode: String,
                       val mediaType: StoryMediaType, val fileCode: String,
                       val fileUrl: String, val isViewed: Boolean, val publishOn: Long,
                       val views: Int, val reactionCount: Int,
                       val background: String,
                       val storyText: String,
                       val cta: List<CtaStoryDetail>,
                       val storyContentType: StoryContentType,
                       val tagUser: List<TagUser>,
                       val deeplink: String,
                       val extra: Extra?,
                       val pharmaRepostStoryCode: String?,
                       var templateCode: String,
                       var cloudFrontPolicy:String ="",
                       var cloudFrontKeyPairId:String ="",
                       var cloudFrontSignature:String ="",
                       var thumbNail:String =""
)
