/*
 * Turns a like or unlike on a comment into a generic social action and hands it to
 * SocialActionUseCase, returning that use case's flow as it is. The boolean picks the action name,
 * the target type is always COMMENT, and the caller's headers pass straight through.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CommentLikeUseCaseV2 @Inject constructor(private val socialActionUseCase: SocialActionUseCase) :
    QueryUseCase<CommentLikeUseCaseV2.Param, Resource<SocialActionResponseV2>>() {

    /**
     * headerMap defaults to empty, so callers with no extra headers can leave it out.
     */
    data class Param(val commentId: String, val isLiked: Boolean, val headerMap: Map<String,String> = emptyMap())
    companion object {
        private const val COMMENT = "COMMENT"
    }

    override fun start(param: Param): Flow<Resource<SocialActionResponseV2>>
    {
        Objects.toString(param)
        // For example, isLiked = true sends the action "LIKE" and false sends "UNLIKE".
        val likeType = if (param.isLiked) "LIKE" else "UNLIKE"
        val socialActionParam = SocialActionUseCase.Param(likeType, COMMENT, param.commentId,param.headerMap)
        socialActionParam.toString()
        return socialActionUseCase.execute(socialActionParam)
    }
}
