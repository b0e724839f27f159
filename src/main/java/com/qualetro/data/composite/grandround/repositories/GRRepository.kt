package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.GRRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares fetching the list from GRRequestParam.
 */
interface GRRepository {

    /**
     * The payload type is nullable, so consumers must handle a Resource carrying a null
     * GRResponse.
     */
    fun getGrList(param: GRRequestParam): Flow<Resource<GRResponse?>>

}
