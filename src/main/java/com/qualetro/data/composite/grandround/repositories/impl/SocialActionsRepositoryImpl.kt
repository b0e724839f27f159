/*
 * Sends bookmark, like and post-comment requests and returns each result as a flow of resources.
 * Each method follows the same path. It copies the caller's header map, sets the version header to
 * the 7.0 API version and passes the map through the V1 dynamic header manager. It then hands the
 * resulting headers to the matching API service inside responseManager.toPurpleResponseFlow.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.BookmarkApiService
import com.qualetro.data.composite.grandround.network.CommentApiService
import com.qualetro.data.composite.grandround.network.LikeApiService
import com.qualetro.data.composite.grandround.network.model.request.BookmarkRequestParam
import com.qualetro.data.composite.grandround.network.model.request.LikeRequestParam
import com.qualetro.data.composite.grandround.network.model.request.PostCommentRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRPostCommentResponse
import com.qualetro.data.composite.grandround.repositories.SocialActionsRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The V1 qualifier picks which DynamicHeaderMapManager is injected. All three methods share it, so
 * changing the qualifier changes header handling for bookmark, like and comment together.
 */
class SocialActionsRepositoryImpl @Inject constructor(
    private val likeApiService: LikeApiService,
    private val commentApiService: CommentApiService,
    private val bookmarkApiService: BookmarkApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : SocialActionsRepository {
    /**
     * Header building and the network call sit inside the lambda given to toPurpleResponseFlow, so
     * they run only when that manager invokes the block.
     */
    override fun bookmark(param: BookmarkRequestParam): Flow<Resource<BaseResponse<Any, Any>>> {
            return responseManager.toPurpleResponseFlow {
                // toMutableMap works on a copy, so param.headerMap is left untouched. put replaces
                // any version header the caller already set: a caller map carrying 6.0 under that
                // key holds 7.0 before getUpdatedHeaders sees it.
                dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                    put(
                        NetworkHeaders.HEADER_VER.value,
                        NetworkApiVersionType.GENERIC_API_VERSION_7_0.version
                    )
                }).let {
                    // The 7.0 version is passed both inside the header map and as its own
                    // argument. productType.id goes through toInt().toString() so it is sent as
                    // whole-number text; if id is a floating value such as 3.0, it becomes "3".
                    bookmarkApiService.bookmark(
                        // Header
                        it,
                        NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
                        // QueryParams
                        param.action.id,
                        param.productType.id.toInt().toString(),
                        param.productId
                    )
                }
            }
    }

    override fun like(param: LikeRequestParam): Flow<Resource<BaseResponse<Any, Any>>> {
        return responseManager.toPurpleResponseFlow {
            dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                put(
                    NetworkHeaders.HEADER_VER.value,
                    NetworkApiVersionType.GENERIC_API_VERSION_7_0.version
                )
            }).let {
                // Unlike bookmark, like sends its data as param.requestBody rather than as query
                // parameters.
                likeApiService.like(
                    // Headers
                    it,
                    NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
                    // RequestBody
                    param.requestBody
                )
            }
        }
    }

    override fun postComment(param: PostCommentRequestParam): Flow<Resource<GRPostCommentResponse>> {
        return responseManager.toPurpleResponseFlow {
            dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                put(
                    NetworkHeaders.HEADER_VER.value,
                    NetworkApiVersionType.GENERIC_API_VERSION_7_0.version
                )
            }).let {
                // Uses the same header path as like, but the flow carries GRPostCommentResponse
                // rather than BaseResponse<Any, Any>.
                commentApiService.postComment(
                    // Headers
                    it,
                    // Header VERSION
                    NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
                    // RequestBody
                    param.requestBody
                )
            }
        }
    }
}
