/*
 * Turns the repository's association status check into a flow of domain results. start opens a
 * flow that collects the repository's flow. Each success payload is mapped to
 * AssociationProcessSubmissionDataModel, and each error is passed on with its error.
 */
package com.qualetro.domain.composite.association.usecase

import com.qualetro.data.composite.grandround.network.model.request.AssociationCheckStatusRequestParam
import com.qualetro.data.composite.grandround.repositories.AssociationRepository
import com.qualetro.domain.composite.association.mapper.toAssociationProcessSubmissionDataModel
import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class AssociationCheckStatusUseCase @Inject constructor(
    private val associationRepository: AssociationRepository
) : QueryUseCase<Any, Resource<AssociationProcessSubmissionDataModel>>() {

    data class Param(
        val headerMap: Map<String, String> = emptyMap()
    )

    override fun start(param: Any): Flow<Resource<AssociationProcessSubmissionDataModel>> {
        /**
         * The argument must be a Param; otherwise this cast throws ClassCastException before any
         * flow is built.
         */
        param as Param
        return flow {

            associationRepository.checkStatus(
                param = AssociationCheckStatusRequestParam()
            )
                .onEach {
                    // The safe call keeps a null payload null, so a Success without data is
                    // re-emitted as Success(null).
                    if (it is Resource.Success) emit(
                        Resource.Success(
                            it.data?.toAssociationProcessSubmissionDataModel()
                        )
                    )
                }
                .onEach {
                    // Results that are neither Success nor Error are not re-emitted; the terminal
                    // collect() below runs both onEach steps inside the outer flow.
                    if (it is Resource.Error) emit(Resource.Error(it.error))
                }
                .collect()

        }
    }
}
