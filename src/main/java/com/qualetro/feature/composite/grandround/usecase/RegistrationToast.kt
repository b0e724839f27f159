/*
 * Shows the response's m text as a toast on the use case's activity. A null response, a null m or
 * a blank m shows nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.util.core.showToast

internal class RegistrationToast(
    private val response: PurpleBaseResponse<Any>?,
    private val useCase: GRWebinarAdapterClickUseCaseV2
) {
    fun show() {
        response?.m
            ?.takeIf { it.isNotBlank() }
            ?.let { useCase.activity.showToast(it) }
    }
}
