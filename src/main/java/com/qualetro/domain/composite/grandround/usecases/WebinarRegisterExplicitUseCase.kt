/*
 * Turns a registration Param into a JSON form body and a request payload, then calls the
 * repository's explicit webinar registration. It re-emits the repository's results as
 * Success(Unit) or Error. Each form entry is copied into a name/value pair and serialized with
 * Gson into an OkHttp JSON request body. A single repository Success can produce two emissions:
 * first Success(Unit), then Error if the response carries a non-empty error message.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.google.gson.Gson
import com.qualetro.data.composite.grandround.constants.GRWebinarPageType
import com.qualetro.data.composite.grandround.network.model.request.FormDataRequest
import com.qualetro.data.composite.grandround.network.model.request.FormPostRequest
import com.qualetro.data.composite.grandround.network.model.request.FormValuePostRequest
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestParamExplicit
import com.qualetro.data.composite.grandround.repositories.WebinarRepository
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WebinarRegisterExplicitUseCase @Inject constructor(private val webinarRepository: WebinarRepository) :
    QueryUseCase<Any?, Any>() {
    public data class Param(
        val productId: String,
        val productTypeId: String,
        val consent: Int,
        val consentType: String,
        val formData: ArrayList<FormPostRequest>,
        val headerMap: Map<String, String> = mapOf()
    )

    override fun start(param: Any?): Flow<Any> {
        /**
         * The cast throws if param is null or is not a Param.
         */
        val params = param as Param
        return flow {
            val formPostRequestList = ArrayList<FormPostRequest>()
            params.formData.forEach {
                // A null value becomes empty text with a null code, and a value with null text
                // also gets empty text.
                val formValuePostRequest = FormValuePostRequest(it.value?.text ?: "",it.value?.code)
                formPostRequestList.add(FormPostRequest(it.name, formValuePostRequest))
            }
            val filterDataRequest = FormDataRequest(formPostRequestList.toMutableList())
            val bodyJsonStr = Gson().toJson(filterDataRequest)

            // Create the RequestBody object
            val requestBody = bodyJsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // The page type is always the webinar list, whatever the caller passes.
            val payload = WebinarRegisterRequestParamExplicit(
                pageType = GRWebinarPageType.WEBINAR_LIST,
                formDataRequest = requestBody,
                consent = params.consent,
                consentType = params.consentType,
                productTypeId = params.productTypeId,
                productId = params.productId,
                headerMap = params.headerMap
            )

            webinarRepository.registerForWebinarExplicit(payload)
                .onEach {
                    if (it is Resource.Success<*>) {
                        it.data
                        // This is emitted for every Success before the error check below runs, so
                        // a response that carries an error message still emits Success first.
                        emit(Resource.Success(Unit))
                    }
                }
                .onEach {
                    if (it is Resource.Success) {
                        val errorResponse = it.data?.error
                        // A message made only of spaces is not empty, so it still produces an
                        // Error.
                        if (errorResponse != null && !errorResponse.msg.isNullOrEmpty()) {
                            it.data?.error?.let { error ->
                                emit(Resource.Error(error.msg.toThrowable()))
                            }
                        }
                    }
                }.onEach {
                    if (it is Resource.Error) {
                        // Repository failures are passed on with the same throwable.
                        emit(Resource.Error(it.error))
                    }
                }
                .collect()
        }
    }
}
