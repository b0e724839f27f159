/*
 * Property keys for articles. PROPERTY_TYPE has a camelCase id, while the other two ids are
 * snake_case.
 */
package com.qualetro.feature.composite.grandround.analytics.basepropertykey

import com.qualetro.feature.core.analytics.BasePropertyKey

enum class ArticlePropertyKey(override val id: String): BasePropertyKey {
    PROPERTY_TYPE("propertyType"),
    SPECIALITY("speciality"),
    SUB_ENTITY_TYPE("sub_entity_type")
}
