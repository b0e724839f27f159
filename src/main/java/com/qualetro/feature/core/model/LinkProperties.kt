/*
 * Two shared presets pair bold text with one fixed parsed color; only the second also underlines.
 */
package com.qualetro.feature.core.model

import android.graphics.Color

// Holds properties for link styling.
data class LinkProperties(
    val isUnderlineText: Boolean = false,
    val isBoldText: Boolean = false,
    val color: Int? = null,
)

val linkBoldOnly = LinkProperties(color = Color.parseColor("#444242"), isBoldText = true)
val linkBoldUnderline = LinkProperties(
    isBoldText = true,
    isUnderlineText = true,
    color = Color.parseColor("#444242")
)
