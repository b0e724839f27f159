package com.qualetro.feature.composite.grandround.model

/**
 * Defines visibility flags for top and bottom separators in a UI item.
 * Used to control presentation layer separation between cards or sections.
 */
data class SeparatorVisibility(
    val topSeparator: Boolean? = false,
    val bottomSeparator: Boolean? = false
)
