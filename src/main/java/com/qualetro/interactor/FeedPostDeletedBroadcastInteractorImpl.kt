/*
 * Parses a removed feed post's string id to an integer and broadcasts it through
 * DCLocalBroadcastManager inside a DCFeedBModel.
 */
package com.qualetro.interactor

import com.qualetro.feature.composite.feed.interactor.FeedPostDeletedBroadcastInteractor
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.util.DCLocalBroadcastManager
import javax.inject.Inject
import kotlin.text.toIntOrNull

/**
 * [FeedPostDeletedBroadcastInteractor] implementation backed by [DCLocalBroadcastManager].
 */
class FeedPostDeletedBroadcastInteractorImpl @Inject constructor() : FeedPostDeletedBroadcastInteractor {
    override fun notifyFeedPostRemoved(feedId: String) {
        // An empty, non-numeric or out-of-Int-range id such as "abc" returns without sending
        // anything, while "42" becomes 42.
        val id = feedId.toIntOrNull() ?: return
        // The parsed id is passed twice: inside the model and as the last argument.
        DCLocalBroadcastManager.sendBroadcast(
            "broadcastFeedGRound",
            23,
            DCFeedBModel().apply { this.feedId = id },
            id,
        )
    }
}
