/*
 * Pairs a tag's display text with an Int icon resource id.
 */
package com.qualetro.feature.composite.grandround.extensions

data class EngagementTagUi(
    val text: String,
    val iconRes: Int
)
