/*
 * Registers the user for one webinar by sending its form answers as a JSON body, then turns the
 * response into view states for the list row at index. invoke maps the FormPostRequest list to
 * data-layer form entries and wraps them in a FormDataRequest. It serializes that with Gson and
 * passes it, with the webinar and consent fields, to the repository of the shared
 * WebinarViewModel. The result flow is collected in the caller's scope. A success carrying a
 * non-empty error message and any Resource.Error both emit an Error state and an
 * UpdateWebinarRegisteredState with isRegistered false, and other results emit nothing.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import com.google.gson.Gson
import com.qualetro.data.composite.grandround.constants.GRWebinarPageType
import com.qualetro.data.composite.grandround.network.model.request.FormDataRequest
import com.qualetro.data.composite.grandround.network.model.request.FormValuePostRequest
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestParamExplicit
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.core.model.delegate.FormPostRequest
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.qualetro.data.composite.grandround.network.model.request.FormPostRequest as DataFormPostRequest

/**
 * index does not select a form entry; it is only echoed back in UpdateWebinarRegisteredState, so
 * the UI can tell which row to revert.
 */
internal class RegisterForWebinarExplicitCoroutine(private val formPostRequests: java.util.ArrayList<FormPostRequest>,
                                                   private val viewModel: WebinarViewModel,
                                                   private val uiModel: GRWebinarUIModel,
                                                   private val index: Int){
     suspend operator fun invoke(scope: CoroutineScope){

        val hashMap = HashMap<String, String?>()
        hashMap[NetworkHeaders.HEADER_VER.value] = NetworkApiVersionType.GENERIC_API_VERSION_7_0.version

        // Each entry keeps its name, and a null value still produces an entry, e.g. value null
        // becomes {text: "", code: null}, while text "A" with code "X" is passed through
        // unchanged.
        val nFormPostRequestList = formPostRequests.map { formPostReq ->
            DataFormPostRequest(
                name = formPostReq.name,
                value = FormValuePostRequest(
                    text = formPostReq.value?.text ?: "",
                    code = formPostReq.value?.code
                )
            )
        }.toMutableList()

        val formDataRequest = FormDataRequest(nFormPostRequestList)
        val gson : Gson = Gson()
        // Gson serializes by field names or their SerializedName annotations, so renaming fields
        // in FormDataRequest or FormValuePostRequest changes the JSON the server receives.
        val jsonString = gson.toJson(formDataRequest)

        // The body is tagged as UTF-8 JSON to match the string Gson produced.
        val requestFile = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Product type falls back to "0" when absent, and consent = 1 marks this as a
        // registration. launchIn starts collection in scope, so invoke returns before the response
        // arrives.
        viewModel.webinarRepository.registerForWebinarExplicit(
            WebinarRegisterRequestParamExplicit(
                GRWebinarPageType.WEBINAR_LIST,
                requestFile,
                productTypeId = uiModel.webinarId.toString(),
                productId = (uiModel.productType ?: 0).toString(),
                consent = 1,
                consentType = uiModel.consentType
            )
        )
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // A success can still carry a server error; when data or its error is null
                        // the registration stands and nothing is emitted.
                        val error = result.data?.error ?: return@onEach
                        val errorMessage = error.msg
                        // A null or empty message also counts as no error, e.g. msg = "" skips
                        // both emits.
                        if (!(errorMessage?.isNotEmpty() == true)) return@onEach
                        val errorCode = result.data?.error ?: return@onEach
                        // Error goes out before the registered flag is reset, so subscribers see
                        // them in that order.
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
            }
            .onEach { result ->
                when (result) {
                    is Resource.Error -> {
                        // Only Resource.Error is handled here; Success was dealt with by the
                        // previous onEach, and every other result passes both steps with no emit.
                        val error = result.error

                        // In this branch the row is reset first and the error shown second, and a
                        // null webinarId is sent as "0".
                        viewModel._grWebinarViewStatesFlow.emit(
                            GRWebinarViewState.UpdateWebinarRegisteredState(
                                isRegistered = false,
                                webinarId = (uiModel.webinarId ?: 0).toString(),
                                index
                            )
                        )

                        viewModel._grWebinarViewStatesFlow.emit(GRWebinarViewState.Error(error))
                    }

                    else -> {
                        // do nothing
                    }
                }
            }.launchIn(scope)
    }
}
