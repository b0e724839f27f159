/*
 * Public entry point for chat setup, login and logout. It keeps the application context and hands
 * setup and login to DCQuickBlocksChatManager and logout to DCCTHelper. It also turns the internal
 * login result into OnLoginChatListener calls. initChatManager sets up QuickBlox, so it runs
 * before loginChat.
 */
package com.quarero.chat

import android.content.Context
import com.quarero.chat.interfaces.OnLoginStatusListener
import com.quickblox.users.model.QBUser

object DCCTChatManager {

    lateinit var applicationContext:Context

    fun initChatManager(context: Context?) {
        // A null context throws NullPointerException here, before any QuickBlox setup runs.
        applicationContext = context!!
        DCQuickBlocksChatManager.initManager(context)
    }

    fun loginChat(loginId: String, password: String?, onLoginChatListener: OnLoginChatListener?) {
        DCQuickBlocksChatManager.loginChat(
            loginId,
            password,
            object : OnLoginStatusListener {
                // The exception is dropped, so callers only learn that login failed.
                override fun onError(exception: Exception?) {
                    onLoginChatListener?.onFailure()
                }

                override fun onSuccess(qbUser: QBUser?) {
                    onLoginChatListener?.onSuccess()
                }

            })
    }

    fun logoutOnlyFromQuickBlox() {
        DCCTHelper.logoutOnlyFromQuickBlox()
    }
    fun logoutOnlyFromQuickBloxWthoutDestroy() {
        DCCTHelper.logoutOnlyFromQuickBloxWthoutDestroy()
    }
}
