package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.ServerMessage

class CreateGroupTopicSuccessListener(private val index: Int, private val members:List<String>, private val sdk: DCSamvaadSDK, private val topic: ComTopic<VxCard>) :PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        // One listener per member; only the one for the last index redirects. With an empty list
        // lastIndex is -1, so it never does.
        if (index == members.lastIndex) {
            sdk.groupDetailPageRedirection(topic)
        }
        return null
    }
}
