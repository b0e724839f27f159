/*
 * After a subscribe reply, either fetches the topic's missing message range and leaves once that
 * request finishes, or notes receipt and leaves at once.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.ServerMessage

class SubscribeAndMarkRecvCountSuccessListener(private val topic: ComTopic<VxCard>) : PromisedReply.SuccessListener<ServerMessage<Any,Any,Any,Any>>() {
    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
     
        val range=topic.getMissingMessageRange()
        val hi=range?.hi
        // A null range, a null hi or a range starting at 1 skips the fetch and falls through to
        // noteRecv and leave.
        if(range!=null && hi!=null && range.low!=1) {
            //Fetching the missing messages, then leaving the topic
            val meta = DCSamvaadSDK.getInstance().getmTopic()?.metaGetBuilder
                ?.withData(range.low,hi, null)
                ?.build()
            topic.getMeta(meta).thenFinally(SubscribeAndMarkRecvCountFinalListener(topic))
            return null
        }

        topic.noteRecv()
        topic.leave()
        return null
    }
}
