/*
 * Wraps three consent network calls as flows of Resource results. Each method hands
 * ResponseManager.toPurpleResponseFlow the localized string for key "M82" and a block that calls
 * ConsentAPIService. Each block builds its headers through the V2 DynamicHeaderMapManager, passes
 * fields or mappings of the request param, and returns the raw API response for the
 * ResponseManager to wrap.
 */
package com.qualetro.data.composite.webinar.repository.impl

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.data.composite.webinar.network.ConsentAPIService
import com.qualetro.data.composite.webinar.network.model.mapper.toBody
import com.qualetro.data.composite.webinar.network.model.mapper.toQueryMap
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentRequestParam
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.data.composite.webinar.repository.ConsentRepository
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/**
 * Held as a singleton, so all callers share one instance and one set of injected collaborators;
 * the qualifier selects the V2 header manager over other variants.
 */
@Singleton class ConsentRepositoryImpl @Inject constructor(
    private val consentApiService: ConsentAPIService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V2)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager,
    private val localizationManager: LocalizationManager,
) : ConsentRepository {

    /**
     * Passes the four fields of WebinarConsentRequestParam to the service one by one, in this
     * order: product type, product id, form type, then onlyLabel.
     */
    override fun getConsentData(requestParam: WebinarConsentRequestParam): Flow<Resource<BaseResponse<Any, Any>>> {
        return responseManager.toPurpleResponseFlow(
            localizationManager.getString("M82")
        ) {
            // Headers are requested inside the block with an empty map of extra entries, so they
            // are built each time the block runs rather than once when the flow is created.
            val data = consentApiService.getConsentData(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                requestParam.productType,
                requestParam.productId,
                requestParam.formType,
                requestParam.onlyLabel
            )

            // The labeled return exits only the lambda, giving data to toPurpleResponseFlow; a
            // plain return here would try to return from getConsentData instead.
            return@toPurpleResponseFlow data
        }
    }

    /**
     * Sends the submit param only as a query map, with no request body, unlike submitConsent,
     * which takes the same param type.
     */
    override fun provideConsent(requestParam: WebinarConsentSubmitRequestParam): Flow<Resource<PurpleBaseResponse<Any>>> {
        return responseManager.toPurpleResponseFlow(
            localizationManager.getString("M82")
        ) {

            val data = consentApiService.provideConsent(
                dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                requestParam.toQueryMap()
            )

            return@toPurpleResponseFlow data
        }
    }

    override fun submitConsent(requestParam: WebinarConsentSubmitRequestParam): Flow<Resource<PurpleBaseResponse<Any>>> {
        return responseManager.toPurpleResponseFlow(
            localizationManager.getString("M82")
        ) {

            // Named arguments make the call independent of the service's parameter order; the same
            // param feeds both the query map and the body.
            val data = consentApiService.submitConsent(
                headers = dynamicHeaderMapManager.getUpdatedHeaders(emptyMap()),
                queries =  requestParam.toQueryMap(),
                body =  requestParam.toBody()
            )

            return@toPurpleResponseFlow data
        }
    }
}
