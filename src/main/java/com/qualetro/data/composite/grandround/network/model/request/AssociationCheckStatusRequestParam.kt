/*
 * Request parameters for an association status check, carrying only optional headers.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class AssociationCheckStatusRequestParam(
        override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap)
