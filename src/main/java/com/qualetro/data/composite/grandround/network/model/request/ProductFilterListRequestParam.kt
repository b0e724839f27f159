/*
 * Carries the product type for a filter-list request; headers default to empty and pass to
 * BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class ProductFilterListRequestParam(val productType: Int, override val headerMap: Map<String, String> = emptyMap()) : BaseRequestParam(headerMap)
