/*
 * Decides whether a feed entity is a DX card. The type is matched case-insensitively, and the
 * subtype must be blank or exactly DX_CARD.
 */
package com.qualetro.feature.composite.dxfeed

import com.qualetro.data.composite.grandround.constants.DQProductType
import kotlin.jvm.JvmStatic

object DxFeedCommentSync {
    const val ENTITY_SUBTYPE_DX_CARD: String = "DX_CARD"

    @JvmStatic
    fun isDxCardFeed(entityType: String?, entitySubtype: String?): Boolean =
        !entityType.isNullOrBlank() &&
            (entityType.equals(DQProductType.DX_FEED.stringVal, ignoreCase = true) ||
                entityType.equals("FEED", ignoreCase = true)) &&
            (entitySubtype.isNullOrBlank() ||
                entitySubtype == ENTITY_SUBTYPE_DX_CARD)
}
