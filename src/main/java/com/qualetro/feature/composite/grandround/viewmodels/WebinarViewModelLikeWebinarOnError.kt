/*
 * Reacts to a failed like result by emitting two view states, a rollback of the item's liked flag
 * and then the error; any other Resource kind emits nothing.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource

suspend fun WebinarViewModel.onLikeWebinarError(
    it: Resource<BaseResponse<Any, Any>>, contentId: String, position: Int
) {
    if (it is Resource.Error) {
        val error = it.error
        // The unliked state is emitted before the error, so the item at this position reverts
        // before the failure is reported.
        _grWebinarViewStatesFlow.emit(GRWebinarViewState.WebinarLiked(false, contentId, position))
        _grWebinarViewStatesFlow.emit(GRWebinarViewState.Error(error))
    }
}
