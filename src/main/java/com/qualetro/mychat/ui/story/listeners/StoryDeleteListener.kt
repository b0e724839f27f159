/*
 * Single no-argument callback signalling that a deletion has finished.
 */
package com.qualetro.mychat.ui.story.listeners

interface StoryDeleteListener {
    fun onDeleted()
}
