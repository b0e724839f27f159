/*
 * NCP card interaction clicks as BaseEventType constants, and each id equals its constant name.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class NCPEventType(override val id: String) : BaseEventType {
    NCP_CARD_CLICK("NCP_CARD_CLICK"),
    NCP_LIKE_CLICK("NCP_LIKE_CLICK"),
    /**
     * Unlike its neighbours, neither this name nor its id has the NCP_ prefix.
     */
    GET_STARTED_CLICK("GET_STARTED_CLICK"),
    NCP_SHARE_CLICK("NCP_SHARE_CLICK"),
    NCP_CARD_COMMENT_CLICK("NCP_CARD_COMMENT_CLICK"),
    NCP_VIEW_ALL_CLICK("NCP_VIEW_ALL_CLICK"),
}
