package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.TinodeSDK.model.Subscription
import com.quarero.samvaad.interfaces.IOResponseListener
import java.util.concurrent.atomic.AtomicInteger

/**
 * Handles the reply to one member's invite. successMemberList is shared by every member's listener
 * and gathers the users whose invites succeeded; replies, shared too, counts the replies come in.
 */
class SendInviteSuccessListener(
    private val successMemberList: ArrayList<String>,
    private val invite: Subscription<VxCard, Array<String>>,
    private val replies: AtomicInteger,
    private val members: List<Subscription<VxCard, Array<String>>>,
    private val memberIds: List<String>?,
    private val dcSamvaadSDK: DCSamvaadSDK,
    private val listener: IOResponseListener,
) : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
    override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {

        successMemberList.add(this.invite.user)
        this.invite.pub

        successMemberList.size


        // Only the listener of the last reply to come in reports, and only once some invite has
        // succeeded.
        if (replies.incrementAndGet() == members.size && successMemberList.size > 0) {
            // When member ids are given, the mode update takes over reporting. Otherwise the
            // listener gets the users that succeeded.
            if (!memberIds.isNullOrEmpty())
                dcSamvaadSDK.updateModesToAddMemberInGrp(
                    memberIds,
                    listener
                )           
            else
                dcSamvaadSDK.callListenerOnSuccess(successMemberList, listener = listener)
        }
        return null
    }
}
