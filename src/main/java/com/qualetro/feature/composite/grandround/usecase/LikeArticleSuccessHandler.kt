/*
 * Handles a successful like response by dispatching an article-like event with the stored flag.
 * Non-success resources and a null article id produce nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.webinar.network.model.response.SocialActionResponseV2
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.util.core.network.Resource

internal class LikeArticleSuccessHandler(private val articleId: Int?, private val liked: Boolean) {
        suspend operator fun invoke(value: Resource<SocialActionResponseV2>) {
            if (value is Resource.Success) {
                val responseData = value.data
                // The dispatcher receives a provider rather than a built event, and
                // ArticleLikeEventProvider keeps liked unchanged.
                articleId?.let {
                    EventDispatcher.dispatch(
                            ArticleLikeEventProvider(
                                    it,
                                    liked
                            )
                    )
                }
            }
        }
    }
