/*
 * Declares one abstract call, performSocialAction, and convenience defaults that map like and
 * unlike onto it with fixed action strings. An implementer only has to supply performSocialAction.
 * Every helper passes its headerMap through unchanged, defaulting to empty.
 */
package com.qualetro.data.composite.webinar.repositories

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface SocialActionRepository {
    fun performSocialAction(
        action: String,
        entityType: String,
        entityCode: String,
        headerMap: Map<String, String> = emptyMap()
    ): Flow<Resource<SocialActionResponseV2>>

    /**
     * The comment helpers fix the entity type to "COMMENT" and send the comment id as the entity
     * code.
     */
    fun likeComment(
        commentId: String,
        headerMap: Map<String, String> = emptyMap()
    ): Flow<Resource<SocialActionResponseV2>> =
        performSocialAction("LIKE", "COMMENT", commentId, headerMap)

    fun unlikeComment(
        commentId: String,
        headerMap: Map<String, String> = emptyMap()
    ): Flow<Resource<SocialActionResponseV2>> =
        performSocialAction("UNLIKE", "COMMENT", commentId, headerMap)

    /**
     * The parameter order is entityCode then entityType, the reverse of performSocialAction. The
     * entity type comes from the caller, so these helpers are not limited to any single type.
     */
    fun likeWebinar(
        entityCode: String,
        entityType: String,
        headerMap: Map<String, String> = emptyMap()
    ): Flow<Resource<SocialActionResponseV2>> =
        performSocialAction("LIKE", entityType, entityCode, headerMap)

    fun unlikeWebinar(
        entityCode: String,
        entityType: String,
        headerMap: Map<String, String> = emptyMap()
    ): Flow<Resource<SocialActionResponseV2>> =
        performSocialAction("UNLIKE", entityType, entityCode, headerMap)
}
