/*
 * Handles server events for the open chat topic and turns them into changes to DCSamvaadSDK's
 * shared state and message lists. An incoming data message is read back by seq through
 * outer.getMessageBySeq. It is then posted straight to the list, buffered in
 * DCSamvaadSDK.instance.newMessagesList while isToAddMessagesInSeq is set, or left to the message
 * loader while the screen is paused. publishNewMessages drains that buffer into
 * newMessagesListLiveData and flips isToAddMessagesInSeq. Info, meta and presence events update
 * message status, the typing indicator, online state and the per-member read and received counts
 * of group topics.
 */
package com.quarero.samvaad

import android.database.Cursor
import android.os.Handler
import android.os.Looper
import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.Description
import com.quarero.samvaad.TinodeSDK.model.MsgServerData
import com.quarero.samvaad.TinodeSDK.model.MsgServerInfo
import com.quarero.samvaad.TinodeSDK.model.MsgServerMeta
import com.quarero.samvaad.TinodeSDK.model.MsgServerPres
import com.quarero.samvaad.TinodeSDK.model.PrivateType
import com.quarero.samvaad.TinodeSDK.model.Subscription
import com.quarero.samvaad.domain.model.SamvaadPresBModel
import com.quarero.samvaad.utils.UiUtils
import com.qualetro.obfuscated.SamvaadSdkRunnable

class ComTopicListener (private val outer: DCSamvaadSDK): ComTopic.ComListener<VxCard>() {


    companion object{
        /**
         * Copies the buffer, sorts the copy by seq when it holds two or more entries, and
         * publishes it with equal entries removed; the buffer is then emptied. Setting
         * LiveData.value must happen on the main thread. Example: a buffer of [7, 5, 6, 7], where
         * the two 7s are equal, is published as [5, 6, 7].
         */
        fun publishNewMessages(outerInner: DCSamvaadSDK){
            val tempList = ArrayList(DCSamvaadSDK.instance.newMessagesList)
            if (tempList.size > 1) {
                tempList.sortWith(ComTopicOnDataSeqComparator())
            }
            DCSamvaadSDK.instance.newMessagesListLiveData.value = tempList.distinct().toMutableList()
            DCSamvaadSDK.instance.newMessagesList.clear()
            // The flag is flipped, not cleared, so two calls leave it as it was.
            outerInner.isToAddMessagesInSeq=!outerInner.isToAddMessagesInSeq
        }

    }

    override fun onContUpdate(sub: Subscription<VxCard, PrivateType>?) {
        super.onContUpdate(sub)

    }

    override fun onData(data: MsgServerData?) {
        super.onData(data)
        val mIsActivityInBackground=DCSamvaadSDK.cache.getIsAppInBackground()
        val isToLoadMessagePage=DCSamvaadSDK.instance.isToLoadMessagePage
        // Messages from other users with blocked == 1 are dropped; the user's own blocked messages
        // still go on.
        if (data != null && data.blocked == 1 && data.from != outer.getMyUserId()) {
            // blocked messages from other users are ignored
        } else {
            // A null data or a missing topic counts as seq 0. An older message is skipped only
            // while the chat is in front, outer.counter is at most 2 and sequencing is off. For
            // example, seq 4 against topic seq 9 is skipped when counter is 1 and processed when
            // counter is 3.
            if ((data?.seq ?: 0) < (DCSamvaadSDK.instance.getmTopic()?.seq ?: 0) && !DCSamvaadSDK.instance.isActivityInOnPause && outer.counter<=2 && !(outer.isToAddMessagesInSeq)) {
                // older message while the chat is in front: nothing to do
            }
            else {
                // While paused, the loader fetches new messages instead, and a receipt note goes
                // out if the topic's recv is below this seq, e.g. recv 8 and seq 10.
                if (DCSamvaadSDK.instance.isActivityInOnPause) {
                    outer.runMessagesLoaderForNewMessages(data?.seq)
                    if (data != null && (DCSamvaadSDK.instance.getmTopic()?.recv ?: 0) < data.seq) {
                        outer.sendNoteRecv()
                    }
                } else if (!DCSamvaadSDK.instance.isToLoadMessagePage) {
                    if (data != null) {

                        // Only messages of the open topic, DCSamvaadSDK.instance.topicName, reach
                        // the list, and none while a message page is loading.
                        if (data.topic == DCSamvaadSDK.instance.topicName){
                            if (outer.isToAddMessagesInSeq){
                                // A seq that directly follows lastSavedMsgSeqInDb is added and a
                                // SamvaadSdkRunnable is posted to the main looper. Any other seq
                                // is only buffered, skipping ones already held. Example: with
                                // lastSavedMsgSeqInDb 10, seq 11 is added and posted, while seq 13
                                // is just buffered.
                                if ((data.seq - outer.lastSavedMsgSeqInDb) == 1) {
                                    val set = data.seq
                                    val storedMessage: StoredMessage? =
                                        outer.getMessageBySeq(set)
                                    if(storedMessage!=null){
                                        DCSamvaadSDK.instance.newMessagesList.add(storedMessage)
                                    }
                                    Handler(Looper.getMainLooper()).post(SamvaadSdkRunnable(outer, 1))
                                } else{
                                    val set = data.seq
                                    val storedMessage: StoredMessage? =
                                        outer.getMessageBySeq(set)
                                    if(storedMessage!=null && !DCSamvaadSDK.instance.newMessagesList.contains(storedMessage)){
                                        DCSamvaadSDK.instance.newMessagesList.add(storedMessage)
                                    }
                                }

                            } else{
                                // Outside sequencing mode, each message found is posted to the
                                // list at once.
                                val set = data.seq
                                val storedMessage: StoredMessage? =
                                    outer.getMessageBySeq(set)
                                if(storedMessage!=null){
                                    outer.postValueToMessageList(storedMessage)
                                }
                            }
                        }

                    }
                }
                // Runs for every message that passes the skip checks, whichever branch ran above.
                outer.sendNoteRecv()
                // The current timer is passed in and replaced by the one returned.
                outer.mTypingAnimationTimer = UiUtils.toolbarTypingIndicator(
                    outer.mTypingAnimationTimer,
                    -1,
                        outer.isToShowTyping,
                    SamvaadPresBModel(
                        data?.topic,
                       data?.from,
                        0
                    )
                )
                // While the chat is in front, a lost connection or session triggers an immediate
                // reconnect.
                if (!DCSamvaadSDK.instance.isActivityInOnPause) {
                    if (!DCSamvaadSDK.cache.getTinode().isConnected() || !DCSamvaadSDK.cache.getTinode().isAuthenticated()) {
                        DCSamvaadSDK.cache.getTinode().reconnectNow(true, false, false)
                    }
                }
            }
        }
    }

    override fun onInfo(info: MsgServerInfo?) {
        super.onInfo(info)
        if (info != null && info.what != null) {
            val what = MsgServerInfo.parseWhat(info.what)
            // Maps READ to 1, RECV to 2 and KP to 3, an unparsed kind to -1 and any other kind to
            // 0; only 1 to 3 are acted on.
            var e = when(what){
                MsgServerInfo.What.READ->{
                    1
                }
                MsgServerInfo.What.RECV->{
                    2
                }
                MsgServerInfo.What.KP->{
                    3
                }
                null->-1
                else -> {0}
            }
            when (e) {
                1, 2 -> {
                    // These updates apply only while the chat is in front, no page is loading and
                    // a message with that seq is stored.
                    if (!DCSamvaadSDK.instance.isActivityInOnPause && !DCSamvaadSDK.instance.isToLoadMessagePage) {
                        val storedMessage: StoredMessage? = outer.getMessageBySeq(info)
                        if(storedMessage!=null){
                            // In a group, another member's receipt updates that message's group
                            // status, and the user's own receipts change nothing; in P2P the
                            // message is reposted.
                            if (DCSamvaadSDK.instance.getmTopic()?.topicType == Topic.TopicType.GRP) {
                                if (info.from != outer.getMyUserId()) {
                                    outer.setMessageStatusOfGroup(
                                        info.what,
                                        info.from,
                                        info.seq
                                    )
                                    return
                                }
                            } else {
                                outer.postValueToMessageList(storedMessage)
                            }
                        }

                    }
                }
                // A KP event shows the typing indicator for the sender, passing 3300 as the timer
                // argument.
                3 -> outer.mTypingAnimationTimer = UiUtils.toolbarTypingIndicator(
                    outer.mTypingAnimationTimer,
                    3300,
                    outer.isToShowTyping,
                    SamvaadPresBModel(info.topic, info.from, 1)
                )
            }
        }
    }

    override fun onMeta(meta: MsgServerMeta<VxCard, PrivateType, VxCard, PrivateType>?) {
        super.onMeta(meta)
        // Only meta carrying a subscription list is handled; when getLoaderMessages(1) yields a
        // cursor, the message at the topic's seq is reposted first.
        if (meta != null && meta.sub != null) {
            var cursorCounter: Cursor? = outer.getLoaderMessages(1)
            if (cursorCounter != null) {
                val topic = DCSamvaadSDK.instance.getmTopic()
                if(topic != null){
                    val storedMessage: StoredMessage? = outer.getMessageBySeq(topic.seq)
                    if(storedMessage != null){
                        outer.postValueToMessageList(storedMessage)
                    }

                }
            }
            // Each group subscription stores the member's name if one is found. Read and received
            // counts are kept only for other members who are joiners; the user, members without
            // access modes and non-joiners are removed from both maps. resetReadRecvCnt and
            // setSharedPrefForSubscriptionName run once after the loop.
            if (DCSamvaadSDK.instance.getmTopic()?.topicType === Topic.TopicType.GRP) {
                for (sub in meta.sub!!) {
                    if (DCSamvaadSDK.instance.getmTopic()?.topicType === Topic.TopicType.GRP) {
                        val fullName = UiUtils.getFullNameOfUser(
                            ((sub.pub) as VxCard?)?.fn,
                            (sub.pub as VxCard?)?.mn,
                            (sub.pub as VxCard?)?.ln,
                            (sub.pub as VxCard?)
                        )
                        if (fullName != null) {
                            outer.groupSubscriptionsName[sub.user] = fullName
                        }
                        if (sub.user == outer.getMyUserId() || sub.acs == null || !sub.acs!!.isJoiner) {
                            if (outer.groupReadCnt.contains(sub.user)) {
                                outer.groupReadCnt.remove(sub.user)
                            }
                            if (outer.groupRecvCnt.contains(sub.user)) {
                                outer.groupRecvCnt.remove(sub.user)
                            }
                        } else {
                            outer.groupReadCnt[sub.user] = sub.read
                            outer.groupRecvCnt[sub.user] = sub.recv
                        }
                    }
                }
                outer.resetReadRecvCnt()
                outer.setSharedPrefForSubscriptionName()
            }
        }
    }

    override fun onMetaDesc(desc: Description<VxCard, PrivateType>?) {
        super.onMetaDesc(desc)
        if (desc != null) {
            val lastReadForMessage = desc.seq
            // For P2P topics, the description's seq is sent as the read note.
            if (DCSamvaadSDK.instance.getmTopic()?.topicType === Topic.TopicType.P2P) {
                outer.sendNoteRead(lastReadForMessage)
            }
        }
    }

    override fun onMetaSub(sub: Subscription<VxCard, PrivateType>?) {
        super.onMetaSub(sub)
    }

    override fun onOnline(online: Boolean) {
        super.onOnline(online)
    }

    override fun onPres(pres: MsgServerPres?) {
        super.onPres(pres)
        // Matches on the enum constant's name: ON and OFF set online presence, ACS reloads group
        // names with true, and any other kind does nothing.
        when (MsgServerPres.parseWhat(pres?.what).name) {
            "ON" -> outer.setOnlinePres(true)
            "OFF" -> outer.setOnlinePres(false)
            "ACS" -> outer.getSubscriptionsNameForGroup(true)
        }
    }


    override fun onSubsUpdated() {
        super.onSubsUpdated()
        outer.getSubscriptionsNameForGroup()
    }

    override fun onSubscribe(code: Int, text: String?) {
        super.onSubscribe(code, text)
    }
}
