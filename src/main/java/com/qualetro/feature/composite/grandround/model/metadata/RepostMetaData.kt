/*
 * Every field is nullable and defaults to null, so RepostMetaData() with no arguments is a valid
 * value.
 */
package com.qualetro.feature.composite.grandround.model.metadata

data class RepostMetaData(
    val isChannelSubscribed:Int?=null,
    val position:Int?=null,
    val articleId:Int?=null,
    val sourceScreenName:String?=null
)
