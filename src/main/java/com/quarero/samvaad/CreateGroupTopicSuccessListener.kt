package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import java.util.concurrent.atomic.AtomicInteger

class CreateGroupTopicSuccessListener(private val replies: AtomicInteger, private val members:List<String>, private val sdk: DCSamvaadSDK, private val topic: ComTopic<VxCard>) :PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        // One listener per member; only the one of the last reply to come in redirects. With an
        // empty list no reply comes in, so none does.
        if (replies.incrementAndGet() == members.size) {
            sdk.groupDetailPageRedirection(topic)
        }
        return null
    }
}
