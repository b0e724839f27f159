/*
 * Submits consent by collecting the use case's flow and mapping each emitted Resource to a
 * callback: Success runs onSuccess in a new viewModelScope coroutine, Error runs onError directly,
 * and every other state is ignored.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.launch

/**
 * Submits the webinar consent; runs [onSuccess] on the view model scope on success
 * and [onError] on error.
 */
suspend fun WebinarDetailViewModel.provideConsent(
    params: WebinarConsentSubmitRequestParam,
    onError: (() -> Unit)?,
    onSuccess: (() -> Unit)?,
) {
    // The call suspends until this flow completes, so the caller resumes only after every emission
    // has been handled.
    webinarConsentSubmitUseCase.provideConsent(params).collect { response: Resource<PurpleBaseResponse<Any>> ->
        when (response) {
            is Resource.Success -> {
                // Launching a separate coroutine means collection does not wait for onSuccess to
                // finish.
                viewModelScope.launch {
                    onSuccess?.invoke()
                }
            }

            is Resource.Error -> onError?.invoke()
            is Resource.ErrorInSuccess,
            is Resource.Loading,
            is Resource.MagistrateError,
            is Resource.NoInternet,
                -> Unit
        }
    }
}
