/*
 * Fetches the product filter list for one product type and returns it as a Flow of Resource
 * wrapping ProductFilterListBaseResponse. This repository adds the auth key and app version
 * headers itself, read from SharedPrefManager, and uses no dynamic header manager. API version 4.3
 * is passed to the service as a call argument, not as a header.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.network.ProductFilterApiService
import com.qualetro.data.composite.grandround.network.model.request.ProductFilterListRequestParam
import com.qualetro.data.composite.grandround.network.model.response.productFilter.ProductFilterListBaseResponse
import com.qualetro.data.composite.grandround.repositories.ProductFilterListRepository
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductFilterListRepositoryImpl@Inject constructor(private val productFilterApiService :ProductFilterApiService,private val responseManager: ResponseManager,private val sharedPrefManager: SharedPrefManager):
    ProductFilterListRepository {
    override fun getProductFilterList(param: ProductFilterListRequestParam): Flow<Resource<ProductFilterListBaseResponse>> {
        return responseManager.toPurpleResponseFlow {
            // The caller's map is copied, so param.headerMap is left unchanged, and each put
            // overwrites a caller entry with the same key.
            val headerParam =param.headerMap.toMutableMap().apply {
                // Both values are read inside the lambda, so they reflect the preference values at
                // the time the block runs, not when getProductFilterList was called.
                put(NetworkHeaders.HEADER_AUTH_KEY.value, sharedPrefManager.authKey)
                put(NetworkHeaders.HEADER_APP_VERSION.value, sharedPrefManager.appVersion)
            }

            productFilterApiService.getProductFilters(
                apiVersion =  NetworkApiVersionType.GENERIC_API_VERSION_4_3.version,
                productType = param.productType,
                headerMap = headerParam
            )
        }
    }
}
