package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.CommunityTabRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares fetching the list for a community tab, emitting the same GRResponse type as
 * GRRepository but with a non-null payload.
 */
interface CommunityTabRepository {
    fun getCommunityTabGrList(param: CommunityTabRequestParam): Flow<Resource<GRResponse>>
}
