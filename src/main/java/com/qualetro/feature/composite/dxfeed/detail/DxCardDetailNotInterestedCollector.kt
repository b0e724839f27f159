/*
 * A stateless singleton that takes each emission of the not-interested request and reacts to none
 * of them.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.domain.composite.webinar.model.NotInterestedResponseDataModel
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Not-interested collector used by [DxCardDetailViewModel.handleNotInterested]; the result is ignored.
 */
@Suppress("unused")
internal object DxCardDetailNotInterestedCollector : FlowCollector<Resource<NotInterestedResponseDataModel>> {
    override suspend fun emit(value: Resource<NotInterestedResponseDataModel>) {
        // Success, Error and every other Resource state end the same way, so emission order never
        // matters.
        when (value) {
            is Resource.Success -> Unit
            is Resource.Error -> Unit
            else -> Unit
        }
    }
}
