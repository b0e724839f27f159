/*
 * Builds, on each call, an article-like event that carries the stored article id and like flag
 * unchanged.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.event.model.Event

internal class ArticleLikeEventProvider(
    private val articleId: Int,
    private val liked: Boolean
) : () -> Event {
    override fun invoke(): Event =
        Event.ArticleLikeEvent(
            articleId,
            liked
        )
}
