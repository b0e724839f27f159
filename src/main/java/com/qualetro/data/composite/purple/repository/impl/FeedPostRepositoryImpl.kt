/*
 * Implements FeedPostRepository by wrapping each API call in responseManager.toPurpleResponseFlow,
 * which produces the Flow of Resource that the interface declares. Group options, posting and
 * repost deletion go through FeedPostApiService, with headers from the V2 header manager. Feed
 * deletion goes through the legacy delete service instead, with headers from the V1 manager and a
 * fixed 4.3 API version. The two injected header managers share one type and differ only by their
 * qualifier.
 */
package com.qualetro.data.composite.purple.repository.impl

import com.qualetro.data.composite.grandround.network.FeedDeleteLegacyApiService
import com.qualetro.data.composite.purple.network.FeedPostApiService
import com.qualetro.data.composite.purple.network.model.mapper.toRequestBody
import com.qualetro.data.composite.purple.network.model.request.FeedPostGroupOptionsRequestParam
import com.qualetro.data.composite.purple.network.model.request.PerformFeedPostRequestParam
import com.qualetro.data.composite.purple.repository.FeedPostRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import javax.inject.Inject

/**
 * feedPostApiService and dynamicHeaderMapManager are internal rather than private, so other code
 * in the same module can reach them.
 */
class FeedPostRepositoryImpl @Inject constructor(
    internal val feedPostApiService: FeedPostApiService,
    private val feedDeleteLegacyApiService: FeedDeleteLegacyApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V2) internal val dynamicHeaderMapManager: DynamicHeaderMapManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V1) private val dynamicHeaderMapManagerV1: DynamicHeaderMapManager

) : FeedPostRepository {

    override fun getFeedPostGroupOptions(param: FeedPostGroupOptionsRequestParam) = responseManager.toPurpleResponseFlow {
        feedPostApiService.getFeedPostGroupOptions(
            headerMap = dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap),
            entityCode = param.entity_code,
            entityType = param.entity_type
        )
    }

    override fun performPost(param: PerformFeedPostRequestParam) = responseManager.toPurpleResponseFlow {
        dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap).let {
            val body = param.toRequestBody()
            // A null or zero feedId marks a new post, which goes to performPost. Any other id, for
            // example 42, edits that existing post through performPut. Both branches use the same
            // headers and body.
            if (param.feedId == null || param.feedId == 0) {
                feedPostApiService.performPost(it, body)
            } else {
                feedPostApiService.performPut(it, body)
            }
        }
    }

    override fun deleteRepost(
        entityType: String,
        entityCode: String
    ) = responseManager.toPurpleResponseFlow {
        // This call has no caller-supplied headers, so header building starts from an empty map.
        feedPostApiService.deleteRepost(
            headerMap = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
            entityType = entityType,
            entityCode = entityCode
        )
    }

    override fun deleteFeed(feedId: String) = responseManager.toPurpleResponseFlow {
            // The version header is put into the map before getOldsUpdateHeader runs. The same 4.3
            // version is also passed as its own argument to deleteFeed.
            val customHeaders = dynamicHeaderMapManagerV1
                .getOldsUpdateHeader(
                    mutableMapOf<String, String>().apply {
                        put(NetworkHeaders.HEADER_VER.value, NetworkApiVersionType.GENERIC_API_VERSION_4_3.version)
                    }
                )
            feedDeleteLegacyApiService.deleteFeed(customHeaders, NetworkApiVersionType.GENERIC_API_VERSION_4_3.version, feedId)
    }
}
