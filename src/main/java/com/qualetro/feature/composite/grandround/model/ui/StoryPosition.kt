/*
 * Pairs a story position with whether the end has been reached.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class StoryPosition(
    val position: Int,
    val hasReachedEnd: Boolean
)
