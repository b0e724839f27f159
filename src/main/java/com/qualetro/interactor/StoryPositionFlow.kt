/*
 * Maps each position emitted by the story module to the feature-layer StoryPosition while
 * collecting. Unlike the story list flow, null values are still forwarded: a null becomes position
 * 0 with hasReachedEnd false.
 */
package com.qualetro.interactor

import com.qualetro.feature.composite.grandround.model.ui.StoryPosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StoryPositionFlow(
    private val flow: Flow<com.qualetro.mychat.ui.story.ui.models.StoryPosition?>
) : Flow<StoryPosition> {
    override suspend fun collect(collector: FlowCollector<StoryPosition>) {
        flow.collect(object : FlowCollector<com.qualetro.mychat.ui.story.ui.models.StoryPosition?> {
            override suspend fun emit(value: com.qualetro.mychat.ui.story.ui.models.StoryPosition?) {
                collector.emit(
                    StoryPosition(
                        value?.position ?: 0,
                        value?.hasReachedEnd ?: false
                    )
                )
            }
        })
    }
}
