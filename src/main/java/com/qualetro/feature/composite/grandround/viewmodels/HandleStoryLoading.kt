/*
 * Sets the story in-progress flag when the resource is Loading and ignores any other state.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.util.core.network.Resource

internal suspend fun GRViewModel.handleStoryLoading(it: Resource<out StoryDataModel?>) {
    if (it is Resource.Loading) {
        isStoryApiInProgress = true
    }
}
