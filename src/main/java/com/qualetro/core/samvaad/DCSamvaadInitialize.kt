/*
 * Requests a chat token from the INITIATE_CHAT endpoint. It either hands the token to an
 * out-of-band listener or uses it to start the Samvaad SDK, which saves the token and its expiry
 * to shared preferences through a credentials listener. getSamvaadToken does nothing until
 * initSamvaadConfig has stored a config in DCSamvaadCache, so that method must run first. Two
 * flags, the volatile isApiCallInProgress and DCGlobalDataHolder.isChatInitiateApiCallInProgress,
 * block overlapping requests. Both are set before the call and cleared in the failure, exception
 * and success callbacks.
 */
package com.qualetro.core.samvaad

import com.quarero.resourcelib.R
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.domain.model.SamvaadConfigModel
import com.quarero.samvaad.interfaces.SamvaadCredentialsListener
import com.quarero.samvaad.utils.DCSamvaadCache
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.samvaad.data.SamvaadAnalyticsManagerImpl
import com.qualetro.core.samvaad.listener.OobListener
import org.json.JSONObject
import java.util.Date
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Process-wide singleton reached through instance; the class holds no state of its own beyond the
 * companion flag.
 */
class DCSamvaadInitialize {
    /**
     * The JVM initialises Holder only on first access, so INSTANCE is created lazily the first
     * time instance is read.
     */
    private object Holder {
        val INSTANCE = DCSamvaadInitialize()
    }

    companion object {
        @Volatile
        var isApiCallInProgress: Boolean = false
        private const val TAG = "DCSamvaadInitialize"
        val instance: DCSamvaadInitialize
            get() {
                return Holder.INSTANCE
            }
    }


    fun getSamvaadToken(isFromObbNotification: Boolean, oobListener: OobListener?) {
        // A request is sent only when no request is in flight under either flag, chat is enabled,
        // maintenance is off and a config is cached. Otherwise the method returns without any
        // callback, so oobListener hears nothing.
        if (!isApiCallInProgress &&
            !DCGlobalDataHolder.isChatInitiateApiCallInProgress &&
            DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_chat_enabled") &&
            !DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_samvaad_maintenance") &&
            DCSamvaadCache.instance.getSamvaadConfigInSharedPref() != null
        ) {
            // Fills the chat path from the string resource only when it is empty, so a value that
            // is already set is kept.
            if (DCInitNetworkUtils.chat.isEmpty())
                DCInitNetworkUtils.chat = DocApplication.getContext().resources.getString(R.string.chat)

            val mService = DCNetworkBase(DCEnumAnnotation(24), DocApplication.getContext())
            mService.initializeService()

            val mCallService = DCNetworkRequest(
                DocApplication.getContext(),
                mService,
                RetrofitUrlPathUtil.INITIATE_CHAT,
                DCEnumAnnotation(1)
            )
            // Both flags are raised only after the request objects are built, right before the
            // call goes out.
            isApiCallInProgress = true
            DCGlobalDataHolder.isChatInitiateApiCallInProgress = true
            mCallService.callService(object : DCNetworkRequest.IOnResponse {
                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    isApiCallInProgress = false
                    DCGlobalDataHolder.isChatInitiateApiCallInProgress = false
                }

                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    // The success payload is cast to String and parsed as JSON. optString yields
                    // "" when samToken is absent, so an empty token would be passed on.
                    val samToken = JSONObject((data as String)).optString("samToken")
                    isApiCallInProgress = false
                    DCGlobalDataHolder.isChatInitiateApiCallInProgress = false

                    // The out-of-band path only forwards the token and does not start the SDK. If
                    // oobListener is null, the token is dropped.
                    if (isFromObbNotification) {
                        oobListener?.callLoginForOob(samToken!!)
                    } else {
                        DCSamvaadManager.instance
                            .initSamvaadSdk(
                                samToken!!,
                                object : SamvaadCredentialsListener {
                                    // Writes to the same "samvaad_token" key that SamvaadCore
                                    // reads when reconnecting.
                                    override fun setSamvaadToken(token: String) {
                                        DCSharedPrefUtils.getInstance()
                                            .savePreferences(
                                                "samvaad_token",
                                                token
                                            )
                                    }

                                    // The expiry is stored as epoch milliseconds in text, for
                                    // example 5000 becomes "5000". SamvaadCore parses it back with
                                    // toLong.
                                    override fun setSamvaadTokenExpireTime(date: Date) {
                                        DCSharedPrefUtils.getInstance().savePreferences(
                                            "samvaad_token_expiration_time",
                                            date.time.toString()
                                        )
                                    }
                                },
                                SamvaadAnalyticsManagerImpl.getInstance()
                            )
                    }
                }

                override fun onException(t: Throwable?) {
                    t?.message ?: ""

                    DCGlobalDataHolder.isChatInitiateApiCallInProgress = false
                    isApiCallInProgress = false
                }
            })
        }
    }

    /**
     * Gives the cache an application context taken from ApplicationLifecycleManager.mActivity if
     * it has none, then saves the config. mActivity must already be set when this is called.
     */
    fun initSamvaadConfig(samvaadConfigModel: SamvaadConfigModel) {
        if (DCSamvaadCache.instance.getApplicationContext() == null)
            DCSamvaadCache.instance.setApplicationContext(ApplicationLifecycleManager.mActivity.applicationContext)
        DCSamvaadCache.instance.saveSamvaadConfigInSharedPref(samvaadConfigModel)
    }

}
