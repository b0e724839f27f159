/*
 * Defines a single BasePropertyKey whose id is the string speciality.
 */
package com.qualetro.feature.composite.grandround.analytics.basepropertykey

import com.qualetro.feature.core.analytics.BasePropertyKey

enum class DoctalkPropertyKey(override val id: String) : BasePropertyKey {
    SPECIALITY("speciality")

}
