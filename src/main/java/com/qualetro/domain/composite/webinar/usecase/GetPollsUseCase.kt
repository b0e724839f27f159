/*
 * Hands productId and productType to the repository's poll query and returns its flow unchanged.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.response.DQPollApiResponse
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPollsUseCase @Inject constructor(
    private val repository: WebinarRepositoryV2
) {
    fun execute(param: Param): Flow<Resource<DQPollApiResponse>> {
        // The repository receives productId first and productType second.
        return repository.getPolls(param.productId, param.productType)
    }

    data class Param(
        val productId: Int,
        val productType: Int
    )
}
