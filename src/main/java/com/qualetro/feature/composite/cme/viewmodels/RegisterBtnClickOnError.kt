package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.util.core.network.Resource

// =========================================================================
// SMALL EXTRACTED METHODS from registerBtnClick -> onError branch
// =========================================================================

/**
 * Handles the register button click error result.
 */
internal fun CmeDetailFragmentViewModel.handleRegisterBtnClickError(registerBtnClickResponse: com.qualetro.util.core.network.Resource<PurpleBaseResponse<Any>>, callback: ((Boolean) -> Unit)?) {
    // Only Error results invoke the callback here. Other states leave it uncalled.
    if (registerBtnClickResponse is Resource.Error) {
        // True is passed, the same value the success handler sends.
        callback?.invoke(true)
    }
}
