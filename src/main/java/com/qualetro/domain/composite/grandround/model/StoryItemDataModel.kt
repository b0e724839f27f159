/*
 * Immutable holder for one story item, compared field by field as a data class.
 */
package com.qualetro.domain.composite.grandround.model

data class StoryItemDataModel(
    val uuid: String,
    val type: String,
    val fullName: String,
    val fileCode: String,
    val carouselCode: String,
    val storyCode: String,
    val viewed: Int,
    val channelId: Int?
)
