package com.dc.framework

import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusData

/**
 * Delegate interface for DQLiveCommentService to notify about events
 */
interface DQSocketServiceDelegate {

    /**
     * scrollToTop is true for comments arriving from the socket and false for API page loads.
     */
    fun refreshCommentView(scrollToTop: Boolean)

    /**
     * Receives the comment just placed at the top of the list.
     */
    fun lastComment(comment: DQLiveCommentItemResponse)

    /**
     * Called when watch count is updated
     */
    fun watchCountUpdate(productType: Int, productId: Int, countString: String, liveCount: Int)

    /**
     * Called when webinar status is updated
     */
    fun onWebinarStatusUpdate(data: DQWebinarStatusData?)
}
