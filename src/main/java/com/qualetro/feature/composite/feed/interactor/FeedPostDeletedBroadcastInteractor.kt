package com.qualetro.feature.composite.feed.interactor

/**
 * Notifies listeners that the feed post with the given ID was removed.
 */
interface FeedPostDeletedBroadcastInteractor {
    /**
     * feedId identifies the removed post that listeners are told about.
     */
    fun notifyFeedPostRemoved(feedId: String)
}
