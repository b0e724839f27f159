/*
 * Loads a user's profile posts at a given offset, selected by customId, and returns them as a Flow
 * of Resource wrapping PostTabResponse. getProfilePosts copies the caller's headers and sets the
 * version header to 8.0. It then lets the V1 DynamicHeaderMapManager produce the final map and
 * calls PostTabApiService, all inside the lambda given to ResponseManager.toPurpleResponseFlow.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.PostTabApiService
import com.qualetro.data.composite.grandround.network.model.request.ProfilePostRequestParam
import com.qualetro.data.composite.grandround.network.model.response.profile.PostTabResponse
import com.qualetro.data.composite.grandround.repositories.ProfilePostsRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProfilePostsRepositoryImpl @Inject constructor(
    private val proApiService: PostTabApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : ProfilePostsRepository {

    override fun getProfilePosts(param: ProfilePostRequestParam): Flow<Resource<PostTabResponse>> {
        return responseManager.toPurpleResponseFlow {
            // Copying leaves param.headerMap untouched, and put replaces any version header the
            // caller supplied.
            val headers = param.headerMap.toMutableMap().apply {
                put(
                    NetworkHeaders.HEADER_VER.value,
                    NetworkApiVersionType.GENERIC_API_VERSION_8_0.version
                )
            }

            val finalHeaderMap = dynamicHeaderMapManager.getUpdatedHeaders(headers)

            // Two version values go out with this request: the header carries 8.0 while the
            // apiVersion argument is 7.0, and editing one does not change the other.
            proApiService.getUserProfilePosts(
                apiVersion = NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
                offset = param.offset,
                customId = param.customId,
                headerMap = finalHeaderMap
            )
        }
    }
}
