/*
 * Passes the entity type, entity code and offset straight to the repository's live-comment query
 * and returns its flow unchanged.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.response.LiveCommentApiResponse
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLiveCommentsUseCase @Inject constructor(
    private val repository: WebinarRepositoryV2
) {
    fun execute(param: Param): Flow<Resource<LiveCommentApiResponse>> {
        return repository.getLiveComments(param.entityType, param.entityCode, param.offset)
    }

    data class Param(
        val entityType: Int,
        val entityCode: Int,
        val offset: Int = 1
    )
}
