/*
 * Turns each consent-submission result into UI feedback and callbacks. On Success, it shows the
 * response's m text as a toast if that text is present and not blank, then runs onSuccess. On
 * Error, it runs onError. Every other Resource state is ignored.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.viewModelScope

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentResultCollector(
    private val model: WebinarDetailViewModel,
    private val onError: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
) : FlowCollector<Resource<PurpleBaseResponse<Any>>> {
    override suspend fun emit(value: Resource<PurpleBaseResponse<Any>>) {
        when (value) {
            is Resource.Success -> {
                // A null data, a null m, or whitespace-only text skips the toast, but onSuccess
                // still runs.
                value.data?.m?.takeUnless { it.isBlank() }?.let {
                    CustomToast.show(model.applicationContext, it)
                }
                // onSuccess runs in a new coroutine on the view model's scope, so emit returns
                // without waiting for it; onError below runs inline instead.
                model.viewModelScope.launch { onSuccess?.invoke() }
            }
            is Resource.Error -> {
                onError?.invoke()
            }
            is Resource.ErrorInSuccess, Resource.Loading, is Resource.MagistrateError, Resource.NoInternet -> Unit
        }
    }
}
