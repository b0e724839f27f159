/*
 * Sends a single "not interested" submission for an entity, identified by code and type, and
 * exposes the outcome as a flow of Resource. The call runs inside a block given to
 * ResponseManager.toPurpleResponseFlow along with the localized string for key "M82". The block
 * attaches headers from the V2 DynamicHeaderMapManager and a NotInterestedSubmitRequest built from
 * both arguments.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.NotInterestedApiService
import com.qualetro.data.composite.webinar.network.model.request.NotInterestedSubmitRequest
import com.qualetro.data.composite.webinar.network.model.response.NotInterestedApiResponse
import com.qualetro.data.composite.webinar.repository.NotInterestedRepository
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.client.NetworkClient
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/**
 * Singleton scope means one shared instance; the qualifier picks the V2 header manager.
 */
@Singleton
class NotInterestedRepositoryImpl @Inject constructor(
    private val networkClient: NetworkClient,
    private val notInterestedApiService: NotInterestedApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V2)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager,
    private val localizationManager: LocalizationManager,
) : NotInterestedRepository {

    /**
     * Both strings go into the request object unchanged, so no blank or format check happens here.
     */
    override fun submitNotInterested(
        entityCode: String,
        entityType: String
    ): Flow<Resource<BasePurpleResponse<NotInterestedApiResponse>>> {
        // The result is typed as a BasePurpleResponse carrying NotInterestedApiResponse.
        return responseManager.toPurpleResponseFlow(
            localizationManager.getString("M82")
        ) {
            // As the block's last expression, this service call's result is the block's value, so
            // no labeled return is needed.
            notInterestedApiService.submitNotInterested(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                // first constructor argument keeps its default value
                NotInterestedSubmitRequest(
                    entityCode = entityCode,
                    entityType = entityType
                )
            )
        }
    }
}
