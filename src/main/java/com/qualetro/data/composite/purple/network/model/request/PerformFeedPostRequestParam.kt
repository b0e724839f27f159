/*
 * Holds the fields of a feed post request as a data class and passes its header map up to
 * BaseRequestParam.
 */
package com.qualetro.data.composite.purple.network.model.request

import com.qualetro.data.network.model.BaseRequestParam

/**
 * Only feedKind is required. specialityJsonArray and communityId default to the text "[]" rather
 * than a list, commentFlag and isAnonymous are Ints defaulting to 0, and feedId stays null unless
 * given.
 */
data class PerformFeedPostRequestParam(val feedKind: String, val media: List<Any> = emptyList(), val pollOptions:String?=null, val specialityJsonArray:String="[]",
                                       val title: String="", val content: String="", val classification: String="", val commentFlag: Int = 0,
                                       val uuid: List<String> = emptyList(), val isAnonymous: Int=0, val communityId: String = "[]",
                                       val topic: List<String> = emptyList(), val repost: Any? = null,
                                       val groupType: String = "STATIC", val groupCodes:List<String> = listOf("FOR_EVERYONE"),
                                       val feedId:Int?=null,
                                       val withThought:Boolean=false,
                                       val isContentRedacted:Boolean=false,
                                       override val headerMap: Map<String, String> = emptyMap()) : BaseRequestParam(headerMap)
