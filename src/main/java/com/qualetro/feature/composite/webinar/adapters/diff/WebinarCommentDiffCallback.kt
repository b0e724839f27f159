/*
 * Lets DiffUtil match comment items by id and compare their text, like state, reply count, reply
 * list size and auto comments. When these differ, a marker payload names the changed part so that
 * only that part is rebound.
 */
package com.qualetro.feature.composite.webinar.adapters.diff

import androidx.recyclerview.widget.DiffUtil
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel

class WebinarCommentDiffCallback : DiffUtil.ItemCallback<WebinarCommentUiModel>() {
    
    override fun areItemsTheSame(
        oldItem: WebinarCommentUiModel, 
        newItem: WebinarCommentUiModel
    ): Boolean {
        return oldItem.id == newItem.id
    }
    
    override fun areContentsTheSame(
        oldItem: WebinarCommentUiModel, 
        newItem: WebinarCommentUiModel
    ): Boolean {
        // Replies are compared by count only, so a reply whose text changed while the count stayed
        // the same leaves this true.
        return oldItem.commentText == newItem.commentText &&
               oldItem.likeCount == newItem.likeCount &&
               oldItem.isLiked == newItem.isLiked &&
               oldItem.replyCount == newItem.replyCount &&
               oldItem.replies.size == newItem.replies.size &&
               oldItem.autoComments == newItem.autoComments
    }
    
    override fun getChangePayload(
        oldItem: WebinarCommentUiModel,
        newItem: WebinarCommentUiModel
    ): Any? {
        // Return specific change payload for efficient updates
        return when {
            // Likes are checked first: if likes and reply count both change, only
            // LikeChangePayload is sent. A change to only text or autoComments returns null, which
            // DiffUtil treats as a full rebind.
            oldItem.likeCount != newItem.likeCount || oldItem.isLiked != newItem.isLiked -> LikeChangePayload
            oldItem.replyCount != newItem.replyCount -> ReplyCountChangePayload
            oldItem.replies.size != newItem.replies.size -> RepliesChangePayload
            else -> null
        }
    }
    
    companion object {
        object LikeChangePayload
        object ReplyCountChangePayload
        object RepliesChangePayload
    }
}
