/*
 * Property keys for feed polls. All ids are camelCase except OPTION_ID, whose id is the snake_case
 * option_id.
 */
package com.qualetro.feature.composite.grandround.analytics.basepropertykey

import com.qualetro.feature.core.analytics.BasePropertyKey

enum class GrFeedPollPropertyKey(override val id: String): BasePropertyKey {
    PRODUCT_TYPE("productType"),
    SCREEN_NAME("screenName"),
    TIME_STAMP("timeStamp"),
    OPTION_ID("option_id"),
    PRODUCT_ID("productId")
}
