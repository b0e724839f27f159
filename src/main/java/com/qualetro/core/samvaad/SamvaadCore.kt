/*
 * Connects the Samvaad client on a new background thread, reusing a stored token while it is
 * unexpired and otherwise calling ChatHelper's loginSamvaad. connect wraps connectCheck in an
 * RxJava Single. connectCheck checks the same preferences and cached config as
 * DCSamvaadInitialize, plus a "user_permission" of "all", and then runs connectWorkInBackGround.
 * That method fills in missing cache fields, registers a login listener, connects and logs in with
 * the token, writing the refreshed token and expiry back under the keys DCSamvaadInitialize uses.
 * A 401 or a failed login clears both keys before loginSamvaad is called again.
 */
package com.qualetro.core.samvaad

import android.text.TextUtils
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.ServerResponseException
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.interfaces.SamvaadLoginListener
import com.quarero.samvaad.utils.DCSamvaadCache
import com.quarero.samvaad.utils.DCSamvaadUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.samvaad.data.SamvaadAnalyticsManagerImpl
import com.qualetro.core.samvaad.listener.NotifyLoginSuccess
import com.qualetro.core.samvaad.utils.chat.ChatHelper
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.util.Date
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class SamvaadCore {

    private object Holder {
        val INSTANCE = SamvaadCore()
    }

    companion object {
        private const val TAG = "SamvaadCore"
        /**
         * A single lazily fetched cache reference shared by every caller in the process.
         */
        private val cache by lazy { DCSamvaadCache.instance }
        val instance: SamvaadCore
            get() = Holder.INSTANCE

        // Connects only when chat is enabled, not under maintenance, configured and permitted for the user
        private fun connectCheck(dcConnectHelper: SamvaadCore, listener: NotifyLoginSuccess?): Boolean? {
            // Gives the cache a context before getSamvaadConfigInSharedPref is read below.
            if (cache.getApplicationContext() == null)
                cache.setApplicationContext(ApplicationLifecycleManager.mActivity.applicationContext)
            // All four conditions must hold; if any one fails, the result is null rather than
            // false and no connection is attempted.
            return if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_chat_enabled")
                && !DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_samvaad_maintenance")
                && cache.getSamvaadConfigInSharedPref() != null
                && DCSharedPrefUtils.getInstance().getFromPreferences("user_permission") == "all"
            )
                dcConnectHelper.connectWorkInBackGround(listener)
            else
                null
        }

    }

    fun connect(listener: NotifyLoginSuccess?) {
        // fromCallable defers connectCheck until subscription, and newThread runs it on a fresh
        // thread each time. The observer ignores both result and error, so callers learn the
        // outcome only through the listener.
        val singleCall = io.reactivex.Single.fromCallable<Boolean> { connectCheck(this, listener) }

        singleCall.subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onSuccess(loginStatus: Boolean) {}

                override fun onError(err: Throwable) {}
            })

    }

    private fun connectWorkInBackGround(listener: NotifyLoginSuccess?): Boolean {
        try {
            if (cache.getApplicationContext() == null)
                cache.setApplicationContext(ApplicationLifecycleManager.mActivity)
            // A missing version name is filled with a fixed default; an existing value is left
            // alone.
            if (cache.versionName == null)
                cache.versionName = "4.7.3"
            if (cache.eventListener == null)
                cache.eventListener = DCSamvaadSDK.instance
            // The background flag is copied into the cache on every connect attempt, so it
            // reflects the state at call time.
            cache.setIsAppInBackground(DCGlobalDataHolder.isAppInBackground)

            val token = DCSharedPrefUtils.getInstance()
                .getFromPreferences("samvaad_token")
            val tokenExpiration = DCSharedPrefUtils.getInstance()
                .getFromPreferences("samvaad_token_expiration_time")

            // Registers the login-failure listener on every attempt, before the stored token is
            // examined.
            initSamvaadSdk()

            // Both keys must be non-empty to try the stored token; otherwise loginSamvaad is
            // called directly. A non-numeric expiry makes toLong throw, which the outer catch
            // handles.
            if (token.isNotEmpty() && tokenExpiration.isNotEmpty()
            ) {
                val expirationTime = Date(tokenExpiration.toLong())
                val tinode = cache.getTinode()

                // The token is reused only if its expiry is later than now. An expiry already in
                // the past goes to the else branch, which clears both keys.
                if (!TextUtils.isEmpty(token) && expirationTime.after(Date())
                ) {
                    try {
                        // Reading result blocks this background thread until the connect promise
                        // settles. IOException and ServerResponseException from this block are
                        // handled by the catches below.
                        tinode.connect(DCSamvaadUtil.getDefaultHostName(), DCSamvaadUtil.getDefaultTLS(), false).result
                        if (!tinode.isAuthenticated) {
                            // The token login is asynchronous and is not awaited. The steps after
                            // this if run right away, so notifyLoginSuccess can fire before the
                            // login reply arrives.
                            tinode.loginToken(token).thenApply(object :
                                PromisedReply.SuccessListener<ServerMessage<Any, Any, Any, Any>>() {
                                override fun onSuccess(result: ServerMessage<Any, Any, Any, Any>?): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {

                                    // The client's current auth token and expiry are saved before
                                    // the result code is checked. The !! throws if the client has
                                    // no token.
                                    val authToken = cache.getTinode().getAuthToken()
                                    val tokenExpirationTime = cache.getTinode()
                                        .getAuthTokenExpiration().time
                                    DCSharedPrefUtils.getInstance()
                                        .savePreferences(
                                            "samvaad_token",
                                            authToken!!
                                        )

                                    DCSharedPrefUtils.getInstance()
                                        .savePreferences(
                                            "samvaad_token_expiration_time",
                                            tokenExpirationTime.toString()
                                        )

                                    // Codes below 300 count as success. For example, 200 sets the
                                    // auto-login token, while 409 does not.
                                    if (result != null && result.ctrl.code < 300) {
                                        val token = cache.getTinode().getAuthToken()
                                        tinode.setAutoLoginToken(token)
                                    }
                                    return null
                                }
                            }).thenCatch(object :
                                PromisedReply.FailureListener<ServerMessage<Any, Any, Any, Any>>() {
                                override fun <E : Exception?> onFailure(err: E): PromisedReply<ServerMessage<Any, Any, Any, Any>>? {
                                    if (err is ServerResponseException) {
                                        val error = err
                                        error.code
                                        // Only a 401 clears the stored token and starts a fresh
                                        // login; other server errors are swallowed here.
                                        if (error.code == 401) {
                                            DCSharedPrefUtils.getInstance()
                                                .removeKey("samvaad_token")
                                            DCSharedPrefUtils.getInstance()
                                                .removeKey("samvaad_token_expiration_time")
                                            ChatHelper.getInstance().loginSamvaad()
                                        }
                                    }
                                    return null
                                }
                            })
                        }
                        // The "me" topic is attached only while the app is in the foreground.
                        if (!DCGlobalDataHolder.isAppInBackground)
                            cache.attachMeTopic(DCSamvaadSDK.instance)
                        DCSamvaadSDK.instance.onlineTopics.clear()
                        DCGlobalDataHolder.isChatInitiateApiCallInProgress = false
                        if (listener != null)
                            listener.notifyLoginSuccess()

                    } catch (e: IOException) {
                        ChatHelper.getInstance().loginSamvaad()
                        listener?.notifyFail()
                    } catch (error: ServerResponseException) {
                        if (listener != null)
                            listener.notifyFail()

                        // Every server error reports failure, but only a 401 discards the stored
                        // token before logging in again.
                        if (error.code == 401) {
                            DCSharedPrefUtils.getInstance()
                                .removeKey("samvaad_token")
                            DCSharedPrefUtils.getInstance()
                                .removeKey("samvaad_token_expiration_time")
                            ChatHelper.getInstance().loginSamvaad()
                        }
                    }
                } else {
                    // An expired token is removed so the next attempt does not reuse it.
                    DCSharedPrefUtils.getInstance()
                        .removeKey("samvaad_token")
                    DCSharedPrefUtils.getInstance()
                        .removeKey("samvaad_token_expiration_time")
                    ChatHelper.getInstance().loginSamvaad()
                }
            } else {
                ChatHelper.getInstance().loginSamvaad()
            }
        } catch (e: Exception) {
            ChatHelper.getInstance().loginSamvaad()
            listener?.notifyFail()
        }
        // Returns true whether or not login worked; success or failure is reported only through
        // the listener.
        return true
    }

    private fun initSamvaadSdk() {
        DCSamvaadManager.instance.initSamvaadSdk(
            samvaadLoginListener = object : SamvaadLoginListener {
                // On an SDK login failure both token keys are cleared. The retry through
                // loginSamvaad happens only while the app is in the foreground.
                override fun onLoginFail(errCode: Int, text: String?) {
                    DCSharedPrefUtils.getInstance()
                        .removeKey("samvaad_token")
                    DCSharedPrefUtils.getInstance()
                        .removeKey("samvaad_token_expiration_time")
                    if (!DCGlobalDataHolder.isAppInBackground)
                        ChatHelper.getInstance().loginSamvaad()
                }
            },
            samvaadAnalyticsManager = SamvaadAnalyticsManagerImpl.getInstance()
        )
    }

}
