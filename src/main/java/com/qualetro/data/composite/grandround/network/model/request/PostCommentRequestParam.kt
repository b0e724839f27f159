/*
 * Pairs a comment body with headers, which default to empty and are handed to BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class PostCommentRequestParam(val requestBody: PostCommentRequestBody,override val headerMap: Map<String, String> = emptyMap()) : BaseRequestParam(headerMap)
