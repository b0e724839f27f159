/*
 * Declares the call that marks an entity as not interested.
 */
package com.qualetro.data.composite.webinar.repository

import com.qualetro.data.composite.webinar.network.model.response.NotInterestedApiResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface NotInterestedRepository {
    /**
     * entityType defaults to "WEBINAR", so webinar callers can pass only the code.
     */
    fun submitNotInterested(entityCode: String, entityType: String = "WEBINAR"):
        Flow<Resource<BasePurpleResponse<NotInterestedApiResponse>>>
}
