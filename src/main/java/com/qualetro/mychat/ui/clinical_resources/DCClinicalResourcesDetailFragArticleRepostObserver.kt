/*
 * Listens to the shared event flow and, when a repost-success event names this screen's item,
 * passes its repost state to the adapter. The event id is checked against the model's
 * productTypeId first, then its id.
 */
package com.qualetro.mychat.ui.clinical_resources

import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event

internal suspend fun DCClinicalResourcesDetailFrag.observeArticleRepostEvents() {
    // Suspends the calling coroutine for as long as collection runs.
    EventDispatcher.collectEventsFlow().collect {
            when (it) {
                is Event.ArticleRepostSuccessEvent -> {
                    val articleId = bModel?.productTypeId
                    if (articleId != null && articleId == it.articleId) {
                        adapter.applyArticleRepostStateFromEvent(it.articleId, it.isWithoutThought)
                    } else {
                        val id = bModel?.id
                        if (id != null && id == it.articleId) {
                            adapter.applyArticleRepostStateFromEvent(it.articleId, it.isWithoutThought)
                        }
                    }
                }
                else -> {}
            }
        }
}
