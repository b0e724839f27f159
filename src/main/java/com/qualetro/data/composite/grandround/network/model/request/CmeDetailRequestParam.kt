/*
 * Carries a lesson id, a type string and headers (empty by default) for a CME detail request.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class CmeDetailRequestParam(
    val lessonId: Int,
    val type : String,
    override val headerMap: Map<String, String> = emptyMap()
): BaseRequestParam(headerMap)
