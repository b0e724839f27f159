/*
 * Adapts an upstream flow of nullable StoryGR lists into a flow of StoryItemUIModel lists. Each
 * upstream emission is mapped story by story while collect runs. A null emission is dropped, so
 * collectors only ever see lists, and an empty list passes through as an empty list.
 */
package com.qualetro.interactor

import com.qualetro.data.composite.grandround.constants.StoryProfileType
import com.qualetro.feature.composite.grandround.model.ui.StoryItemUIModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.story.ui.models.StoryGR
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StoryListUpdateFlow(
    private val flow: Flow<List<StoryGR>?>
) : Flow<List<StoryItemUIModel>> {
    override suspend fun collect(collector: FlowCollector<List<StoryItemUIModel>>) {
        flow.collect(object : FlowCollector<List<StoryGR>?> {
            override suspend fun emit(value: List<StoryGR>?) {
                value?.let {
                    // viewed becomes true only when it equals 1; 0 or 2 both give false. Names and
                    // codes are wrapped in text and background UI models.
                    collector.emit(it.map { story ->
                        StoryItemUIModel(
                            story.uuid,
                            StoryProfileType.from(story.type),
                            TextUiModel(story.fullName),
                            BackgroundUiModel(story.fileCode),
                            BackgroundUiModel(story.carouselCode),
                            story.storyCode,
                            story.viewed == 1,
                            story.channelId
                        )
                    })
                }
            }
        })
    }
}
