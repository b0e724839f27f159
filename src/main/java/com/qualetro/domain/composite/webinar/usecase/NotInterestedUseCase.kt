/*
 * Turns a request to mark an entity as not interesting into a flow of domain results. start passes
 * the entity code and type from Param to the repository, collects its resource flow and re-emits
 * loading, success and error states. Success data is mapped from its mc and m fields into a
 * response model, while three other resource kinds produce no emission.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.repository.NotInterestedRepository
import com.qualetro.domain.composite.webinar.model.NotInterestedDataModel
import com.qualetro.domain.composite.webinar.model.NotInterestedResponseDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotInterestedUseCase @Inject constructor(
    private val notInterestedRepository: NotInterestedRepository
) : QueryUseCase<NotInterestedUseCase.Param, Resource<NotInterestedResponseDataModel>>() {

    /**
     * Callers only have to supply entityCode; for example, Param("A1") gets type WEBINAR and
     * preference NOT_INTERESTED.
     */
    data class Param(
        val entityCode: String,
        val entityType: String = "WEBINAR",
        val preferenceType: String = "NOT_INTERESTED"
    )

    override fun start(param: Param): Flow<Resource<NotInterestedResponseDataModel>> = flow {
        val request = NotInterestedDataModel(
            param.entityCode,
            param.entityType,
            param.preferenceType
        )

        /**
         * The repository flow is collected inside this flow builder, so results are emitted in the
         * order the resources arrive.
         */
        notInterestedRepository.submitNotInterested(
            param.entityCode,
            param.entityType
        ).collect { resource ->
            when (resource) {
                is Resource.Loading -> {
                    emit(Resource.Loading)
                }
                is Resource.Success -> {
                    val apiResponse = resource.data
                    if (apiResponse != null) {
                        // Missing mc or m values become empty strings, so the response model never
                        // holds null.
                        val responseDataModel = NotInterestedResponseDataModel(
                            apiResponse.mc ?: "",
                            apiResponse.m ?: ""
                        )
                        emit(Resource.Success(responseDataModel))
                    } else {
                        // A success with null data is reported as an error with no error code.
                        emit(Resource.Error(Throwable("No data received from API")))
                    }
                }
                is Resource.Error -> {
                    emit(Resource.Error(resource.error, resource.errorCode))
                }
                is Resource.ErrorInSuccess -> {
                    // Nothing is emitted
                }
                is Resource.MagistrateError -> {
                    // Nothing is emitted
                }
                // For these cases the collector gets no final result.
                Resource.NoInternet -> {
                    // Nothing is emitted
                }
            }
        }
    }
}
