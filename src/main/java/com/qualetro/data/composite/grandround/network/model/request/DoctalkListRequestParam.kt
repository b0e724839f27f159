/*
 * Holds the inputs for one paged list request, keyed by section and speciality.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

/**
 * productBy defaults to an empty string and productById, filterName and filterValue to null, so
 * callers set only the narrowing that applies.
 */
data class DoctalkListRequestParam(val offset: Int,
                                   val sectionKey: String,
                                   val specialityId: Int,
                                   val productBy: String = "",
                                   val productById: Int? = null,
                                   val filterName: String? = null,
                                   val filterValue: Int? = null,
                                   override val headerMap: Map<String, String> = mapOf()) : BaseRequestParam(headerMap)
