package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.DoctalkListRequestParam
import com.qualetro.data.composite.grandround.network.model.response.doctalk.DoctalkListResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares fetching a Doctalk listing from DoctalkListRequestParam, emitting DoctalkListResponse
 * wrapped in Resource over a Flow.
 */
interface DoctalkRepository {
    fun getDoctalkList(param: DoctalkListRequestParam): Flow<Resource<DoctalkListResponse>>
}
