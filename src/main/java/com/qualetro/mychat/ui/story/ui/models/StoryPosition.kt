/*
 * Pairs a story index with a flag saying whether the end was reached.
 */
package com.qualetro.mychat.ui.story.ui.models

data class StoryPosition (val position : Int, val hasReachedEnd: Boolean)
