/*
 * Builds the same article-like event type but with the stored like flag inverted.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.event.model.Event

internal class ArticleUnlikeEventProvider(
    private val articleId: Int,
    private val liked: Boolean
) : () -> Event {
    /**
     * For example, liked = true yields ArticleLikeEvent(id, false).
     */
    override fun invoke(): Event = Event.ArticleLikeEvent(
        articleId,
        !liked
    )
}
