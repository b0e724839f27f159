/*
 * Webinar property keys. The capitalized PROPERTY_TYPE id is exactly the same as
 * ReferencePropertyKey's.
 */
package com.qualetro.feature.composite.grandround.analytics.basepropertykey

import com.qualetro.feature.core.analytics.BasePropertyKey

enum class WebinarPropertyKey(override val id: String) : BasePropertyKey {
    STATUS("status"),
    PROPERTY_TYPE("PropertyType")

}
