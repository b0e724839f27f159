/*
 * Wraps each webinar call on WebinarApiService in ResponseManager.toPurpleResponseFlow and returns
 * the resulting Flow of Resource to callers. Every method follows the same path: it copies the
 * caller's header map, sets the version header to the pinned 7.0 generic API version, passes the
 * copy through the V1 DynamicHeaderMapManager, and sends the same version again as the apiVersion
 * argument. The methods differ only in how they map the param's fields onto the service arguments.
 * No state is shared apart from the injected collaborators and the fixed version.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.WebinarApiService
import com.qualetro.data.composite.grandround.network.model.request.WebinarListRequestParam
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterFormRequestParam
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestParam
import com.qualetro.data.composite.grandround.network.model.request.WebinarRegisterRequestParamExplicit
import com.qualetro.data.composite.grandround.network.model.response.WebinarRegisterFormMainResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarRecordsResponse
import com.qualetro.data.composite.grandround.repositories.WebinarRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Webinar repository implementation
 */
class WebinarRepositoryImpl @Inject constructor(
    private val webinarApiService: WebinarApiService,
    private  val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager,
) : WebinarRepository{

    /**
     * One version is used by all five methods, both in the header and in the apiVersion argument,
     * so changing it moves every webinar call here to another API version at once.
     */
    private val oldVersion = NetworkApiVersionType.GENERIC_API_VERSION_7_0

    /**
     * Offset, section key and speciality id are passed through unchanged, so paging and filtering
     * of the list are driven entirely by the caller's param.
     */
    override fun getWebinarList(param: WebinarListRequestParam): Flow<Resource<WebinarRecordsResponse>> {
        // The service call is given to ResponseManager as a block, and ResponseManager turns its
        // result into the returned Flow of Resource.
        return responseManager.toPurpleResponseFlow {
            webinarApiService.getWebinarList(
                headerMap = dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                    // The version is written into a copy made by toMutableMap, so the caller's map
                    // is left untouched. Any version the caller had set under this key is
                    // replaced. This happens before getUpdatedHeaders, so the header manager
                    // already sees the pinned version.
                    this[NetworkHeaders.HEADER_VER.value] = oldVersion.version
                }),
                apiVersion = oldVersion.version,
                offset = param.offset,
                sectionKey = param.sectionKey,
                specialityId = param.specialityId
            )
        }
    }

    /**
     * Product, onlyLabels and the form type come from requestBody, and the form type's id is sent
     * as form_type.
     */
    override fun getWebinarRegisterForm(param: WebinarRegisterFormRequestParam): Flow<Resource<WebinarRegisterFormMainResponse>> {
        return responseManager.toPurpleResponseFlow {
            webinarApiService.getWebinarRegisterForm(
                headerMap = dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                    // The header copy and version pinning here match getWebinarList, so both calls
                    // always report the same version.
                    this[NetworkHeaders.HEADER_VER.value] = oldVersion.version
                }),
                apiVersion = oldVersion.version,
                formType = param.requestBody.formType.id,
                productId = param.requestBody.productId,
                productType = param.requestBody.productType,
                onlyLabels = param.requestBody.onlyLabels
            )
        }
    }

    /**
     * The page type id from requestBody is sent as page_type, alongside the product and consent
     * fields.
     */
    override fun registerForWebinar(param: WebinarRegisterRequestParam): Flow<Resource<BaseResponse<Any, Any>>> {
        return responseManager.toPurpleResponseFlow {
            webinarApiService.registerForWebinar(
                headerMap = dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                    // The header version is pinned the same way as the other calls, which keeps
                    // this registration call on the same API version as the form it follows.
                    this[NetworkHeaders.HEADER_VER.value] = oldVersion.version
                }),
                apiVersion = oldVersion.version,
                pageType = param.requestBody.pageType.id,
                productType = param.requestBody.productId,
                productTypeId = param.requestBody.productTypeId,
                consent = param.requestBody.consent,
                consentType = param.requestBody.consentType
            )
        }
    }

    /**
     * Unlike registerForWebinar, the fields are read directly from the param rather than from a
     * requestBody. A form data payload from the param is sent along with the page type id,
     * product, consent and version fields.
     */
    override fun registerForWebinarExplicit(param: WebinarRegisterRequestParamExplicit): Flow<Resource<BaseResponse<Any, Any>>> {
        return responseManager.toPurpleResponseFlow {
            webinarApiService.registerForWebinarExplicit(
                headerMap = dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                    this[NetworkHeaders.HEADER_VER.value] = oldVersion.version
                }),
                formDataRequest = param.formDataRequest,
                pageType = param.pageType.id,
                productType = param.productId,
                productTypeId = param.productTypeId,
                apiVersion = oldVersion.version,
                consent = param.consent,
                consentType = param.consentType,
            )
        }
    }

    /**
     * Takes the same param type as registerForWebinar, but the whole requestBody is sent as the
     * request body instead of being split into fields.
     */
    override fun registerForWebinarExplicitWithoutForm(param: WebinarRegisterRequestParam): Flow<Resource<BaseResponse<Any, Any>>> {
        return responseManager.toPurpleResponseFlow {
            webinarApiService.registerForWebinarExplicitWithoutForm(
                headerMap = dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap.toMutableMap().apply {
                    // The header map is prepared the same way as in every other method here. Only
                    // the body differs: it is sent whole rather than split into fields.
                    this[NetworkHeaders.HEADER_VER.value] = oldVersion.version
                }),
                apiVersion = oldVersion.version,
                requestBody = param.requestBody
            )
        }
    }
}
