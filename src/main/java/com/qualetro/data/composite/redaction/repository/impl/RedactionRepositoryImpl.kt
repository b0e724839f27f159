/*
 * Wraps two redaction API calls, a refine-permission check and a text scrub, as flows of Resource
 * values. Each method hands the response manager a request block that builds V2 dynamic headers
 * from an empty map and calls the API service. The error message passed along is the localized
 * string for key M82. Each Resource variant of the result is then mapped to the type the caller
 * expects. The permission check turns every failure into Success(false), while the scrub keeps
 * failures as failures.
 */
package com.qualetro.data.composite.redaction.repository.impl

import com.qualetro.data.composite.redaction.model.RedactionResultUiModel
import com.qualetro.data.composite.redaction.network.RedactionApiService
import com.qualetro.data.composite.redaction.network.model.request.CheckListRequest
import com.qualetro.data.composite.redaction.network.model.request.ScrubTextRequest
import com.qualetro.data.composite.redaction.network.model.response.CheckListLcResponse
import com.qualetro.data.composite.redaction.network.model.response.ScrubTextItemResponse
import com.qualetro.data.composite.redaction.repository.RedactionRepository
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Concrete implementation of [RedactionRepository].
 *
 * This repository handles the logic for text redaction and feature availability checks.
 */
@Singleton
class RedactionRepositoryImpl @Inject constructor(
    private val redactionApiService: RedactionApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V2)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager,
    private val localizationManager: LocalizationManager
) : RedactionRepository {

    /**
     * Emits Success(true) only when the body's lc.refine is true. Loading passes through, and a
     * missing field, a failed cast, an error or no internet all give Success(false), so this flow
     * never emits an error state.
     */
    override fun isRefineAllowed(role: String): Flow<Resource<Boolean>> {
        return responseManager
            .toPurpleResponseFlow(
                errorMessage = localizationManager.getString("M82")
            ) {
                val headers =
                    dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
                redactionApiService.checkList(headers, CheckListRequest(role = role))
            }
            .map { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Generic type arguments are erased, so the cast checks only for
                        // BasePurpleResponse; data of any other class becomes null and the result
                        // is false.
                        val response = resource.data as? BasePurpleResponse<CheckListLcResponse>
                        val isAllowed = response?.lc?.refine ?: false
                        Resource.Success(isAllowed)
                    }

                    is Resource.Loading -> Resource.Loading
                    is Resource.Error,
                    is Resource.ErrorInSuccess-> {
                        // Errors, including an error carried inside a success, are reported as
                        // refine not allowed rather than passed on.
                        Resource.Success(false)
                    }
                    Resource.NoInternet,
                    is Resource.MagistrateError-> Resource.Success(false)
                }
            }
    }

    /**
     * Sends all input strings with the given type in one request and maps the reply to a
     * RedactionResultUiModel.
     */
    override fun scrubText(textList: List<String>, type : String): Flow<Resource<RedactionResultUiModel>> {
        return responseManager
            .toPurpleResponseFlow(
                errorMessage = localizationManager.getString("M82")
            ) {
                val headers =
                    dynamicHeaderMapManager.getUpdatedHeaders(emptyMap())
                redactionApiService.scrubText(headers, ScrubTextRequest(textList,type = type))
            }
            .map { resource ->
                when (resource) {
                    is Resource.Success -> {
                        val response =
                            resource.data as? BasePurpleResponse<List<ScrubTextItemResponse>>
                        // Items whose ptxt is null are dropped, so the list can be shorter than
                        // textList and its positions need not match the input. For example, items
                        // with ptxt "a", null and "c" give [a, c].
                        val redactedList = response?.lc?.mapNotNull { item -> item.ptxt } ?: emptyList()
                        // True when at least one item has rd == true; a null rd, a null lc or an
                        // empty lc all count as false.
                        val isAnyRefused = response?.lc?.any { item -> item.rd == true } ?: false
                        
                        val data = RedactionResultUiModel(
                            redactedList,
                            message = response?.m,
                            isRedacted = isAnyRefused
                        )
                        Resource.Success(data)
                    }

                    is Resource.Loading -> Resource.Loading
                    is Resource.Error -> Resource.Error(
                        resource.error,
                        resource.errorCode,
                        resource.errorType,
                        resource.errorMsgCode,
                        resource.errorData
                    )
                    is Resource.ErrorInSuccess -> {
                        // An error-in-success still carries a body, whose m and mc fields supply
                        // the error message and code.
                        val response =
                            resource.data as? BasePurpleResponse<List<ScrubTextItemResponse>>
                        // A missing message becomes an empty string, and a missing or non-numeric
                        // mc such as "E12" gives errorCode -1.
                        Resource.Error(
                            error = Throwable(message = response?.m ?: ""),
                            errorCode = response?.mc?.toIntOrNull() ?: -1
                        )
                    }
                    // These states are re-emitted so they fit the RedactionResultUiModel flow
                    // type; the magistrate state keeps its mc.
                    Resource.NoInternet -> Resource.NoInternet
                    is Resource.MagistrateError -> Resource.MagistrateError(resource.mc)
                }
            }
    }
}
