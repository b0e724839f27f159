/*
 * Turns story UI items into legacy `StoryGR` objects in list order. The untyped `convert` casts
 * its input to a list of `StoryItemUIModel` and delegates to the typed overload. Missing file and
 * carousel images become empty strings, and `viewed` becomes 1 or 0.
 */
package com.qualetro.mappers.legacy

import com.qualetro.feature.composite.grandround.model.ui.StoryItemUIModel
import com.qualetro.mychat.ui.story.ui.models.StoryGR
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class LegacyStoryModelMapper @Inject constructor() : Mapper<Any?, Any?> {
    override fun convert(input: Any?): Any? =
        convert(input as List<StoryItemUIModel>)

    fun convert(from: List<StoryItemUIModel>): List<StoryGR> =
        from.map { model ->
            StoryGR(
                model.uuid,
                model.type.id,
                model.fullName.title,
                model.fileCode.image ?: "",
                model.carouselCode.image ?: "",
                model.storyCode,
                if (model.viewed) 1 else 0,
                model.channelId,
            )
        }.toList()
}
