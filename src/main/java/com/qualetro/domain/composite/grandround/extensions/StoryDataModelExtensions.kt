package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.StoryItemResponse
import com.qualetro.domain.composite.grandround.model.StoryItemDataModel

/**
 * Extension functions to convert story data model objects to their respective objects from domain module.
 */

fun StoryItemResponse.toStoryItemDataModel() = StoryItemDataModel(
    uuid = uuid,
    type = type,
    fullName = fullName,
    fileCode = fileCode,
    carouselCode = carouselCode,
    storyCode = storyCode,
    viewed = viewed,
    channelId = channelId
)
