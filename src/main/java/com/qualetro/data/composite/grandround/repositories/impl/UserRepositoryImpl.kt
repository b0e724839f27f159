/*
 * Sends a connection-status update for a user and returns the result as a flow of resources.
 * updateConnectionStatus copies the caller's headers, sets the version header and runs them
 * through the V1 manager's getOldsUpdateHeader. It then passes the result with the request body to
 * UserApiService inside responseManager.toPurpleResponseFlow.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.UserApiService
import com.qualetro.data.composite.grandround.network.model.request.UpdateConnectionStatusRequestParam
import com.qualetro.data.composite.grandround.repositories.UserRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserRepositoryImpl @Inject constructor(
    private val responseManager: ResponseManager,
    private val userApiService: UserApiService,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : UserRepository {
    override fun updateConnectionStatus(param: UpdateConnectionStatusRequestParam): Flow<Resource<BaseResponse<Any, Any>>> {
        return responseManager.toPurpleResponseFlow {
            // This path uses getOldsUpdateHeader instead of the getUpdatedHeaders call used by the
            // social and suggestion repositories. The copy leaves param.headerMap unchanged, and
            // put overwrites any existing version header with the 4.4 value.
            dynamicHeaderMapManager.getOldsUpdateHeader(param.headerMap.toMutableMap().apply {
                put(
                    NetworkHeaders.HEADER_VER.value,
                    NetworkApiVersionType.GENERIC_API_VERSION_4_4.version
                )
            }).let {
                // The apiVersion argument is the 4.3 constant, set apart from the 4.4 value placed
                // in the header map, so changing one does not change the other.
                userApiService.updateConnectionStatus(
                    // Headers
                    headerMap = it,
                    // Header VERSION
                    apiVersion = NetworkApiVersionType.GENERIC_API_VERSION_4_3.version,
                    // Body
                    requestBody = param.body
                )
            }
        }
    }
}
