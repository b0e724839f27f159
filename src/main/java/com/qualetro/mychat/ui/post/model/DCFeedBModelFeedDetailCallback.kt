/*
 * On success, tells the global feed-detail update listener, if one is set, that comments loaded
 * for this feed; errors are ignored.
 */
package com.qualetro.mychat.ui.post.model

import com.qualetro.listener.OnGlobalCallListener
import src.dcapputils.utilities.DCGlobalDataHolder

class DCFeedBModelFeedDetailCallback(
    val model: DCFeedBModel
): OnGlobalCallListener{

    override fun onError(value: Any) {
    }

    override fun onSuccess(value: Any) {
        DCGlobalDataHolder.feedDetailUpdateListener?.onCommentLoaded(model.feedId,model)
    }
}
