/*
 * Counts a failed reply on the AtomicInteger shared with the other per-member listeners, so
 * failures and successes advance one tally. The reply that brings the tally to members.size opens
 * the group detail page; with three members, two successes followed by this failure reach 3.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import java.util.concurrent.atomic.AtomicInteger

class CreateGroupTopicFailureListener(private val replies: AtomicInteger, private val members:List<String>, private val sdk: DCSamvaadSDK, private val topic: ComTopic<VxCard>):PromisedReply.FailureListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        // A failure as the last reply still redirects, so the page opens whatever that member's
        // outcome.
        if (replies.incrementAndGet() == members.size) {
            sdk.groupDetailPageRedirection(topic)
        }
        return null
    }
}
