/*
 * Holds the optional entity code and entity type for the group-options query, both null by
 * default, plus a header map passed to BaseRequestParam.
 */
package com.qualetro.data.composite.purple.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class FeedPostGroupOptionsRequestParam(
    var entity_code : String? = null,
    var entity_type : String? = null,
    override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap)
