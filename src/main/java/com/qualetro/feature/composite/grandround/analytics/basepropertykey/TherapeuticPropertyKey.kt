/*
 * Defines one BasePropertyKey, PHARMA_NAME, whose id is the snake_case string pharma_name.
 */
package com.qualetro.feature.composite.grandround.analytics.basepropertykey

import com.qualetro.feature.core.analytics.BasePropertyKey

enum class TherapeuticPropertyKey(override val id: String) : BasePropertyKey {
    PHARMA_NAME("pharma_name")

}
