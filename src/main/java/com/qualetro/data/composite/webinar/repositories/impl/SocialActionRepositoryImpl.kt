/*
 * Sends a social action on an entity and returns the server reply as a Flow of Resource.
 * performSocialAction passes a block to responseManager.toPurpleResponseFlow. When that block
 * runs, it builds a SocialActionRequestV2 from the action, entity type and entity code, prepares
 * the headers and calls the service's performLike endpoint. Before the V1-qualified dynamic header
 * manager processes the headers, the version header is always set to the generic 4.3 API version.
 */
package com.qualetro.data.composite.webinar.repositories.impl

import com.qualetro.data.composite.webinar.network.SocialActionServiceV2
import com.qualetro.data.composite.webinar.network.model.request.SocialActionRequestV2
import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.data.composite.webinar.repositories.SocialActionRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SocialActionRepositoryImpl @Inject constructor(
    private val socialActionServiceV2: SocialActionServiceV2,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V1) private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : SocialActionRepository {

    override fun performSocialAction(
        action: String,
        entityType: String,
        entityCode: String,
        headerMap: Map<String, String>
    ): Flow<Resource<SocialActionResponseV2>> {
        return responseManager.toPurpleResponseFlow {
            val request = SocialActionRequestV2.createRequest(action, entityType, entityCode)
            val updatedHeaders = getUpdatedHeaders(headerMap)
            socialActionServiceV2.performLike(updatedHeaders, request)
        }
    }

    /**
     * Works on a mutable copy, so the caller's headerMap is never changed. Any version header
     * already in it is overwritten. For example, a map with one other entry reaches the manager
     * with two entries.
     */
    private fun getUpdatedHeaders(headerMap: Map<String, String>): Map<String, String> {
        return dynamicHeaderMapManager.getUpdatedHeaders(
            headerMap.toMutableMap().apply {
                this[NetworkHeaders.HEADER_VER.value] = NetworkApiVersionType.GENERIC_API_VERSION_4_3.version
            }
        )
    }
}
