/*
 * Carries a paging offset and community id for a topic list; headers default to empty and go to
 * BaseRequestParam.
 */
package com.qualetro.data.composite.grandround.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

data class PostsTopicListRequestParam(val offset: Int,
                                      val communityId:String,
                                      override val headerMap: Map<String, String> = emptyMap()) : BaseRequestParam(headerMap)
