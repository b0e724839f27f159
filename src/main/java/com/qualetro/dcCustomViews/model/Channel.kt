/*
 * Wraps a channel's content visibility settings, defaulting to a new ContentVisibility.
 */
package com.qualetro.dcCustomViews.model

data class Channel(
    val content_visibility: ContentVisibility = ContentVisibility()
)
