package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.util.core.network.Resource

// =========================================================================
// SMALL EXTRACTED METHODS from registerBtnClick -> onSuccess branch
// =========================================================================

/**
 * Handles the register button click success result - invokes the callback.
 */
internal fun CmeDetailFragmentViewModel.handleRegisterBtnClickSuccess(registerBtnClickResponse: com.qualetro.util.core.network.Resource<PurpleBaseResponse<Any>>, callback: ((Boolean) -> Unit)?) {
    // Only Success results invoke the callback. Loading and every error state leave it uncalled.
    if (registerBtnClickResponse is Resource.Success<*>) {
        // A null callback is skipped without error.
        callback?.invoke(true)
    }
}
