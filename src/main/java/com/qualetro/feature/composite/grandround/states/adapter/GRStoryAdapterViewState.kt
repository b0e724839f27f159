/*
 * Story adapter events sent as ViewState: three cases are data-free singletons, while the tutorial
 * and item-click cases carry values.
 */
package com.qualetro.feature.composite.grandround.states.adapter

import com.qualetro.feature.composite.grandround.model.metadata.StoryMetaData
import com.qualetro.feature.core.ViewState

sealed class GRStoryAdapterViewState: ViewState {

    object OnStoryLoaded: GRStoryAdapterViewState()

    object DisableStoryTutorial: GRStoryAdapterViewState()

    /**
     * Carries the x position and view height the tutorial display is given.
     */
    data class ShowStoryTutorial(val xAxisPos: Int, val viewHeight: Int): GRStoryAdapterViewState()

    data class OnStoryItemClicked(val storyMetaData: StoryMetaData): GRStoryAdapterViewState()

    object OnEndOfListReached : GRStoryAdapterViewState()

}
