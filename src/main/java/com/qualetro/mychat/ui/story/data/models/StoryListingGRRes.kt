/*
 * Response wrapper whose lc list holds the StoryItemListing entries that toStoryListGR converts.
 */
package com.qualetro.mychat.ui.story.data.models

data class StoryListingGRRes(
    var m: String,
    var mc: String,
    val lc: List<StoryItemListing>
)
