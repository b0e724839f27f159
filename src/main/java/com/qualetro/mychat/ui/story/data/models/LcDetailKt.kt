/*
 * Converts an LcDetail into a UI StoryListDetail, mapping each Story and replacing null fields
 * with defaults.
 */
@file:JvmName("LcDetailKt")

package com.qualetro.mychat.ui.story.data.models

import com.qualetro.mychat.ui.story.ui.models.StoryDetail
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail

public fun LcDetail.toStoryListDetail(): StoryListDetail {
    val details: java.util.ArrayList<StoryDetail> = java.util.ArrayList()
    // A null list leaves details empty instead of failing.
    list?.iterator()?.forEach { story -> details.add(story.toStoryDetail()) }
    // The arguments are positional, so they must follow StoryListDetail's constructor order; null
    // strings become "", a null channelId becomes 0, but a null type becomes the text "null".
    return StoryListDetail(
        uuid ?: "",
        fullName ?: "",
        speciality ?: "",
        fileCode ?: "",
        customId ?: "",
        channelId ?: 0,
        type.toString(),
        details
    )
}
