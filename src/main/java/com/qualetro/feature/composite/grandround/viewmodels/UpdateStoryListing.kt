/*
 * Hands the story list and flag to grInteractor in a viewModelScope coroutine, so the call returns
 * before the update completes.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.viewModelScope

import com.qualetro.feature.composite.grandround.model.ui.GRStoryUIModel

import kotlinx.coroutines.launch

fun GRViewModel.updateStoryListInDetail(grData: GRStoryUIModel, updateExisting: Boolean) {
    viewModelScope.launch {
        grInteractor.updateStoryListingFromGR(grData.storyList, updateExisting)
    }
}
