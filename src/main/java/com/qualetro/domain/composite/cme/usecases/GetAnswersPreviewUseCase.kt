/*
 * Requests a preview of a section's answers from the repository and re-emits each repository
 * result as a domain-level Resource. Three chained onEach stages each handle one case: Loading
 * passes through, Success is mapped with toCmeQuestionsDataModel, and Error becomes NoInternet or
 * Error.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.network.model.request.CmeGetQuestionPreviewRequestParam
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

class GetAnswersPreviewUseCase @Inject constructor(
    private val repository: CmeRepository
) : QueryUseCase<GetAnswersPreviewUseCase.Param, Resource<CmeQuestionsDataModel>>() {

    data class Param(
        val code: String,
        val sectionCode: String
    )

    override fun start(param: Param): Flow<Resource<CmeQuestionsDataModel>> = flow {

        /**
         * Building this chain sends no request; the repository flow only runs when it is
         * collected.
         */
        val questionPreviewFlow = repository.getPreviewAnswers(
            CmeGetQuestionPreviewRequestParam(
                code = param.code,
                sectionCode = param.sectionCode,
                preview = true
            )
        ).onEach { result ->

            if (result is Resource.Loading) emit(Resource.Loading)

        }.onEach { result ->

            if (result is Resource.Success) {
                // If data or its lc is null, the safe calls yield Success(null) rather than an
                // error.
                emit(
                    Resource.Success(
                        result.data?.lc?.toCmeQuestionsDataModel()
                    )
                )

            }
        }.onEach { result ->

            if (result is Resource.Error) {
                val exceptionMessage = result.error
                when (result.errorType) {
                    // Only NO_INTERNET is turned into NoInternet; every other error type passes
                    // its message through as Error.
                    ErrorType.NO_INTERNET -> emit(Resource.NoInternet)

                    else -> {
                        emit(
                            Resource.Error(
                                exceptionMessage
                            )
                        )
                    }
                }
            }
        }
        /**
         * This collect is what runs the chain; without it the outer flow would emit nothing.
         */
        questionPreviewFlow.collect()
    }
}
