/*
 * Maps a listing entry to StoryGR by position, turning null strings into empty strings and null
 * viewed or channelId into -1.
 */
package com.qualetro.mychat.ui.story.data.models

import com.qualetro.mychat.ui.story.ui.models.StoryGR

fun StoryItemListing.toStoryGR() = StoryGR(
    this.uuid ?: "",
    this.type ?: "",
    this.fullName ?: "",
    this.fileCode ?: "",
    this.carouselCode ?: "",
    this.storyCode ?: "",
    this.viewed ?: -1,
    this.channelId ?: -1
)
