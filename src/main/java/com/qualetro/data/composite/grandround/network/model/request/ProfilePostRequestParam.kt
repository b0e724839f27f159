/*
 * Carries a custom id and paging offset for a profile-post request; headers default to empty and
 * pass to BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class ProfilePostRequestParam(val customId: String,
                                   val offset: Int,
                                   override val headerMap: Map<String, String> = emptyMap()) : BaseRequestParam(headerMap)
