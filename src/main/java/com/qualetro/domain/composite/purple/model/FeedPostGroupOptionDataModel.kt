/*
 * Immutable option entry; all five text fields default to empty strings.
 */
package com.qualetro.domain.composite.purple.model

data class FeedPostGroupOptionDataModel(
    val key:String = "",
    val value:String = "",
    val endpoint:String = "",
    val subValue:String = "",
    val logo: String = ""
)
