/*
 * Holds a completed-list request with a required offset and section, plus optional date-range
 * filters that default to null.
 */
package com.qualetro.data.composite.cme.network.model.request

data class WebinarCompletedListRequestParam(
        var offset:Int,
        var section:String,
        var dateRangeType: String? = null,
        var duration: Int? = null,
        var from: Long? = null,
        var to: Long? = null,
)
