package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.ServerMessage

class CreateGroupTopicFailureListener(private val index: Int, private val members:List<String>, private val sdk: DCSamvaadSDK, private val topic: ComTopic<VxCard>):PromisedReply.FailureListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        // The last member's failure still redirects, so the page opens whatever that member's
        // outcome.
        if (index == members.lastIndex) {
            sdk.groupDetailPageRedirection(topic)
        }
        return null
    }
}
