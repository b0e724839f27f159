/*
 * Turns the repository's suggestion stream into a stream of SuggestionDataModel resources. start
 * casts its parameter to Param, builds a SuggestionRequestParam from it, and collects the
 * repository flow inside a new flow. Three onEach stages each pick out one Resource case and
 * re-emit it, so upstream order is kept and other cases are dropped.
 */
package com.qualetro.domain.composite.suggestion.usecase

import com.qualetro.data.composite.grandround.repositories.SuggestionRepository
import com.qualetro.data.composite.grandround.repositories.SuggestionRequestParam
import com.qualetro.domain.composite.grandround.extensions.toGRFeedDataModel
import com.qualetro.domain.composite.suggestion.model.SuggestionDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetSuggestionsUseCase
@Inject constructor(internal val suggestionRepository: SuggestionRepository) : QueryUseCase<Any?, Resource<SuggestionDataModel>>() {

    // Unless the caller overrides them, requests ask for 5 items from offset 1, and both values
    // are passed to the repository unchanged.
    data class Param(
        val entityCode: String,
        val entitySubType: String,
        val entityType: String,
        val limit: Int = 5,
        val offset: Int = 1
    )


    override fun start(param: Any?): Flow<Resource<SuggestionDataModel>> {
        /**
         * A null or non-Param argument throws ClassCastException here, when start is called rather
         * than when the flow is collected.
         */
        param as Param
        return flow {

            suggestionRepository.getSuggestions(SuggestionRequestParam(param.entityCode,
                param.entitySubType, param.entityType, param.limit, param.offset)
            ).onEach {
                if (it is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }.onEach {
                if (it is Resource.Success) {
                    // If data or lc is null, the result is an empty list, so a Success always
                    // carries a non-null items list.
                    val suggestionList = it.data?.lc?.map {
                        it.toGRFeedDataModel()
                    } ?: emptyList()
                  emit(Resource.Success(SuggestionDataModel(it.data?.mc,it.data?.m,suggestionList)))
                }
            }.onEach {
                if (it is Resource.Error) {
                    // A NO_INTERNET error becomes Resource.NoInternet; any other error is rebuilt
                    // with its error, message code and data.
                    if (it.errorType == ErrorType.NO_INTERNET) {
                        emit(Resource.NoInternet)
                    } else
                        emit(
                            Resource.Error(
                                it.error,
                                errorMsgCode = it.errorMsgCode,
                                errorData = it.errorData
                            )
                        )
                }
            }.collect()
        }
    }
}
