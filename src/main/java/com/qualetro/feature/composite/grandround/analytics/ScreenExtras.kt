/*
 * Wraps a single ScreenType so that screen details travel as one value.
 */
package com.qualetro.feature.composite.grandround.analytics

import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType

data class ScreenExtras(
    val screenType: ScreenType
)
