package com.quarero.samvaad

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.quarero.samvaad.TinodeSDK.AttachmentHandler
import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.MeTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.Tinode
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.db.StoredMessage
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.Drafty
import com.quarero.samvaad.TinodeSDK.model.MetaSetDesc
import com.quarero.samvaad.TinodeSDK.model.MsgServerData
import com.quarero.samvaad.TinodeSDK.model.MsgServerInfo
import com.quarero.samvaad.TinodeSDK.model.MsgServerPres
import com.quarero.samvaad.TinodeSDK.model.MsgSetMeta
import com.quarero.samvaad.TinodeSDK.model.PrivateType
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.TinodeSDK.model.Subscription
import com.quarero.samvaad.domain.SamvaadAnalyticsManager
import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import com.quarero.samvaad.domain.model.SamvaadPresBModel
import com.quarero.samvaad.interfaces.IOResponseListener
import com.quarero.samvaad.interfaces.OnCreateGroupListener
import com.quarero.samvaad.interfaces.OnSamvaadChatMessageUpdateListener
import com.quarero.samvaad.interfaces.SamvaadChatDialogSheetUpdateListener
import com.quarero.samvaad.interfaces.SamvaadCredentialsListener
import com.quarero.samvaad.interfaces.SamvaadLoginListener
import com.quarero.samvaad.interfaces.ShareMessageIOResponseListener
import com.quarero.samvaad.utils.DCSamvaadCache
import com.quarero.samvaad.utils.DCSamvaadUtil
import com.quarero.samvaad.utils.UiUtils
import com.google.gson.Gson
import com.qualetro.core.SamvaadNotificationBuilder
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Samvaad chat engine over the Tinode client: the connection and login, the contact list (me topic), finding a
 * user (fnd topic), and the open chat (mTopic): its messages, notes, members, mute and block. It listens to the
 * client's events and to the me topic; the open chat's events come through ComTopicListener.
 */
class DCSamvaadSDK : MeTopic.MeListener<VxCard>(), Tinode.EventListener {

    val MESSAGES_TO_LOAD = 24

    private var mTopic: ComTopic<VxCard>? = null
    var topicName: String? = null

    /** Messages that arrived out of order, waiting to be published in seq order (see ComTopicListener). */
    val newMessagesList: MutableList<StoredMessage> = ArrayList()
    val newMessagesListLiveData = MutableLiveData<MutableList<StoredMessage>>()
    /** One new or changed message of the open chat. */
    val messageLiveData = MutableLiveData<StoredMessage?>()
    /** The open chat's stored messages, in seq order. */
    val historyListLiveData = MutableLiveData<MutableList<StoredMessage>>()
    val isToShowTyping = MutableLiveData<SamvaadPresBModel>()
    var mTypingAnimationTimer: Timer? = null
    var isToAddMessagesInSeq = false
    var counter = 0
    var lastSavedMsgSeqInDb = 0
    var isToLoadMessagePage = false
    var isActivityInOnPause = false
    var isLoading = false
    var isAllDataLoaded = false
    var isSyncMessageApiInProgress = false
    var messageIdListToDiscardMsg: List<Any?> = ArrayList()
    var rosterListingLoadingInProgress = false
    val onlineTopics: MutableSet<String> = HashSet()

    val groupSubscriptionsName = HashMap<String, String>()
    val groupReadCnt = HashMap<String, Int>()
    val groupRecvCnt = HashMap<String, Int>()

    var chatMessageUpdateListener: OnSamvaadChatMessageUpdateListener? = null
    var dialogSheetUpdateListener: SamvaadChatDialogSheetUpdateListener? = null
    var groupCreateListener: OnCreateGroupListener? = null
    private var loginListener: SamvaadLoginListener? = null
    private var analyticsManager: SamvaadAnalyticsManager? = null

    val mTopics = MutableLiveData<ArrayList<ComTopic<VxCard>>>()
    var mTopicIndex: HashMap<String, Int>? = null
    val serverInfoMessage = MutableLiveData<MsgServerInfo?>()
    val serverDataMessage = MutableLiveData<MsgServerData?>()
    val profileNudgeMessage = MutableLiveData<MsgServerInfo>()
    val isAnyUnreadMessage = MutableLiveData<Boolean>()

    private val main = Handler(Looper.getMainLooper())

    private fun tinode(): Tinode = cache.getTinode()

    fun getmTopic(): ComTopic<VxCard>? = mTopic

    val myUserId: String?
        @JvmName("myUserIdValue") get() = cache.getTinode().getMyId()

    fun getMyUserId(): String? = myUserId

    // Connection and login

    /** Keeps the listeners; the client reports to this object. */
    fun init(loginListener: SamvaadLoginListener?, analyticsManager: SamvaadAnalyticsManager?) {
        if (loginListener != null) this.loginListener = loginListener
        if (analyticsManager != null) this.analyticsManager = analyticsManager
        if (cache.eventListener == null) cache.eventListener = this
    }

    /**
     * Connects and logs in with the backend's token: the issued token and its expiry go to listener, and the me topic
     * is attached (see ConnectToSamvaadSuccessListener).
     */
    fun connectAndLogin(token: String, listener: SamvaadCredentialsListener?) {
        val tinode = tinode()
        val start: PromisedReply<ServerMessage<Any, Any, Any, Any>> =
            if (tinode.isConnected) PromisedReply(null)
            else tinode.connect(DCSamvaadUtil.getDefaultHostName(), DCSamvaadUtil.getDefaultTLS(), false) as PromisedReply<ServerMessage<Any, Any, Any, Any>>
        start.thenApply(TinodeLoginSuccessListener(tinode, token))
            .thenApply(ConnectToSamvaadSuccessListener(listener, tinode, this))
            .thenCatch(ConnectToSamvaadFailureListener())
    }

    override fun onConnect(code: Int, reason: String?, params: MutableMap<String, Any>?) {
        analyticsManager?.sendConnectionEstablishedAnalytics(code, reason)
    }

    override fun onDisconnect(byServer: Boolean, code: Int, reason: String?) {
        analyticsManager?.sendConnectionDisconnectAnalytics(byServer, code, reason)
        main.post { notifyDisconnected() }
    }

    /** On the main thread after a disconnect: nobody is online, and the contact list is no longer loading. */
    fun notifyDisconnected() {
        onlineTopics.clear()
        rosterListingLoadingInProgress = false
    }

    override fun onLogin(code: Int, text: String?) {
        if (code >= 300) loginListener?.onLoginFail(code, text)
    }

    override fun onDataMessage(data: MsgServerData?) {
        if (data == null) return
        serverDataMessage.postValue(data)
        if (data.from != myUserId && data.topic != cache.selectedTopicName) isAnyUnreadMessage.postValue(true)
        // A message fetched for a push while the app is in the background is shown as a notification (see
        // MyFcmListenerService); its tap opens the chat as the chat list opens it.
        val topic = data.topic
        val context = cache.getApplicationContext()
        if (data.from != myUserId && cache.getIsAppInBackground() == true && topic != null && context != null) {
            val notificationData = SamvaadNotificationData.instance
            val chat = DCSamvaadChatDialogBModel().apply {
                this.topic = topic
                fullName = notificationData.getTopicUsername(topic)
                topicType = tinode().getTopic(topic)?.topicType
            }
            val open = Intent(context, DCChatMessageSendActivity::class.java).putExtra("bData", chat).putExtra("isFresh", false)
            val pIntent = PendingIntent.getActivity(context, topic.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            SamvaadNotificationBuilder(context).sendNotification(notificationData.parseChatMessage(Gson().toJson(data.content)),
                chat.fullName, pIntent, notificationData.getTopicBuzzer(topic) == false, topic)
        }
    }

    override fun onInfoMessage(info: MsgServerInfo?) {
        if (info == null) return
        serverInfoMessage.postValue(info)
        if (info.content?.eventName != null) profileNudgeMessage.postValue(info)
    }

    override fun onPresMessage(pres: MsgServerPres?) {
        // A message in a chat that is not open: the contact list shows it.
        if (pres != null && pres.what == "msg" && pres.src != cache.selectedTopicName) getContactsList()
    }

    // The me topic: the contact list

    /** Asks for the contacts; they arrive in onSubsUpdated. */
    fun getContactsList() {
        val tinode = cache.getTinode()
        if (!tinode.isAuthenticated) return
        rosterListingLoadingInProgress = true
        val me = tinode.getOrCreateMeTopic()
        if (me.isAttached) me.getMeta(me.getMetaGetBuilder().withDesc().withSub().build())
        else cache.attachMeTopic(this)
    }

    override fun onSubsUpdated() {
        val tinode = cache.getTinode()
        val list = ArrayList(tinode.getFilteredTopics { it.isGrpType || it.isP2PType })
        list.sortByDescending { it.updated }
        val index = HashMap<String, Int>()
        val uuids = cache.getHashMapFromSharedPref(DCSamvaadUtil.UUID_TOPIC_MAP) ?: HashMap()
        list.forEachIndexed { i, t ->
            index[t.name] = i
            val publicId = t.pub?.publicId
            if (t.isP2PType && publicId != null) uuids[publicId] = t.name
        }
        cache.saveHashMapInSharedPref(DCSamvaadUtil.UUID_TOPIC_MAP, HashMap<String, Any?>(uuids))
        mTopicIndex = index
        rosterListingLoadingInProgress = false
        mTopics.postValue(list)
        isAnyUnreadMessage.postValue(list.any { it.unreadCount > 0 })
    }

    /** The chat topic that was found for a user (by public id), or "" when none is known yet. */
    fun getTopicFromSharedPref(uuid: String): String =
        cache.getHashMapFromSharedPref(DCSamvaadUtil.UUID_TOPIC_MAP)?.get(uuid) as? String ?: ""

    private fun saveTopicForUuid(uuid: String, topic: String) {
        val uuids = cache.getHashMapFromSharedPref(DCSamvaadUtil.UUID_TOPIC_MAP) ?: HashMap()
        uuids[uuid] = topic
        cache.saveHashMapInSharedPref(DCSamvaadUtil.UUID_TOPIC_MAP, HashMap<String, Any?>(uuids))
    }

    // The fnd topic: finding a user

    /**
     * Looks the user up by public id; the users found come to the listener, and a search with none fails through
     * TopicAttachAckListener.
     */
    private fun findUser(uuid: String, shareListener: ShareMessageIOResponseListener?, listener: IOResponseListener,
                         found: (String) -> Unit) {
        val fnd = cache.getTinode().getOrCreateFndTopic()
        val fndListener = object : Topic.Listener<String, String, VxCard, Array<String>>() {
            override fun onSubsUpdated() {
                val user = fnd.subscriptions?.firstOrNull()?.user ?: return
                fnd.setListener(null)
                saveTopicForUuid(uuid, user)
                found(user)
            }
        }
        cache.attachFndTopic(fndListener)
        TopicAttachSuccessListener(fnd, uuid, shareListener, listener).onSuccess(null)
    }

    /** Opens the chat with the user of this public id, finding him first; onFound hears the topic's name. */
    fun getOrCreateFndTopic(uuid: String, onFound: ((Any?) -> Unit)?) {
        findUser(uuid, null, object : IOResponseListener {
            override fun onSuccess() {}
            override fun onFailure() { chatMessageUpdateListener?.deletedUser() }
        }) { user ->
            createTopic(user)
            onFound?.invoke(user)
        }
    }

    // The open chat

    /** Opens the chat: it becomes the selected topic, gets ComTopicListener and is attached. */
    fun createTopic(name: String) {
        val tinode = cache.getTinode()
        cache.setSelectedTopicName(name)
        topicName = name
        isLoading = false
        isAllDataLoaded = false
        groupSubscriptionsName.clear()
        groupReadCnt.clear()
        groupRecvCnt.clear()
        val topic = (tinode.getTopic(name) as? ComTopic<VxCard>) ?: tinode.newTopic(name, null)
        topic.setListener(ComTopicListener(this))
        mTopic = topic
        attachTopic()
    }

    /** Attaches the open chat if it is not; then its history is shown. */
    fun attachTopic() {
        val topic = mTopic ?: return
        if (topic.isAttached) {
            runMessagesLoader()
            return
        }
        val get = topic.getMetaGetBuilder().withDesc().withSub().withLaterData(MESSAGES_TO_LOAD).build()
        topic.subscribe(null, get).thenApply(object : PromisedReply.SuccessListener<ServerMessage<*, *, *, *>>() {
            override fun onSuccess(result: ServerMessage<*, *, *, *>?): PromisedReply<ServerMessage<*, *, *, *>>? {
                topicName = topic.name
                cache.setSelectedTopicName(topic.name)
                val pub = topic.pub
                if (pub != null) chatMessageUpdateListener?.updateTopicPub(pub, topic.isGrpType)
                chatMessageUpdateListener?.setUserBlockedStatus(topic.isP2PType && !topic.isJoiner)
                if (topic.isGrpType) getSubscriptionsNameForGroup()
                runMessagesLoader()
                return null
            }
        }).thenCatch(object : PromisedReply.FailureListener<ServerMessage<*, *, *, *>>() {
            override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<*, *, *, *>>? {
                if (topic.isDeleted) chatMessageUpdateListener?.deletedUser()
                return null
            }
        })
    }

    private fun store() = cache.getMStore()

    fun getMessageById(id: Long): StoredMessage? = store()?.getMessageById(id)

    fun getMessageBySeq(seq: Int): StoredMessage? = topicName?.let { store()?.getMessageBySeq(it, seq) }

    fun getMessageBySeq(info: MsgServerInfo): StoredMessage? = getMessageBySeq(info.seq)

    /** The open chat's newest count messages as rows of (_id, seq), or null when no chat is open. */
    fun getLoaderMessages(count: Int): Cursor? = topicName?.let { store()?.getMessagesCursor(it, count) }

    fun postValueToMessageList(message: StoredMessage) {
        lastSavedMsgSeqInDb = maxOf(lastSavedMsgSeqInDb, message.seq)
        messageLiveData.postValue(message)
    }

    /** Shows the open chat's stored messages. */
    fun runMessagesLoader() {
        val name = topicName ?: return
        val list = store()?.getMessages(name) ?: return
        lastSavedMsgSeqInDb = list.maxOfOrNull { it.seq } ?: 0
        historyListLiveData.postValue(list)
    }

    /** A message that arrived while the chat was paused: it is shown when it is stored. */
    fun runMessagesLoaderForNewMessages(seq: Int?) {
        val message = seq?.let { getMessageBySeq(it) } ?: return
        newMessagesList.add(message)
    }

    fun showMessageHistoryFromSyncMessage() = runMessagesLoader()

    /** Shows the open chat's messages that are still pending or failed. */
    fun updateUiForPendingMessages() {
        val name = topicName ?: return
        store()?.getMessages(name)?.filter { it.status != com.quarero.samvaad.TinodeSDK.db.BaseDb.Status.SYNCED }
            ?.forEach { postValueToMessageList(it) }
    }

    /** The page of messages before the oldest one shown; isAllDataLoaded once the first message is there. */
    fun loadEarlierMessagePage() {
        val topic = mTopic ?: run { isLoading = false; return }
        topic.getMeta(topic.getMetaGetBuilder().withEarlierData(MESSAGES_TO_LOAD).build()).thenFinally(object : PromisedReply.FinalListener() {
            override fun onFinally() {
                isLoading = false
                isAllDataLoaded = getMessageBySeq(1) != null || topic.seq == 0
                runMessagesLoader()
            }
        })
    }

    /** Sends a text to the open chat; the field is cleared, and the message comes back through ComTopicListener. */
    fun sendMessageToSamvaad(text: String?) {
        val topic = mTopic ?: return
        if (text.isNullOrBlank()) return
        chatMessageUpdateListener?.clearEnteredText()
        topic.publish(Drafty.parse(text)).thenCatch(object : PromisedReply.FailureListener<ServerMessage<*, *, *, *>>() {
            override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<*, *, *, *>>? {
                chatMessageUpdateListener?.sendMessageFailureAnalytic()
                updateUiForPendingMessages()
                return null
            }
        })
    }

    /** Each image (with its caption) is sent through AttachmentHandler. */
    fun sendImageMessageToSamvaad(imagePaths: ArrayList<HashMap<String, String>>, activity: Activity) {
        AttachmentHandler.tinode = { cache.getTinode() }
        CoroutineScope(Dispatchers.Main).launch {
            for (image in imagePaths) uploadImageAttachment(image, this@DCSamvaadSDK, activity as AppCompatActivity)
        }
    }

    fun retryFailedMessage(message: StoredMessage) = syncMessages(message.id, false)

    /**
     * Sends again the open chat's failed message messageId, or with -1 all of its failed and pending ones; when the
     * client is not connected, or the chat not attached, that is done first and then it tries again
     * (SyncMessagesRetryListener).
     */
    fun syncMessages(messageId: Long, isReplyToSameThread: Boolean) {
        val topic = mTopic ?: return
        val tinode = cache.getTinode()
        if (!tinode.isConnected) {
            (tinode.connect(DCSamvaadUtil.getDefaultHostName(), DCSamvaadUtil.getDefaultTLS(), false) as PromisedReply<ServerMessage<Any, Any, Any, Any>>)
                .thenApply(SyncMessagesRetryListener(this, messageId, isReplyToSameThread))
            return
        }
        if (!topic.isAttached) {
            (topic.subscribe() as PromisedReply<ServerMessage<Any, Any, Any, Any>>)
                .thenApply(SyncMessagesRetryListener(this, messageId, isReplyToSameThread))
            return
        }
        val name = topicName ?: return
        val toSend = store()?.getMessages(name)?.filter {
            it.status != com.quarero.samvaad.TinodeSDK.db.BaseDb.Status.SYNCED && (messageId == -1L || it.id == messageId)
        } ?: return
        if (messageId == -1L) {
            isSyncMessageApiInProgress = true
            messageIdListToDiscardMsg = toSend.map { it.id }
        }
        var last: PromisedReply<ServerMessage<Any, Any, Any, Any>> = PromisedReply(null)
        for (m in toSend) last = topic.resend(m) as PromisedReply<ServerMessage<Any, Any, Any, Any>>
        last.thenApply(SyncMessagesSuccessListener(messageId, this)).thenFinally(SyncMessagesFinalListener(messageId, this))
    }

    fun sendNoteRead(seq: Int) { mTopic?.noteRead(seq) }

    fun sendNoteRecv() { mTopic?.noteRecv() }

    fun sendNoteKeyPress() { mTopic?.noteKeyPress() }

    fun setOnlinePres(online: Boolean) {
        val name = topicName ?: return
        if (online) onlineTopics.add(name) else onlineTopics.remove(name)
    }

    // Read and received marks

    /** 1 when the other user of the open chat has read the message with this seq, else 0. */
    fun topicReadCount(seq: Int): Int = if (othersMin { it.read } >= seq) 1 else 0

    fun topicRecvCount(seq: Int): Int = if (othersMin { it.recv } >= seq) 1 else 0

    private fun othersMin(of: (Subscription<VxCard, PrivateType>) -> Int): Int =
        mTopic?.subscriptions?.filter { it.user != myUserId && it.acs?.isJoiner == true }?.minOfOrNull(of) ?: 0

    /** How many other members of the open group have read the message with this seq. */
    fun grpMsgReadCount(seq: Int): Int = groupReadCnt.values.count { it >= seq }

    fun grpMsgRecvCount(seq: Int): Int = groupRecvCnt.values.count { it >= seq }

    /** The members of the open chat who may join it. */
    val groupSize: Int
        get() = mTopic?.subscriptions?.count { it.acs?.isJoiner == true } ?: 0

    fun setMessageStatusOfGroup(what: String?, from: String?, seq: Int) {
        if (from == null) return
        if (what == "read") { groupReadCnt[from] = maxOf(groupReadCnt[from] ?: 0, seq); groupRecvCnt[from] = maxOf(groupRecvCnt[from] ?: 0, seq) }
        if (what == "recv") groupRecvCnt[from] = maxOf(groupRecvCnt[from] ?: 0, seq)
        resetReadRecvCnt()
        chatMessageUpdateListener?.notifyDatasetChanged()
    }

    /** Keeps, for the open group, the seq that every other member has read and received. */
    fun resetReadRecvCnt() {
        val name = topicName ?: return
        val read = cache.getHashMapFromSharedPref(DCSamvaadUtil.GROUP_READ_CNT) ?: HashMap()
        val recv = cache.getHashMapFromSharedPref(DCSamvaadUtil.GROUP_RECV_CNT) ?: HashMap()
        read[name] = groupReadCnt.values.minOrNull() ?: 0
        recv[name] = groupRecvCnt.values.minOrNull() ?: 0
        cache.saveHashMapInSharedPref(DCSamvaadUtil.GROUP_READ_CNT, HashMap<String, Any?>(read))
        cache.saveHashMapInSharedPref(DCSamvaadUtil.GROUP_RECV_CNT, HashMap<String, Any?>(recv))
    }

    fun updateGroupRecvReadMap(topicName: String?) {
        val topic = mTopic ?: return
        if (topicName != topic.name) return
        groupReadCnt.clear()
        groupRecvCnt.clear()
        topic.subscriptions?.filter { it.user != myUserId && it.acs?.isJoiner == true }?.forEach {
            groupReadCnt[it.user] = it.read
            groupRecvCnt[it.user] = it.recv
        }
        resetReadRecvCnt()
    }

    // Members

    fun getSubscriptions(): Collection<Subscription<VxCard, PrivateType>>? = mTopic?.subscriptions

    /** The name shown for a user: from the open group, the names kept for groups, or his card. */
    fun getSubscriptions(from: String?): String? {
        if (from == null) return null
        groupSubscriptionsName[from]?.let { return it }
        (cache.getHashMapFromSharedPref(DCSamvaadUtil.SHARED_PREF_SUBSCRIPTIONS_NAME)?.get(from) as? String)?.let { return it }
        val pub = mTopic?.getSubscription(from)?.pub ?: cache.getTinode().getTopic(from)?.pub as? VxCard
        return pub?.let { UiUtils.getFullNameOfUser(it.fn, it.mn, it.ln, it) }
    }

    /** The open group's member names go to the chat screen; after an access change, a user no longer in it can't write. */
    fun getSubscriptionsNameForGroup(isAcsChanged: Boolean = false) {
        val topic = mTopic ?: return
        if (!topic.isGrpType) return
        val names = topic.subscriptions?.filter { it.acs?.isJoiner == true }?.mapNotNull { sub ->
            val pub = sub.pub ?: return@mapNotNull null
            UiUtils.getFullNameOfUser(pub.fn, pub.mn, pub.ln, pub)?.also { groupSubscriptionsName[sub.user] = it }
        } ?: emptyList()
        setSharedPrefForSubscriptionName()
        chatMessageUpdateListener?.setSubscriptionsNameForGroup(names.joinToString(", "))
        if (isAcsChanged) chatMessageUpdateListener?.disableSendMessageView(!topic.isJoiner)
    }

    fun setSharedPrefForSubscriptionName() {
        val names = cache.getHashMapFromSharedPref(DCSamvaadUtil.SHARED_PREF_SUBSCRIPTIONS_NAME) ?: HashMap()
        names.putAll(groupSubscriptionsName)
        cache.saveHashMapInSharedPref(DCSamvaadUtil.SHARED_PREF_SUBSCRIPTIONS_NAME, HashMap<String, Any?>(names))
    }

    fun getOwnersOfGroup(): List<String> =
        mTopic?.subscriptions?.filter { it.acs?.isOwner == true }?.map { it.user } ?: emptyList()

    fun isTopicDeleted(topic: String): Boolean = cache.getTinode().getTopic(topic)?.isDeleted == true

    /** The open one-to-one chat is blocked when the user no longer joins it. */
    fun isTopicBlocked(): Boolean = mTopic?.let { it.isP2PType && !it.isJoiner } ?: false

    val pubOfTopic: VxCard?
        get() = mTopic?.pub

    fun getImageUrl(ref: String): String = ref

    /** A system message of the open group: head system_message names the change, content the users it concerns. */
    private fun publishSystemMessage(type: String, targets: List<String>?, target: String?, name: String? = null): PromisedReply<ServerMessage<*, *, *, *>>? {
        val topic = mTopic ?: return null
        val content = Drafty(type).apply {
            this.targets = targets?.toTypedArray()
            this.target = target
            this.name = name
        }
        return topic.publish(content, hashMapOf<String, Any>(DCSamvaadUtil.SYSTEM_MESSAGE to type))
    }

    /** The user himself leaves the open group; another member is removed by the owner. */
    fun removeMemberFromGroup(uid: String?, listener: IOResponseListener) {
        val topic = mTopic ?: return listener.onFailure()
        if (uid == null) return listener.onFailure()
        if (uid == myUserId) {
            publishSystemMessage(DCSamvaadUtil.MEMBER_LEFT, null, uid)
            topic.leave(true).thenApply(ModeUpdateSuccessNotifier(this, topic.name, listener) as PromisedReply.SuccessListener<ServerMessage<*, *, *, *>>)
                .thenCatch(ModeUpdateFailureNotifier(listener) as PromisedReply.FailureListener<ServerMessage<*, *, *, *>>)
            return
        }
        topic.eject(uid, false).thenApply(object : PromisedReply.SuccessListener<ServerMessage<*, *, *, *>>() {
            override fun onSuccess(result: ServerMessage<*, *, *, *>?): PromisedReply<ServerMessage<*, *, *, *>>? {
                publishSystemMessage(DCSamvaadUtil.MEMBERS_REMOVE, null, uid)
                return null
            }
        }).thenApply(ModeUpdateSuccessNotifier(this, topic.name, listener) as PromisedReply.SuccessListener<ServerMessage<*, *, *, *>>)
            .thenCatch(ModeUpdateFailureNotifier(listener) as PromisedReply.FailureListener<ServerMessage<*, *, *, *>>)
    }

    /**
     * Adds to the open group the users of these public ids (found first) and these user ids; see
     * SendInviteSuccessListener and updateModesToAddMemberInGrp.
     */
    fun addMembersToGroup(uuidsToAdd: List<String>, idsToInvite: List<String>?, listener: IOResponseListener) {
        val topic = mTopic ?: return listener.onFailure()
        val found = ArrayList<Subscription<VxCard, Array<String>>>()
        val fnd = cache.getTinode().getOrCreateFndTopic()
        cache.attachFndTopic(object : Topic.Listener<String, String, VxCard, Array<String>>() {})
        for (uuid in uuidsToAdd) {
            fnd.setMeta(MsgSetMeta.Builder<VxCard, Array<String>>().with(MetaSetDesc(uuid, null)).build())
            fnd.getMeta(com.quarero.samvaad.TinodeSDK.model.MsgGetMeta.sub())
            fnd.subscriptions?.firstOrNull()?.let { sub -> found.add(sub as Subscription<VxCard, Array<String>>); saveTopicForUuid(uuid, sub.user) }
        }
        if (found.isEmpty()) {
            if (!idsToInvite.isNullOrEmpty()) updateModesToAddMemberInGrp(idsToInvite, listener)
            else main.post { listener.onFailure() }
            return
        }
        val added = ArrayList<String>()
        val replies = AtomicInteger()
        found.forEach { sub ->
            (topic.invite(sub.user, DCSamvaadUtil.GROUP_ADD_MEMBER_ACCESS_MODE) as PromisedReply<ServerMessage<Any, Any, Any, Any>>)
                .thenApply(SendInviteSuccessListener(added, sub, replies, found, idsToInvite, this, listener))
                .thenCatch(SendInviteFailureListener(added, replies, found, idsToInvite, this, listener))
        }
    }

    /** Gives these users (already known to the group, or not yet in it) a member's access. */
    fun updateModesToAddMemberInGrp(memberIds: List<String>, listener: IOResponseListener) {
        val topic = mTopic ?: return listener.onFailure()
        val added = ArrayList<String>()
        for (uid in memberIds) if (!topic.invite(uid, DCSamvaadUtil.GROUP_ADD_MEMBER_ACCESS_MODE).isRejected) added.add(uid)
        if (added.isEmpty()) main.post { listener.onFailure() } else callListenerOnSuccess(added, listener = listener)
    }

    /** Tells the group who was added, then the listener (on the main thread). */
    fun callListenerOnSuccess(added: ArrayList<String>, listener: IOResponseListener) {
        publishSystemMessage(DCSamvaadUtil.MEMBERS_ADD, added, null)
        updateGroupRecvReadMap(topicName)
        main.post { listener.onSuccess() }
    }

    fun membersAddedToGrpSuccess() {
        val topic = mTopic ?: return
        topic.getMeta(topic.getMetaGetBuilder().withSub().build())
        getSubscriptionsNameForGroup()
    }

    /**
     * Creates a group named title (with the avatar), and invites the users with these public ids and user ids; the
     * group create listener then opens it (groupDetailPageRedirection).
     */
    fun createGroupChat(title: String, avatar: Bitmap?, uuidList: List<String>, topicList: List<String>) {
        val tinode = cache.getTinode()
        val topic = tinode.newTopic(null, null)
        topic.setListener(ComTopicListener(this))
        val set = MsgSetMeta.Builder<VxCard, PrivateType>().with(MetaSetDesc(VxCard().apply { name = title }, null)).build()
        topic.subscribe(set, topic.getMetaGetBuilder().withDesc().withSub().build())
            .thenApply(object : PromisedReply.SuccessListener<ServerMessage<*, *, *, *>>() {
                override fun onSuccess(result: ServerMessage<*, *, *, *>?): PromisedReply<ServerMessage<*, *, *, *>>? {
                    mTopic = topic
                    topicName = topic.name
                    if (avatar != null) UiUtils.updateTopicDesc(topic, title, null, avatar)
                    publishSystemMessage(DCSamvaadUtil.GROUP_CREATE, null, null, title)
                    val members = ArrayList<String>(topicList)
                    for (uuid in uuidList) {
                        val fnd = tinode.getOrCreateFndTopic()
                        cache.attachFndTopic(object : Topic.Listener<String, String, VxCard, Array<String>>() {})
                        fnd.setMeta(MsgSetMeta.Builder<VxCard, Array<String>>().with(MetaSetDesc(uuid, null)).build())
                        fnd.getMeta(com.quarero.samvaad.TinodeSDK.model.MsgGetMeta.sub())
                        fnd.subscriptions?.firstOrNull()?.user?.let { members.add(it); saveTopicForUuid(uuid, it) }
                    }
                    if (members.isEmpty()) {
                        groupDetailPageRedirection(topic)
                        return null
                    }
                    val replies = AtomicInteger()
                    members.forEach { uid ->
                        (topic.invite(uid, DCSamvaadUtil.GROUP_ADD_MEMBER_ACCESS_MODE) as PromisedReply<ServerMessage<Any, Any, Any, Any>>)
                            .thenApply(CreateGroupTopicSuccessListener(replies, members, this@DCSamvaadSDK, topic))
                            .thenCatch(CreateGroupTopicFailureListener(replies, members, this@DCSamvaadSDK, topic))
                    }
                    return null
                }
            }).thenCatch(object : PromisedReply.FailureListener<ServerMessage<*, *, *, *>>() {
                override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<*, *, *, *>>? {
                    groupCreateListener?.openGroupDetailMessagePage(null, err?.message)
                    return null
                }
            })
    }

    /** The created group goes to the group create listener, to be opened. */
    fun groupDetailPageRedirection(topic: ComTopic<VxCard>) {
        val pub = topic.pub
        val model = DCSamvaadChatDialogBModel().apply {
            this.topic = topic.name
            topicType = Topic.TopicType.GRP
            name = pub?.name
            fullName = pub?.name
            photo = pub?.photo
            profileImage = pub?.dp?.data
        }
        openGroupDetail(this, model)
    }

    fun updateGroupProfilePic(bitmap: Bitmap, listener: IOResponseListener) {
        val topic = mTopic ?: return listener.onFailure()
        val reply = UiUtils.updateTopicDesc(topic, null, null, bitmap) ?: return listener.onFailure()
        (reply as PromisedReply<ServerMessage<Any, Any, Any, Any>>).thenApply(object : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
            override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
                topic.pub?.let { chatMessageUpdateListener?.updateTopicPub(it, true) }
                return null
            }
        }).thenFinally(UpdateAvatarFinalListener(listener))
    }

    // Mute and block

    /** Mutes the open chat when it rings, else unmutes it; the dialog sheet hears of it. */
    fun updateMuted() {
        val topic = mTopic ?: return
        val mode = if (topic.isBuzzer) DCSamvaadUtil.MUTE_TOPIC else DCSamvaadUtil.UNMUTE_P2P_GRP_OWNER_TOPIC
        (topic.updateMode(null, mode) as PromisedReply<ServerMessage<Any, Any, Any, Any>>)
            .thenApply(MuteStatusSuccessListener(this)).thenCatch(MuteStatusFailureListener())
    }

    /** Blocks (or unblocks) the user of the open one-to-one chat; see ModeUpdateSuccessListener. */
    fun blockUnblockClick(isBlock: Boolean, listener: IOResponseListener?) {
        val topic = mTopic ?: return run { listener?.onFailure() }
        val mode = if (isBlock) DCSamvaadUtil.BLOCK_PERMISSION else DCSamvaadUtil.UNBLOCK_PERMISSION
        (topic.updateMode(null, mode) as PromisedReply<ServerMessage<Any, Any, Any, Any>>)
            .thenApply(ModeUpdateSuccessListener(mode, false, topic, this, listener))
            .thenCatch(ModeUpdateFailureListener(listener))
        chatMessageUpdateListener?.setUserBlockedStatus(isBlock)
    }

    /** Blocks or unblocks a user from his profile: his chat topic is attached for it and left again. */
    fun blockUnblockSamvaadUser(uuid: String?, topicName: String?, isBlock: Boolean, listener: IOResponseListener) {
        val name = topicName?.takeIf { it.isNotEmpty() } ?: uuid?.let { getTopicFromSharedPref(it) }?.takeIf { it.isNotEmpty() }
            ?: return listener.onFailure()
        val tinode = cache.getTinode()
        val topic = (tinode.getTopic(name) as? ComTopic<VxCard>) ?: tinode.newTopic(name, null)
        val attach: PromisedReply<ServerMessage<Any, Any, Any, Any>> =
            if (topic.isAttached) PromisedReply(null) else topic.subscribe() as PromisedReply<ServerMessage<Any, Any, Any, Any>>
        attach.thenApply(object : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
            override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? =
                topic.updateMode(null, if (isBlock) DCSamvaadUtil.BLOCK_PERMISSION else DCSamvaadUtil.UNBLOCK_PERMISSION) as PromisedReply<ServerMessage<Any, Any, Any, Any>>
        }).thenApply(UpdateModeSuccessListener(this, topic, listener)).thenCatch(UpdateModeFailureListener(listener))
    }

    /** Leaves a topic that was attached only to block or unblock its user (not the open chat). */
    fun leaveBlockUnblockUserTopic(topic: ComTopic<VxCard>, listener: IOResponseListener?) {
        val reply: PromisedReply<ServerMessage<Any, Any, Any, Any>> =
            if (topic === mTopic) PromisedReply(null) else topic.leave() as PromisedReply<ServerMessage<Any, Any, Any, Any>>
        reply.thenApply(BlockModeUpdateNotifier(listener)).thenCatch(BlockUnblockFailureListener(listener))
    }

    // Sharing

    /** Sends a post to the user with this public id, finding his chat first when none is known. */
    fun sendShareMessage(uuid: String, post: String, listener: ShareMessageIOResponseListener) {
        val send = { name: String ->
            val tinode = cache.getTinode()
            val topic = (tinode.getTopic(name) as? ComTopic<VxCard>) ?: tinode.newTopic(name, null)
            val attach: PromisedReply<ServerMessage<Any, Any, Any, Any>> =
                if (topic.isAttached) PromisedReply(null) else topic.subscribe() as PromisedReply<ServerMessage<Any, Any, Any, Any>>
            attach.thenApply(object : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
                override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
                    if (!topic.isJoiner) {
                        listener.onUserBlocked()
                        return null
                    }
                    return topic.publish(Drafty.parse(post)) as PromisedReply<ServerMessage<Any, Any, Any, Any>>
                }
            }).thenApply(object : PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
                override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
                    if (result?.ctrl?.code == 202) listener.onSuccess()
                    if (topic !== mTopic) topic.leave()
                    return null
                }
            }).thenCatch(CreateTopicShareFailureListener(listener))
        }
        val known = getTopicFromSharedPref(uuid)
        if (known.isNotEmpty()) send(known)
        else findUser(uuid, listener, object : IOResponseListener {
            override fun onSuccess() {}
            override fun onFailure() { listener.onFailure() }
        }) { user -> send(user) }
    }

    // End

    /** Forgets the open chat, its lists and the screens' listeners. */
    fun destoryVariables() {
        mTopic?.setListener(null)
        mTopic = null
        topicName = null
        newMessagesList.clear()
        // The last chat's history and message are not shown in the next chat opened.
        historyListLiveData.value = null
        messageLiveData.value = null
        groupSubscriptionsName.clear()
        groupReadCnt.clear()
        groupRecvCnt.clear()
        onlineTopics.clear()
        chatMessageUpdateListener = null
        dialogSheetUpdateListener = null
        mTopicIndex = null
    }

    /** Closes the client's connection; none is made (getTinode's four settings) before the chat signs in: nothing to close. */
    fun disconnect() {
        if (cache.getApplicationContext() == null || cache.getAppName() == null || cache.versionName == null || cache.eventListener == null) return
        cache.getTinode().disconnect(false)
    }

    /** Logs the user out: the client and its store are dropped, and the chat's preferences cleared. */
    fun logout() {
        destoryVariables()
        if (cache.getApplicationContext() != null && cache.getSamvaadConfigInSharedPref() != null) cache.invalidate()
        cache.clearPref()
    }

    companion object {
        val cache: DCSamvaadCache by lazy { DCSamvaadCache.instance }

        private val sdk: DCSamvaadSDK by lazy { DCSamvaadSDK() }

        val instance: DCSamvaadSDK
            @JvmName("instanceValue") get() = sdk

        @JvmStatic
        fun getInstance(): DCSamvaadSDK = sdk

        // What the client hands to the main thread (ActionRunnable runs these there).

        @JvmStatic
        fun handleServerInfo(info: MsgServerInfo, sdk: DCSamvaadSDK) = sdk.onInfoMessage(info)

        /** A list of what was done: empty fails the listener, else it succeeds. */
        @JvmStatic
        fun deliverList(list: List<*>, listener: IOResponseListener) =
            if (list.isEmpty()) listener.onFailure() else listener.onSuccess()

        /** A topic's public card changed: the open chat's listener shows it. */
        @JvmStatic
        fun handleTopic(sdk: DCSamvaadSDK, topic: Topic<*, *, *, *>) {
            (topic.pub as? VxCard)?.let { sdk.chatMessageUpdateListener?.updateTopicPub(it, topic.isGrpType) }
        }

        @JvmStatic
        fun handleStoredMessage(sdk: DCSamvaadSDK, message: StoredMessage) = sdk.postValueToMessageList(message)

        @JvmStatic
        fun handleServerData(sdk: DCSamvaadSDK, data: MsgServerData) = sdk.onDataMessage(data)

        /** The created group goes to the group create listener, to be opened. */
        @JvmStatic
        fun openGroupDetail(sdk: DCSamvaadSDK, model: DCSamvaadChatDialogBModel) {
            sdk.groupCreateListener?.openGroupDetailMessagePage(model, null)
        }
    }
}
