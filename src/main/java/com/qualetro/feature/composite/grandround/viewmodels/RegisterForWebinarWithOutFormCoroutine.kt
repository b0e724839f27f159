/*
 * Registers the user for one webinar without any form answers, then maps the response into view
 * states for the list row at index. invoke builds a WebinarRegisterRequestBody from the UI model's
 * product, webinar and consent fields. It pairs that body with the value from versionMapOf and
 * asks the shared WebinarViewModel's repository for the registration flow. Two chained onEach
 * steps react to the results: a success with a non-empty error message, and any Resource.Error,
 * emit an Error state and an UpdateWebinarRegisteredState with isRegistered false.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.qualetro.data.composite.grandround.constants.GRWebinarPageType
import com.qualetro.obfuscated.versionMapOf
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestBody
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestParam
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class RegisterForWebinarWithOutFormCoroutine(private val viewModel: WebinarViewModel,
                                                      private val uiModel: GRWebinarUIModel,
                                                      private val index: Int){
     suspend operator fun invoke(scope: CoroutineScope){
        // The API version is paired with the version header key, and the result is carried inside
        // WebinarRegisterRequestParam.
        val version = versionMapOf(NetworkApiVersionType.GENERIC_API_VERSION_7_0, NetworkHeaders.HEADER_VER.value)

        // Consent comes from uiModel.isConsent rather than a fixed value, and a null productType
        // is sent as "0".
        val webinarRegisterRequestBody = WebinarRegisterRequestBody(
            pageType = GRWebinarPageType.WEBINAR_LIST,
            productTypeId = (uiModel.productType ?: 0).toString(),
            productId = uiModel.webinarId.toString(),
            consent = uiModel.isConsent,
            consentType = uiModel.consentType
        )

        // The flow is not collected until launchIn below starts it in scope, so invoke returns
        // without waiting for the response.
        viewModel.webinarRepository.registerForWebinarExplicitWithoutForm(
            WebinarRegisterRequestParam(
                webinarRegisterRequestBody,
                version
            )
        )
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // When data or its error is null, the server reported no error, so the
                        // registration stands and no state is emitted.
                        val error = result.data?.error ?: return@onEach
                        val errorMessage = error.msg
                        // An empty message is treated as no error as well, e.g. msg = "" skips
                        // both emits.
                        if (!(errorMessage?.isNotEmpty() == true)) return@onEach
                        val errorCode = result.data?.error ?: return@onEach
                        // Error is emitted before the registered flag resets, the reverse of the
                        // order in the Resource.Error branch below.
                        viewModel._grWebinarViewStatesFlow.emit(GRWebinarViewState.Error(errorCode.msg.toThrowable()))
                        viewModel._grWebinarViewStatesFlow.emit(
                            GRWebinarViewState.UpdateWebinarRegisteredState(
                                isRegistered = false,
                                webinarId = uiModel.webinarId.toString(),
                                index
                            )
                        )
                    }

                    else -> {
                        // do nothing
                    }
                }
            }.onEach { result ->
                when (result) {
                    is Resource.Error -> {
                        // For a failed request the row is unmarked first, and then the throwable
                        // is passed on for display.
                        val error = result.error
                        viewModel._grWebinarViewStatesFlow.emit(
                            GRWebinarViewState.UpdateWebinarRegisteredState(
                                isRegistered = false,
                                webinarId = uiModel.webinarId.toString(),
                                index
                            )
                        )
                        viewModel._grWebinarViewStatesFlow.emit(GRWebinarViewState.Error(error))
                    }

                    else -> {
                        // do nothing
                    }
                }
            }

                .launchIn(scope)

    }
}
