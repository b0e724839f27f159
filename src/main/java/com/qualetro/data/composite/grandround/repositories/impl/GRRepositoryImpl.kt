/*
 * Loads the GR list from a GRRequestParam as a Flow of Resource results. The param's header map is
 * copied and given HEADER_VERSION V3, then refreshed by the V1 DynamicHeaderMapManager. The result
 * is sent to GRApiService with the param's offset and filters, inside ResponseManager's flow
 * wrapper.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.GRApiService
import com.qualetro.data.composite.grandround.network.model.request.GRRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRResponse
import com.qualetro.data.composite.grandround.repositories.GRRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.header.HeaderVersion
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GRRepositoryImpl @Inject constructor(
    private val grApiService: GRApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : GRRepository {

    override fun getGrList(param: GRRequestParam): Flow<Resource<GRResponse>> {
        return responseManager.toPurpleResponseFlow {
            dynamicHeaderMapManager.getUpdatedHeaders(
                param.headerMap.toMutableMap().apply {
                    put(
                        NetworkHeaders.HEADER_VERSION.value,
                        HeaderVersion.V3.version.toString()
                    )
                }
            ).let { headerMap ->
                grApiService.getGR(
                    headerMap = headerMap,
                    apiVersion = NetworkApiVersionType.GENERIC_API_VERSION_7_0.version,
                    offset = param.offset,
                    filters = param.filters
                )
            }
        }
    }
}
