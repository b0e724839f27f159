/*
 * Turns visible list positions into start or end analytics events emitted on the view model's
 * lifecycle state flow. Each position is resolved to a data model and routed to one of three
 * paths: health-card NCP models, other NCP models, and all other product models. Each path emits
 * OnStartAnalytics when isStart is true and OnEndAnalytics otherwise, carrying a product type and
 * an id.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.data.composite.grandround.constants.GRNcpType
import com.qualetro.domain.composite.grandround.extensions.getDataModelTypeFromPosition
import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState

/**
 * Positions that resolve to no model are skipped, and each emit suspends, so events for positions
 * [3, 5] come out for 3 first.
 */
internal suspend fun CommunityTabViewModel.sendGRVisibleItemsAnalytics(
        visibleItemsPositions: List<Int>, isStart: Boolean) {
    visibleItemsPositions.forEach { position ->

        val model = grDataModel.getDataModelTypeFromPosition(position) ?: return@forEach

        when (model) {
            // game card and health card
            is GRNcpDataModel -> {
                // A null type becomes an empty string before lookup, and any result other than
                // HEALTHCARD takes the game card path.
                when (GRNcpType.from(model.type.orEmpty())) {
                    GRNcpType.HEALTHCARD -> sendHealthCardVisibleItemsAnalytics(
                        isStart,
                        model
                    )
                    else -> sendGameCardVisibleItemsAnalytics(isStart, model)
                }
            }

            // any other product type
            else -> sendGenericVisibleItemsAnalytics(isStart, model)
        }
    }
}

// send start or end analytics for a game card, and for its nested product when it has exactly one
private suspend fun CommunityTabViewModel.sendGameCardVisibleItemsAnalytics(isStart: Boolean, ncpModel: GRNcpDataModel) {
    val productType = ncpModel.productType ?: 0
    val productId = ncpModel.productTypeId ?: 0

    if(isStart)
        _grListLifeCycleViewStateFlow.emit(GRListLifeCycleViewState.OnStartAnalytics(productType, productId))
    else
        _grListLifeCycleViewStateFlow.emit(GRListLifeCycleViewState.OnEndAnalytics(productType, productId))

    // single nested product
    val size = ncpModel.ncpProduct?.size ?: 0
    // A card with zero or several nested products emits only its own event; with exactly one, a
    // start emits two OnStartAnalytics events.
    if (size == 1) {
        ncpModel.ncpProduct?.firstOrNull()?.let {
            val productVcType = it.productType ?: 0
            val productVcId = it.productTypeId ?: 0

            if(isStart)
                _grListLifeCycleViewStateFlow.emit(GRListLifeCycleViewState.OnStartAnalytics(productVcType, productVcId))
            else
                _grListLifeCycleViewStateFlow.emit(GRListLifeCycleViewState.OnEndAnalytics(productVcType, productVcId))
        }
    }
}

// send start or end analytics for any product that is not an NCP card
private suspend fun CommunityTabViewModel.sendGenericVisibleItemsAnalytics(isStart: Boolean, model: GRProductsDataModel) {
    if(isStart)
        // The id string is parsed as an Int, so "42" sends 42, but a non-numeric id sends null
        // rather than the 0 used on the NCP paths.
        _grListLifeCycleViewStateFlow.emit(GRListLifeCycleViewState.OnStartAnalytics(model.grType.id!!, model.getIdAsString().toIntOrNull()))
    else
        _grListLifeCycleViewStateFlow.emit(GRListLifeCycleViewState.OnEndAnalytics(model.grType.id!!, model.getIdAsString().toIntOrNull()))
}

// send start or end analytics for a health card, using the type id of its first nested product
private suspend fun CommunityTabViewModel.sendHealthCardVisibleItemsAnalytics(isStart: Boolean, ncpModel: GRNcpDataModel) {
    val productType = ncpModel.productType ?: 0
    // Unlike the game card path, the id comes from the first nested product, not the card, and is
    // 0 when that list is null or empty.
    val productId = ncpModel.ncpProduct?.firstOrNull()?.productTypeId ?: 0

    if(isStart)
        _grListLifeCycleViewStateFlow.emit(GRListLifeCycleViewState.OnStartAnalytics(productType, productId))
    else
        _grListLifeCycleViewStateFlow.emit(GRListLifeCycleViewState.OnEndAnalytics(productType, productId))
}
