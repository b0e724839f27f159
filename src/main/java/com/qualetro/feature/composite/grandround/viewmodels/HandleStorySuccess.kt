/*
 * Applies a successful story page. An empty page only clears the in-progress flag. Any offset
 * other than 1 appends the page to the stored stories and emits a paging result. Offset 1 replaces
 * the stored stories and emits them as new stories. After a non-empty page the offset advances by
 * one and the flag is cleared.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.domain.composite.grandround.model.StoryItemDataModel
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.network.Resource

internal suspend fun GRViewModel.handleStorySuccess(it: Resource<out StoryDataModel?>, viewState: ViewState?, forceClearSelectionOnNewData: Boolean) {
    if (it is Resource.Success<out StoryDataModel?>) {
        val resource = (it as Resource.Success<StoryDataModel>).data?.lc ?: listOf()
        // An empty page leaves currentStoryOffset unchanged.
        if (resource.isEmpty()) {
            isStoryApiInProgress = false
            return
        }
        if (currentStoryOffset != 1) {
            // Later pages are appended to the stories already loaded
            val mergedList: List<StoryItemDataModel> = (grStoryDataModel?.lc ?: listOf()) + resource
            grStoryDataModel = grStoryDataModel?.copy(lc = mergedList)
            setStoryData(true, forceClearSelectionOnNewData = forceClearSelectionOnNewData)
            _grViewStatesFlow.emit(GRViewState.ResultPagingStory(grProductsUiModelList))
            currentStoryOffset += 1
            isStoryApiInProgress = false
            return
        }
        // If no model is stored yet, the safe call leaves grStoryDataModel null and the page is
        // not kept.
        grStoryDataModel = grStoryDataModel?.copy(lc = resource)
        setStoryData(viewState = viewState, forceClearSelectionOnNewData = forceClearSelectionOnNewData)
        _grViewStatesFlow.emit(GRViewState.ResultNewStoryAdded(grProductsUiModelList))
        currentStoryOffset += 1
        isStoryApiInProgress = false
    }
}
