/*
 * Sends a bookmark action for one product to the bookmark API and returns the outcome as a Flow of
 * Resource. The caller's headers are copied and given the stored auth key and app version. The
 * call is then wrapped by ResponseManager.toPurpleResponseFlow.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.network.BookmarkApiService
import com.qualetro.data.composite.grandround.network.model.request.BookmarkRequestParam
import com.qualetro.data.composite.grandround.repositories.BookmarkRepository
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class BookmarkRepositoryImpl @Inject constructor(
    private val bookmarkApiService: BookmarkApiService,
    private val responseManager: ResponseManager,
    private val sharedPrefManager: SharedPrefManager
) : BookmarkRepository {
    override fun bookmark(param: BookmarkRequestParam): Flow<Resource<BaseResponse<Any, Any>>> {
        return responseManager.toPurpleResponseFlow {
            // toMutableMap copies the map, so the caller's headerMap is left unchanged, and put
            // replaces any auth key or app version entry the caller already supplied.
            val finalHeaders = param.headerMap.toMutableMap().apply {
                put(NetworkHeaders.HEADER_AUTH_KEY.value, sharedPrefManager.authKey)
                put(NetworkHeaders.HEADER_APP_VERSION.value, sharedPrefManager.appVersion)
            }
            // Version 4.3 is sent as a call argument, not as a header. The product type id goes
            // through toInt() and back to text, so its integer form is what gets sent.
            bookmarkApiService.bookmark(
                finalHeaders,
                NetworkApiVersionType.GENERIC_API_VERSION_4_3.version,
                param.action.id,
                param.productType.id.toInt().toString(),
                param.productId
            )
        }
    }
}
