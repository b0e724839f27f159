/*
 * Loads the home configuration through responseManager.toPurpleResponseFlow, which wraps the API
 * call as a Flow of Resource. The caller's headers are copied and two entries are forced: ver is
 * set to API version 7.4 and the version header to HeaderVersion.V3. The map then passes through
 * getUpdatedHeaders, and only that result is sent to getHomeConfig.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.GRConfigApiService
import com.qualetro.data.composite.grandround.network.model.response.GRHomeConfigLcData
import com.qualetro.data.composite.grandround.repositories.GRConfigRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.header.HeaderVersion
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GRConfigRepositoryImpl @Inject constructor(
    private val grConfigApiService: GRConfigApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : GRConfigRepository {

    override fun getHomeConfig(
        headerMap: Map<String, String>
    ): Flow<Resource<BasePurpleResponse<GRHomeConfigLcData>>> {
        return responseManager.toPurpleResponseFlow {
            val finalHeaders = dynamicHeaderMapManager.getUpdatedHeaders(
                headerMap.toMutableMap().apply {
                    put(
                        NetworkHeaders.HEADER_VER.value,
                        NetworkApiVersionType.GENERIC_API_VERSION_7_4.version
                    )
                    // The header map holds only strings, so the V3 version is converted with
                    // toString before it is stored.
                    put(
                        NetworkHeaders.HEADER_VERSION.value,
                        HeaderVersion.V3.version.toString()
                    )
                }
            )
            // The headers sent here are the ones returned by getUpdatedHeaders, not the locally
            // built map.
            grConfigApiService.getHomeConfig(finalHeaders)
        }
    }
}
