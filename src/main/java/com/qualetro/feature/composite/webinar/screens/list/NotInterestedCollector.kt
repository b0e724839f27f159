/*
 * Shows a short toast with the server's message when a not-interested request succeeds, and
 * ignores every other outcome, including errors.
 */
package com.qualetro.feature.composite.webinar.screens.list

import android.content.Context
import android.widget.Toast
import com.qualetro.domain.composite.webinar.model.NotInterestedResponseDataModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

class NotInterestedCollector(
    private val context: Context,
    id: String
) : FlowCollector<Resource<NotInterestedResponseDataModel>> {

    override suspend fun emit(resource: Resource<NotInterestedResponseDataModel>) {
        when (resource) {
            is Resource.Success -> {
                // This is null when the success carries no data, and the toast is still shown with
                // it.
                val message = resource.data?.message
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            is Resource.Error -> {
            }
            is Resource.ErrorInSuccess -> {
            }

            is Resource.Loading -> {}
            is Resource.MagistrateError -> {}
            is Resource.NoInternet -> {}
        }
    }
}
