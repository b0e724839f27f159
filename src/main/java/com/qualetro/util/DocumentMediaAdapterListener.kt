/*
 * Wraps an optional media adapter listener and reroutes the more button. Outside the "feed_media"
 * and "feed_media_detail" sources, the click is forwarded. Inside them, it opens the global
 * fullscreen media screen with the whole list, the tapped position, the shared item and the source
 * id. removeItem is forwarded, and the other callbacks do nothing.
 */
package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnMediaAdpListner

class DocumentMediaAdapterListener(private val listener: OnMediaAdpListner?, private val mediaSource: String?, private val mediaList: java.util.ArrayList<Any>, private val sharedItem: Any?, private val sourceId: String) : OnMediaAdpListner {
    override fun removeItem(pos: Int?) {
        if (listener != null)
            listener.removeItem(pos)
    }

    override fun moreButtonClick(pos: Int?) {
        DCGlobalBindable.TAG
        // A null mediaSource matches neither feed source, so the click is forwarded.
        if ("feed_media" != mediaSource && "feed_media_detail" != mediaSource) {
            listener?.moreButtonClick(pos)
        } else {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_media_fullscreen_global", mediaList, null, pos, 0, sharedItem, false, null, null, null, null, null, null, null,
                    null, sourceId)
        }
    }

    override fun onAutoPlayVideo() {
    }

    override fun resetVideoCard() {
    }

    override fun rotateClick() {
    }

    override fun progressBarState(isVisible: Boolean) {
    }
}
