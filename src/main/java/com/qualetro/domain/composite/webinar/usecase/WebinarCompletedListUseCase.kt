/*
 * Serves two read queries from the webinar repository: the completed webinar list and the total
 * points earned. Neither method maps or filters, and no state is kept, so callers receive the
 * repository's flows with their loading and error states as emitted.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.cme.network.model.request.WebinarCompletedListRequestParam
import com.qualetro.data.composite.cme.network.model.request.WebinarTotalEarnedPointsRequestParam
import com.qualetro.data.composite.cme.network.model.response.WebinarTotalPointEarnedResponse
import com.qualetro.data.composite.webinar.network.model.response.DQWBCompletedItem
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WebinarCompletedListUseCase @Inject constructor(val repository: WebinarRepositoryV2) {

    fun getCompletedList(webinarCompletedListRequest: WebinarCompletedListRequestParam): Flow<Resource<BasePurpleResponse<List<DQWBCompletedItem>>>> =
        repository.webinarCompletedList(webinarCompletedListRequest)


    /**
     * Unpacks the request object into the repository's five arguments, in the order dateRangeType,
     * duration, from, to, entityType.
     */
    fun getTotalCmePoints(param: WebinarTotalEarnedPointsRequestParam): Flow<Resource<BasePurpleResponse<WebinarTotalPointEarnedResponse>>> =
        repository.getCmeTotalPointsEarned(
            param.dateRangeType,
            param.duration,
            param.from,
            param.to,
            param.entityType
        )
}
