/*
 * Holds offset, section key and speciality id for a webinar list call, with headers defaulting to
 * empty.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class WebinarListRequestParam(
    val offset: Int,
    val sectionKey: String,
    val specialityId: Int,
    override val headerMap: Map<String, String> = mapOf()
) : BaseRequestParam(headerMap)
