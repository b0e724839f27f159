/*
 * Handles a Resource.Success that still carries an error message: it emits that message as an
 * error and then resets the registered flag at position. registerForWebinar calls this handler on
 * every emission.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable

suspend fun WebinarViewModel.onRegisterWebinarSuccess(
    it: Resource<BaseResponse<Any, Any>>, webinarUIModel: GRWebinarUIModel, position: Int
) {
    if (it is Resource.Success) {
        // If the data or its error is null, the success is accepted silently.
        val error = it.data?.error ?: return
        if (!error.msg.isNullOrEmpty()) {
            val err = it.data?.error ?: return
            _grWebinarViewStatesFlow.emit(GRWebinarViewState.Error(err.msg.toThrowable()))
            // The id string comes directly from webinarId.toString(), with no substitution for
            // null.
            _grWebinarViewStatesFlow.emit(
                GRWebinarViewState.UpdateWebinarRegisteredState(
                    false,
                    webinarUIModel.webinarId.toString(),
                    position
                )
            )
        }
    }
}
