/*
 * On a Resource.Error, first reverts the webinar's registered flag at position and then emits the
 * error itself; any other result is ignored.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource

suspend fun WebinarViewModel.onRegisterWebinarError(
    it: Resource<BaseResponse<Any, Any>>, webinarUIModel: GRWebinarUIModel, position: Int
) {
    if (it is Resource.Error) {
        // This handler emits the state reset before the error, which is the reverse of the order
        // used by the success-path handlers.
        _grWebinarViewStatesFlow.emit(
            GRWebinarViewState.UpdateWebinarRegisteredState(
                false,
                webinarUIModel.webinarId.toString(),
                position
            )
        )
        val err = it.error
        _grWebinarViewStatesFlow.emit(GRWebinarViewState.Error(err))
    }
}
