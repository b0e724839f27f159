/*
 * Registers a game by id and returns the outcome as a Flow of Resource results. The caller's
 * headers go through the V1 DynamicHeaderMapManager and then to NcpApiService, inside
 * ResponseManager's flow wrapper.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.NcpApiService
import com.qualetro.data.composite.grandround.network.model.request.RegisterGameRequestParam
import com.qualetro.data.composite.grandround.repositories.NcpRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class NcpRepositoryImpl @Inject constructor(
    private val ncpApiService: NcpApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : NcpRepository {

    override fun registerGame(param: RegisterGameRequestParam): Flow<Resource<BaseResponse<Any, Any>>> {
        return responseManager.toPurpleResponseFlow {
            // No version headers are added and no copy is made; param.headerMap goes to
            // getUpdatedHeaders as it is.
            dynamicHeaderMapManager.getUpdatedHeaders(
                param.headerMap
            ).let { headerMap ->
                ncpApiService.registerGame(
                    headerMap = headerMap,
                    id = param.id,
                    apiVersion = NetworkApiVersionType.GENERIC_API_VERSION_4_3.version
                )
            }
        }
    }
}
