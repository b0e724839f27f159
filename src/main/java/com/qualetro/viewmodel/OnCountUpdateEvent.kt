/*
 * Wraps a comment, two optional counts and a flag into a deferred factory for an
 * UpdateCommentReplyCount event, replacing nulls with 0 or false.
 */
package com.qualetro.viewmodel

import com.qualetro.feature.core.event.model.Event
import com.qualetro.mychat.ui.post.model.DCCommentBModel

internal class OnCountUpdateEvent(
    private val model: DCCommentBModel?,
    private val first: Int?,
    private val second: Int?,
    private val flag: Boolean?
) : Function0<Event> {

    override fun invoke(): Event {
        // A null model gives the id string "null" and a reply count from no list, which is 0.
        return Event.UpdateCommentReplyCount(
            model?.parentProductId.toString(),
            model?.parentProductType ?: 0,
            first ?: 0,
            second ?: 0,
            model?.commentReply?.size ?: 0,
            flag ?: false
        )
    }
}
