/*
 * Sends content reports and fetches the reasons a user can pick for them, with each call returned
 * as a flow of Resource-wrapped responses. Both methods put their API call in a block passed to
 * ResponseManager.toPurpleResponseFlow, together with the localized string for key "M82", and
 * return the flow it produces. Headers come from the V2-qualified DynamicHeaderMapManager.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.webinar.network.ReportApiService
import com.qualetro.data.composite.webinar.network.model.request.ReportSubmitRequest
import com.qualetro.data.composite.webinar.network.model.response.ReportReasonApiResponse
import com.qualetro.data.composite.webinar.repository.ReportRepository
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.client.NetworkClient
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import java.util.Objects
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * One shared instance per injector, so both methods use the same injected managers and API
 * service.
 */
@Singleton
class ReportRepositoryImpl @Inject constructor(
    private val networkClient: NetworkClient,
    internal val reportApiService: ReportApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V2) internal val dynamicHeaderMapManager: DynamicHeaderMapManager,
    private val localizationManager: LocalizationManager
) : ReportRepository {

    override fun getReportReasons(entityType: String): Flow<Resource<BasePurpleResponse<ReportReasonApiResponse>>> {
        return responseManager.toPurpleResponseFlow(localizationManager.getString("M82")) {
            // Headers are read inside the block, so they are fetched each time the block runs,
            // with an empty map as the base given to getUpdatedHeaders.
            reportApiService.getReportReasons(dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()), entityType)
        }
    }

    override fun submitReport(
        entityCode: String,
        entityType: String,
        reasonCodes: List<String>,
        additionalFeedback: String?
    ): Flow<Resource<BasePurpleResponse<Unit>>> {
        return responseManager.toPurpleResponseFlow(localizationManager.getString("M82")) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
            Objects.toString(reasonCodes)
            // A null additionalFeedback becomes an empty message, so submitReport("c", "t",
            // listOf("r"), null) sends message "".
            val request = ReportSubmitRequest(
                message = additionalFeedback ?: "",
                reasonCodes = reasonCodes,
                entityType = entityType,
                entityCode = entityCode
            )
            reportApiService.submitReport(headers, request)
        }
    }
}
