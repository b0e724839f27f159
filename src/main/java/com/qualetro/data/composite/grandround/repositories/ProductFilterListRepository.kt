package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.ProductFilterListRequestParam
import com.qualetro.data.composite.grandround.network.model.response.productFilter.ProductFilterListBaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares fetching product filter options from ProductFilterListRequestParam, emitting
 * ProductFilterListBaseResponse wrapped in Resource over a Flow.
 */
interface ProductFilterListRepository {
    fun getProductFilterList(param: ProductFilterListRequestParam): Flow<Resource<ProductFilterListBaseResponse>>
}
