package com.qualetro.obfuscated

import com.qualetro.mychat.ui.post.model.DCFeedBModel

/**
 * CallbackHelper's one helper over the feed model, kept beside it so that CallbackHelper itself
 * does not wait for the feed screens.
 */
public fun CallbackHelper.Companion.mediaAt(model: DCFeedBModel?, index: Int): Any? {
    // This throws when model or its mediaList is null, or when index is outside the list.
    return model!!.mediaList!![index]
}
