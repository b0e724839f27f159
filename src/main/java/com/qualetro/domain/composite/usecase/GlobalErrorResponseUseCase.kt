/*
 * Relays responses from the response manager's error-in-success stream as ErrorResponseDomainModel
 * values, skipping repeats and attaching a mapped submission-error payload when one is present.
 */
package com.qualetro.domain.composite.usecase

import com.qualetro.data.composite.grandround.network.model.response.AssociationProcessSubmissionErrorResponse
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.domain.composite.association.mapper.toAssociationProcessSubmissionErrorDataModel
import com.qualetro.domain.composite.model.ErrorResponseDomainModel
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GlobalErrorResponseUseCase @Inject constructor(private val responseManager: ResponseManager): QueryUseCase<Unit, ErrorResponseDomainModel<*>>() {
    override fun start(param: Unit): Flow<ErrorResponseDomainModel<*>> {
        return flow {
            // Only back-to-back items are compared, and only by code and msg: A,A,B,A emits A,B,A,
            // and a repeat with different data is still dropped.
            responseManager.observeErrorInSuccess().distinctUntilChanged{old,new-> old.code==new.code && old.msg==new.msg}.onEach {
                // Data that is not an AssociationProcessSubmissionErrorResponse, including null,
                // leaves the payload null instead of failing.
                val errorResponseModel = (it.data as? AssociationProcessSubmissionErrorResponse)?.toAssociationProcessSubmissionErrorDataModel()
                emit(ErrorResponseDomainModel(it.msg, it.code,errorResponseModel))}.collect()
        }
    }
}
