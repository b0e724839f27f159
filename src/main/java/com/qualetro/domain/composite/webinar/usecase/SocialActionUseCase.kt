/*
 * Performs a social action, such as a like or unlike, on an entity through SocialActionRepository
 * and exposes the outcome as a flow. start builds a cold flow that collects the repository's flow
 * and forwards only its Success and Error results, so callers never see other Resource states.
 * Param carries the action, entity type and code, plus optional headers that are passed through
 * unchanged.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.data.composite.webinar.repositories.SocialActionRepository
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class SocialActionUseCase @Inject constructor(
    private val socialActionRepository: SocialActionRepository
) : QueryUseCase<SocialActionUseCase.Param, Resource<SocialActionResponseV2>>() {

    /**
     * headerMap defaults to empty, so callers that add no headers can omit it.
     */
    data class Param(
        val action: String,
        val entityType: String,
        val entityCode: String,
        val headerMap : Map<String, String> = emptyMap()
    )

    companion object {
        /**
         * String values for Param.action.
         */
        const val ACTION_LIKE = "LIKE"
        const val ACTION_UNLIKE = "UNLIKE"

        /**
         * String values for Param.entityType.
         */
        const val ENTITY_TYPE_FEED = "FEED"
        const val ENTITY_TYPE_COMMENT = "COMMENT"
        const val ENTITY_TYPE_ARTICLE = "ARTICLE"
        const val ENTITY_TYPE_DOCTALK = "DOCTALK"
        const val ENTITY_TYPE_WEBINAR = "WEBINAR"
    }

    override fun start(param: Param): Flow<Resource<SocialActionResponseV2>> {
        // Nothing runs until the returned flow is collected, and each collection calls the
        // repository again.
        return flow {
            // Collecting the inner flow inside the builder keeps every emit in the builder's own
            // coroutine, which flow requires.
            socialActionRepository.performSocialAction(
                action = param.action,
                entityType = param.entityType,
                entityCode = param.entityCode,
                headerMap = param.headerMap
            )
                .onEach { result ->
                    // Re-emit only success and error results to the outer flow
                    when (result) {
                        is Resource.Success -> {
                            // Builds a fresh Success from the payload rather than re-emitting the
                            // repository's object.
                            emit(Resource.Success(result.data))
                        }
                        is Resource.Error -> {
                            emit(Resource.Error(result.error))
                        }

                        else->{}
                    }
                }
                .collect()
        }
    }
}
