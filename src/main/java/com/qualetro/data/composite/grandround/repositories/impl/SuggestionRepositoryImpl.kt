/*
 * Fetches suggested feed products for an entity as a flow of resources. getSuggestions builds
 * headers from a fixed version entry through the V2 dynamic header manager. It then passes the
 * entity identifiers and paging values from SuggestionRequestParam to the named
 * SuggestionApiService inside responseManager.toPurpleResponseFlow.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.SuggestionApiService
import com.qualetro.data.composite.grandround.network.model.response.GRFeedProductsItemResponse
import com.qualetro.data.composite.grandround.repositories.SuggestionRepository
import com.qualetro.data.composite.grandround.repositories.SuggestionRequestParam
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class SuggestionRepositoryImpl @Inject constructor(
    @Named("SuggestionApiService")
    private val suggestionApiService: SuggestionApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V2)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager,
    private val localizationManager: LocalizationManager
) : SuggestionRepository {
    override fun getSuggestions(param: SuggestionRequestParam): Flow<Resource<BasePurpleResponse<List<GRFeedProductsItemResponse>>>> {
        // The localized string for key "M82" is looked up as soon as getSuggestions is called,
        // before the flow is built. The request inside the lambda runs only when the manager
        // invokes it.
        return responseManager.toPurpleResponseFlow(localizationManager.getString("M82")) {
            // Headers start from a fresh map with only "ver" set to "8.0", so no caller headers
            // reach this request.
            dynamicHeaderMapManager.getUpdatedHeaders(mapOf("ver" to "8.0")).let {
                // param.entityCode is sent as entityCode. Paging comes from the param's limit
                // and offset.
                suggestionApiService.getSuggestions(
                headerMap = it,
                entityCode = param.entityCode,
                entitySubType = param.entitySubType,
                entityType = param.entityType,
                limit = param.limit,
                offset = param.offset
                )
            }
        }
    }
}
