/*
 * Relays a media adapter's load-completed event to the feed listener's onMediaLoaded, if a
 * listener exists.
 */
package com.qualetro.util

import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.post.DCMediaListAdpListener

class FeedMediaLoadListener(
    private val listener: OnFeedAdapterListener?
) : DCMediaListAdpListener {
    override fun onLoadCompleted() {
        listener?.onMediaLoaded()
    }
}
