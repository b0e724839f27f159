/*
 * Submits a set of question answers for a code through the repository and turns the repository's
 * resource stream into a stream of submit data models. Each upstream item passes through three
 * onEach stages in turn: one re-emits Loading, one maps Success, and one re-emits Error. The final
 * empty collect drives the stream.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.network.model.request.QuestionItemRequestParam
import com.qualetro.data.composite.cme.network.model.request.SubmitQuestionParam
import com.qualetro.data.composite.cme.network.model.request.SubmitQuestionRequestParam
import com.qualetro.data.composite.cme.network.model.response.SubmitQuestionResponse
import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.domain.composite.cme.extensions.toSubmitQuestionDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class RestartCmeTestUseCase @Inject constructor (val cmeRepository: CmeRepository
) : QueryUseCase<Any?, Resource<SubmitQuestionDataModel?>>()  {

    override fun start(params: Any?): Flow<Resource<SubmitQuestionDataModel?>> {
        // Any argument other than a Param fails here with a ClassCastException; after the cast,
        // params is smart-cast for the rest of the method.
        params as Param

        return flow {
            // The same code goes into both the outer parameter and the inner request body.
            val submitParam = SubmitQuestionParam(params.code, SubmitQuestionRequestParam(params.code, params.questions, params.saveAndExit ))
            cmeRepository.submitQuestion(submitParam)
                .onEach {
                    when(it) {
                        is Resource.Loading -> {
                            emit(Resource.Loading)
                        }
                        else -> {}
                    }
                }
                .onEach {
                when(it) {
                    is Resource.Success -> {
                        // A null payload, or one without lc, still yields Success carrying null.
                        val data = it.data as BasePurpleResponse<SubmitQuestionResponse>?
                        var mdata = data?.lc?.toSubmitQuestionDataModel()
                        emit(Resource.Success(mdata))
                    }
                    else -> {}
                }
            }.onEach {
                // Every other resource kind is ignored, so each upstream item produces at most one
                // emission.
                when(it) {
                    is Resource.Error -> {
                        emit(Resource.Error(it.error))
                    }
                    else -> {}
                }
            }.collect { }
        }
    }


    data class Param(
        val code: String,
        val metaCode: String,
        val questions : MutableList<QuestionItemRequestParam>,
        val saveAndExit : Boolean,
    )

}
