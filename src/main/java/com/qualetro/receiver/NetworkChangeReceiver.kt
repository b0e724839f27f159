/*
 * Reacts to connectivity broadcasts by keeping a previousConencted preference in step with the
 * network. It fires the onConnected callbacks of SingleInstace's listeners once each time the
 * connection returns. After that it runs a second check through NetworkUtil. When that check
 * passes, it may connect the Samvaad chat, calls onlyForCMESubmit, calls failedSendMessageWork
 * while the app is in the background and fires onNetworkEnabled on both listeners. When it fails,
 * it clears the flag again.
 */
package com.qualetro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quarero.samvaad.utils.DCSamvaadCache
import com.qualetro.core.samvaad.SamvaadCore
import com.qualetro.core.samvaad.utils.chat.ChatHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.LogEx
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.UtilsUserInfo
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class NetworkChangeReceiver : BroadcastReceiver() {
    private val TAG: String = "NetworkChangeReceiver"

   override fun onReceive(context: Context?, intent: Intent?) {
        var userInfo=UtilsUserInfo(context)
       // The shared preferences get the context before connectToSamvaad reads them.
       DCSharedPrefUtils.getInstance().initContext(context)
       intent?.let { takenIntent ->
            if (takenIntent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.apply {
                    // With no active network the capabilities are null, and the == true below
                    // turns that into not connected.
                    val networkCapabilities = activeNetwork?.let { getNetworkCapabilities(it) }
                    val isConnectedToInternet = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                    if (isConnectedToInternet) {
                        syncData(userInfo,context)
                    } else {
                        // The flag is cleared first; retryOperation runs the onConnected callbacks
                        // only when NetworkUtil still reports a connection.
                        showNetworkLostMessage(userInfo)
                        retryOperation(userInfo,context)
                    }
                    // This check is separate from the capability test above, so both branches can
                    // reach it.
                    if (NetworkUtil.isConnectingToInternet(context)) {
                        try {

                            connectToSamvaad()
                            NetworkUtil.onlyForCMESubmit(context)
                            // The failed-send work runs here only while the app is in the
                            // background.
                            if (DCGlobalDataHolder.isAppInBackground) {
                                NetworkUtil.getInstance().failedSendMessageWork(context)
                            }
                            SingleInstace.getInstace().onNetworkConnectedListener?.onNetworkEnabled()
                            SingleInstace.getInstace().onNetworkConnectedPlayerListener?.onNetworkEnabled()
                        } catch (e: Exception) {
                            LogEx.logExecption(TAG, "initiliseChat 2", e)
                        }
                    } else {
                        userInfo.savePreferencesForBoolean(userInfo.previousConencted,false)
                    }
                }
            }
        }
    }

    private fun syncData(userInfo: UtilsUserInfo,context: Context?) {
        (DCGlobalUtil::languageChangeAfterConnectedToInternet)()
        checkForPreviousStatus(userInfo,context)
    }

    private fun showNetworkLostMessage(userInfo: UtilsUserInfo) {
        userInfo.savePreferencesForBoolean(userInfo.previousConencted,false)
    }

    private fun retryOperation(userInfo: UtilsUserInfo,context: Context?) {
        if (NetworkUtil.isConnectingToInternet(context)) {
            checkForPreviousStatus(userInfo,context)
        }
    }

    private fun checkForPreviousStatus(userInfo: UtilsUserInfo,context: Context?) {
        // The flag makes the callbacks fire once per reconnection: an offline broadcast stores
        // false, the next online one sees false, fires onConnected and stores true, and later
        // online broadcasts see true and skip.
        var status=userInfo.getFromPreferencesForBoolean(userInfo.previousConencted)
        if (!status){
            if (DCGlobalDataHolder.isAppInBackground) { NetworkUtil().failedSendMessageWork(context) }
            SingleInstace.getInstace().onNetworkConnectedListener?.onConnected()
            SingleInstace.getInstace().onNetworkConnectedPlayerListener?.onConnected()
            userInfo.savePreferencesForBoolean(userInfo.previousConencted,true)
        }
    }

    private fun connectToSamvaad() {
        // Connects only in the foreground, with user_permission saved as all, the Samvaad cache
        // fully set up and no user logged in to chat yet.
        if(!DCGlobalDataHolder.isAppInBackground){
            if(DCSharedPrefUtils.getInstance().getFromPreferences("user_permission") == "all") {
                val dcSamvaadCache = DCSamvaadCache.instance
                if(dcSamvaadCache.getApplicationContext() != null && dcSamvaadCache.versionName != null  && dcSamvaadCache.getAppName() != null
                    && dcSamvaadCache.eventListener != null){
                    if(!ChatHelper.getInstance().isLogged()) {
                        val samvaadCore = SamvaadCore.Companion.instance
                        samvaadCore.connect(null)
                    }
                }
            }

        }
    }

}
