/*
 * Property keys for feed items, mixing one camelCase id (postType) with snake_case ones.
 */
package com.qualetro.feature.composite.grandround.analytics.basepropertykey

import com.qualetro.feature.core.analytics.BasePropertyKey

enum class FeedPropertyKey(override val id: String) : BasePropertyKey {
    POST_TYPE("postType"),
    SPECIALITY("speciality"),
    SUB_ENTITY_TYPE("sub_entity_type")

}
