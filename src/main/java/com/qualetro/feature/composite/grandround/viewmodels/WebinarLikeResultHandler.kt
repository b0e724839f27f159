/*
 * Reacts to the result of a webinar like request: when a successful response still carries a
 * non-empty error message, it emits an error state and then reverts the card's like through the
 * view model's shared state flow.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable

internal class WebinarLikeResultHandler(private val viewModel: WebinarViewModel, private val productTypeId: String, private val position: Int) {

  suspend operator fun invoke(resource: Resource<BaseResponse<Any, Any>>) {
    // Loading and Error resources emit nothing from this handler.
    if (resource is Resource.Success) {
      // A successful response may still carry an error message; report it and revert the like
      if (resource.data?.error != null && (resource.data?.error?.msg?.length ?: 0) > 0) {
        resource.data?.error?.let { error ->
          viewModel._grWebinarViewStatesFlow.emit( GRWebinarViewState.Error( error.msg.toThrowable()))
       // Emitted after the error, using productTypeId as webinarId and the card position given at
       // construction.
       viewModel._grWebinarViewStatesFlow.emit( GRWebinarViewState.WebinarLiked(false, webinarId = productTypeId, cardPosition = position))
        }
      }
    }
  }
}
