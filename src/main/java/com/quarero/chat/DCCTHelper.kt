/*
 * Wraps the chat SDK's singleton service in one process-wide object that configures it, signs
 * users in and fans incoming dialog messages out to app listeners. The init block reads connection
 * settings from a bundled JSON file through getSampleConfiqg and buildChatConfigs, installs them
 * on the chat service, then caches the service in qbChatService. login signs in over REST on the
 * main thread and then calls loginToChat, which connects to chat and calls registerMessageListener
 * only after that succeeds. Each incoming message goes to the listener stored under its dialog id
 * in messageRecevierHashMap and also to onMessageReceiveOldListener; the logout methods unregister
 * that listener, and one of them also destroys the service.
 */
package com.quarero.chat

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.quarero.chat.constants.DCCTConstants
import com.quarero.chat.interfaces.OnDialogGetListener
import com.quarero.chat.interfaces.OnLoginStatusListener
import com.quarero.chat.interfaces.OnMessageReceiveNewListener
import com.quarero.chat.interfaces.OnMessageReceiveOldListenerOn
import com.quarero.chat.interfaces.OnQbEntityCallbackTwoTypeWrapper
import com.quarero.chat.interfaces.OnQbEntityCallbackWrapper
import com.quarero.chat.models.DCCHDialogBModel
import com.quarero.chat.models.DCCHMessageBModel
import com.quarero.chat.models.DCCTConfigParser
import com.quarero.chat.models.DCCTSampleConfigs
import com.google.gson.Gson
import com.quickblox.auth.session.QBSessionManager
import com.quickblox.auth.session.QBSettings
import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBIncomingMessagesManager
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBChatDialogMessageListener
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.chat.request.QBMessageGetBuilder
import com.quickblox.core.LogLevel
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer

object DCCTHelper {

    const val CHAT_HISTORY_ITEMS_PER_PAGE = 5
    private const val CHAT_HISTORY_ITEMS_SORT_FIELD = "date_sent"
    /**
     * Cached service instance, null until initData succeeds and again after destroy; loginToChat
     * calls initData once more when it finds this null.
     */
    private var qbChatService: QBChatService? = null
    private val TAG: String = DCCTHelper::class.java.simpleName
    const val DIALOG_ITEMS_PER_PAGE = 100
    /**
     * Gets every incoming message and error in raw SDK form, whatever its dialog.
     */
    var onMessageReceiveOldListener: OnMessageReceiveOldListenerOn? = null
    /**
     * Keyed by dialog id: only the listener whose key equals a message's dialogId gets it, wrapped
     * in DCCHMessageBModel. Putting a second listener under the same id replaces the first.
     */
    var messageRecevierHashMap: HashMap<String, OnMessageReceiveNewListener> = HashMap<String, OnMessageReceiveNewListener>()

    /**
     * Fetched lazily from the chat service in registerMessageListener and cleared by destroy, so
     * the next registration fetches it again.
     */
    private var incomingMessagesManager: QBIncomingMessagesManager? = null
    /**
     * Built once and reused so that unregisterMessageListener removes the same instance that was
     * added; destroy does not clear it.
     */
    private var qBChatDialogMessageListener: QBChatDialogMessageListener? = null
    private val handler: Handler? = null
    private val runnable: Runnable? = null
    private val timer: Timer? = null
    private var context: Context? = null
    private const val DELAY_MS = 0
    private const val PERIOD_MS = 60000

    private var mDcChDialogBModel: DCCHDialogBModel? = null

    /**
     * Reads the user from the service singleton rather than the cached field, so it does not
     * depend on qbChatService being set.
     */
    fun getCurrentUser(): QBUser {
        return QBChatService.getInstance().user
    }

    /**
     * Any Throwable is printed and swallowed, which leaves qbChatService as it was, possibly null;
     * loginToChat then reports an error.
     */
    fun initData() {
        try {
            qbChatService = QBChatService.getInstance()
            qbChatService?.setUseStreamManagement(true)
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }

    fun isLogged(): Boolean {
        return QBChatService.getInstance().isLoggedIn
    }

    /**
     * Runs on first access to DCCTHelper. Debug logging is switched on every time, and the
     * configuration builder is installed before initData fetches the service instance.
     */
    init {
        Log.e(TAG,"init block")
        var instance = QBSettings.getInstance()
        instance.setLogLevel(LogLevel.DEBUG)
        QBChatService.setDebugEnabled(true)
        val builder = buildChatConfigs()
        QBChatService.setConfigurationBuilder(builder)
        initData()
    }

    /**
     * Starts from a default builder. If getSampleConfiqg returns null because the file is missing
     * or unreadable, the defaults come back unchanged. A chatPort of 0 keeps the builder's default
     * port, while every other field is copied as is, zero or false included. For example,
     * {chatPort: 0, chatSocketTimeout: 300} keeps the default port and sets the timeout to 300.
     */
    private fun buildChatConfigs(): QBChatService.ConfigurationBuilder {
        val builder = QBChatService.ConfigurationBuilder()
        val sampleConfiqg: DCCTSampleConfigs? = getSampleConfiqg()
        sampleConfiqg?.let {
            val chatPort: Int = sampleConfiqg.chatPort
            val chatSocketTimeout: Int = sampleConfiqg.chatSocketTimeout
            val useTls = sampleConfiqg.isUseTls
            val keepAlive = sampleConfiqg.isKeepAlive
            val autoJoinEnabled = sampleConfiqg.isAutoJoinEnabled
            val autoMarkDelivered = sampleConfiqg.isAutoMarkDelivered
            val reconnectionAllowed = sampleConfiqg.isReconnectionAllowed
            val allowListenNetwork = sampleConfiqg.isAllowListenNetwork
            if (chatPort != 0) {
                builder.port = chatPort
            }
            builder.setSocketTimeout(chatSocketTimeout)
            builder.isUseTls = useTls
            builder.isKeepAlive = keepAlive
            builder.isAutojoinEnabled = autoJoinEnabled
            builder.isAutoMarkDelivered = autoMarkDelivered
            builder.isReconnectionAllowed = reconnectionAllowed
            builder.isAllowListenNetwork = allowListenNetwork
        }
        return builder
    }

    /**
     * Only logs whether the REST session has parameters and changes no state.
     */
    fun checkSignedIn() {
        Log.e(TAG,"checkSignedIn called${QBSessionManager.getInstance().sessionParameters != null}")
    }
    /**
     * Drops the cached service and message manager so that a later loginToChat or
     * registerMessageListener fetches them again; qBChatDialogMessageListener is kept.
     */
    fun destroy(){
        qbChatService?.destroy()
        qbChatService = null
        incomingMessagesManager = null
    }

    private fun getDialogFirst(chatId: String?, message: QBChatMessage?, position: Int?) {
        //first get the dialog model
        val repo = DCTRepo()
        repo.getDialogById(message!!.dialogId, object : OnDialogGetListener {
            override fun onError(exception: Exception?) {
                Log.e(TAG, "getDialogAndJoinGroup onError called $exception")
            }

            override fun onSuccess(dcChatDialogBModel: DCCHDialogBModel) {
                Log.e(TAG, "getDialogById dcChatDialogBModel.isMRConnectDialog ${dcChatDialogBModel.isMRConnectDialog}")
                if (dcChatDialogBModel.isMRConnectDialog) {
                    mDcChDialogBModel = dcChatDialogBModel
                    messageRecevierHashMap[message?.dialogId]?.processMessage(chatId, DCCHMessageBModel(message), position)
                } else {
                    DCCTHelper.onMessageReceiveOldListener?.processMessage(chatId, message, position)
                }
                Log.e(TAG, "getDialogData onSuccess called $dcChatDialogBModel")
            }
        })
    }

    /**
     * The logout is posted to the main looper and does nothing when no service is cached. Only
     * after a successful logout are the listener unregistered and the service destroyed.
     */
    fun logoutOnlyFromQuickBlox() {
        Log.e(TAG, "logoutOnlyFromQuickBlox called")
        if (qbChatService != null) {
            Handler(Looper.getMainLooper()).post { qbChatService!!.logout(object : QBEntityCallback<Void?> {
                override fun onSuccess(aVoid: Void?, bundle: Bundle) {
                    Log.e(TAG, "logoutOnlyFromQuickBlox called")
                    unregisterMessageListener()
                    destroy()
                }

                override fun onError(e: QBResponseException) {
                }
            }) }
        }
    }

    /**
     * Same flow as logoutOnlyFromQuickBlox but keeps the service and manager, so
     * registerMessageListener can add the same listener again later.
     */
    fun logoutOnlyFromQuickBloxWthoutDestroy() {
        Log.e(TAG, "logoutOnlyFromQuickBloxWthoutDestroy called")
        if (qbChatService != null) {
            Handler(Looper.getMainLooper()).post { qbChatService!!.logout(object : QBEntityCallback<Void?> {
                override fun onSuccess(aVoid: Void?, bundle: Bundle) {
                    Log.e(TAG, "logoutOnlyFromQuickBlox called")
                    unregisterMessageListener()
                }

                override fun onError(e: QBResponseException) {
                }
            }) }
        }
    }

    /**
     * Reads sample_config.json through DCCTConfigParser with the application context held by
     * DCCTChatManager, then maps it with Gson. Any exception is logged and turned into a null
     * result, which buildChatConfigs treats as "use defaults".
     */
    fun getSampleConfiqg(): DCCTSampleConfigs? {
        var configs: DCCTSampleConfigs? = null
        try {
            val parser = DCCTConfigParser()
            val json: String = parser.getConfigsAsJsonString(
                    "sample_config.json",
                    DCCTChatManager.applicationContext)
            val gson = Gson()
            configs = gson.fromJson(json,
                    DCCTSampleConfigs::class.java)
        } catch (ex: Exception) {
            Log.e(TAG, "initSampleConfigs ex " + ex.message)
        }
        return configs
    }

    fun loadChatMessageByID(dialog: QBChatDialog?, messageID: String?, callback: QBEntityCallback<ArrayList<QBChatMessage>>?) {
        val customObjectRequestBuilder = QBMessageGetBuilder()
        customObjectRequestBuilder.addRule("_id", "eq", messageID)
    }


    /**
     * Two steps: REST sign-in, then chat login. The password from the argument is copied onto the
     * user returned by sign-in before that user goes to loginToChat. Only onSuccess is overridden
     * here; other outcomes fall to OnQbEntityCallbackTwoTypeWrapper.
     */
    fun login(user: QBUser, callback: QBEntityCallback<Void?>?) {
        Log.e(TAG, "login: ")

        // The sign-in starts from a main-looper post, so login returns before any network work
        // begins.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            Log.e(TAG, "run: ")
            QBUsers.signIn(user).performAsync(object :OnQbEntityCallbackTwoTypeWrapper<QBUser?, Void?>(callback){
                override fun onSuccess(qbUser: QBUser?, bundle: Bundle?) {
                    Log.e(TAG, "qbUser called getId${qbUser?.id}")
                    Log.e(TAG, "user called getId${user.id}")
                    qbUser?.password = user.password
                    loginToChat(qbUser, OnQbEntityCallbackWrapper(callback))
                }

            })
        }
        handler.post(runnable)
    }

    /**
     * Order matters. First the service is re-created if it is missing. If the user is already
     * logged in, the callback succeeds at once without registering the listener again. Otherwise
     * the chat login runs, and the listener is registered before success is forwarded. When no
     * service can be obtained, or a Throwable is thrown synchronously, callback.onError gets null,
     * so callers must accept a null exception.
     */
    fun loginToChat(user: QBUser?, callback: QBEntityCallback<Void?>) {
        try {
            if (qbChatService == null) {
                Log.e(TAG, "qbChatService is null")
                initData()
            }
            if (qbChatService != null) {
                Log.e(TAG, "qbChatService is not null")
                if (qbChatService!!.isLoggedIn) {
                    callback.onSuccess(null, null)
                    return
                }
                qbChatService!!.login(user, object : QBEntityCallback<Void?> {
                    override fun onSuccess(aVoid: Void?, bundle: Bundle?) {
                        Log.e(TAG, "onSuccess helper called$aVoid")
                        registerMessageListener()
                        callback.onSuccess(aVoid, bundle)
                    }

                    override fun onError(e: QBResponseException?) {
                        Log.e(TAG, "onError helper called$e")
                        callback.onError(e)
                    }
                })
                Log.e(TAG, "qbChatService login success")
            } else {
                callback.onError(null)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            callback.onError(null)
        }
    }


    /**
     * Removing first keeps repeated calls, such as one per successful login, from adding the same
     * listener twice.
     */
    fun registerMessageListener() {
        unregisterMessageListener()
        if (incomingMessagesManager == null) incomingMessagesManager = QBChatService.getInstance().incomingMessagesManager
        if (qBChatDialogMessageListener == null) {
            qBChatDialogMessageListener = object : QBChatDialogMessageListener {
                // One message can reach two listeners. For a message in dialog "A" with map
                // entries for "A" and "B", the "A" listener and onMessageReceiveOldListener are
                // called and "B" is not. The lookup uses the message's own dialogId, while the
                // dialogID parameter is what gets passed on.
                override fun processMessage(dialogID: String?, qbChatMessage: QBChatMessage?, senderID: Int?) {
                    Log.e(TAG, "processMessage p1.senderId ${qbChatMessage?.senderId} DCCTConstants.CHAT_ID ${DCCTConstants.CHAT_ID}")
                    messageRecevierHashMap[qbChatMessage?.dialogId]?.processMessage(dialogID, DCCHMessageBModel(qbChatMessage!!), senderID)
                    onMessageReceiveOldListener?.processMessage(dialogID, qbChatMessage, senderID)
                }

                // Errors are routed the same way as messages: to the dialog's listener, wrapped,
                // and to the raw listener.
                override fun processError(s: String?, e: QBChatException?, qbChatMessage: QBChatMessage?, integer: Int?) {
                    messageRecevierHashMap[qbChatMessage!!.dialogId]?.processError(s, e, DCCHMessageBModel(qbChatMessage), integer)
                    onMessageReceiveOldListener?.processError(s, e, qbChatMessage, integer)
                }
            }
        }
        if (incomingMessagesManager != null) {
            incomingMessagesManager!!.addDialogMessageListener(qBChatDialogMessageListener)
        }
    }

    /**
     * A failure while removing is logged and swallowed so that the logout callbacks can still go
     * on to destroy.
     */
    fun unregisterMessageListener() {
        try {
            if (incomingMessagesManager != null) {
                incomingMessagesManager!!.removeDialogMessageListrener(qBChatDialogMessageListener)
            }
        } catch (ex: Exception) {
            Log.e(TAG, "unregisterQbChatListeners " + ex.message)
        }
    }

    /**
     * REST sign-in only: no chat connection and no listener registration. The outcome goes
     * straight to onLoginStatusListener.
     */
    fun signInChatUserOnly(qbUser : QBUser, onLoginStatusListener : OnLoginStatusListener){
        Log.e(TAG, "signInChatUserOnly called" )
        Log.e(TAG, "signInChatUserOnly called qbUser" +qbUser)
        QBUsers.signIn(qbUser).performAsync(object : QBEntityCallback<QBUser> {
            override fun onError(e: QBResponseException) {
                Log.e(TAG, "signInChatUserOnly onError called", e)
                onLoginStatusListener.onError(e)
            }

            override fun onSuccess(qbUser: QBUser?, bundle: Bundle) {
                Log.e(TAG, "signInChatUserOnly onSuccess called")
                onLoginStatusListener.onSuccess(qbUser)
            }
        })
    }

}
