/*
 * Single property key whose id, PropertyType, differs in case from ArticlePropertyKey's
 * propertyType.
 */
package com.qualetro.feature.composite.grandround.analytics.basepropertykey

import com.qualetro.feature.core.analytics.BasePropertyKey

enum class ReferencePropertyKey(override val id: String): BasePropertyKey {
    PROPERTY_TYPE("PropertyType")
}
