/*
 * Shows the registration response's message once a registration call succeeds.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterSuccessHandler(
    private val useCase: GRWebinarAdapterClickUseCaseV2
) {
    suspend operator fun invoke(resource: Resource<PurpleBaseResponse<Any>>) {
        if (resource is Resource.Success) {
            val response = resource.data
            // The toast is built and shown on the main dispatcher because it touches the activity.
            // The response is passed on even when null.
            withContext(Dispatchers.Main) {
                RegistrationToast(response, useCase).show()
            }
        }
    }
}
