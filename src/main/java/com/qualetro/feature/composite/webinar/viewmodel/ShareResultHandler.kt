package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.util.core.network.Resource

/**
 * Handles the result of a share action; the success data is read but not used.
 */
class ShareResultHandler {
    /**
     * Every non-success result, including errors and loading, is ignored.
     */
    fun handle(result: Resource<out Unit>) {
        when (result) {
            is Resource.Success -> { result.data }
            else -> {}
        }
    }
}
