/*
 * Bundles an id, a numeric product type, an event type and a screen name, all of them required.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.core.analytics.BaseEventType

data class QuickActionItemMetaData(val id:String , val productType:Int, val eventType: BaseEventType, val screenName:String)
