/*
 * Implements SocialActionsRepositoryV2 by sending share and bookmark requests through
 * SocialActionApiServiceV2, with each call wrapped in responseManager.toPurpleResponseFlow. Both
 * calls take headers from the V2 header manager. share starts from the param's own header map,
 * while bookmark starts from an empty map and passes the whole param through as the request.
 */
package com.qualetro.data.composite.purple.repository.impl

import com.qualetro.data.composite.purple.network.SocialActionApiServiceV2
import com.qualetro.data.composite.purple.network.model.request.BookmarkRequestParam
import com.qualetro.data.composite.purple.network.model.request.ShareRequestParam
import com.qualetro.data.composite.purple.repository.SocialActionsRepositoryV2
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SocialActionsRepositoryV2Impl @Inject constructor(
    private val socialActionApiService: SocialActionApiServiceV2,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V2) private val dynamicHeaderMapManager: DynamicHeaderMapManager
): SocialActionsRepositoryV2 {
    override fun share(param: ShareRequestParam) = responseManager.toPurpleResponseFlow {
        dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap).let {
            // The entity type is sent as its stringVal rather than as the type itself, and
            // entityCode is passed unchanged.
            socialActionApiService.share(
                headerMap = it,
                entityCode = param.entityCode,
                entityType = param.entityType.stringVal
            )
        }
    }

    /**
     * The return type is written out explicitly and matches the star-projected type declared in
     * the interface.
     */
    override fun bookmark(param: BookmarkRequestParam): Flow<Resource<BasePurpleResponse<*>>> = responseManager.toPurpleResponseFlow {
        // Unlike share, bookmark takes no headers from its param. Header building begins with an
        // empty map.
        dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()).let {
            socialActionApiService.bookmark(
                headerMap = it,
                request = param
            )
        }
    }
}
