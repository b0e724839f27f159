/*
 * Runs after a prior reply on an FndTopic succeeds: sets topicName as the topic's public
 * description, then hands the setMeta reply to TopicAttachThenListener, which requests
 * subscriptions and leads on to TopicAttachAckListener. shareListener and listener are only passed
 * along.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.FndTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.MetaSetDesc
import com.quarero.samvaad.TinodeSDK.model.MsgSetMeta
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.IOResponseListener
import com.quarero.samvaad.interfaces.ShareMessageIOResponseListener

class TopicAttachSuccessListener(
    private val topic: FndTopic<VxCard>,
    private val topicName: String?,
    private val shareListener: ShareMessageIOResponseListener?,
    private val listener: IOResponseListener
) : PromisedReply.SuccessListener<ServerMessage<*, *, *, *>>() {
    override fun onSuccess(result: ServerMessage<*, *, *, *>?): PromisedReply<ServerMessage<*, *, *, *>>? {
        // Set the topic name as the public description.
        val builder = MsgSetMeta.Builder<VxCard, Array<String>>()
        // The second argument passes no private value; a null topicName is passed through as is.
        builder.with(MetaSetDesc(topicName, null))

        val setMetaParams = builder.build()
        // The chain continues only if setMeta succeeds; a failed setMeta reaches no listener from
        // here.
        topic.setMeta(setMetaParams).thenApply(
            TopicAttachThenListener(
                topic,
                shareListener,
                listener
            )
        )

        return null
    }
}
