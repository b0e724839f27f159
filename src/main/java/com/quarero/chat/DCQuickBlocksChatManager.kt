/*
 * Sets up the QuickBlox SDK from a JSON config file and wraps login, logout and message paging
 * behind listener interfaces. initManager runs the steps in order. It reads the config into the
 * shared DCCTQbConfigs field, pushes its credentials and optional endpoints into QBSettings, and
 * calls DCCTHelper.initData. Last, it registers a session listener that only logs. Login builds a
 * QBUser, passes it to DCCTHelper and maps the SDK callback onto OnLoginStatusListener. Logout
 * calls go straight to DCCTHelper.
 */
package com.quarero.chat

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.quarero.chat.interfaces.OnDialogMessagesListener
import com.quarero.chat.interfaces.OnLoginStatusListener
import com.quarero.chat.models.DCCHDialogBModel
import com.quarero.chat.models.DCCHMessageBModel
import com.quarero.chat.models.DCCTCoreConfigUtils
import com.quarero.chat.models.DCCTQbConfigs
import com.quickblox.auth.session.QBSession
import com.quickblox.auth.session.QBSessionManager
import com.quickblox.auth.session.QBSessionParameters
import com.quickblox.auth.session.QBSettings
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.ServiceZone
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.model.QBUser

internal object DCQuickBlocksChatManager {

    private val TAG = DCQuickBlocksChatManager::class.java.simpleName
    private const val QB_CONFIG_DEFAULT_FILE_NAME = "qb_config.json"
    private var qbChatUser: QBUser? = null

    /**
     * Set by initQbConfigs. If getCoreConfigsOrNull returns null, this stays null and
     * initCredentials skips all QBSettings setup.
     */
    private var DCCTQbConfigs: DCCTQbConfigs? = null


    private fun initCredentials(context: Context?) {
        if (DCCTQbConfigs != null) {
            Log.e(TAG, "qbConfigs.getAppId()" + DCCTQbConfigs!!.appId)
            QBSettings.getInstance().init(
                context, DCCTQbConfigs!!.appId, DCCTQbConfigs!!.authKey, DCCTQbConfigs!!.authSecret
            )
            QBSettings.getInstance().accountKey = DCCTQbConfigs!!.accountKey
            // Custom endpoints and the PRODUCTION zone are set only when both the API and chat
            // domains are non-empty. If either is missing, QBSettings keeps what init left.
            if (!TextUtils.isEmpty(DCCTQbConfigs!!.apiDomain) && !TextUtils.isEmpty(DCCTQbConfigs!!.chatDomain)) {
                Log.e(TAG, "qbConfigs.getChatDomain()" + DCCTQbConfigs!!.chatDomain)
                QBSettings.getInstance().setEndpoints(
                    DCCTQbConfigs!!.apiDomain,
                    DCCTQbConfigs!!.chatDomain,
                    ServiceZone.PRODUCTION
                )
                QBSettings.getInstance().zone = ServiceZone.PRODUCTION
            }
        }
    }

    private fun initQBSessionManager() {
        // The listener only logs session lifecycle events and changes no state in this object.
        QBSessionManager.getInstance().addListener(object : QBSessionManager.QBSessionListener {
            override fun onSessionCreated(qbSession: QBSession) {
                Log.i(TAG, "onSessionCreated")
            }

            override fun onSessionUpdated(qbSessionParameters: QBSessionParameters) {
                Log.i(TAG, "onSessionUpdated")
            }

            override fun onSessionDeleted() {
                Log.i(TAG, "onSessionDeleted")
            }

            override fun onSessionRestored(qbSession: QBSession) {
                Log.i(TAG, "onSessionRestored")
            }

            override fun onSessionExpired() {
                Log.i(TAG, "onSessionExpired")
            }

            override fun onProviderSessionExpired(provider: String) {
                Log.i(TAG, "Session Expired for provider:" + provider)
            }

        })
    }

    private fun initQBSetting(context: Context?) {
        initQBSettingFunc(context)
    }


    /**
     * Order matters, because initCredentials reads the config that initQbConfigs has just stored.
     */
    private fun initQBSettingFunc(context: Context?) {
        initQbConfigs(context)
        initCredentials(context)
    }

    private fun initQbConfigs(context: Context?) {
        DCCTQbConfigs = DCCTCoreConfigUtils.getCoreConfigsOrNull(qbConfigFileName, context)
    }

    /**
     * The dialog model fetches the messages using currentListSize. Its success list or exception
     * is passed on unchanged to the caller's listener.
     */
    fun getMessagesFromDialog(
        dcChatDialogBModel: DCCHDialogBModel,
        currentListSize: Int,
        onDialogMessagesListener: OnDialogMessagesListener
    ) {

        dcChatDialogBModel.getDialogMessages(
            currentListSize, object : OnDialogMessagesListener {
                override fun onSuccess(arrayList: ArrayList<DCCHMessageBModel>) {
                    onDialogMessagesListener.onSuccess(arrayList)
                }

                override fun onError(exception: Exception) {
                    onDialogMessagesListener.onError(exception)
                }
            }
        )

    }

    /**
     * The context may be null. It is passed on without a check to the config reader and to
     * QBSettings.init.
     */
    fun initManager(context: Context?) {
        initQBSetting(context)
        DCCTHelper.initData()
        initQBSessionManager()
    }

    /**
     * Always returns the fixed default name, qb_config.json.
     */
    private val qbConfigFileName: String get() = QB_CONFIG_DEFAULT_FILE_NAME

    fun logOutChatUser() {
        DCCTHelper.logoutOnlyFromQuickBlox()
    }
    fun logoutChatUserWithOutDestroy() {
        DCCTHelper.logoutOnlyFromQuickBloxWthoutDestroy()
    }

    /**
     * onSuccess receives the QBUser built here from the given login and password, not a user
     * returned by the server. The SDK exception from onError is not passed on.
     */
    fun loginChat(loginId: String, password: String?, onLoginStatusListener: OnLoginStatusListener?) {
        val user = QBUser(loginId, password)
        DCCTHelper.login(user,
            object : QBEntityCallback<Void?> {
                override fun onSuccess(p0: Void?, p1: Bundle?) {
                    Log.e(TAG, "loginChat onSuccess")
                    onLoginStatusListener?.onSuccess(user)

                }

                override fun onError(p0: QBResponseException?) {
                    Log.e(TAG, "loginChat onError")
                    onLoginStatusListener?.onError()

                }
            })
    }


}
