package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.BookmarkRequestParam
import com.qualetro.data.composite.grandround.network.model.request.LikeRequestParam
import com.qualetro.data.composite.grandround.network.model.request.PostCommentRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRPostCommentResponse
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares the social actions on content: liking, bookmarking and commenting. Each is a separate
 * call returning a Flow of Resource.
 */
interface SocialActionsRepository {
    fun like(param: LikeRequestParam): Flow<Resource<BaseResponse<Any, Any>>>
    /**
     * Has the same parameter and result types as BookmarkRepository.bookmark.
     */
    fun bookmark(param: BookmarkRequestParam): Flow<Resource<BaseResponse<Any, Any>>>
    /**
     * Unlike like and bookmark, which return untyped BaseResponse, commenting returns a typed
     * GRPostCommentResponse.
     */
    fun postComment(param: PostCommentRequestParam): Flow<Resource<GRPostCommentResponse>>
}
