/*
 * Stores a new data model on a CommunityTabViewModel, maps it to list items and emits them as a
 * view state. The mutex serialises calls, so the stored model and the emitted list always come
 * from the same call.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.composite.grandround.states.GRViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun CommunityTabViewModel.submitUpdatedListWork(grDataModel:GRDataModel,isFetured:Boolean,grFeedDataModel: GRFeedDataModel?)
{
    submitUpdatedListMutex.withLock {
        this.grDataModel=grDataModel
        // The mapping runs on Dispatchers.Default, and a null result from convert leaves the list
        // null.
        grProductsUiModelList=withContext(Dispatchers.Default){
            productListDelegateItemMapper.convert(grDataModel)?.toMutableList()
        }
        // Only featured submissions flag a new post card and carry grFeedDataModel.
        _grViewStatesFlow.emit(if (isFetured) GRViewState.ResultProductsDelegateList(grProductsUiModelList, newPostCardAdded = true, newPostData = grFeedDataModel)
        else GRViewState.ResultProductsDelegateList(grProductsUiModelList))
    }
}
