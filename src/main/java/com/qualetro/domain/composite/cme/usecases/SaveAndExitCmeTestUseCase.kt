/*
 * Submits a CME test's answers through the repository and re-emits each repository result as a
 * domain-level Resource. The start flow builds a request from Param, then chains three onEach
 * stages over the repository flow, each handling one Resource type, and collects it so results
 * reach this flow's collector in order.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.network.model.request.SubmitQuestionParam
import com.qualetro.data.composite.cme.network.model.request.SubmitQuestionRequestParam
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

class SaveAndExitCmeTestUseCase  @Inject constructor(private val cmeRepository: com.qualetro.data.composite.cme.repository.CmeRepository):
    QueryUseCase<SaveAndExitCmeTestUseCase.Param, Resource<SubmitQuestionDataModel>>() {

    override fun start(param: Param): Flow<Resource<SubmitQuestionDataModel>> = flow {
        // The code is passed both as the outer key and inside the request body.
        val request = SubmitQuestionParam(
            param.code,
            SubmitQuestionRequestParam(
                param.code,
                param.questions,
                param.saveAndExit
            )
        )


        val flow = cmeRepository.submitQuestion(request)
            .onEach { result ->
                if (result is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }
            .onEach {  result ->
                if (result is Resource.Success) {
                    // Null when the response data or its lc field is null; a Success is still
                    // emitted then.
                    val successData = result.data?.lc?.toSubmitQuestionDataModel()
                    emit(
                        Resource.Success(successData)
                    )
                }
            }.onEach {
                if(it is Resource.Error){
                    val message = it.error
                    val errorType = it.errorType
                    // Only NO_INTERNET errors become Resource.NoInternet; any other error type
                    // keeps just its message, dropping errorType.
                    if(errorType == ErrorType.NO_INTERNET){
                        emit(
                            Resource.NoInternet
                        )
                    }else{
                        emit(
                            Resource.Error(message)
                        )
                    }
                }
            }

        // The onEach chain is lazy; without this terminal collect nothing is requested or emitted.
        flow.collect()

    }

    data class Param(
        val code: String,
        val metaCode : String,
        val questions: List<com.qualetro.data.composite.cme.network.model.request.QuestionItemRequestParam>,
        val saveAndExit: Boolean
    )


}
