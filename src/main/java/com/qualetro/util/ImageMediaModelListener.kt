/*
 * Adapts media item events for a feed. Several callbacks do nothing. A more-button click from feed
 * media opens the global fullscreen media screen with the whole list. From other sources, the
 * click and removals pass through to the wrapped listener, if there is one.
 */
package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnMediaAdpListner

class ImageMediaModelListener(val listener: OnMediaAdpListner?, val source: String?, val mediaList: ArrayList<Any>, val item: Any?,relatedId:String?) :
    OnMediaAdpListner {
    val relatedId = relatedId
    override fun rotateClick() {

    }

    override fun resetVideoCard() {
    }

    override fun progressBarState(isVisible: Boolean) {
    }

    override fun onAutoPlayVideo() {
    }

    override fun onLoadCompleted() {
        super.onLoadCompleted()
    }

    override fun moreButtonClick(pos: Int?) {
        DCLog.e(DCGlobalBindable.TAG, "$pos" + "")
        DCLog.e(DCGlobalBindable.TAG, (mediaList.size - 1).toString() + "" + "single screen not 2 means ")
        // Only these two sources navigate, sending pos as productId and relatedId as screenId. On
        // this path the wrapped listener is not called.
        if (source == "feed_media" || source == "feed_media_detail") {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_media_fullscreen_global",mediaList,productId = pos,extraData= item, screenId = relatedId)
        } else listener?.let {
            listener.moreButtonClick(pos)
        }
    }

    override fun removeItem(pos: Int?) {
        DCLog.e(DCGlobalBindable.TAG, "$pos" + "")
        listener?.let {
            listener.removeItem(pos)
        }
    }
}
