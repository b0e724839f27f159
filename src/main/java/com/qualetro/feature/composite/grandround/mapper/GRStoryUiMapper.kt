/*
 * Turns a story data model into either a populated story strip or an empty-state placeholder,
 * depending on whether lc has any entries. Each lc entry becomes a story item whose profile type
 * comes from StoryProfileType.from. The items are wrapped with the page number and the tutorial
 * flag read from SharedPrefManager. An empty lc gives a fixed placeholder built from localized
 * strings and a drawable.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.StoryProfileType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GRStoryUIModel
import com.qualetro.feature.composite.grandround.model.ui.StoryItemUIModel
import com.qualetro.feature.composite.grandround.model.ui.story.NoStoryUIModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.toBoolean
import javax.inject.Inject

class GRStoryUiMapper @Inject constructor(private val localizationManager: LocalizationManager, private val sharedPrefManager: SharedPrefManager) : Mapper<StoryDataModel, GRProductBaseUiModel> {

    override fun convert(from: StoryDataModel): GRProductBaseUiModel {
        return if (from.lc.isNotEmpty()) {
            // A null offset is treated as page 1.
            val page = from.offset ?: 1
            val list = from.lc.map {
                val type = StoryProfileType.from(it.type)
                StoryItemUIModel(
                    uuid = it.uuid,
                    type = type,
                    fullName = TextUiModel(if (type == StoryProfileType.ME) localizationManager.getString("K1908") else it.fullName),
                    fileCode = BackgroundUiModel(it.fileCode),
                    carouselCode = BackgroundUiModel(it.carouselCode),
                    storyCode = it.storyCode,
                    viewed = it.viewed.toBoolean(),
                    channelId = it.channelId
                )
            }
            // The tutorial flag is read from preferences on each convert call, so a changed
            // preference shows up on the next mapping.
            GRStoryUIModel(
                page,
                list.toList(),
                sharedPrefManager.isStoryTutorialEnabled.toBoolean()
            )
        } else {
            // The empty case ignores offset and the tutorial flag. Every empty result carries the
            // same two localized texts, the no-story icon and the two 100 values.
            NoStoryUIModel(
                TextUiModel(localizationManager.getString("K1967")),
                TextUiModel(localizationManager.getString("K1968")),
                BackgroundUiModel(null, null, R.drawable.no_story_available_icon),
                100,
                100
            )
        }
    }
}
