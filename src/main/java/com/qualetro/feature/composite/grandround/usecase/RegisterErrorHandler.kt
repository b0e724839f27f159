/*
 * Handles a finished webinar registration call. On an error resource it starts a coroutine that
 * clears the registered state and reports the error. Other resources are ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.launch

// ------------------------------------------------------------
// REGISTRATION
// ------------------------------------------------------------

class RegisterErrorHandler(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val data: WebinarMetaData,
    private val id: Int
) {
    operator fun invoke(resource: Resource<PurpleBaseResponse<Any>>) {
        if (resource is Resource.Error) {
            val throwable = resource.error

            // This invoke does not suspend, so the state emissions run later in a coroutine on the
            // use case's scope, and the call returns before they happen.
            useCase.scope.launch {
                RegistrationErrorState(useCase, data, id, throwable)()
            }
        }
    }
}
