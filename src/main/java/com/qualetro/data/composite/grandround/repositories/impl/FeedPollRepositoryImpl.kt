/*
 * Submits a poll vote through responseManager.toPurpleResponseFlow, which turns the API call into
 * a Flow of Resource. The caller's header map is copied and gets the ver header forced to API
 * version 4.3. It is then passed through getOldsUpdateHeader, and the result goes to
 * submitFeedPoll along with the feed and option ids.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.PollApiService
import com.qualetro.data.composite.grandround.network.model.request.PollSubmitRequestParam
import com.qualetro.data.composite.grandround.network.model.response.FeedPollMainResponse
import com.qualetro.data.composite.grandround.repositories.FeedPollRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FeedPollRepositoryImpl @Inject constructor(
    private val pollApiService: PollApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : FeedPollRepository {

    override fun submitPoll(
        param: PollSubmitRequestParam
    ): Flow<Resource<FeedPollMainResponse>> {
        return responseManager.toPurpleResponseFlow {
            val finalHeaders = dynamicHeaderMapManager.getOldsUpdateHeader(
                param.headerMap.toMutableMap().apply {
                    put(
                        NetworkHeaders.HEADER_VER.value,
                        NetworkApiVersionType.GENERIC_API_VERSION_4_3.version
                    )
                }
            )
            // API version 4.3 is passed both in the ver header and as a separate argument. Both
            // uses read the same constant, so a version change needs only that one value.
            pollApiService.submitFeedPoll(
                finalHeaders,
                NetworkApiVersionType.GENERIC_API_VERSION_4_3.version,
                param.feedId,
                param.optionId
            )
        }
    }
}
