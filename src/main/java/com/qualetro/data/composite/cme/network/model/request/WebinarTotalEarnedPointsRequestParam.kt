/*
 * Holds optional date-range and entity-type filters for an earned-points request, and passes its
 * header map, empty by default, to BaseRequestParam.
 */
package com.qualetro.data.composite.cme.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class WebinarTotalEarnedPointsRequestParam(
    var dateRangeType: String? = null,
    var duration: Int? = null,
    var from: Long? = null,
    var to: Long? = null,
    var entityType: String? = null,
    override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap)
