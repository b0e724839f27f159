/*
 * Story item response holding uuid, type, name, file, carousel and story codes, a viewed value and
 * an optional channel id.
 */
package com.qualetro.data.composite.grandround.network.model.response

data class StoryItemResponse(
        val uuid: String,
        val type: String,
        val fullName: String,
        val fileCode: String,
        val carouselCode: String,
        val storyCode: String,
        val viewed: Int,
        val channelId: Int?
)
