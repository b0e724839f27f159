/*
 * Names the feed and the chosen option, both as strings, for a poll submission, with a headerMap
 * that defaults to empty.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class PollSubmitRequestParam(
    val feedId: String,
    val optionId: String,
    override val headerMap: Map<String, String> = emptyMap()
) : BaseRequestParam(headerMap)
