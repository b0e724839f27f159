/*
 * Applies a successful list response by updating the offset, then extending or replacing the held
 * list, mapping it to delegate UI items, advancing the page and emitting a paging or full list
 * state.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.util.core.network.Resource

internal suspend fun CommunityTabViewModel.handleGRListSuccess(
    result: Resource<GRDataModel?>,
    forceRefresh: Boolean,
    isPaginationLoaderOrLoading: Boolean
) {
    if (result !is Resource.Success) {
        return
    }

    // A null payload only clears the flag; offset, list and page stay unchanged.
    if (result.data == null) isGRApiInProgress = false
    val batchData = result.data ?: return
    currentOffset = batchData.offset
    // With forceRefresh the last item is swapped for the batch, e.g. [a, b, loader] plus [c, d]
    // gives [a, b, c, d]; otherwise the batch replaces the list.
    val list: List<GRMixListDataModel>? = if (forceRefresh) {
        // Replace the trailing pagination item with the new batch
        grDataModel?.list?.toMutableList()?.apply {
            remove(this.get(this.lastIndex))
            addAll(batchData.list ?: emptyList())
        }
    } else {
        batchData.list ?: emptyList()
    }
    grDataModel = GRDataModel(currentOffset, list)
    grDataModel?.let {
        val productsUiModelList =
            productListDelegateItemMapper.convert(it)?.toMutableList()
        grProductsUiModelList = productsUiModelList
        isGRApiInProgress = false
        // The page advances only after a non-null batch is stored and mapped.
        page++
        _grViewStatesFlow.emit(
            if (forceRefresh) GRViewState.ResultPagingProductsDelegateList(
                productsUiModelList
            ) else
                GRViewState.ResultProductsDelegateList(
                    grProductsUiModelList,
                    isPaginationLoaderOrLoading
                )
        )
    }

    // An offset of 1 marks the data as loaded in the interactor.
    if (currentOffset == 1) {
        grInteractor.setGRDataLoaded()
    }
}
