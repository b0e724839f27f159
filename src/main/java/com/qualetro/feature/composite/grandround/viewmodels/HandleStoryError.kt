/*
 * Clears the story in-progress flag when the resource is an Error; other resources are ignored.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.util.core.network.Resource

internal suspend fun GRViewModel.handleStoryError(it: Resource<out StoryDataModel?>) {
    if (it is Resource.Error) {
        it.error
        isStoryApiInProgress = false
    }
}
