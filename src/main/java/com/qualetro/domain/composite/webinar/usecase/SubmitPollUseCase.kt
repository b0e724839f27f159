/*
 * Submits a chosen poll option by passing the four ids in Param to WebinarRepositoryV2.submitPoll.
 * execute returns the repository's flow as is, so every Resource state it emits reaches the caller
 * without filtering or wrapping.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.response.DQSubmitPollApiResponse
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubmitPollUseCase @Inject constructor(
    private val webinarRepositoryV2: WebinarRepositoryV2
) {

    fun execute(param: Param): Flow<Resource<DQSubmitPollApiResponse>> {
        return webinarRepositoryV2.submitPoll(
            optionId = param.optionId,
            pollId = param.pollId,
            productId = param.productId,
            productType = param.productType
        )
    }

    /**
     * All four ids are Int and are passed to submitPoll by name, so their order here does not
     * matter.
     */
    data class Param(
        val optionId: Int,
        val pollId: Int,
        val productId: Int,
        val productType: Int
    )
}
