/*
 * Sends a question submission through the repository and turns the repository's resource stream
 * into resources of a domain model. Param is packed into a nested request, the repository flow is
 * collected inside this flow builder, and each upstream Loading, Success or Error item emits one
 * translated value in the same order.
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
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class SubmitQuestionUseCase @Inject constructor(
    private val cmeRepository: CmeRepository
) : QueryUseCase<SubmitQuestionUseCase.Param, Resource<SubmitQuestionDataModel>>() {

    data class Param(
        val code: String,
        val metaCode: String,
        val questions: List<QuestionItemRequestParam>,
        val saveAndExit: Boolean
    )

    /**
     * Submits the questions and maps the repository's resources to [SubmitQuestionDataModel] results.
     */
    override fun start(param: Param): Flow<Resource<SubmitQuestionDataModel>> {
        return flow {
            val requestParam = param
            // code goes on the outer SubmitQuestionParam, while metaCode, questions and
            // saveAndExit go into the nested SubmitQuestionRequestParam.
            val params = SubmitQuestionParam(
                code = requestParam.code,
                submitQuestionRequestParam = SubmitQuestionRequestParam(
                    metaCode = requestParam.metaCode,
                    questions = requestParam.questions,
                    saveAndExit = requestParam.saveAndExit
                )
            )
            // Each onEach stage tests a different case, so an upstream item emits at most once,
            // and items of any other Resource kind emit nothing. collect() at the end drives the
            // chain, and emit works here because collection runs inside this flow builder.
            cmeRepository.submitQuestion(params)
                .onEach {
                    if(it is Resource.Loading)
                        emit(Resource.Loading)
                }
                .onEach {
                    if (it is Resource.Success<BasePurpleResponse<SubmitQuestionResponse>>) {
                        // If data or its lc is null, the safe calls give a Success holding null
                        // rather than failing.
                        emit(Resource.Success(it.data?.lc?.toSubmitQuestionDataModel()))
                    }
                }
                .onEach {
                    if (it is Resource.Error) {
                        // A NO_INTERNET error becomes the NoInternet resource; any other error is
                        // rebuilt from only its error and errorMsgCode.
                        if(it.errorType == ErrorType.NO_INTERNET) {
                            emit(Resource.NoInternet)
                        }
                        else{
                            emit(
                                Resource.Error(
                                    error = (it).error,
                                    errorMsgCode = (it).errorMsgCode
                                )
                            )
                        }

                    }
                }.collect()
        }

    }
}
