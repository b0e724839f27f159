/*
 * Builds a question request from a code and a previousCmp flag, then re-emits the repository's
 * resource stream as domain resources. Loading passes through unchanged, a success has its lc
 * payload converted to CmeQuestionsDataModel, and an error becomes either NoInternet or a plain
 * error that keeps its message.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.network.model.request.CmeGetQuestionRequestParam
import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.domain.composite.cme.extensions.toCmeQuestionsDataModel
import com.qualetro.domain.composite.cme.model.CmeQuestionsDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetQuestionUseCase @Inject constructor(private val repository: CmeRepository) :
    QueryUseCase<Any, Resource<CmeQuestionsDataModel>>() {

    data class Param(val code: String, val previousCmp: Boolean)

    override fun start(param: Any): Flow<Resource<CmeQuestionsDataModel>> {
        /**
         * A non-Param argument throws ClassCastException as soon as start is called, before the
         * flow is collected.
         */
        val param = param as Param
        return flow<Resource<CmeQuestionsDataModel>> {
            val request = CmeGetQuestionRequestParam(
                code = param.code,
                previousCmp = param.previousCmp
            )
            // Each upstream item matches at most one of the three stages, so it emits once at
            // most; other Resource kinds are dropped.
            repository.getQuestion(request)
                .onEach {
                    if (it is Resource.Loading) {
                        emit(Resource.Loading)
                    }
                }
                .onEach {
                    if (it is Resource.Success) {
                        // A null data or lc yields Success(null), not an error.
                        val dataModel = it.data?.lc?.toCmeQuestionsDataModel()
                        emit(Resource.Success(dataModel))
                    }
                }
                .onEach {
                    if (it is Resource.Error) {
                        val errMsg = it.error
                        val errType = it.errorType
                        // A null errorType, or any type other than NO_INTERNET, becomes a generic
                        // error and the type is lost.
                        when (errType) {
                            ErrorType.NO_INTERNET -> {
                                emit(Resource.NoInternet)
                            }
                            else -> {
                                emit(Resource.Error(errMsg))
                            }
                        }
                    }
                }
                .collect()
        }
    }
}
