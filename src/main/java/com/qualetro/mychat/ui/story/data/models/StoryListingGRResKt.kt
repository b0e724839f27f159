/*
 * Builds a StoryListGR from the response's lc entries.
 */
package com.qualetro.mychat.ui.story.data.models

import com.qualetro.mychat.ui.story.ui.models.StoryGR
import com.qualetro.mychat.ui.story.ui.models.StoryListGR

internal fun StoryListingGRRes.toStoryListGR(): StoryListGR {
    val list = arrayListOf<StoryGR>()

    // Keeps lc order, converting each entry with toStoryGR; an empty lc yields an empty list.
    lc.forEach { item ->
        list.add(item.toStoryGR())
    }

    return StoryListGR(
        list = list
    )
}
