/*
 * A query use case that ignores its input and yields one hard-coded PollList wrapped in
 * Resource.Success. start returns a cold flow, so nothing is built until it is collected. Each
 * collection rebuilds the two sample polls, emits once and completes. Each poll pairs an id and a
 * question with four PollItems and a boolean flag.
 */
package com.qualetro.domain.composite.webinar

import com.qualetro.domain.composite.webinar.model.Poll
import com.qualetro.domain.composite.webinar.model.PollItem
import com.qualetro.domain.composite.webinar.model.PollList
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Param wraps webinarId as the only query input, and the result is typed as Resource<PollList>.
 */
class GetPollUseCase @Inject constructor() : QueryUseCase<GetPollUseCase.Param, Resource<PollList>>() {
    data class Param(val webinarId: String)

    // Emits a fixed sample poll list; the param is not used.
    override fun start(param: Param): Flow<Resource<PollList>> {
        /**
         * Everything inside this builder runs again for every collector, so repeated collection
         * produces equal but separately built lists.
         */
        return flow {
            // Item ids follow poll id, dot, position; for example, 1.3 is the third item of poll
            // 1.
            val pollItemList1 = listOf<PollItem>(
                PollItem(
                    "1.1", "Abc",
                    20
                ),
                PollItem(
                    "1.2", "Abcd",
                    10
                ),
                PollItem(
                    "1.3", "efg",
                    20
                ),
                PollItem(
                    "1.4", "hij",
                    50
                )

            )
            val pollItemList2 = listOf<PollItem>(
                PollItem(
                    "2.1", "Abc",
                    20
                ),
                PollItem(
                    "2.2", "def",
                    30
                ),
                PollItem(
                    "2.3", "fgh",
                    50
                ),
                PollItem(
                    "2.4", "ijk",
                    10
                )

            )
            // The two polls differ in question wording, their items and the boolean flag, which is
            // true here and false for poll 2.
            val poll1 = Poll(
                "1", "Did you like the webinar",
                pollItemList1,true
            )
            val poll2 = Poll(
                "2", "Did you like this webinar",
                pollItemList2,false
            )
            val pollList= listOf<Poll>(poll1,poll2)
            // This is the only emission: no loading or error state is ever produced, so a
            // collector sees exactly one Success, then completion.
            emit(Resource.Success(PollList(pollList)))

        }
    }
}
