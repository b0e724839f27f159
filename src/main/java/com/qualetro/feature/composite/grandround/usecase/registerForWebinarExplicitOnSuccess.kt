/*
 * Shows the response's message as a toast after a successful webinar registration; other outcomes
 * do nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun registerForWebinarExplicitOnSuccess(useCase: GRWebinarAdapterClickUseCaseV2, it: Resource<PurpleBaseResponse<Any>>) {
    if (it is Resource.Success) {
        val data = it.data
        // Switches to the main dispatcher because the toast touches the activity's UI.
        withContext(Dispatchers.Main) {
            // A null body, a null m or blank text shows no toast.
            data?.m?.let { message ->
                if (message.isNotBlank()) useCase.activity.showToast(message)
            }
        }
    }
}
