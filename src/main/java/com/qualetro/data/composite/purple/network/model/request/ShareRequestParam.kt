/*
 * Pairs an entity code with its DQProductType for a share request and hands the header map to
 * BaseRequestParam.
 */
package com.qualetro.data.composite.purple.network.model.request

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.network.model.BaseRequestParam

/**
 * Both entity fields are required, and headerMap defaults to empty.
 */
data class ShareRequestParam(val entityCode:String,
                             val entityType: DQProductType,
                             override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap)
