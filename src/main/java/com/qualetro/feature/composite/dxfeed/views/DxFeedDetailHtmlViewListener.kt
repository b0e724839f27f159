package com.qualetro.feature.composite.dxfeed.views

import com.qualetro.feature.composite.dxfeed.source.SourceObject

/**
 * Callbacks from DxFeedDetailHtmlView. All but onSourceClicked pass the view, so one listener can
 * serve several views.
 */
interface DxFeedDetailHtmlViewListener {
    /**
     * Content height changed.
     */
    fun onHeightChanged(view: DxFeedDetailHtmlView)

    /** User tapped the "Read More" text. */
    fun onReadMoreClicked(view: DxFeedDetailHtmlView)

    /**
     * Expanded state changed.
     *
     * @param isExpanded new expanded state
     * @param height     measured height of the view
     */
    fun onExpandedChanged(view: DxFeedDetailHtmlView, isExpanded: Boolean, height: Int)

    /** User tapped a reference link inside the rendered HTML. */
    fun onSourceClicked(key: String, sourceObject: SourceObject)
}
