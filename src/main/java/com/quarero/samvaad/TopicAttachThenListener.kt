/*
 * Once setMeta succeeds, requests the topic's subscriptions and routes that reply to
 * TopicAttachAckListener for the 204 check, with TopicAttachFinalListener attached last.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.model.MsgGetMeta
import com.quarero.samvaad.TinodeSDK.FndTopic
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener
import com.quarero.samvaad.interfaces.ShareMessageIOResponseListener

class TopicAttachThenListener(
    private val topic: FndTopic<VxCard>,
    private val shareListener: ShareMessageIOResponseListener?,
    private val listener: IOResponseListener
) : PromisedReply.SuccessListener<ServerMessage<*, *, *, *>>() {
    override fun onSuccess(result: ServerMessage<*, *, *, *>?): PromisedReply<ServerMessage<*, *, *, *>>? {
        // Request the subscriptions of the topic.
        topic.getMeta(MsgGetMeta.sub())
            .thenApply(TopicAttachAckListener(shareListener, listener))
            .thenFinally(TopicAttachFinalListener())
        // Returns null at once; the subscription reply is handled only through the attached
        // listeners.
        return null
    }
}
