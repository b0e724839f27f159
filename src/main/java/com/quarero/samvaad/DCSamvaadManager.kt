package com.quarero.samvaad

import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.MsgServerData
import com.quarero.samvaad.TinodeSDK.model.MsgServerInfo
import com.quarero.samvaad.TinodeSDK.model.PrivateType
import com.quarero.samvaad.TinodeSDK.model.Subscription
import com.quarero.samvaad.domain.SamvaadAnalyticsManager
import com.quarero.samvaad.interfaces.DCSamvaadConnection
import com.quarero.samvaad.interfaces.IOResponseListener
import com.quarero.samvaad.interfaces.OnCreateGroupListener
import com.quarero.samvaad.interfaces.SamvaadChatDialogSheetUpdateListener
import com.quarero.samvaad.interfaces.SamvaadCredentialsListener
import com.quarero.samvaad.interfaces.SamvaadLoginListener
import com.quarero.samvaad.interfaces.ShareMessageIOResponseListener

/**
 * The app's entry to Samvaad chat: connecting with the backend's token, the contact list, the open chat and its
 * members. The work is DCSamvaadSDK's.
 */
class DCSamvaadManager : DCSamvaadConnection {
    private val sdk: DCSamvaadSDK get() = DCSamvaadSDK.instance

    /** For reconnects with a token already stored: the listeners only. */
    override fun initSamvaadSdk(samvaadLoginListener: SamvaadLoginListener, samvaadAnalyticsManager: SamvaadAnalyticsManager) {
        sdk.init(samvaadLoginListener, samvaadAnalyticsManager)
    }

    /** Connects and logs in with the token the backend issued; the client's own token goes to listener. */
    override fun initSamvaadSdk(token: String, listener: SamvaadCredentialsListener?, analyticsManager: SamvaadAnalyticsManager) {
        sdk.init(null, analyticsManager)
        sdk.connectAndLogin(token, listener)
    }

    fun getmTopic(): ComTopic<VxCard>? = sdk.getmTopic()

    val myUserId: String?
        @JvmName("myUserIdValue") get() = sdk.myUserId

    fun getMyUserId(): String? = sdk.myUserId

    val groupSize: Int get() = sdk.groupSize

    val subscriptions: Collection<Subscription<VxCard, PrivateType>>?
        @JvmName("subscriptionsValue") get() = sdk.getSubscriptions()

    fun getSubscriptions(): Collection<Subscription<VxCard, PrivateType>>? = sdk.getSubscriptions()

    fun getSubscriptions(from: String?): String? = sdk.getSubscriptions(from)

    val pubOfTopic: VxCard? get() = sdk.pubOfTopic

    val mTopics: MutableLiveData<ArrayList<ComTopic<VxCard>>>? get() = sdk.mTopics

    val mTopicIndex: HashMap<String, Int>? get() = sdk.mTopicIndex

    val serverInfoMessage: MutableLiveData<MsgServerInfo?> get() = sdk.serverInfoMessage

    val serverDataMessage: MutableLiveData<MsgServerData?> get() = sdk.serverDataMessage

    val isAnyUnreadMessage: LiveData<Boolean> get() = sdk.isAnyUnreadMessage

    fun getProfileNudgeMessage(): LiveData<MsgServerInfo> = sdk.profileNudgeMessage

    fun getContactsList() = sdk.getContactsList()

    fun getTopicFromSharedPref(uuid: String): String = sdk.getTopicFromSharedPref(uuid)

    fun getOrCreateFndTopic(uuid: String, onFound: ((Any?) -> Unit)?) = sdk.getOrCreateFndTopic(uuid, onFound)

    fun createTopic(topicName: String) = sdk.createTopic(topicName)

    fun loadEarlierMessagePage() = sdk.loadEarlierMessagePage()

    fun sendMessageToSamvaad(text: String?) = sdk.sendMessageToSamvaad(text)

    fun sendImageMessageToSamvaad(imagePaths: ArrayList<HashMap<String, String>>, activity: Activity) =
        sdk.sendImageMessageToSamvaad(imagePaths, activity)

    fun retryFailedMessage(message: StoredMessage) = sdk.retryFailedMessage(message)

    fun sendNoteRead(seq: Int) = sdk.sendNoteRead(seq)

    fun sendNoteKeyPress() = sdk.sendNoteKeyPress()

    fun topicReadCount(seq: Int): Int = sdk.topicReadCount(seq)

    fun topicRecvCount(seq: Int): Int = sdk.topicRecvCount(seq)

    fun grpMsgReadCount(seq: Int): Int = sdk.grpMsgReadCount(seq)

    fun grpMsgRecvCount(seq: Int): Int = sdk.grpMsgRecvCount(seq)

    fun isTopicDeleted(topic: String): Boolean = sdk.isTopicDeleted(topic)

    fun isTopicBlocked(): Boolean = sdk.isTopicBlocked()

    fun getOwnersOfGroup(): List<String> = sdk.getOwnersOfGroup()

    fun getImageUrl(ref: String): String = sdk.getImageUrl(ref)

    fun blockUnblockClick(isBlock: Boolean, listener: IOResponseListener?) = sdk.blockUnblockClick(isBlock, listener)

    fun blockUnblockSamvaadUser(uuid: String?, topic: String?, isBlock: Boolean, listener: IOResponseListener) =
        sdk.blockUnblockSamvaadUser(uuid, topic, isBlock, listener)

    fun updateMuted() = sdk.updateMuted()

    fun removeMemberFromGroup(uid: String?, listener: IOResponseListener) = sdk.removeMemberFromGroup(uid, listener)

    /** Adds users to the open group: by public id (found first) and by user id. Title, avatar and isNewGroup are not used. */
    fun addMembersToGroup(title: String?, avatar: Bitmap?, uuidsToAdd: MutableList<String>, idsToInvite: MutableList<String>,
                          isNewGroup: Boolean, listener: IOResponseListener) = sdk.addMembersToGroup(uuidsToAdd, idsToInvite, listener)

    fun updateGroupProfilePic(bitmap: Bitmap, listener: IOResponseListener) = sdk.updateGroupProfilePic(bitmap, listener)

    fun initGroupCreateListener(listener: OnCreateGroupListener) { sdk.groupCreateListener = listener }

    fun removeGroupCreateListener() { sdk.groupCreateListener = null }

    fun createGroupChat(title: String, avatar: Bitmap?, uuidList: MutableList<String>, topicList: MutableList<String>) =
        sdk.createGroupChat(title, avatar, uuidList, topicList)

    fun setDialogSheetListener(listener: SamvaadChatDialogSheetUpdateListener) { sdk.dialogSheetUpdateListener = listener }

    fun removeDialogSheetListener() { sdk.dialogSheetUpdateListener = null }

    fun sendShareMessage(uuid: String, post: String, listener: ShareMessageIOResponseListener) = sdk.sendShareMessage(uuid, post, listener)

    fun destoryVariables() = sdk.destoryVariables()

    fun disconnect() = sdk.disconnect()

    fun logout() = sdk.logout()

    companion object {
        private val manager: DCSamvaadManager by lazy { DCSamvaadManager() }

        val instance: DCSamvaadManager
            @JvmName("instanceValue") get() = manager

        @JvmStatic
        fun getInstance(): DCSamvaadManager = manager
    }
}
