/*
 * One story listing entry with every field nullable; toStoryGR supplies defaults for missing
 * values.
 */
package com.qualetro.mychat.ui.story.data.models

data class StoryItemListing(
    val uuid: String?,
    val type: String?,
    val fullName: String?,
    val fileCode: String?,
    val carouselCode: String?,
    val storyCode: String?,
    val viewed: Int? ,
    val channelId: Int?
)
