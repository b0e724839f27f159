/*
 * Callbacks DQSocket calls as events arrive; a null error means the event had no arguments, and a
 * null status means parsing failed.
 */
package com.qualetro.feature.composite.webinar.adapters.util

import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusData

interface DQSocketDelegate {
    fun onSocketConnected()
    fun onSocketDisconnected()
    fun onSocketError(error: String?)
    fun onNewSocketComment(comment: DQLiveCommentItemResponse)
    fun onLikeCountUpdate(productId: Int, value: Int)
    fun onNewSocketCommentAdded(uniqueKey: String)
    fun onWebinarStatusUpdate(data: DQWebinarStatusData?)
    /**
     * productType and productId come from the event's S2 and S3, so implementations can ignore
     * other products.
     */
    fun onWatchCountUpdate(productType: Int, productId: Int, countString: String, liveCount: Int)
}
