/*
 * Lets DiffUtil match reply items by id and compare their text and like state, sending a like
 * payload when a partial rebind is enough.
 */
package com.qualetro.feature.composite.webinar.adapters.diff

import androidx.recyclerview.widget.DiffUtil
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel

/**
 * DiffUtil callback for webinar replies
 */
class WebinarReplyDiffCallback : DiffUtil.ItemCallback<WebinarReplyUiModel>() {
    
    override fun areItemsTheSame(
        oldItem: WebinarReplyUiModel, 
        newItem: WebinarReplyUiModel
    ): Boolean {
        return oldItem.id == newItem.id
    }
    
    override fun areContentsTheSame(
        oldItem: WebinarReplyUiModel, 
        newItem: WebinarReplyUiModel
    ): Boolean {
        return oldItem.replyText == newItem.replyText &&
               oldItem.likeCount == newItem.likeCount &&
               oldItem.isLiked == newItem.isLiked
    }
    
    override fun getChangePayload(
        oldItem: WebinarReplyUiModel,
        newItem: WebinarReplyUiModel
    ): Any? {
        // Return specific change payload for efficient updates
        return when {
            // Only like changes get a payload; a text-only change returns null, so the whole reply
            // is rebound. This LikeChangePayload is a separate object from the comment callback's
            // one, so payload checks must name the right class.
            oldItem.likeCount != newItem.likeCount || oldItem.isLiked != newItem.isLiked -> LikeChangePayload
            else -> null
        }
    }
    
    companion object {
        object LikeChangePayload
    }
}
