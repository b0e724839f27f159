/*
 * Fetches a question preview for a code and section from the repository and re-emits its loading,
 * success and error states as a flow of the domain questions model.
 */
package com.qualetro.domain.composite.cme.usecases

import com.qualetro.data.composite.cme.network.model.request.CmeGetQuestionPreviewRequestParam
import com.qualetro.data.composite.cme.repository.CmeRepository
import com.qualetro.domain.composite.cme.extensions.toCmeQuestionsDataModel
import com.qualetro.domain.composite.cme.model.CmeQuestionsDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetQuestionPreviewUseCase @Inject constructor(
    private val repository: CmeRepository
) : QueryUseCase<GetQuestionPreviewUseCase.Param, Resource<CmeQuestionsDataModel>>() {

    /**
     * Returns a cold flow, so the repository is called only when a collector subscribes, once per
     * collection.
     */
    override fun start(param: Param): Flow<Resource<CmeQuestionsDataModel>> {
        val _param = param
        return flow {
            repository.getPreviewQuestions(
                CmeGetQuestionPreviewRequestParam(
                    _param.code,
                    _param.sectionCode,
                    true
                )
            )
                .onEach { if (it is Resource.Loading) emit(Resource.Loading) }
                .onEach {
                    if (it is Resource.Success) {
                        // Data becomes null when the response data or its lc is null.
                        emit(Resource.Success(
                            data = it.data?.lc?.toCmeQuestionsDataModel()
                        ))
                    }
                }
                .onEach { if (it is Resource.Error) emit(Resource.Error(error = it.error)) }
                .collect()
        }
    }

    /**
     * Both values are forwarded, in this order, into the request param.
     */
    data class Param(val code: String, val sectionCode: String)
}
