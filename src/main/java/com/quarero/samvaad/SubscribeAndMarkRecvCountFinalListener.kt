/*
 * Leaves the held topic in onFinally; it is attached through thenFinally after the missing-message
 * fetch.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard

class SubscribeAndMarkRecvCountFinalListener(private val topic: ComTopic<VxCard>) : PromisedReply.FinalListener() {
    override fun onFinally() {
        topic.leave()
    }
}
