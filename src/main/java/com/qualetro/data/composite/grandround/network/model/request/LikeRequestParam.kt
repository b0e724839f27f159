/*
 * Wraps a required LikeRequestBody with a headerMap that defaults to empty and is passed to
 * BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class LikeRequestParam (
	val requestBody: LikeRequestBody,
	override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap)
