/*
 * Gathers optional paging and filter values for a CME list request, and passes its headers to
 * BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

/**
 * Each field defaults to null, so a caller names only the filters it sets, and headers default to
 * an empty map.
 */
data class CmeListRequestParam(
    val pageNumber: Int? = null,
    val pageSize: Int? = null,
    val codes: String? = null,
    val legacyIds: String? = null,
    val cmeType: String? = null,
    val section: String? = null,
    val specialties: String? = null,
    val dateRangeType: String? = null,
    val duration: Int? = null,
    val from: String? = null,
    val to: String? = null,
    val codesToRemove: String? = null,
    override val headerMap: Map<String, String> = emptyMap()
): BaseRequestParam(headerMap)
