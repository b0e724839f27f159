/*
 * Starts a Play install referrer lookup whenever a broadcast arrives, with the receiver itself as
 * the state listener. On an OK setup it reads the referrer details. It then asks DCGlobalUtil to
 * decide on scheduling work and creates a DCCampaignUtil, both with the activity held by
 * ApplicationLifecycleManager.
 */
package com.qualetro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.DCCampaignUtil
import com.qualetro.util.DCGlobalUtil

class FirstTimePackageInstallRecevier :BroadcastReceiver(),InstallReferrerStateListener{

    val TAG: String

    init {
        TAG = "FirstTimePackageInstallRecevier"
    }

    /**
     * Holds the client for the lookup in progress; each broadcast replaces it.
     */
    private var referrerClient: InstallReferrerClient? = null

    /**
     * Only OK is read. The connection is ended after every response code.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Connection established.
                try {
                    // installReferrer can throw RemoteException, which the catch below absorbs
                    // like any other exception.
                    val response = referrerClient?.installReferrer

                    val referrerUrl = response?.installReferrer
                    val referrerClickTime = response?.referrerClickTimestampSeconds
                    val appInstallTime = response?.installBeginTimestampSeconds
                    val instantExperienceLaunched = response?.googlePlayInstantParam
                    DCGlobalUtil.decideScheduleWork(ApplicationLifecycleManager.mActivity)
                    DCCampaignUtil(ApplicationLifecycleManager.mActivity)
                    Gson().toJson(response)

                } catch (e: Exception) {
                    // Handle the unlikely exception here.
                    e.printStackTrace()
                }
            }

        }
        referrerClient?.endConnection()
    }

    /**
     * Left empty, so a lost connection is not retried.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onReceive(context: Context?, intent: Intent?) {

            intent?.extras?.keySet() .toString()
            // Any earlier client is ended before a new one is built, so one receiver keeps at most
            // one connection open; a null context makes the !! below throw.
            referrerClient?.endConnection()
            referrerClient = InstallReferrerClient.newBuilder(context!!).build()
            referrerClient?.startConnection(this)


    }
}
