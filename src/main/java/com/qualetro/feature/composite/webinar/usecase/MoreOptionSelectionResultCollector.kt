/*
 * Collector for a not-interested result flow: a Success shows a short Toast with the response
 * message using the use case's context, and the other listed Resource states do nothing.
 */
package com.qualetro.feature.composite.webinar.usecase

import android.widget.Toast
import com.qualetro.domain.composite.webinar.model.NotInterestedResponseDataModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class MoreOptionSelectionResultCollector(
    private val useCase: WebinarAdapterClickUseCase,
) : FlowCollector<Resource<NotInterestedResponseDataModel>> {
    override suspend fun emit(value: Resource<NotInterestedResponseDataModel>) {
        when (value) {
            is Resource.Success -> {
                // A null data or null message still shows a toast, with empty text.
                Toast.makeText(useCase.context, value.data?.message ?: "", Toast.LENGTH_SHORT).show()
            }

            is Resource.Error, is Resource.ErrorInSuccess, is Resource.Loading, is Resource.MagistrateError, is Resource.NoInternet -> Unit
        }
    }
}
