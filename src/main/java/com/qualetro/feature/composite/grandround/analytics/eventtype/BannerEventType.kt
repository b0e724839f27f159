/*
 * Declares GR_BANNER_CLICK, the one BaseEventType for banner clicks.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class BannerEventType(override val id: String) : BaseEventType {
    GR_BANNER_CLICK("GR_BANNER_CLICK"),
}
