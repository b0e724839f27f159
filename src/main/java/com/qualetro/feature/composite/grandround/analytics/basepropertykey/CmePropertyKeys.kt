/*
 * Property keys for CME items. SPECIALITY has the id speciality, which several other key enums
 * also use.
 */
package com.qualetro.feature.composite.grandround.analytics.basepropertykey

import com.qualetro.feature.core.analytics.BasePropertyKey

enum class CmePropertyKeys(override val id: String): BasePropertyKey {
    CREDIT("credit"),
    POST_TYPE("postType"),
    SPECIALITY("speciality")
}
