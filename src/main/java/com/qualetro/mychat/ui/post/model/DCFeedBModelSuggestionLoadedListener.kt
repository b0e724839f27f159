/*
 * Reports to the global feed-detail update listener, if one is set. An error still signals that
 * suggestions loaded. Success signals that comments loaded and then that suggestions loaded, both
 * for this model's feed id.
 */
package com.qualetro.mychat.ui.post.model

import com.qualetro.listener.OnGlobalCallListener
import src.dcapputils.utilities.DCGlobalDataHolder

class DCFeedBModelSuggestionLoadedListener(val model: DCFeedBModel): OnGlobalCallListener {

    override fun onError(value: Any) {
        DCGlobalDataHolder.feedDetailUpdateListener?.onSuggestionLoaded(model.feedId,model)
    }

    override fun onSuccess(value: Any) {
        DCGlobalDataHolder.feedDetailUpdateListener?.onCommentLoaded(model.feedId,model)
        DCGlobalDataHolder.feedDetailUpdateListener?.onSuggestionLoaded(model.feedId,model)
    }
}
