/*
 * Handles a failed reply to one member's invite by counting it in replies, so that the last reply
 * counted settles the overall result. At that point a non-empty memberIds always leads to a mode
 * update for those members. Otherwise the result depends on successMemberList: if anyone was
 * gathered, success with that list; if not, a failure posted to the main thread.
 */
package com.quarero.samvaad

import android.os.Handler
import android.os.Looper
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.TinodeSDK.model.Subscription
import com.quarero.samvaad.interfaces.IOResponseListener
import java.util.concurrent.atomic.AtomicInteger

class SendInviteFailureListener(
    private val successMemberList: ArrayList<String>,
    private val replies: AtomicInteger,
    private val members: List<Subscription<VxCard, Array<String>>>,
    private val memberIds: List<String>?,
    private val dcSamvaadSDK: DCSamvaadSDK,
    private val listener: IOResponseListener,
) :
    PromisedReply.FailureListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
        successMemberList.size
        // As on the success path, only the listener of the last reply to come in reports.
        if (replies.incrementAndGet() == members.size) {
            // Example: with 3 members, 1 success and this failure arriving third, replies reaches
            // 3 and the size is 1, so this branch reports.
            if (successMemberList.size > 0) {
                if (!memberIds.isNullOrEmpty())
                    dcSamvaadSDK.updateModesToAddMemberInGrp(
                        memberIds,
                        listener
                    )
                else
                    dcSamvaadSDK.callListenerOnSuccess(
                        successMemberList,
                        listener = listener
                    )
            } else {
                // Reached when no invite succeeded; memberIds still goes to the mode update, same
                // as above.
                if (!memberIds.isNullOrEmpty())
                    dcSamvaadSDK.updateModesToAddMemberInGrp(
                        memberIds,
                        listener
                    )
                else
                    Handler(Looper.getMainLooper()).post {
                        notifyListenerFailure(listener)
                    }
            }
        }

        return null
    }

    companion object{
        private fun notifyListenerFailure(listener: IOResponseListener?){
            listener?.onFailure()
        }
    }
}
