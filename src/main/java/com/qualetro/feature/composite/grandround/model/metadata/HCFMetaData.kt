/*
 * Bundles identifiers, a link, a template number and optional event details into one immutable
 * value with generated equality and copy.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.core.analytics.BaseEventType

/**
 * Only template is non-nullable, and the last five fields default to null, so callers can omit
 * them.
 */
data class HCFMetaData(
    val id:String?,
    val template:Int,
    val productId:String?,
    val productType:String?,
    val type:String?,
    val link:String?,
    val event: BaseEventType? = null,
    val screenName : String? = null,
    val customId : String? = null,
    val targetId : String? = null,
    val drawPattern:String? = null,

)
