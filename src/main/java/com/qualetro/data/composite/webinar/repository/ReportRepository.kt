/*
 * Declares fetching report reasons and submitting a report for an entity.
 */
package com.qualetro.data.composite.webinar.repository

import com.qualetro.data.composite.webinar.network.model.response.ReportReasonApiResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface ReportRepository {
    fun getReportReasons(entityType: String = "WEBINAR"):
        Flow<Resource<BasePurpleResponse<ReportReasonApiResponse>>>

    /**
     * Unlike getReportReasons, entityType has no default here. additionalFeedback may be null.
     */
    fun submitReport(
        entityCode: String,
        entityType: String,
        reasonCodes: List<String>,
        additionalFeedback: String?
    ): Flow<Resource<BasePurpleResponse<Unit>>>
}
