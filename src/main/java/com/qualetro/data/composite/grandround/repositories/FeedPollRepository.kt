package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.PollSubmitRequestParam
import com.qualetro.data.composite.grandround.network.model.response.FeedPollMainResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares submitting a poll answer from PollSubmitRequestParam, emitting FeedPollMainResponse in
 * a Resource.
 */
interface FeedPollRepository {
    fun submitPoll(param: PollSubmitRequestParam): Flow<Resource<FeedPollMainResponse>>
}
