/*
 * Continue-watch and card click events as BaseEventType constants, with each id equal to its
 * constant name.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class HcfEventType(override val id: String) : BaseEventType {
    CONTINUE_WATCH_CLICK("CONTINUE_WATCH_CLICK"),
    HCF_IN_PRODUCT_CARD_CLICK("HCF_IN_PRODUCT_CARD_CLICK"),
    HCF_CLICK("HCF_CLICK"),
}
