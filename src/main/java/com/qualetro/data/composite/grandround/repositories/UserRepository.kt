/*
 * Declares one user operation, updating a connection status, returned as a Flow of Resource.
 */
package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.UpdateConnectionStatusRequestParam
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    /**
     * Body and error types are Any, so callers get no typed payload back.
     */
    fun updateConnectionStatus(param: UpdateConnectionStatusRequestParam): Flow<Resource<BaseResponse<Any, Any>>>
}
