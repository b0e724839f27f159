/*
 * When a sync run with messageId -1 finishes, clears the SDK's in-progress flag and discards each
 * listed message that is still pending, through the current topic; other ids change nothing.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.quarero.samvaad.TinodeSDK.media.VxCard

class SyncMessagesFinalListener(private val messageId: Long, private val dcSamvaadSDK: DCSamvaadSDK) : PromisedReply.FinalListener() {
    override fun onFinally() {
        if (messageId == -1L) {
            dcSamvaadSDK.isSyncMessageApiInProgress = false
            try {
                var discard: StoredMessage
                val discardList = dcSamvaadSDK.messageIdListToDiscardMsg
                for (msgID in discardList) {
                    val messageId = msgID as Long
                    val topic: ComTopic<VxCard>? = DCSamvaadSDK.getInstance().getmTopic()
                    // Ids with no stored message are skipped; any exception, including a failed
                    // cast, ends the loop for the remaining ids.
                    discard = dcSamvaadSDK.getMessageById(messageId) ?: continue
                    if (discard.isPending) DCSamvaadSDK.getInstance().getmTopic()?.discardMsg(topic, messageId)
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
