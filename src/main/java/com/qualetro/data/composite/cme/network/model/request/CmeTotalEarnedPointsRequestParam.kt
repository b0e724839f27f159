/*
 * Holds the filter for a total earned points request. Every field is nullable, mutable and null by
 * default, so callers set only the filters they need.
 */
package com.qualetro.data.composite.cme.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class CmeTotalEarnedPointsRequestParam (var dateRangeType:String?=null,
                                              var duration:Int?=null,
                                              var from:String?=null,
                                              var to:String?=null,
                                              var entityType:String?=null,
                                              override val headerMap: Map<String, String> = emptyMap()
): BaseRequestParam(headerMap) {
    override fun toString(): String {
        // headerMap is printed along with the filter fields.
        return "CmeTotalEarnedPointsRequestParam(dateRangeType=$dateRangeType, duration=$duration, from=$from, to=$to, entityType=$entityType, headerMap=$headerMap)"
    }
}
