package com.qualetro.feature.composite.cme.utils

/**
 * Holds the Read More configuration, the collapsed text and whether
 * the text is currently expanded.
 */
internal data class ReadMoreState(
    val config: ReadMoreConfig,
    val collapsedText: CharSequence,
    var isExpanded: Boolean = false
)
