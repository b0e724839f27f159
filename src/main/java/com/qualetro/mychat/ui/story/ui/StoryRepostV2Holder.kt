package com.qualetro.mychat.ui.story.ui

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel

/**
 * Holds the product model used by the V2 story repost.
 */
object StoryRepostV2Holder {
    /**
     * This is a process-wide slot. It keeps the last assigned model until it is set back to null.
     */
    var productUiModel: GRProductBaseUiModel? = null
}
