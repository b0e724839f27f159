/*
 * Shows the error's message as a toast on the activity held by the given use case.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.util.core.showToast

class RegisterWebinarErrorToast(
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val error: Throwable,
) {
    fun invoke() {
        useCase.activity.showToast(error.message)
    }
}
