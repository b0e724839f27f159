/*
 * On retry, runs deletePostFromCommunity again on the same model with the stored listener.
 */
package com.qualetro.mychat.ui.post.model

import com.qualetro.listener.OnGlobalCallListener
import src.dcapputils.listener.MagistrateRetryCallback

class DCFeedBModelDeletePostRetryCallback(
    val listener: OnGlobalCallListener,
    val model: DCFeedBModel
): MagistrateRetryCallback{

    override fun onRetry() {
        listener?.let {
            model.deletePostFromCommunity(it)
        }
    }
}
