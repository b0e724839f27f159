/*
 * Implements AssociationRepository by running each AssociationService call inside
 * ResponseManager.toPurpleResponseFlow, which turns the call into a Flow of Resource. Both
 * operations merge the caller's headerMap with the V1 dynamic headers and send
 * GENERIC_API_VERSION_7_0 as a separate version argument. Headers are built inside the lambda, so
 * they are computed whenever responseManager runs it.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.AssociationService
import com.qualetro.data.composite.grandround.network.model.request.AssociationCheckStatusRequestParam
import com.qualetro.data.composite.grandround.network.model.request.ProcessSubmissionRequestParam
import com.qualetro.data.composite.grandround.network.model.response.AssociationProcessSubmissionResponse
import com.qualetro.data.composite.grandround.repositories.AssociationRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The V1 qualifier picks which DynamicHeaderMapManager is injected; BookmarkListRepositoryImpl
 * asks for V2.
 */
class AssociationRepositoryImpl @Inject constructor(
    private val associationService: AssociationService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : AssociationRepository {
    override fun checkStatus(param: AssociationCheckStatusRequestParam): Flow<Resource<AssociationProcessSubmissionResponse>> = responseManager.toPurpleResponseFlow {
        // Of the param, only its headerMap is used; nothing else from it reaches the service.
        associationService.checkStatus(
            dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap),
            NetworkApiVersionType.GENERIC_API_VERSION_7_0.version
        )
    }

    override fun processSubmission(param: ProcessSubmissionRequestParam): Flow<Resource<AssociationProcessSubmissionResponse>> = responseManager.toPurpleResponseFlow{
        // Unlike checkStatus, the whole param object is passed on as well, after the headers and
        // version.
        associationService.processSubmission(
            dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap),
            NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
            param
        )
    }
}
