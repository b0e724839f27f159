/*
 * Turns a submission request into a flow of mapped results. `start` copies the `Param` fields into
 * a `ProcessSubmissionRequestParam`, collects the repository's `processSubmission` flow inside its
 * own flow builder, and re-emits each item as it arrives. Success responses become
 * `AssociationProcessSubmissionDataModel` values, errors pass through, and any other resource kind
 * is dropped.
 */
package com.qualetro.domain.composite.association.usecase

import com.qualetro.data.composite.grandround.network.model.request.ProcessSubmissionRequestParam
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

class AssociationProcessSubmissionUseCase @Inject constructor(
    private val associationRepository: AssociationRepository
) : QueryUseCase<AssociationProcessSubmissionUseCase.Param, Resource<AssociationProcessSubmissionDataModel>>() {

    data class Param(val typeIds:String,val type:String,val countryId:String,val isEdit:Int=0,val sectionType:String,val headerMap:Map<String,String> = emptyMap())

    override fun start(param: Param): Flow<Resource<AssociationProcessSubmissionDataModel>> = flow {
        val request = ProcessSubmissionRequestParam(
            typeIds = param.typeIds,
            type = param.type,
            countryId = param.countryId,
            isEdit = param.isEdit,
            sectionType = param.sectionType
        )
        /**
         * The trailing `collect()` drives this chain inside the builder, so each `emit` reaches
         * the caller in the order the repository produced its items.
         */
        associationRepository.processSubmission(request).onEach {
            when (it) {
                is Resource.Success -> {
                    val body = it.data
                    when {
                        // A body that carries an error is still emitted as `Success`, so callers
                        // read the error from the mapped model. Only a null body, or one with
                        // neither data nor error, becomes `Error("Empty data")`.
                        body?.data != null -> emit(Resource.Success(body.toAssociationProcessSubmissionDataModel()))

                        body?.error != null -> emit(Resource.Success(body.toAssociationProcessSubmissionDataModel()))

                        else -> emit(Resource.Error(Throwable("Empty data")))
                    }
                }

                else -> {}
            }
        }.onEach {
            // Every item passes through both `onEach` stages in turn. This stage forwards only
            // `Resource.Error` items and keeps their original throwable.
            when (it) {
                is Resource.Error -> emit(Resource.Error(it.error))
                else -> {}
            }
        }.collect()
    }
}
